/*
 * Concrete binding for the activity_sample_add_new layout: it locates the seven id-bearing views
 * plus the root scroll view and passes them to the parent class. It has no variables and observes
 * no fields, so the dirty flag exists only to report a pending pass until executeBindings clears
 * it. invalidateAll sets the single bit 0x1 and requests a rebind; that pass writes nothing into
 * the views.
 */
package ca.sollevex.free.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.R;

public class ActivitySampleAddNewBindingImpl extends ActivitySampleAddNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The seven ids occupy indexes 1 to 7; index 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etTitle, 1);
        sViewsWithIds.put(R.id.etDesc, 2);
        sViewsWithIds.put(R.id.etDetail, 3);
        sViewsWithIds.put(R.id.spinnerCategory, 4);
        sViewsWithIds.put(R.id.tvMorePhoto, 5);
        sViewsWithIds.put(R.id.recyclerProductImage, 6);
        sViewsWithIds.put(R.id.tvUpdate, 7);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Starts with all bits set, then the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;
    public ActivitySampleAddNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                           @NonNull View root){
        // Eight slots cover index 0 for the root and indexes 1 to 7 for the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }


    private ActivitySampleAddNewBindingImpl(DataBindingComponent bindingComponent,
                                            View root, Object[] bindings) {
        // The count 0 means no observer slots; the view casts must follow the index order set in
        // sViewsWithIds.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.Spinner) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's lookup tag is cleared once the root has been captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit exists because there are no variables whose changes need separate
                // tracking.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings pass resets the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set: nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported as relevant.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Only clearing the flag under the lock is needed, which ends the pending state reported
        // by hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
