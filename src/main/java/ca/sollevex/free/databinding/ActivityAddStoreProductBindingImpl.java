/*
 * Creates the binding for the add-store-product layout, which holds no expressions. It finds the
 * six id-bearing views, hands them to the superclass, and then tracks a single dirty bit.
 * invalidateAll sets that bit and asks for a rebind, and executeBindings only clears it, so
 * hasPendingBindings becomes false after the first pass.
 */
package ca.sollevex.free.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.R;

/**
 * Binding with no expressions for activity_add_store_product; it only wires views found by id.
 */
public class ActivityAddStoreProductBindingImpl extends ActivityAddStoreProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, which
        // mapBindings fills separately.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etTitle, 1);
        sViewsWithIds.put(R.id.etDesc, 2);
        sViewsWithIds.put(R.id.spinnerCategory, 3);
        sViewsWithIds.put(R.id.tvMorePhoto, 4);
        sViewsWithIds.put(R.id.recyclerProductImage, 5);
        sViewsWithIds.put(R.id.tvUpdate, 6);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityAddStoreProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        // 7 slots in all: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityAddStoreProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's parameter order, not slot order: etDesc is slot
        // 2 but comes first, and etTitle is slot 1.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.Spinner) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because there is nothing finer to invalidate.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; only clear the dirty state
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
