/*
 * Gives typed access to the avatar-change dialog layout: its root container, a cancel image and a
 * save card. It declares no bindable variables, so it only holds view references for the code that
 * sets listeners or content. inflate builds the tree from dialog_change_profile_avatar, either
 * attached to a parent or detached. bind wraps a view already inflated from that layout. Each
 * short overload passes DataBindingUtil's default component to the longer one.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.R;

public abstract class DialogChangeProfileAvatarBinding extends ViewDataBinding {
  /**
   * The dialog's root view, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout ViewGroupDialogCreditContainer;

  @NonNull
  public final ImageView cancelAction;

  @NonNull
  public final CardView profileSaveToServer;

  protected DialogChangeProfileAvatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ViewGroupDialogCreditContainer, ImageView cancelAction,
      CardView profileSaveToServer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ViewGroupDialogCreditContainer = ViewGroupDialogCreditContainer;
    this.cancelAction = cancelAction;
    this.profileSaveToServer = profileSaveToServer;
  }

  @NonNull
  public static DialogChangeProfileAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChangeProfileAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to the inflater unchanged.
    return ViewDataBinding.<DialogChangeProfileAvatarBinding>inflateInternal(inflater, R.layout.dialog_change_profile_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeProfileAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChangeProfileAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is neither attached nor given a parent's layout
    // parameters.
    return ViewDataBinding.<DialogChangeProfileAvatarBinding>inflateInternal(inflater, R.layout.dialog_change_profile_avatar, null, false, component);
  }

  public static DialogChangeProfileAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeProfileAvatarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view; the cast holds only if it came from dialog_change_profile_avatar.
    return (DialogChangeProfileAvatarBinding)bind(component, view, R.layout.dialog_change_profile_avatar);
  }
}
