/*
 * Declares the binding for the product-detail chat row: a CardView root, one TextView for the
 * message, and the bound ChatHorItem. Static helpers inflate list_row_product_detail_chat or bind
 * an existing view of it, with or without an explicit binding component. The subclass implements
 * setChatHorItem and keeps the text in step.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.R;
import ca.sollevex.free.model.ChatHorItem;

public abstract class ChatHorItemObject
  extends ViewDataBinding
{
  public final CardView itemChatHorItem;
  public final TextView itemProductDetailChat;
  /**
   * Chat item last set through setChatHorItem; getChatHorItem returns it as stored.
   */
  @Bindable
  protected ChatHorItem mChatHorItem;
  
  protected ChatHorItemObject(Object bindingComponent, View root, int localFieldCount, CardView itemChatHorItem, TextView itemProductDetailChat)
  {
    super(bindingComponent, root, localFieldCount);
    this.itemChatHorItem = itemChatHorItem;
    this.itemProductDetailChat = itemProductDetailChat;
  }
  
  public static ChatHorItemObject bind(View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ChatHorItemObject bind(View view, Object component)
  {
    // The cast holds only for views inflated from list_row_product_detail_chat.
    return (ChatHorItemObject)bind(component, view, R.layout.list_row_product_detail_chat);
  }
  
  public static ChatHorItemObject inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Attaches to the parent only when attachToParent is true.
   */
  public static ChatHorItemObject inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ChatHorItemObject inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component)
  {
    return ViewDataBinding.<ChatHorItemObject>inflateInternal(inflater, R.layout.list_row_product_detail_chat, parent, attachToParent, component);
  }
  
  @Deprecated
  public static ChatHorItemObject inflate(LayoutInflater inflater, Object component)
  {
    // Inflates detached, with no parent supplying layout parameters.
    return ViewDataBinding.<ChatHorItemObject>inflateInternal(inflater, R.layout.list_row_product_detail_chat, null, false, component);
  }
  
  public ChatHorItem getChatHorItem()
  {
    return this.mChatHorItem;
  }
  
  public abstract void setChatHorItem(ChatHorItem chatHorItem);
}
