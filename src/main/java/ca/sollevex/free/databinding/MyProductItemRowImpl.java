/*
 * Keeps the product row's views in step with a Product. setMyProductItem swaps the observed
 * product, and property notifications from that product reach onFieldChange; both paths only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings takes a snapshot of the mask, clears
 * it under the lock, and refreshes only the views whose bits are set: created-at text into
 * emailText, an image into listingImageView, and the title into name. Bits: 1 new product or all
 * properties, 2 images, 4 title, 8 created-at, 16 full refresh.
 */
package ca.sollevex.free.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ca.sollevex.free.BR;
import ca.sollevex.free.model.ChatRoomResponse.ChatRoom;
import ca.sollevex.free.model.ProductsResponse.Product;

import java.util.ArrayList;

public class MyProductItemRowImpl extends MyProductItemRow {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // With no id map, the four views are found through their layout tags, which the
        // constructor then clears. Slot 0 is the CardView root.
        sViewsWithIds = null;
    }

    public MyProductItemRowImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MyProductItemRowImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is the observed Product, registered by setMyProductItem.
        super(bindingComponent, root, 1, (TextView) bindings[3], (ImageView) bindings[1], (CardView) bindings[0], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.emailText.setTag(null);
        this.listingImageView.setTag(null);
        this.myProductItemRoot.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 is the full-refresh bit, so every mask tested in executeBindings matches on the
            // first pass. It also replaces the -1 set in the constructor.
            this.mDirtyFlags = 16;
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
        if (BR.myProductItem == variableId) {
            setMyProductItem((Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMyProductItem(@Nullable Product MyProductItem) {
        // Moves the change listener from the old product to the new one, or drops it for null, so
        // later property changes arrive in onFieldChange as slot 0.
        updateRegistration(0, MyProductItem);
        this.mMyProductItem = MyProductItem;
        synchronized (this) {
            // Bit 1 refreshes all three views, because every mask in executeBindings includes it.
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of this binding that its own myProductItem property changed.
        notifyPropertyChanged(BR.myProductItem);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMyProductItem((Product) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMyProductItem(Product MyProductItem, int fieldId) {
        // BR._all means the product reported that every property changed, so it is handled like a
        // new product.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.productImages) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == BR.productTitle) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != BR.productCreatedAt) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    protected void executeBindings() {
        String productTitle = null;
        long dirtyFlags;
        String productCreatedAt;
        String productImageFirst;
        ArrayList<String> productImages;
        synchronized (this) {
            // Reading and zeroing the mask in one locked step means a bit set during this pass
            // stays set for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Product myProductItem = this.mMyProductItem;
        if ((31 & dirtyFlags) != 0) {
            // 19 = 16+2+1: the image list is read again on a full refresh, a new product or a
            // change to the images.
            if ((dirtyFlags & 19) != 0) {
                if (myProductItem != null) {
                    productImages = myProductItem.getProductImages();
                } else {
                    productImages = null;
                }
                if (productImages != null) {
                    // Takes the entry at position 1. getFromList returns null when the list has
                    // fewer than two entries.
                    productImageFirst = getFromList(productImages, 1);
                } else {
                    productImageFirst = null;
                }
            } else {
                productImageFirst = null;
            }
            // 25 = 16+8+1: the created-at text is read again on a full refresh, a new product or a
            // change to that field.
            if ((dirtyFlags & 25) != 0) {
                if (myProductItem != null) {
                    productCreatedAt = myProductItem.getProductCreatedAt();
                } else {
                    productCreatedAt = null;
                }
            } else {
                productCreatedAt = null;
            }
            // 21 = 16+4+1: title; it stays null for a null product.
            if ((dirtyFlags & 21) != 0) {
                if (myProductItem != null) {
                    productTitle = myProductItem.getProductTitle();
                }
            }
        } else {
            productCreatedAt = null;
            productImageFirst = null;
        }
        if ((dirtyFlags & 25) != 0) {
            // emailText receives the created-at string from the product.
            TextViewBindingAdapter.setText(this.emailText, productCreatedAt);
        }
        if ((dirtyFlags & 19) != 0) {
            // Loading the image is handed to the static ChatRoom.setListingImage, which gets null
            // when no entry was found.
            ChatRoom.setListingImage(this.listingImageView, productImageFirst);
        }
        // Example: a productTitle notification sets only bit 4. Then 4&25 and 4&19 are zero, so
        // only name is set again.
        if ((dirtyFlags & 21) != 0) {
            TextViewBindingAdapter.setText(this.name, productTitle);
        }
    }
}
