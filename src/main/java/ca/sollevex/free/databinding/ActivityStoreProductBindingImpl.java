/*
 * Binds one product record to a product details screen. The constructor casts the views that
 * mapBindings located into fields, then marks everything dirty. Setting the product, or a property
 * change reported by the registered product, ORs a bit into mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into four
 * text views. mDirtyFlags is the state shared across threads, and every access to it goes through
 * synchronized(this). The slider, the recycler and the other mapped views are only exposed through
 * the base class and receive no values here.
 */
package ca.sollevex.free.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.BR;
import ca.sollevex.free.R;
import ca.sollevex.free.model.StoreProductResponse;

public class ActivityStoreProductBindingImpl extends ActivityStoreProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry sends a view id to its slot in the bindings array, so slots 5 to 12 are
        // filled by id lookup. Slots 0 to 4 hold the root and the four text views that receive
        // data.
        sViewsWithIds.put(R.id.productImageSlider, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.textView11, 8);
        sViewsWithIds.put(R.id.textView13, 9);
        sViewsWithIds.put(R.id.view3, 10);
        sViewsWithIds.put(R.id.textView15, 11);
        sViewsWithIds.put(R.id.recyclerRelatedProducts, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): productStore
        flag 1 (0x2L): productStore.name
        flag 2 (0x4L): productStore.category_title
        flag 3 (0x8L): productStore.created_at
        flag 4 (0x10L): productStore.description
        flag 5 (0x20L): null
    flag mapping end*/

    public ActivityStoreProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, covering slots 0 through 12 from the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityStoreProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only productStore, tracked at slot 0.
        super(bindingComponent, root, 1
            , (com.smarteist.autoimageslider.SliderView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // These tags served only to locate the views during mapBindings, and they are cleared once
        // the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView10.setTag(null);
        this.textView12.setTag(null);
        this.textView14.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all four text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the "null" bit, and it appears in every mask in executeBindings. A full
            // invalidation therefore refreshes all four views with no product bit set; for example
            // 0x20 & 0x29 is nonzero.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x20 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65: productStore
        if (BR.productStore == variableId) {
            setProductStore((StoreProductResponse.StoreProduct) variable);
        }
        else {
            // Ids other than productStore are reported as not belonging to this layout, and
            // nothing is changed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductStore(@Nullable StoreProductResponse.StoreProduct ProductStore) {
        // Moves observation at local slot 0 to the new product, so its later property
        // notifications reach onFieldChange with localFieldId 0. A null argument just drops the
        // old registration.
        updateRegistration(0, ProductStore);
        this.mProductStore = ProductStore;
        synchronized(this) {
            // Bit 0 is part of every output mask, so replacing the product refreshes all four text
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productStore);
        // Only schedules the rebind; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductStore((StoreProductResponse.StoreProduct) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductStore(StoreProductResponse.StoreProduct ProductStore, int fieldId) {
        // BR._all means the whole object changed and sets bit 0. Each named property sets only its
        // own bit. For example, a name change sets 0x2, which matches mask 0x23 but not 0x25, so
        // only textView10 is rewritten. Returning true requests a rebind, and unknown field ids
        // return false and cause none.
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
        else if (fieldId == BR.category_title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.created_at) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change arriving during this pass then sets
        // fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productStoreCategoryTitle = null;
        java.lang.String productStoreCreatedAt = null;
        java.lang.String productStoreName = null;
        ca.sollevex.free.model.StoreProductResponse.StoreProduct productStore = mProductStore;
        java.lang.String productStoreDescription = null;

        // 0x3f is the union of all six flag bits.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Each output mask is the property bit OR 0x1 (product replaced) OR 0x20
            // (invalidateAll); here 0x25 = 0x20 | 0x4 | 0x1.
            if ((dirtyFlags & 0x25L) != 0) {
                // With a null product the value stays null, and that null is still written to the
                // view below, blanking the old text.
                if (productStore != null) {
                    // read productStore.category_title
                    productStoreCategoryTitle = productStore.getCategory_title();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (productStore != null) {
                    // read productStore.created_at
                    productStoreCreatedAt = productStore.getCreated_at();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (productStore != null) {
                    // read productStore.name
                    productStoreName = productStore.getName();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (productStore != null) {
                    // read productStore.description
                    productStoreDescription = productStore.getDescription();
                }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // mboundView3 is the created_at view, held privately because the base class exposes no
            // field for it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productStoreCreatedAt);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, productStoreName);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, productStoreCategoryTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, productStoreDescription);
        }
    }
}
