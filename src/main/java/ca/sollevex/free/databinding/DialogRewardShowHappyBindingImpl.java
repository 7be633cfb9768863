/*
 * Ties the happy reward dialog's container, icon and message views to the base binding's fields
 * without binding any data to them. mapBindings fills a three-slot array: the container sits in
 * slot 0, and the icon and message are located by id into slots 1 and 2. The dirty flag only
 * tracks whether the single empty bind has run.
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
 * Binding for dialog_reward_show_happy; DialogRewardShow sets the message itself, so nothing is
 * bound.
 */
public class DialogRewardShowHappyBindingImpl extends DialogRewardShowHappyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 must match the ImageView and TextView casts in the constructor.
        sViewsWithIds.put(R.id.imageViewIcon, 1);
        sViewsWithIds.put(R.id.textViewMessage, 2);
    }
    // dirty flags
    private long mDirtyFlags = -1L;

    public DialogRewardShowHappyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root container plus the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogRewardShowHappyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the container's tag is cleared, since the icon and message are found by id.
        this.ViewGroupDialogCreditContainer.setTag(null);
        setRootTag(root);
        // Queues the first, empty bind, so hasPendingBindings reports true until it runs.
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so a bind only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
