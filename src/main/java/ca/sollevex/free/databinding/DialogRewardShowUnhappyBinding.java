/*
 * Provides the handle for the unhappy reward dialog. Its ConstraintLayout container, icon
 * ImageView and message TextView are exposed as final fields, set once in the constructor. Every
 * inflate and bind overload routes through ViewDataBinding with
 * R.layout.dialog_reward_show_unhappy and fills in the default binding component when none is
 * given. No variable is declared, so callers fill the icon and message themselves.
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

/**
 * Binding for dialog_reward_show_unhappy; like the happy dialog it holds only an icon, a message and
 * the container.
 */
public abstract class DialogRewardShowUnhappyBinding extends ViewDataBinding {
  /**
   * The dialog's root container; the subclass takes it from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout ViewGroupDialogCreditContainer;

  /**
   * The binding assigns no image, so callers set one.
   */
  @NonNull
  public final ImageView imageViewIcon;

  /**
   * Likewise exposed with no bound value.
   */
  @NonNull
  public final TextView textViewMessage;

  /**
   * The order is container, icon, message, and subclasses must pass the views in that order.
   */
  protected DialogRewardShowUnhappyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ViewGroupDialogCreditContainer,
      ImageView imageViewIcon,
      TextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ViewGroupDialogCreditContainer = ViewGroupDialogCreditContainer;
    this.imageViewIcon = imageViewIcon;
    this.textViewMessage = textViewMessage;
  }

  @NonNull
  public static DialogRewardShowUnhappyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardShowUnhappyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<DialogRewardShowUnhappyBinding>inflateInternal(inflater, R.layout.dialog_reward_show_unhappy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardShowUnhappyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardShowUnhappyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, leaving the caller to place getRoot().
    return ViewDataBinding.<DialogRewardShowUnhappyBinding>inflateInternal(inflater, R.layout.dialog_reward_show_unhappy, null, false, component);
  }

  public static DialogRewardShowUnhappyBinding bind(@NonNull View view) {
    // Attaches to an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardShowUnhappyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a dialog_reward_show_unhappy inflation.
    return (DialogRewardShowUnhappyBinding)bind(component, view, R.layout.dialog_reward_show_unhappy);
  }
}
