/*
 * Binds a service category row: icon and title come from the view model's service category, and a
 * click on the row root calls back into the view model. Work is tracked as bits in mDirtyFlags,
 * set by setViewModel, invalidateAll and observed property changes. executeBindings consumes them
 * and updates only what they cover. Bit 0x1 means a new or wholly changed view model, 0x2 a
 * changed serviceCategory property, and 0x4 a full refresh.
 */
package ca.sollevex.free.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.BR;
import ca.sollevex.free.R;

public class ServiceCategoryItemImpl extends ServiceCategoryItem {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The icon card has no bound value, so it is found by id and placed in slot 3; slots 0 to
        // 2 are the root, icon and title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_main_category_icon_card, 3);
    }

    /**
     * Reused click stub, created the first time a view model is bound and re-pointed on each later
     * bind.
     */
    private OnClickListenerImpl mViewModelOnServiceCategoryAndroidViewViewOnClickListener;
    /**
     * Guarded by synchronized(this) on every access; invalidateAll in the constructor replaces
     * this start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ServiceCategoryItemImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: three bound views plus the icon card found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ServiceCategoryItemImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot, index 0, holds the view model registered in setViewModel.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Tags are cleared only on the three bound views after mapping.
        this.categoryItemRoot.setTag(null);
        this.itemMainCategoryIcon.setTag(null);
        this.itemMainCategoryTitle.setTag(null);
        setRootTag(root);
        // Forces an initial bind, so before any view model arrives the row gets a null icon, a
        // null title and no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // An assignment, not an OR, because 0x4 alone already passes both the 0x7 and 0x5
            // masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any outstanding bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other variable ids are reported as unhandled by returning false; a value of the wrong
        // type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ca.sollevex.free.views.ServiceCategoryItemVieModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ca.sollevex.free.views.ServiceCategoryItemVieModel ViewModel) {
        // Subscribes to the new view model in slot 0 in place of any earlier one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ca.sollevex.free.views.ServiceCategoryItemVieModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ca.sollevex.free.views.ServiceCategoryItemVieModel ViewModel, int fieldId) {
        // A change of all properties is treated like a new view model (0x1); a serviceCategory
        // change (0x2) updates icon and title only. Unknown properties return false, so no rebind
        // is requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.serviceCategory) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and reset happen under one lock, so bits raised during the update are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceCategoryTitle = null;
        android.view.View.OnClickListener viewModelOnServiceCategoryAndroidViewViewOnClickListener = null;
        java.lang.String serviceCategoryIcon = null;
        ca.sollevex.free.views.ServiceCategoryItemVieModel viewModel = mViewModel;
        ca.sollevex.free.model.ServiceCategoryResponse.ServiceCategory serviceCategory = null;

        // Example: after setViewModel the flags are 0x1, so 0x1 & 0x7 and 0x1 & 0x5 are both
        // non-zero and icon, title and listener are all refreshed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    serviceCategory = viewModel.getServiceCategory();
                }

                if (serviceCategory != null) {
                    serviceCategoryIcon = serviceCategory.getIcon();
                    serviceCategoryTitle = serviceCategory.getTitle();
                }

                // A null view model leaves the listener null, and the root's click listener is
                // then removed.
                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                    // the click stub is created once and re-pointed at the current view model
                    if (this.mViewModelOnServiceCategoryAndroidViewViewOnClickListener == null) {
                        this.mViewModelOnServiceCategoryAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnServiceCategoryAndroidViewViewOnClickListener = this.mViewModelOnServiceCategoryAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.categoryItemRoot.setOnClickListener(viewModelOnServiceCategoryAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or category sends null to both the icon setter and the title.
            ca.sollevex.free.views.ServiceCategoryItemVieModel.setServiceCategoryImage(this.itemMainCategoryIcon, serviceCategoryIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMainCategoryTitle, serviceCategoryTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ca.sollevex.free.views.ServiceCategoryItemVieModel value;
        public OnClickListenerImpl setValue(ca.sollevex.free.views.ServiceCategoryItemVieModel value){
            this.value = value;
            // Returning null for a null target means no stub is installed with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the view model most recently passed to setValue, passing the clicked view.
            this.value.onServiceCategory(arg0); 
        }
    }
}
