/*
 * Finds the fragment_chat views and hands them to the base class, but binds no data to them.
 * setVariable accepts no variable and onFieldChange ignores every change, so the only dirty bit is
 * the one invalidateAll sets, and executeBindings just clears it. hasPendingBindings is therefore
 * true only from an invalidateAll until the next executeBindings.
 */
package ca.sollevex.free.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.R;

/**
 * Binding for fragment_chat; ChatRoomsFragment fills the list itself, so nothing is bound.
 */
public class FragmentChatBindingImpl extends FragmentChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 of the bindings array are the recycler, the no-result card and the progress
        // bar; slot 0 is the root frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chatAllRecycler, 1);
        sViewsWithIds.put(R.id.chatAllNoResultLayout, 2);
        sViewsWithIds.put(R.id.chatProgressBar, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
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
        // Returns false for every id, so any variable set through the generic API is reported as
        // unknown to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views; clearing the flag only ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
