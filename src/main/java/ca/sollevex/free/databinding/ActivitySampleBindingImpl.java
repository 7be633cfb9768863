/*
 * Keeps the sample screen in step with a SampleViewModel. setViewModel and the model's property
 * callbacks do no view work; they only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears the bits under the lock. It reads only the properties
 * whose bit, the model bit or the full-rebind bit is set, and pushes them to the lists,
 * visibility, title and click listeners. Clicks go through six reusable stubs, each forwarding to
 * one model method and re-pointed at the current model whenever the model changes.
 */
package ca.sollevex.free.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.BR;
import ca.sollevex.free.views.SampleViewModel;

/**
 * Binds a SampleViewModel to the sample screen: the category chips, the category title bar and
 * its "show all", the sample grid, "add sample" and the bottom navigation.
 */
public class ActivitySampleBindingImpl extends ActivitySampleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, all eleven views are found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots 4 and 6 to 10 are plain TextViews that only ever receive click listeners.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;
    // variables
    private OnClickListenerImpl mViewModelShowAllAndroidViewViewOnClickListener;
    /**
     * Each stub field stays null until the first pass with a model, and is then reused for the
     * life of the binding.
     */
    private OnClickListenerImpl1 mViewModelHomeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOpenSampleAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOpenServiceAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOpenMyListAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelAddSampleAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x40, the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1;

    public ActivitySampleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root, the four public views and six TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Slot numbers come from mapBindings, not from field order: for example, tvCategoryName is
     * slot 3 and recyclerViewSamples is slot 5.
     */
    private ActivitySampleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model in slot 0.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
                , (CardView) bindings[2]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[3]
        );
        this.categoryRecyclerView.setTag(null);
        this.mainToolbarLayoutCategory.setTag(null);
        this.recyclerViewSamples.setTag(null);
        this.tvCategoryName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        // Tags the root with this binding, so the binding can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every check in executeBindings includes 0x40, so a full rebind refreshes all
            // properties and listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only viewModel is known; any other id returns false, so the caller can tell it was not
        // applied.
        if (BR.viewModel == variableId) {
            setViewModel((SampleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SampleViewModel ViewModel) {
        // Moves slot 0's change callback from any earlier model to this one; with null, the old
        // one is simply dropped.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Every property check in executeBindings includes 0x1, so a new model refreshes the
            // lists, visibility, title and listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SampleViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Property ids of the view model to dirty bits: 0 (all) 0x1, 71 sampleCategories 0x2, 72
     * samples 0x4, 101 visibleSampleRecycler 0x8, 100 visibleSampleCategory 0x10, 3
     * categorySampleTitle 0x20.
     */
    private boolean onChangeViewModel(SampleViewModel ViewModel, int fieldId) {
        // Any property id not listed here returns false, so that change asks for no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.sampleCategories) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.samples) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.visibleSampleRecycler) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.visibleSampleCategory) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.categorySampleTitle) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a bit raised during this pass is
            // kept for the next one rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<ca.sollevex.free.model.ServiceCategoryResponse.ServiceCategory> viewModelSampleCategories = null;
        java.util.List<ca.sollevex.free.model.SampleResponse.Sample> viewModelSamples = null;
        int viewModelVisibleSampleRecycler = 0;
        int viewModelVisibleSampleCategory = 0;
        java.lang.String viewModelCategorySampleTitle = null;
        OnClickListenerImpl viewModelShowAllAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelHomeClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOpenSampleAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOpenServiceAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelOpenMyListAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelAddSampleAndroidViewViewOnClickListener = null;
        SampleViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits, so nothing is read when none is set.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The listeners depend only on the model itself (0x1) or a full rebind (0x40), not on
            // any single property.
            if ((dirtyFlags & 0x41L) != 0) {
                if (viewModel != null) {
                    // the click stubs are created once and re-pointed at the current view model
                    if (mViewModelShowAllAndroidViewViewOnClickListener == null) {
                        mViewModelShowAllAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the stub itself here, because viewModel is non-null in this
                    // branch.
                    viewModelShowAllAndroidViewViewOnClickListener = mViewModelShowAllAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelHomeClickAndroidViewViewOnClickListener == null) {
                        mViewModelHomeClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelHomeClickAndroidViewViewOnClickListener = mViewModelHomeClickAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelOpenSampleAndroidViewViewOnClickListener == null) {
                        mViewModelOpenSampleAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    viewModelOpenSampleAndroidViewViewOnClickListener = mViewModelOpenSampleAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelOpenServiceAndroidViewViewOnClickListener == null) {
                        mViewModelOpenServiceAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    viewModelOpenServiceAndroidViewViewOnClickListener = mViewModelOpenServiceAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelOpenMyListAndroidViewViewOnClickListener == null) {
                        mViewModelOpenMyListAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    viewModelOpenMyListAndroidViewViewOnClickListener = mViewModelOpenMyListAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelAddSampleAndroidViewViewOnClickListener == null) {
                        mViewModelAddSampleAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    viewModelAddSampleAndroidViewViewOnClickListener = mViewModelAddSampleAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            // Example: a sampleCategories change sets 0x2. Since 0x2 & 0x43 is non-zero, the
            // categories are read and rebound. The masks 0x41, 0x45, 0x49, 0x51 and 0x61 each give
            // zero with 0x2, so nothing else is touched.
            if ((dirtyFlags & 0x43L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sampleCategories
                    viewModelSampleCategories = viewModel.getSampleCategories();
                }
            }
            // Samples follow the same pattern, with their own bit 0x4 in the mask 0x45.
            if ((dirtyFlags & 0x45L) != 0) {
                if (viewModel != null) {
                    // read viewModel.samples
                    viewModelSamples = viewModel.getSamples();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibleSampleRecycler
                    viewModelVisibleSampleRecycler = viewModel.getVisibleSampleRecycler();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibleSampleCategory
                    viewModelVisibleSampleCategory = viewModel.getVisibleSampleCategory();
                }
            }
            // The title is read on 0x20, on a new model or on a full rebind.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.categorySampleTitle
                    viewModelCategorySampleTitle = viewModel.getCategorySampleTitle();
                }
            }
        }
        // With a null model the stubs are left alone, and null is set on all six views, which
        // removes their listeners.
        if ((dirtyFlags & 0x41L) != 0) {
            // Slot 4 calls showAll on the model, 6 homeClick, 7 openSample, 8 openService, 9
            // openMyList and 10 addSample.
            this.mboundView4.setOnClickListener(viewModelShowAllAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelHomeClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelOpenSampleAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelOpenServiceAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelOpenMyListAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(viewModelAddSampleAndroidViewViewOnClickListener);
        }
        // Each list set on the view model gets a fresh adapter.
        if ((dirtyFlags & 0x43L) != 0 && viewModelSampleCategories != null) {
            // A null list is skipped, so the adapter from an earlier model stays in place.
            SampleViewModel.initSampleCategories(this.categoryRecyclerView, viewModelSampleCategories);
        }
        if ((dirtyFlags & 0x45L) != 0 && viewModelSamples != null) {
            // The same null rule applies to samples: the earlier list keeps showing when the new
            // model has none.
            SampleViewModel.initSamples(this.recyclerViewSamples, viewModelSamples);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // The getter's int goes straight to setVisibility, so it must be View.VISIBLE,
            // INVISIBLE or GONE. With no model it stays 0, which equals VISIBLE.
            this.categoryRecyclerView.setVisibility(viewModelVisibleSampleRecycler);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The category bar follows the same visibility rule.
            this.mainToolbarLayoutCategory.setVisibility(viewModelVisibleSampleCategory);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // A null title, as when there is no model, is passed through to the TextView
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryName, viewModelCategorySampleTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set by setValue during executeBindings and read on each click.
         */
        private SampleViewModel value;
        public OnClickListenerImpl setValue(SampleViewModel value) {
            this.value = value;
            // Returns the stub only for a non-null model, so a null model yields null rather than
            // a stub that points nowhere.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the stub is attached only after setValue has
            // returned it for a non-null model.
            this.value.showAll(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to homeClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SampleViewModel value;
        public OnClickListenerImpl1 setValue(SampleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.homeClick(arg0); 
        }
    }
    /**
     * Stub for openSample, re-pointed at the current model like the others.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private SampleViewModel value;
        public OnClickListenerImpl2 setValue(SampleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openSample(arg0); 
        }
    }
    /**
     * Stub for openService, re-pointed whenever the model bits are set.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private SampleViewModel value;
        public OnClickListenerImpl3 setValue(SampleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openService(arg0); 
        }
    }
    /**
     * Stub for openMyList, re-pointed whenever the model bits are set.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private SampleViewModel value;
        public OnClickListenerImpl4 setValue(SampleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openMyList(arg0); 
        }
    }
    /**
     * Stub for addSample, re-pointed whenever the model bits are set.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private SampleViewModel value;
        public OnClickListenerImpl5 setValue(SampleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addSample(arg0); 
        }
    }
}
