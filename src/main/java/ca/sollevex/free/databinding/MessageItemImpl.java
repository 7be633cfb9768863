/*
 * Concrete binding for the chat row: it collects the row's views into an array, hands them to
 * MessageItem, and keeps a dirty mask that only invalidateAll and executeBindings write. It
 * observes no objects, so onFieldChange ignores every notification, and setVariable accepts only
 * the messageItem id.
 */
package ca.sollevex.free.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.BR;
import ca.sollevex.free.R;
import ca.sollevex.free.model.MessageResponse;

public class MessageItemImpl extends MessageItem {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Maps view ids to slots in the bindings array. Slot 0 holds the root LinearLayout, which
        // the constructor reads as itemMessageLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemMessageCard, 1);
        sViewsWithIds.put(R.id.itemMessageImage, 2);
        sViewsWithIds.put(R.id.itemMessageMSG, 3);
    }

    public MessageItemImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the array size: the root plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MessageItemImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        // Clears the tag the layout gave this view, and setRootTag then links the root to this
        // binding.
        this.itemMessageLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh and replaces the -1 set in the constructor. requestRebind
            // then schedules executeBindings.
            this.mDirtyFlags = 2;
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
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (BR.messageItem == variableId) {
            setMessageItem((MessageResponse.Message) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessageItem(@Nullable MessageResponse.Message MessageItem) {
        // Keeps the message for getMessageItem; executeBindings below does not read it.
        this.mMessageItem = MessageItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Only clears the mask, so hasPendingBindings turns false after a pass. No view is
            // changed here.
            this.mDirtyFlags = 0;
        }
    }
}
