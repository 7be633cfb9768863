/*
 * Concrete binding for activity_new_product that locates the four input views by id and binds no
 * data. The constructor finds them through mapBindings, clears the root tag and raises the single
 * dirty bit. executeBindings only clears that bit again. setVariable and onFieldChange refuse
 * every id, because there is nothing to set or observe.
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
 * Binding for activity_new_product; NewProductActivity reads and fills the views itself, so
 * nothing is bound.
 */
public class ActivityNewProductBindingImpl extends ActivityNewProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etDesc, 1);
        sViewsWithIds.put(R.id.etTitle, 2);
        sViewsWithIds.put(R.id.ivProductImage, 3);
        sViewsWithIds.put(R.id.spinnerCategory, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityNewProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNewProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is ever registered.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Spinner) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, because the four other views were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
