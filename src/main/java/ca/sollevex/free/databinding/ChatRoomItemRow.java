/*
 * Connects the chat-room list row layout to a ChatRoomResponse.ChatRoom item and exposes the row's
 * five views as final fields, so callers can reach them without lookups. The static inflate
 * overloads build a new row from list_row_chat_rooms. The bind overloads wrap a view that was
 * already inflated from that layout. Each short overload passes DataBindingUtil's default
 * component to its longer form. The current item is kept in mChatRoomItem, and only the concrete
 * setter writes it, because replacing the item also has to schedule a view refresh.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.R;
import ca.sollevex.free.model.ChatRoomResponse;

public abstract class ChatRoomItemRow extends ViewDataBinding {
  @NonNull
  public final CardView chatRoomItemRoot;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final ImageView listingImageView;

  @NonNull
  public final TextView name;

  @Bindable
  protected ChatRoomResponse.ChatRoom mChatRoomItem;

  protected ChatRoomItemRow(Object _bindingComponent, View _root, int _localFieldCount,
      CardView chatRoomItemRoot, TextView count, TextView emailText, ImageView listingImageView,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRoomItemRoot = chatRoomItemRoot;
    this.count = count;
    this.emailText = emailText;
    this.listingImageView = listingImageView;
    this.name = name;
  }

  /**
   * Left abstract so the concrete class can register for the item's property changes and mark the
   * row for a refresh in the same call.
   */
  public abstract void setChatRoomItem(@Nullable ChatRoomResponse.ChatRoom chatRoomItem);

  @Nullable
  public ChatRoomResponse.ChatRoom getChatRoomItem() {
    return mChatRoomItem;
  }

  @NonNull
  public static ChatRoomItemRow inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRoomItemRow inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed unchanged to the inflater, so the row is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ChatRoomItemRow>inflateInternal(inflater, R.layout.list_row_chat_rooms, root, attachToRoot, component);
  }

  @NonNull
  public static ChatRoomItemRow inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRoomItemRow inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned row has no parent layout
    // parameters until a list or container adds it.
    return ViewDataBinding.<ChatRoomItemRow>inflateInternal(inflater, R.layout.list_row_chat_rooms, null, false, component);
  }

  public static ChatRoomItemRow bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomItemRow bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for this view, so the cast holds only for
    // a view inflated from list_row_chat_rooms.
    return (ChatRoomItemRow)bind(component, view, R.layout.list_row_chat_rooms);
  }
}
