/*
 * Keeps the edit form in step with an observable product. Title and description text go into the
 * two text fields, and the check box is checked when productSold equals 1. setProductItem
 * registers the product at local field 0 and sets 0x1; later events for productTitle,
 * productDescription or productSold set 0x2, 0x4 or 0x8, and invalidateAll sets 0x10.
 * executeBindings takes and clears the mask under the lock, then refreshes only the views whose
 * bits are set, giving null text and an unchecked box when no product is set.
 */
package ca.sollevex.free.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ca.sollevex.free.BR;
import ca.sollevex.free.R;
import ca.sollevex.free.model.ProductsResponse;

/**
 * Fills the edit form from the listing: its title and description, and the gone box checked when
 * the listing is sold.
 */
public class ActivityEditProductBindingImpl extends ActivityEditProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The photo list has no binding expression, so it is found by its id and given slot 4,
        // after the tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.editProductGirdView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /* flag mapping
        flag 0 (0x1L): productItem
        flag 1 (0x2L): productItem.productTitle
        flag 2 (0x4L): productItem.productDescription
        flag 3 (0x8L): productItem.productSold
        flag 4 (0x10L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ActivityEditProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are: root layout 0, title 1, description 2, check box 3 and photo list 4,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEditProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.CheckBox) bindings[3]
            );
        this.etDesc.setTag(null);
        this.etTitle.setTag(null);
        this.markAsGoneCheckBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask tested in executeBindings (0x1f, 0x13, 0x15, 0x19),
                // so a full rebind refreshes all three views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.productItem == variableId) {
            setProductItem((ProductsResponse.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductItem(@Nullable ProductsResponse.Product productItem) {
        // Registering moves the observer to the new product, so its property events reach
        // onFieldChange; with null it only unregisters.
        updateRegistration(0, productItem);
        this.mProductItem = productItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductItem((ProductsResponse.Product) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductItem(ProductsResponse.Product productItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.productTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.productDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.productSold) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Events for any other property return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductsResponse.Product productItem = mProductItem;
        java.lang.String productItemProductTitle = null;
        java.lang.String productItemProductDescription = null;
        int productItemProductSold = 0;
        boolean productItemProductSoldInt1 = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 means whole product, title or full rebind. Example: a title event gives 0x2 &
            // 0x13 = 0x2, so the title is re-read, while 0x2 & 0x15 = 0 skips the description.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (productItem != null) {
                        // read productItem.productTitle
                        productItemProductTitle = productItem.getProductTitle();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (productItem != null) {
                        // read productItem.productDescription
                        productItemProductDescription = productItem.getProductDescription();
                    }
            }
            // Only the exact value 1 checks the box; with no product the value stays 0, and 0, 2
            // or any other number leaves it unchecked.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (productItem != null) {
                        // read productItem.productSold
                        productItemProductSold = productItem.getProductSold();
                    }


                    // read productItem.productSold == 1
                    productItemProductSoldInt1 = (productItemProductSold) == (1);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etDesc, productItemProductDescription);
        }
        // The title field is written only on its own bits, so typing in the description is not
        // overwritten by a title event.
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etTitle, productItemProductTitle);
        }
        // The box is set from the model only when 0x1, 0x8 or 0x10 is dirty.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.markAsGoneCheckBox.setChecked(productItemProductSoldInt1);
        }
    }
}
