/*
 * Shows a chat room's customer avatar, customer name, listing title and listing image in four
 * header views, and updates each one separately. setChatRoomItem registers the room as observed
 * local field 0, so property changes the room reports reach onFieldChange, which turns each known
 * property into its own dirty bit. executeBindings takes and clears the bits under the lock. It
 * then rewrites only the views whose own bit, the whole-room bit or the full-rebind bit is set.
 * The message list, message field and send card are only handed to the superclass.
 */
package ca.sollevex.free.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.BR;
import ca.sollevex.free.R;
import ca.sollevex.free.model.ChatRoomResponse;

/**
 * Dirty bits: 0x1 is the whole room, 0x2 customerAvatar, 0x4 customerFullName, 0x8 listingTitle,
 * 0x10 listingImage, and 0x20 is a full rebind.
 */
public class ActivityChatBindingImpl extends ActivityChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 are filled by id; slots 0 to 4 hold the root and the four header views.
        sViewsWithIds.put(R.id.recyclerViewMessage, 5);
        sViewsWithIds.put(R.id.chatMessageET, 6);
        sViewsWithIds.put(R.id.cardViewSend, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field (index 0) is observed: the chat room.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the avatar, 2 the customer name, 3 the listing title and 4 the listing image,
        // matching how executeBindings writes them.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so a full rebind rewrites all
                // four header views.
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
        // 9 is the chatRoomItem variable id.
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
        // Runs before the field is stored so the previous room stops being observed and the new
        // one starts; setting null only drops the old registration.
        updateRegistration(0, ChatRoomItem);
        this.mChatRoomItem = ChatRoomItem;
        synchronized(this) {
            // Example: the whole-room bit 0x1 appears in all four masks (0x23, 0x25, 0x29, 0x31),
            // so setting a new room refreshes every header view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chatRoomItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed local, the chat room.
        switch (localFieldId) {
            case 0 :
                return onChangeChatRoomItem((ChatRoomResponse.ChatRoom) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatRoomItem(ChatRoomResponse.ChatRoom ChatRoomItem, int fieldId) {
        // BR._all means any property may have changed, so it is handled like setting the room
        // again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        else if (fieldId == BR.customerAvatar) {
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
        else if (fieldId == BR.listingTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.listingImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property of the room feeds no view here, so it causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chatRoomItemCustomerAvatar = null;
        java.lang.String chatRoomItemCustomerFullName = null;
        java.lang.String chatRoomItemListingTitle = null;
        java.lang.String chatRoomItemListingImage = null;
        // Read once so that all four values in this pass come from the same room.
        ChatRoomResponse.ChatRoom chatRoomItem = mChatRoomItem;

        // 0x3f covers all six bits, so any set bit leads into the reads below.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x23 combines the room, avatar and full-rebind bits; the same mask guards the
                // avatar write below.
                if (((dirtyFlags & 0x23L) != 0)) {
                        // With a null room each value stays null and is passed to the adapters as
                        // is.
                        if (chatRoomItem != null) {
                            // read chatRoomItem.customerAvatar
                            chatRoomItemCustomerAvatar = chatRoomItem.getCustomerAvatar();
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
                            // read chatRoomItem.listingTitle
                            chatRoomItemListingTitle = chatRoomItem.getListingTitle();
                        }
                }
                if (((dirtyFlags & 0x31L) != 0)) {
                        if (chatRoomItem != null) {
                            // read chatRoomItem.listingImage
                            chatRoomItemListingImage = chatRoomItem.getListingImage();
                        }
                }
        }
        // Example: a change to customerFullName alone sets 0x4. Since 0x4 & 0x25 is non-zero, the
        // name text is rewritten, while 0x4 & 0x23, 0x4 & 0x29 and 0x4 & 0x31 are all zero, so the
        // other three views keep their content.
        if ((dirtyFlags & 0x23L) != 0) {
            ChatRoomResponse.ChatRoom.setChatItemAvatar(this.mboundView1, chatRoomItemCustomerAvatar);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, chatRoomItemCustomerFullName);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, chatRoomItemListingTitle);
        }
        // 0x31 combines the room, listingImage and full-rebind bits, so only those three bits
        // replace the listing image.
        if ((dirtyFlags & 0x31L) != 0) {
            ChatRoomResponse.ChatRoom.setListingImageBack(this.mboundView4, chatRoomItemListingImage);
        }
    }
    /* flag mapping
        flag 0 (0x1L): chatRoomItem
        flag 1 (0x2L): chatRoomItem.customerAvatar
        flag 2 (0x4L): chatRoomItem.customerFullName
        flag 3 (0x8L): chatRoomItem.listingTitle
        flag 4 (0x10L): chatRoomItem.listingImage
        flag 5 (0x20L): null
    flag mapping end*/
}
