/*
 * Binds a Product to the product row, where one view changes: the ImageView in slot 1, which gets
 * an image through Product.setProductImage. setProductItem and images notifications from the
 * observed product set bits in mDirtyFlags (1 new product or all properties, 2 images, 4 full
 * refresh) and request a rebind. executeBindings works the image out again whenever any bit is
 * set. favoriteIcon and the inner layout are exposed but not bound here.
 */
package ca.sollevex.free.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.BR;
import ca.sollevex.free.R;
import ca.sollevex.free.model.ProductsResponse.Product;

import java.util.ArrayList;

public class ProductItemRowImpl extends ProductItemRow {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The view in slot 1 has no entry in sViewsWithIds, so it is held only here and is not part of
     * ProductItemRow.
     */
    @NonNull
    private final ImageView mboundView1;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 come from ids. Slot 0 is the CardView root, and slot 1 is the image, found
        // by its tag.
        sViewsWithIds.put(R.id.item_main_product_layout, 2);
        sViewsWithIds.put(R.id.favoriteIcon, 3);
    }

    public ProductItemRowImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: root, image, inner layout and favorite icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProductItemRowImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: observer slot 0 is used for the product passed to setProductItem.
        super(bindingComponent, root, 1, (ImageView) bindings[3], (LinearLayout) bindings[2], (CardView) bindings[0]);
        this.mDirtyFlags = -1;
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.productItemRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-refresh bit and replaces the -1 from the constructor.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.productItem == variableId) {
            setProductItem((Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProductItem(@Nullable Product ProductItem) {
        // Moves the change listener to the new product, or removes it for null, so images
        // notifications come from the current product only.
        updateRegistration(0, ProductItem);
        this.mProductItem = ProductItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of this binding that productItem itself was replaced.
        notifyPropertyChanged(BR.productItem);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProductItem((Product) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeProductItem(Product ProductItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != BR.productImages) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String productImageFirst;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing the mask in one locked step keeps a bit set during the pass for
            // the next pass.
            this.mDirtyFlags = 0;
        }
        Product productItem = this.mProductItem;
        // 7 = 4+2+1 covers every bit, so any recorded change reloads the image.
        if ((dirtyFlags & 7) != 0) {
            ArrayList<String> productImages = null;
            if (productItem != null) {
                productImages = productItem.getProductImages();
            }
            if (productImages != null) {
                // The entry at position 1, or null from getFromList when the list holds fewer than
                // two entries.
                productImageFirst = getFromList(productImages, 1);
            } else {
                productImageFirst = null;
            }
        } else {
            productImageFirst = null;
        }
        if ((dirtyFlags & 7) != 0) {
            // Example: after setProductItem(null), dirtyFlags is 1, 1&7 is nonzero, productImages
            // stays null, and setProductImage receives null.
            Product.setProductImage(this.mboundView1, productImageFirst);
        }
    }
}
