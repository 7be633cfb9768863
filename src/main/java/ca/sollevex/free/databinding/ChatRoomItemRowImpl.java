/*
 * Keeps the chat-room row's views in step with its ChatRoom item through a bit mask of pending
 * changes. setChatRoomItem and the property callbacks set bits under the object's lock and ask for
 * a rebind. executeBindings then takes and clears the mask in one locked step and reads only the
 * item properties whose bits are set. It pushes those values into the matching views. Bit 0x1
 * marks a new item, 0x2 to 0x10 each mark one property (listing image, full name, email, unread
 * count), and 0x20 is the full-refresh bit that invalidateAll sets.
 */
package ca.sollevex.free.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.BR;
import ca.sollevex.free.model.ChatRoomResponse;

public class ChatRoomItemRowImpl extends ChatRoomItemRow {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // dirty flag
  private long mDirtyFlags = -1;

  public ChatRoomItemRowImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a five-slot array; with no id map and no
    // included layouts, every view is located by its binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ChatRoomItemRowImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, the observed item, which takes slot 0 in updateRegistration and
    // onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags that were used to locate the views during mapping, leaving each view's tag
    // free.
    this.chatRoomItemRoot.setTag(null);
    this.count.setTag(null);
    this.emailText.setTag(null);
    this.listingImageView.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // Starts from the full-refresh bit, so the first pass fills every view even if no item is ever
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x20 is in every per-view mask below and already forces
        // each view to refresh.
        mDirtyFlags = 0x20L;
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
    if (BR.chatRoomItem == variableId) {
      setChatRoomItem((ChatRoomResponse.ChatRoom) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChatRoomItem(@Nullable ChatRoomResponse.ChatRoom ChatRoomItem) {
    // Moves the change listener to the new item in slot 0, so its property notifications arrive in
    // onFieldChange.
    updateRegistration(0, ChatRoomItem);
    this.mChatRoomItem = ChatRoomItem;
    synchronized(this) {
      // 0x1 is in all four per-view masks, so a new item, or null, refreshes every view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.chatRoomItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered field; any other slot returns false, which means no
        // rebind.
        return onChangeChatRoomItem((ChatRoomResponse.ChatRoom) object, fieldId);
    }
    return false;
  }

  private boolean onChangeChatRoomItem(ChatRoomResponse.ChatRoom ChatRoomItem, int fieldId) {
    // BR._all means any property may have changed, so it falls back to the whole-item bit.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.listingImage) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.customerFullName) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.customerEmail) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.unreadMsgCount) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // An unlisted property id returns false, and the base class then skips the rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the mask under the lock means a change that arrives during the rest of
      // this pass sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stringValueOfChatRoomItemUnreadMsgCount = null;
    int chatRoomItemUnreadMsgCount = 0;
    java.lang.String chatRoomItemCustomerEmail = null;
    java.lang.String chatRoomItemListingImage = null;
    java.lang.String chatRoomItemCustomerFullName = null;
    ChatRoomResponse.ChatRoom chatRoomItem = mChatRoomItem;

    // 0x3f is the union of all six bits; if none is set, nothing is read.
    if ((dirtyFlags & 0x3fL) != 0) {



        // Each view's mask is 0x21 plus its own property bit: 0x23 for the image, 0x25 for the
        // name, 0x29 for the email and 0x31 for the count. For example, a lone unreadMsgCount
        // change leaves the mask at 0x10, so only the count view is read and written.
        if (((dirtyFlags & 0x23L) != 0)) {

            // With a null item the value stays null, and the view is then set from null.
            if (chatRoomItem != null) {
                // read chatRoomItem.listingImage
                chatRoomItemListingImage = chatRoomItem.getListingImage();
            }
        }
        if (((dirtyFlags & 0x25L) != 0)) {

            if (chatRoomItem != null) {
                // read chatRoomItem.customerFullName
                chatRoomItemCustomerFullName = chatRoomItem.getCustomerFullName();
            }
        }
        if (((dirtyFlags & 0x29L) != 0)) {

            if (chatRoomItem != null) {
                // read chatRoomItem.customerEmail
                chatRoomItemCustomerEmail = chatRoomItem.getCustomerEmail();
            }
        }
        // With a null item the count keeps its default of 0, so the count view shows "0" rather
        // than being cleared.
        if (((dirtyFlags & 0x31L) != 0)) {

            if (chatRoomItem != null) {
                // read chatRoomItem.unreadMsgCount
                chatRoomItemUnreadMsgCount = chatRoomItem.getUnreadMsgCount();
            }


                // read String.valueOf(chatRoomItem.unreadMsgCount)
                stringValueOfChatRoomItemUnreadMsgCount = java.lang.String.valueOf(chatRoomItemUnreadMsgCount);
        }
    }
    // Each write uses the same mask as its read, so a view is only written with a value computed
    // in this pass.
    if ((dirtyFlags & 0x31L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, stringValueOfChatRoomItemUnreadMsgCount);
    }
    if ((dirtyFlags & 0x29L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, chatRoomItemCustomerEmail);
    }
    if ((dirtyFlags & 0x23L) != 0) {

        // The image goes through a static method on ChatRoom, not a text adapter; a null path is
        // passed through to it unchanged.
        ChatRoomResponse.ChatRoom.setListingImage(this.listingImageView, chatRoomItemListingImage);
    }
    if ((dirtyFlags & 0x25L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, chatRoomItemCustomerFullName);
    }
  }
}
