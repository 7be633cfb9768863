/*
 * Defines the chat screen binding: final fields for the send card, the message field and the
 * message list, plus a bindable chat room that feeds the header. The subclass's setChatRoomItem
 * stores the room in mChatRoomItem and also registers for its changes. getChatRoomItem returns
 * whatever was set last. Static factories route to ViewDataBinding.inflateInternal or bind with
 * the activity_chat layout id.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.model.ChatRoomResponse;

/**
 * Binding for activity_chat: the conversation header bound to the chat room, the message list, the
 * message field and the send card.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewSend;

  @NonNull
  public final EditText chatMessageET;

  @NonNull
  public final RecyclerView recyclerViewMessage;

  /**
   * The room whose other party and listing the header shows.
   */
  @Bindable
  protected ChatRoomResponse.ChatRoom mChatRoomItem;

  /**
   * The three views come from slots filled by the subclass, which keeps the header views to
   * itself.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewSend,
      EditText chatMessageET,
      RecyclerView recyclerViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewSend = cardViewSend;
    this.chatMessageET = chatMessageET;
    this.recyclerViewMessage = recyclerViewMessage;
  }

  /**
   * Implemented by the subclass, which observes the room and schedules a rebind.
   */
  public abstract void setChatRoomItem(@Nullable ChatRoomResponse.ChatRoom chatRoomItem);

  /**
   * Returns null until a room is set, and again after null is set.
   */
  @Nullable
  public ChatRoomResponse.ChatRoom getChatRoomItem() {
    return mChatRoomItem;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching it to one.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  /**
   * Binds to a view inflated from activity_chat, using the default component.
   */
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
