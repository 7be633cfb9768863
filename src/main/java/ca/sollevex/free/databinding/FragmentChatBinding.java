/*
 * Gives typed access to the three fragment_chat views that carry ids, and the static ways to get a
 * binding for that layout. The inflate overloads create the views through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from that
 * layout. Both use the default component unless one is passed. No variables are declared, so
 * callers drive the list, the card and the progress bar through these fields directly.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;

/**
 * Binding for fragment_chat: one tab of the chat inbox, with its list, the no-result card and the
 * progress bar.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final CardView chatAllNoResultLayout;

  @NonNull
  public final RecyclerView chatAllRecycler;

  @NonNull
  public final ProgressBar chatProgressBar;

  /**
   * The fields are final and set once here from the views the subclass found in the layout.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView chatAllNoResultLayout,
      RecyclerView chatAllRecycler,
      ProgressBar chatProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatAllNoResultLayout = chatAllNoResultLayout;
    this.chatAllRecycler = chatAllRecycler;
    this.chatProgressBar = chatProgressBar;
  }

  /**
   * Inflates with root as the parent; the new view is added to root only if attachToRoot is true.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false; the caller attaches the view.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  /**
   * Wraps a view that already came from fragment_chat, using the default component.
   */
  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
