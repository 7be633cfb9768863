/*
 * Pushes the current store of a ServiceDetailViewModel onto the screen's views and wires five
 * bottom buttons to view-model methods. Setting the model, or receiving a property-change
 * callback, only ORs bits into mDirtyFlags under the object's lock and asks for a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, reads the store once and
 * updates only the view groups the bits call for. Text and image views refresh on any bit, but
 * click listeners are replaced only for a new model or a full invalidation. The five static
 * listener objects are reused across rebinds and pointed at whichever model is current.
 */
package ca.sollevex.free.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.BR;
import ca.sollevex.free.R;
import ca.sollevex.free.model.StoreResponse;
import ca.sollevex.free.views.ServiceDetailViewModel;

/**
 * Binds a ServiceDetailViewModel to the store screen: the store's picture and texts, and the
 * bottom navigation. Dirty bits: 0x1 is a new or wholly changed view model, 0x2 is property 77
 * (store), and 0x4 is a full invalidation.
 */
public class ActivityServiceDetailBindingImpl extends ActivityServiceDetailBinding {

    /**
     * This layout has no included layouts; the null is passed as-is to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the RecyclerView's id to slot 12, which is why the constructor casts bindings[12]
        // to RecyclerView; slots 0 to 11 hold the other bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerStoreProduct, 12);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * Slots 2 to 6 show, in order, the store's name, description, address, phone and website.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Slots 7 to 11 take, in order, the home, sample, service, new product and my-list click
     * listeners.
     */
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    // variables
    private OnClickListenerImpl mViewModelHomeClickAndroidViewViewOnClickListener;
    /**
     * Each cached listener starts null, is created on the first bind that has a model, and is then
     * reused.
     */
    private OnClickListenerImpl1 mViewModelOpenSampleAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOpenServiceAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelNewProductAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOpenMyListAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * bind runs.
     */
    private long mDirtyFlags = -1;

    public ActivityServiceDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the number of binding slots, 0 through 12, one more than the highest index cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityServiceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model in slot 0.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[12]
        );
        // Clears the tag that was used to locate each view, once its reference is captured.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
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
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        // Stores this binding on the root, so later lookups on the root return this instance.
        setRootTag(root);
        // Forces a first full bind, so the views are filled even if no model is ever set. With a
        // null model, the texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x4 alone already makes executeBindings refresh
            // every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and true
            // again after any change callback.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((ServiceDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ServiceDetailViewModel ViewModel) {
        // Moves the observation in local slot 0 to the new model and drops the old one; a null
        // model simply ends observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 refreshes both the texts and the listeners on the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so every other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ServiceDetailViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ServiceDetailViewModel ViewModel, int fieldId) {
        // A BR._all notification counts as a whole new model and sets the same bit as
        // setViewModel.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.store) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Returning false for any other property means the library schedules no rebind for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so a change that arrives during the
            // bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStorePicture = null;
        java.lang.String viewModelStoreName = null;
        java.lang.String viewModelStoreDescription = null;
        java.lang.String viewModelStoreAddress = null;
        java.lang.String viewModelStorePhone = null;
        java.lang.String viewModelStoreWebsite = null;
        StoreResponse.Store viewModelStore = null;
        OnClickListenerImpl viewModelHomeClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOpenSampleAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOpenServiceAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelNewProductAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelOpenMyListAndroidViewViewOnClickListener = null;
        // Reads the field once, so the whole pass works against a single model.
        ServiceDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a store-only change gives dirtyFlags 0x2, and 0x2 & 0x5 is 0. This block is
            // skipped and the listener locals stay null; the later 0x5 check also fails, so the
            // installed listeners are left untouched.
            if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                // the click stubs are created once and re-pointed at the current view model
                if (mViewModelHomeClickAndroidViewViewOnClickListener == null) {
                    mViewModelHomeClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the stub itself for a non-null model, and the enclosing null
                // check guarantees that here.
                viewModelHomeClickAndroidViewViewOnClickListener = mViewModelHomeClickAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOpenSampleAndroidViewViewOnClickListener == null) {
                    mViewModelOpenSampleAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelOpenSampleAndroidViewViewOnClickListener = mViewModelOpenSampleAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOpenServiceAndroidViewViewOnClickListener == null) {
                    mViewModelOpenServiceAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                viewModelOpenServiceAndroidViewViewOnClickListener = mViewModelOpenServiceAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelNewProductAndroidViewViewOnClickListener == null) {
                    mViewModelNewProductAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                viewModelNewProductAndroidViewViewOnClickListener = mViewModelNewProductAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOpenMyListAndroidViewViewOnClickListener == null) {
                    mViewModelOpenMyListAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                viewModelOpenMyListAndroidViewViewOnClickListener = mViewModelOpenMyListAndroidViewViewOnClickListener.setValue(viewModel);
            }
            // A null model leaves the store and all its strings null, which clears the bound
            // texts.
            if (viewModel != null) {
                // read viewModel.store
                viewModelStore = viewModel.getStore();
            }
            // A model without a store likewise leaves every string null.
            if (viewModelStore != null) {
                viewModelStorePicture = viewModelStore.getPicture();
                viewModelStoreName = viewModelStore.getName();
                viewModelStoreDescription = viewModelStore.getDescription();
                viewModelStoreAddress = viewModelStore.getAddress();
                viewModelStorePhone = viewModelStore.getPhone();
                viewModelStoreWebsite = viewModelStore.getWebsite();
            }
        }
        // Same condition as above: any of the three bits repaints the picture and the texts.
        if ((dirtyFlags & 0x7L) != 0) {
            // The picture string and the ImageView are handed to the static
            // EditStoreViewModel.setStoreImage.
            ca.sollevex.free.views.EditStoreViewModel.setStoreImage(this.mboundView1, viewModelStorePicture);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // repeated binds do not reset these views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStoreDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelStoreAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelStorePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelStoreWebsite);
        }
        // When the model is null these locals stay null, so a full invalidation with no model
        // removes all five click listeners.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView7.setOnClickListener(viewModelHomeClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelOpenSampleAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelOpenServiceAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(viewModelNewProductAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(viewModelOpenMyListAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ServiceDetailViewModel value;
        public OnClickListenerImpl setValue(ServiceDetailViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller remove the listener instead of
            // installing one that points at nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to homeClick on the model given by the last setValue.
            this.value.homeClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to openSample.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ServiceDetailViewModel value;
        public OnClickListenerImpl1 setValue(ServiceDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openSample(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to openService.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ServiceDetailViewModel value;
        public OnClickListenerImpl2 setValue(ServiceDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openService(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to newProduct.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ServiceDetailViewModel value;
        public OnClickListenerImpl3 setValue(ServiceDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.newProduct(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to openMyList.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private ServiceDetailViewModel value;
        public OnClickListenerImpl4 setValue(ServiceDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openMyList(arg0); 
        }
    }
}
