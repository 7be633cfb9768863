/*
 * Binds a category row to its view model: the row's icon and title come from the view model's
 * service category, and a click on the row root is forwarded to the view model. setViewModel,
 * invalidateAll and observed property changes record pending work as bits in mDirtyFlags.
 * executeBindings later drains those bits and refreshes only the views they cover. Bit 0x1 marks a
 * new or wholly changed view model, 0x2 a changed serviceCategory property, and 0x4 a full
 * refresh.
 */
package ca.sollevex.free.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.BR;
import ca.sollevex.free.R;

public class SampleCategoryItemImpl extends SampleCategoryItem {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 3 of the four-element bindings array is filled by looking up the icon card by id,
        // since it carries no bound value; slots 0 to 2 are the root, icon and title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_main_category_icon_card, 3);
    }

    /**
     * One listener stub is reused across rebinds; executeBindings creates it lazily and points it
     * at whichever view model is current.
     */
    private OnClickListenerImpl mViewModelOnSampleCategoryAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor replaces it with 0x4 through invalidateAll;
     * every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public SampleCategoryItemImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests four slots: three for the views that get bound values and one for the icon card
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SampleCategoryItemImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observation slot, index 0, that
        // setViewModel registers the view model in.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags on the three bound views once they have been mapped; the icon card in
        // slot 3 is not touched.
        this.categoryItemRoot.setTag(null);
        this.itemMainCategoryIcon.setTag(null);
        this.itemMainCategoryTitle.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so if no view model is set yet the row gets a null icon, a
        // null title and no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 passes both masks used by executeBindings, 0x7 and 0x5,
            // so every view and the click listener are rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not handled, and a value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ca.sollevex.free.views.SampleCategoryItemVieModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ca.sollevex.free.views.SampleCategoryItemVieModel ViewModel) {
        // Moves the property-change subscription to the new view model in slot 0, so its later
        // changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 makes the next executeBindings refresh icon, title and the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other id is reported as not handled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ca.sollevex.free.views.SampleCategoryItemVieModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ca.sollevex.free.views.SampleCategoryItemVieModel ViewModel, int fieldId) {
        // A change of all properties counts as a new view model and rebinds the listener too; a
        // serviceCategory change sets 0x2, which refreshes icon and title but not the listener.
        // Any other property returns false and causes no rebind.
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
            // Takes and clears the flags in one locked step, so changes made while the views are
            // being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceCategoryTitle = null;
        android.view.View.OnClickListener viewModelOnSampleCategoryAndroidViewViewOnClickListener = null;
        java.lang.String serviceCategoryIcon = null;
        ca.sollevex.free.views.SampleCategoryItemVieModel viewModel = mViewModel;
        ca.sollevex.free.model.ServiceCategoryResponse.ServiceCategory serviceCategory = null;

        // Example: flags of 0x2 pass this mask (0x2 & 0x7 = 0x2) and refresh icon and title, but
        // fail the 0x5 mask (0x2 & 0x5 = 0), leaving the current click listener in place.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    serviceCategory = viewModel.getServiceCategory();
                }

                if (serviceCategory != null) {
                    serviceCategoryIcon = serviceCategory.getIcon();
                    serviceCategoryTitle = serviceCategory.getTitle();
                }

                // With no view model the local listener stays null, so the setOnClickListener call
                // below removes the row's click handling.
                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                    // the click stub is created once and re-pointed at the current view model
                    if (this.mViewModelOnSampleCategoryAndroidViewViewOnClickListener == null) {
                        this.mViewModelOnSampleCategoryAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnSampleCategoryAndroidViewViewOnClickListener = this.mViewModelOnSampleCategoryAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.categoryItemRoot.setOnClickListener(viewModelOnSampleCategoryAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Icon and title are applied whenever any bit is set; with a null view model or
            // category both receive null.
            ca.sollevex.free.views.SampleCategoryItemVieModel.setSampleCategoryImage(this.itemMainCategoryIcon, serviceCategoryIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMainCategoryTitle, serviceCategoryTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ca.sollevex.free.views.SampleCategoryItemVieModel value;
        /**
         * Returns null for a null value, so the caller installs no listener rather than one with
         * nothing to call.
         */
        public OnClickListenerImpl setValue(ca.sollevex.free.views.SampleCategoryItemVieModel value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the view model given to the latest setValue, passing the clicked view.
            this.value.onSampleCategory(arg0); 
        }
    }
}
