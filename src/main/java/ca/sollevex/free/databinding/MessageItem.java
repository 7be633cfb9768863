/*
 * Declares the view handles and the message variable for the list_row_chat row layout, and offers
 * static factories that build a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.list_row_chat, and every bind overload casts what
 * the base bind returns for a view that is already inflated. A concrete subclass fills the final
 * view fields through the protected constructor and supplies setMessageItem.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.R;
import ca.sollevex.free.model.MessageResponse;

public abstract class MessageItem extends ViewDataBinding {
    @NonNull
    public final CardView itemMessageCard;
    @NonNull
    public final ImageView itemMessageImage;
    @NonNull
    public final LinearLayout itemMessageLayout;
    @NonNull
    public final TextView itemMessageMSG;
    /**
     * Holds the message last given to setMessageItem, and getMessageItem returns it unchanged,
     * null included.
     */
    @Bindable
    protected MessageResponse.Message mMessageItem;

    /**
     * The views arrive already looked up, so these fields can stay final and non-null for the life
     * of the binding. _localFieldCount tells the base class how many observable objects it may
     * track.
     */
    protected MessageItem(Object _bindingComponent, View _root, int _localFieldCount, CardView itemMessageCard, ImageView itemMessageImage, LinearLayout itemMessageLayout, TextView itemMessageMSG) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMessageCard = itemMessageCard;
        this.itemMessageImage = itemMessageImage;
        this.itemMessageLayout = itemMessageLayout;
        this.itemMessageMSG = itemMessageMSG;
    }

    public abstract void setMessageItem(@Nullable MessageResponse.Message messageItem);

    @Nullable
    public MessageResponse.Message getMessageItem() {
        return mMessageItem;
    }

    @NonNull
    public static MessageItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component argument, the default one from DataBindingUtil is used. When
        // attachToRoot is false, root only supplies layout parameters and the row is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MessageItem>inflateInternal(inflater, R.layout.list_row_chat, root, attachToRoot, component);
    }

    @NonNull
    public static MessageItem inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageItem inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MessageItem>inflateInternal(inflater, R.layout.list_row_chat, null, false, component);
    }

    public static MessageItem bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageItem bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding to build for this view, and the cast
        // relies on that id being list_row_chat.
        return (MessageItem) bind(component, view, R.layout.list_row_chat);
    }
}
