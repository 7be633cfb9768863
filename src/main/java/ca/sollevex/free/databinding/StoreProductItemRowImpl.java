/*
 * setViewModel and the product's name and images callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then refreshes only the views whose bits are set. It reads the name for
 * the text view and an image URL from the images list for EditStoreViewModel.setStoreImage. Flags
 * are read and cleared under a lock on this, so a mark that lands during a pass survives for the
 * next one.
 */
package ca.sollevex.free.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.BR;

/**
 * Binds a StoreProduct to the product card: its second image and its name. Clicks are set by
 * StoreProductAdapter. Dirty bits: 0x1 is a new or wholly changed product, 0x2 is property 46
 * (name), 0x4 is property 25 (images), and 0x8 is a full invalidation.
 */
public class StoreProductItemRowImpl extends StoreProductItemRow {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public StoreProductItemRowImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StoreProductItemRowImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.imageView3.setTag(null);
        this.productItemRoot.setTag(null);
        this.textView18.setTag(null);
        setRootTag(root);
        // Runs the first pass with only the full-invalidation bit 0x8, which passes both the name
        // mask and the image mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ca.sollevex.free.model.StoreProductResponse.StoreProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ca.sollevex.free.model.StoreProductResponse.StoreProduct ViewModel) {
        // Slot 0 moves the observer from the previous product to this one, so its name and images
        // changes reach onFieldChange.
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
                return onChangeViewModel((ca.sollevex.free.model.StoreProductResponse.StoreProduct) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ca.sollevex.free.model.StoreProductResponse.StoreProduct ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.name) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.images) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property of the product returns false and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        java.util.List<java.lang.String> viewModelImages = null;
        java.lang.String viewModelImage = null;
        ca.sollevex.free.model.StoreProductResponse.StoreProduct viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb combines the new-product, name and full bits. Example: a name change gives flags
            // 0x2, so 0x2 & 0xb reads the name while 0x2 & 0xd is zero and the image is left
            // alone.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            }
            // 0xd combines the new-product, images and full bits, so an images change alone does
            // not touch the name.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.images
                    viewModelImages = viewModel.getImages();
                }
                // A null product or a null images list leaves the URL null, and the image view is
                // set with null.
                if (viewModelImages != null) {
                    // the second entry is the first image's URL (the first is its id)
                    viewModelImage = getFromList(viewModelImages, 1);
                }
            }
        }
        // Uses the same mask as the read, so the image view is updated only when its URL was just
        // re-read.
        if ((dirtyFlags & 0xdL) != 0) {
            ca.sollevex.free.views.EditStoreViewModel.setStoreImage(this.imageView3, viewModelImage);
        }
        // Likewise for the name, so a pass started by an images change leaves the text as it is.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, viewModelName);
        }
    }
}
