/*
 * Fills a store tile from a ServiceItemVieModel. setViewModel and the model's store callbacks mark
 * dirty bits. executeBindings then reads the model's Store for the picture and name, and wires the
 * card's click to the model's onStoreClick. The picture goes through
 * EditStoreViewModel.setStoreImage and the name through TextViewBindingAdapter. Flag updates are
 * locked on this, so callbacks from other threads do not race a binding pass.
 */
package ca.sollevex.free.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.BR;
import ca.sollevex.free.R;

/**
 * Binds a ServiceItemVieModel to the store tile: picture, name and a click on the card. Dirty
 * bits: 0x1 is a new or wholly changed view model, 0x2 is property 77, and 0x4 is a full
 * invalidation.
 */
public class ServiceItemImpl extends ServiceItem {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The inner layout carries no binding expression, so it is found by its id and placed in
        // slot 3 of the bindings array, after the three tagged views.
        sViewsWithIds.put(R.id.item_main_product_layout, 3);
    }

    /**
     * One listener stub is kept for the binding's whole life and reused on each pass instead of
     * being allocated per bind.
     */
    private OnClickListenerImpl mViewModelOnStoreClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    public ServiceItemImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root card, the image, the name text and the layout found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ServiceItemImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.imageView5.setTag(null);
        this.storeItemRoot.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // The first pass runs with only the full-invalidation bit, which still passes both the 0x7
        // and the 0x5 masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Any other id returns false and leaves the view model alone.
        if (BR.viewModel == variableId) {
            setViewModel((ca.sollevex.free.views.ServiceItemVieModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ca.sollevex.free.views.ServiceItemVieModel ViewModel) {
        // Slot 0 moves the observer from the old view model to this one, so its store changes
        // arrive through onFieldChange.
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
                return onChangeViewModel((ca.sollevex.free.views.ServiceItemVieModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ca.sollevex.free.views.ServiceItemVieModel ViewModel, int fieldId) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a bit set during the pass is kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStoreName = null;
        java.lang.String viewModelStorePicture = null;
        android.view.View.OnClickListener viewModelOnStoreClickAndroidViewViewOnClickListener = null;
        ca.sollevex.free.views.ServiceItemVieModel viewModel = mViewModel;
        ca.sollevex.free.model.StoreResponse.Store store = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // 0x5 combines the new-model and full-invalidation bits, so a store change alone
                // leaves the listener as it is. Example: flags 0x2 give 0x2 & 0x5 = 0, so only the
                // picture and name are refreshed.
                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                    // the click stub is created once and re-pointed at the current view model
                    if (this.mViewModelOnStoreClickAndroidViewViewOnClickListener == null) {
                        this.mViewModelOnStoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnStoreClickAndroidViewViewOnClickListener = this.mViewModelOnStoreClickAndroidViewViewOnClickListener.setValue(viewModel);
                }

                // With a null view model or a null store, picture and name stay null and both
                // views are set with null.
                if (viewModel != null) {
                    store = viewModel.getStore();
                }

                if (store != null) {
                    viewModelStoreName = store.getName();
                    viewModelStorePicture = store.getPicture();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ca.sollevex.free.views.EditStoreViewModel.setStoreImage(this.imageView5, viewModelStorePicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelStoreName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // When the view model is null, the local listener is still null here, so the card's
            // click is cleared.
            this.storeItemRoot.setOnClickListener(viewModelOnStoreClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ca.sollevex.free.views.ServiceItemVieModel value;
        public OnClickListenerImpl setValue(ca.sollevex.free.views.ServiceItemVieModel value){
            this.value = value;
            // Returning null for a null value lets the caller clear the click instead of setting a
            // stub with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever view model setValue stored last, so the reused stub follows the
            // current binding.
            this.value.onStoreClick(arg0); 
        }
    }
}
