/*
 * Shows a chat item's message in the row's single TextView. setChatHorItem and change events from
 * the registered item set bits in mDirtyFlags under this object's monitor: 0x1 for a new item, 0x2
 * for a message change and 0x4 for invalidate-all. executeBindings snapshots and clears those
 * bits, then writes the message text if any bit was set.
 */
package ca.sollevex.free.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ca.sollevex.free.BR;
import ca.sollevex.free.model.ChatHorItem;

public class ChatHorItemObjectImpl
  extends ChatHorItemObject
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No view is located by its ID, so both slots are filled without an ID map.
   */
  private static final SparseIntArray sViewsWithIds = null;
  private long mDirtyFlags = -1L;
  
  public ChatHorItemObjectImpl(DataBindingComponent component, View view)
  {
    // Two slots: 0 is the CardView root and 1 the message TextView.
    this(component, view, mapBindings(component, view, 2, sIncludes, sViewsWithIds));
  }
  
  private ChatHorItemObjectImpl(DataBindingComponent component, View view, Object[] bindings)
  {
    super(component, view, 1, (CardView)bindings[0], (TextView)bindings[1]);
    this.itemChatHorItem.setTag(null);
    this.itemProductDetailChat.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 0x4 marks a full refresh. With one target view, any bit leads to the same single
      // write.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object value)
  {
    // Returns true only for the chatHorItem variable, and false for others so the caller knows it
    // was not handled.
    if (BR.chatHorItem == variableId)
    {
      setChatHorItem((ChatHorItem)value);
      return true;
    }
    return false;
  }
  
  @Override
  public void setChatHorItem(ChatHorItem chatHorItem)
  {
    // Registers the new item in local slot 0, so message changes reach onChangeChatHorItem.
    updateRegistration(0, chatHorItem);
    this.mChatHorItem = chatHorItem;
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.chatHorItem);
    super.requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    if (localFieldId != 0) {
      return false;
    }
    return onChangeChatHorItem((ChatHorItem)object, fieldId);
  }
  
  private boolean onChangeChatHorItem(ChatHorItem chatHorItem, int fieldId)
  {
    if (fieldId == BR._all) {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
    // A message change sets bit 0x2, and any other property of the item returns false without
    // marking the row dirty.
    if (fieldId == BR.messageChatHorItem) {
      synchronized (this)
      {
        this.mDirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Clearing under the same lock as the setters keeps a concurrent change for the next pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ChatHorItem chatHorItem = this.mChatHorItem;
    String message = null;
    // 0x7 covers all three bits. For example, dirty value 2 gives 2 & 7 = 2, so the message is
    // re-read and written.
    long changedFlags = dirtyFlags & 0x7L;
    if ((changedFlags != 0L) && (chatHorItem != null)) {
      message = chatHorItem.getMessageChatHorItem();
    }
    if (changedFlags != 0L) {
      // With no item bound, the text is set to null.
      TextViewBindingAdapter.setText(this.itemProductDetailChat, message);
    }
  }
}
