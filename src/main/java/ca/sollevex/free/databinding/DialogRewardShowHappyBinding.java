/*
 * Gives typed access to the reward dialog layout: a root container, an icon image and a message
 * text. It declares no bindable variables, so the icon and message are set only by code that holds
 * these references. inflate builds the tree from dialog_reward_show_happy, either attached to a
 * parent or detached. bind wraps a view already inflated from that layout. Each short overload
 * passes DataBindingUtil's default component to the longer one.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.R;

public abstract class DialogRewardShowHappyBinding extends ViewDataBinding {
  /**
   * The dialog's root container view.
   */
  @NonNull
  public final ConstraintLayout ViewGroupDialogCreditContainer;

  @NonNull
  public final ImageView imageViewIcon;

  /**
   * Message text; this binding never writes it.
   */
  @NonNull
  public final TextView textViewMessage;

  protected DialogRewardShowHappyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ViewGroupDialogCreditContainer,
      ImageView imageViewIcon, TextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ViewGroupDialogCreditContainer = ViewGroupDialogCreditContainer;
    this.imageViewIcon = imageViewIcon;
    this.textViewMessage = textViewMessage;
  }

  @NonNull
  public static DialogRewardShowHappyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardShowHappyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to the inflater unchanged.
    return ViewDataBinding.<DialogRewardShowHappyBinding>inflateInternal(inflater, R.layout.dialog_reward_show_happy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardShowHappyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardShowHappyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and has no parent layout parameters.
    return ViewDataBinding.<DialogRewardShowHappyBinding>inflateInternal(inflater, R.layout.dialog_reward_show_happy, null, false, component);
  }

  public static DialogRewardShowHappyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardShowHappyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view inflated from
    // dialog_reward_show_happy.
    return (DialogRewardShowHappyBinding)bind(component, view, R.layout.dialog_reward_show_happy);
  }
}
