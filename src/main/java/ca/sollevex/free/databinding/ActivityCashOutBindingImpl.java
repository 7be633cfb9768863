/*
 * Builds the cash-out binding by locating nine views: the root ScrollView in slot 0 and eight
 * views by id in slots 1 to 8. It hands those eight to the superclass. The layout has no variables
 * or expressions, so setVariable rejects every id, no field is observed, and executeBindings only
 * clears the single dirty bit that invalidateAll set.
 */
package ca.sollevex.free.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.R;

/**
 * Binding for activity_cash_out; CashOutActivity fills every view itself, so nothing is bound.
 */
public class ActivityCashOutBindingImpl extends ActivityCashOutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must match the indexes read in the constructor; for example, tvResult
        // is slot 7 and becomes the last superclass argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textPoint, 1);
        sViewsWithIds.put(R.id.textEarn, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.etPayCardNumber, 4);
        sViewsWithIds.put(R.id.etPayCardValue, 5);
        sViewsWithIds.put(R.id.cardViewCash, 6);
        sViewsWithIds.put(R.id.tvResult, 7);
        sViewsWithIds.put(R.id.cardViewEarnMoreCash, 8);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityCashOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots in all: the root plus eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCashOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit marks a pass as pending even though executeBindings writes nothing; it
                // stays set until that pass clears it.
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
        // This layout has no variable, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
