/*
 * Keeps the title and description EditTexts of the product screen in sync with an observable
 * StoreProduct, in both directions. setProductItem registers the product in observable slot 0. The
 * product's name and description change events then set dirty bits through onChangeProductItem.
 * executeBindings then reads only the properties whose bits are set. Text the user types is
 * written back by two InverseBindingListeners that call the product's setters.
 */
package ca.sollevex.free.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.BR;
import ca.sollevex.free.R;
import ca.sollevex.free.model.StoreProductResponse;

public class ActivityUserStoreProductBindingImpl extends ActivityUserStoreProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The spinner, the more-photo text, the image list and the update text are reached only by id,
     * in slots 3 to 6. Slot 0 is the root, and slots 1 and 2 are the two EditTexts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.spinnerCategory, 3);
        sViewsWithIds.put(R.id.tvMorePhoto, 4);
        sViewsWithIds.put(R.id.recyclerProductImage, 5);
        sViewsWithIds.put(R.id.tvUpdate, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserStoreProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUserStoreProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setProductItem uses for the product.
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (RecyclerView) bindings[5]
            , (Spinner) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.etDesc.setTag(null);
        this.etTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x8 so the first pass installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8 is flag 3, which passes the 0xf, 0xd, 0xb and 0x8 checks, so everything is
                // rebound.
                mDirtyFlags = 8;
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
            setProductItem((ca.sollevex.free.model.StoreProductResponse.StoreProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductItem(@Nullable ca.sollevex.free.model.StoreProductResponse.StoreProduct ProductItem) {
        // Subscribes to the product's property changes in slot 0, replacing any earlier
        // registration there. This compiles only because StoreProduct is Observable.
        updateRegistration(0, ProductItem);
        this.mProductItem = ProductItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one in use; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeProductItem((ca.sollevex.free.model.StoreProductResponse.StoreProduct) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductItem(ca.sollevex.free.model.StoreProductResponse.StoreProduct ProductItem, int fieldId) {
        // BR._all sets 0x1, which refreshes both texts. BR.name sets 0x2, which refreshes only the
        // title, and BR.description sets 0x4, which refreshes only the description. Returning true
        // requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Property ids the layout does not use cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ca.sollevex.free.model.StoreProductResponse.StoreProduct productItem = mProductItem;
        java.lang.String productItemDescription = null;
        java.lang.String productItemName = null;

        if ((dirtyFlags & 0xfL) != 0) {
                if (productItem != null) {
                    // 0xd is 0x1, 0x4 and 0x8 combined. Example: a BR.name change leaves the flags
                    // at 0x2, and 0x2 & 0xd is 0, so the description is not reread.
                    if ((dirtyFlags & 0xdL) != 0) {
                        // read productItem.description
                        productItemDescription = productItem.getDescription();
                    }
                    // 0xb is 0x1, 0x2 and 0x8 combined. For the same name-only change, 0x2 & 0xb
                    // is 2, so only the title is read.
                    if ((dirtyFlags & 0xbL) != 0) {
                        // read productItem.name
                        productItemName = productItem.getName();
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // When the product is null this writes null, which clears etDesc.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDesc, productItemDescription);
        }
        // Watchers are installed only on a full invalidation, never on a product or property
        // change.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, productItemName);
        }
    }
    /**
     * Reads mProductItem when the edit happens and writes etDesc's text into it; when no product
     * is bound, the edit is not stored anywhere.
     */
    private InverseBindingListener etDescandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productItem.description
            //         is productItem.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etDesc);
            // productItem != null
            boolean productItemJavaLangObjectNull = false;
            StoreProductResponse.StoreProduct productItem = mProductItem;

            productItemJavaLangObjectNull = (productItem) != (null);
            if (productItemJavaLangObjectNull) {
                productItem.setDescription(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Title counterpart; it writes etTitle's text through setName under the same null check.
     */
    private InverseBindingListener etTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productItem.name
            //         is productItem.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etTitle);
            // productItem != null
            boolean productItemJavaLangObjectNull = false;
            StoreProductResponse.StoreProduct productItem = mProductItem;

            productItemJavaLangObjectNull = (productItem) != (null);
            if (productItemJavaLangObjectNull) {
                productItem.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productItem
        flag 1 (0x2L): productItem.name
        flag 2 (0x4L): productItem.description
        flag 3 (0x8L): null
    flag mapping end*/
}
