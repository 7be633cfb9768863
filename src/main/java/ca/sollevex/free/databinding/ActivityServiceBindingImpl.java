/*
 * Keeps a ServiceViewModel's observable properties and click handlers pushed into the service
 * layout, using a dirty-bit scheme. setViewModel and the change callbacks (onFieldChange then
 * onChangeViewModel) only OR bits into mDirtyFlags and ask for a rebind. executeBindings later
 * takes those bits under the lock and updates only the views whose bits are set. Bit 0x20 means a
 * full refresh and 0x1 means a new view model, and every update mask includes both, so either one
 * refreshes all bound views. Six listener stubs each forward a click to one view model method and
 * are reused across passes.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ca.sollevex.free.BR;
import ca.sollevex.free.R;
import ca.sollevex.free.views.ServiceViewModel;

/**
 * Binds a ServiceViewModel to the service screen: the category chips, the category title bar and
 * its "show all", and the bottom navigation. The store grid is driven by ServiceActivity itself.
 */
public class ActivityServiceBindingImpl extends ActivityServiceBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 14 of the bindings array. Those views go to the base
        // constructor but are never touched in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 10);
        sViewsWithIds.put(R.id.swipeRefresh, 11);
        sViewsWithIds.put(R.id.recyclerViewService, 12);
        sViewsWithIds.put(R.id.linearLayout5, 13);
        sViewsWithIds.put(R.id.layoutBottom, 14);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView4 to mboundView9 each receive one of the six click listeners, and the root
     * mboundView0 only has its tag cleared.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // variables
    private OnClickListenerImpl mViewModelShowAllAndroidViewViewOnClickListener;
    /**
     * These stub fields start null and are created on the first pass that has a view model, then
     * reused.
     */
    private OnClickListenerImpl1 mViewModelHomeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOpenSampleAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOpenServiceAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelNewProductAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelOpenMyListAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x20.
     */
    private long mDirtyFlags = -1;

    public ActivityServiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the size of the bindings array, slots 0 to 14, which covers every view the
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model in slot 0.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
                , (LinearLayout) bindings[14]
                , (CardView) bindings[13]
                , (CardView) bindings[2]
                , (RecyclerView) bindings[12]
                , (SwipeRefreshLayout) bindings[11]
                , (CardView) bindings[10]
                , (TextView) bindings[3]
        );
        // The tags were used to locate the views during mapBindings, and clearing them frees the
        // tags for other use.
        this.categoryRecyclerView.setTag(null);
        this.mainToolbarLayoutCategory.setTag(null);
        this.tvCategoryName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Forces a first full pass, so every view is bound even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, because 0x20 appears in every mask and so already covers
            // any bits pending before.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other variable id, which tells the caller this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((ServiceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ServiceViewModel ViewModel) {
        // Slot 0 stops observing the previous model and starts observing this one, and with null
        // nothing is observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies observers of the binding itself, which is separate from observers of the
        // model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 is registered, so any other slot returns false and causes no rebind.
                return onChangeViewModel((ServiceViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Property ids of the view model to dirty bits: 0 (all) 0x1, 73 serviceCategories 0x2, 99
     * visibleRecycler 0x4, 98 visibleCategory 0x8, 4 categoryTitle 0x10. The stores property is
     * not bound here.
     */
    private boolean onChangeViewModel(ServiceViewModel ViewModel, int fieldId) {
        // A whole-model change sets the same bit as replacing the model, so every property is
        // reread and the listeners are re-pointed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.serviceCategories) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.visibleRecycler) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.visibleCategory) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.categoryTitle) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property id returns false, so that change causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<ca.sollevex.free.model.ServiceCategoryResponse.ServiceCategory> viewModelServiceCategories = null;
        // If there is no view model, the visibilities stay 0, which is View.VISIBLE, and the list
        // and title stay null.
        int viewModelVisibleRecycler = 0;
        int viewModelVisibleCategory = 0;
        java.lang.String viewModelCategoryTitle = null;
        OnClickListenerImpl viewModelShowAllAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelHomeClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOpenSampleAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOpenServiceAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelNewProductAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelOpenMyListAndroidViewViewOnClickListener = null;
        ServiceViewModel viewModel = mViewModel;

        // 0x3f covers all six bits, and when none is set, nothing is read from the model.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The listeners are rebound only for a new model or a full refresh, because property
            // changes cannot alter them.
            if ((dirtyFlags & 0x21L) != 0) {
                // If the model is null, the six locals stay null and setOnClickListener(null)
                // below removes click handling from those views.
                if (viewModel != null) {
                    // the click stubs are created once and re-pointed at the current view model
                    if (mViewModelShowAllAndroidViewViewOnClickListener == null) {
                        mViewModelShowAllAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same stub, so the field and the local refer to one
                    // object that now points at the current model.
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
                    if (mViewModelNewProductAndroidViewViewOnClickListener == null) {
                        mViewModelNewProductAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    viewModelNewProductAndroidViewViewOnClickListener = mViewModelNewProductAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelOpenMyListAndroidViewViewOnClickListener == null) {
                        mViewModelOpenMyListAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    viewModelOpenMyListAndroidViewViewOnClickListener = mViewModelOpenMyListAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            // For example, a serviceCategories change sets 0x2, and 0x2 & 0x23 is nonzero while
            // 0x2 & 0x21 is zero, so only the chips are updated and the listeners are left alone.
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    // read viewModel.serviceCategories
                    viewModelServiceCategories = viewModel.getServiceCategories();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibleRecycler
                    viewModelVisibleRecycler = viewModel.getVisibleRecycler();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibleCategory
                    viewModelVisibleCategory = viewModel.getVisibleCategory();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.categoryTitle
                    viewModelCategoryTitle = viewModel.getCategoryTitle();
                }
            }
        }
        // This also runs when the locals are null, which clears any listeners left from an earlier
        // model.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView4.setOnClickListener(viewModelShowAllAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelHomeClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelOpenSampleAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelOpenServiceAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelNewProductAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelOpenMyListAndroidViewViewOnClickListener);
        }
        // The chips get a fresh adapter each time the category list is set again.
        if ((dirtyFlags & 0x23L) != 0 && viewModelServiceCategories != null) {
            // When the list is null, the call is skipped and whatever chips were shown before stay
            // in place.
            ServiceViewModel.initServiceCategories(this.categoryRecyclerView, viewModelServiceCategories);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The int goes straight to setVisibility, so the model must supply View.VISIBLE,
            // INVISIBLE or GONE.
            this.categoryRecyclerView.setVisibility(viewModelVisibleRecycler);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.mainToolbarLayoutCategory.setVisibility(viewModelVisibleCategory);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null title, as when no model is set, leaves the text empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryName, viewModelCategoryTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that was last passed to setValue.
         */
        private ServiceViewModel value;
        public OnClickListenerImpl setValue(ServiceViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller hand the result straight to
            // setOnClickListener and clear the click handling.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to showAll on the model held in value.
            this.value.showAll(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ServiceViewModel value;
        public OnClickListenerImpl1 setValue(ServiceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to homeClick on the held model.
            this.value.homeClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ServiceViewModel value;
        public OnClickListenerImpl2 setValue(ServiceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to openSample on the held model.
            this.value.openSample(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ServiceViewModel value;
        public OnClickListenerImpl3 setValue(ServiceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to openService on the held model.
            this.value.openService(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private ServiceViewModel value;
        public OnClickListenerImpl4 setValue(ServiceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to newProduct on the held model.
            this.value.newProduct(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private ServiceViewModel value;
        public OnClickListenerImpl5 setValue(ServiceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to openMyList on the held model.
            this.value.openMyList(arg0); 
        }
    }
}
