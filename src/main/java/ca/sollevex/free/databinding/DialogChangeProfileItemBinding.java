/*
 * Gives typed access to the profile-field dialog layout: a root container, a cancel image, a
 * progress bar, a title, an edit field inside a linear layout and a save card. There are no
 * bindable variables, so the title text, the entered text and the progress state are handled only
 * by code that holds these references. inflate builds the tree from dialog_change_profile_item.
 * bind wraps a view already inflated from it. Each short overload passes DataBindingUtil's default
 * component to the longer one.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.R;

public abstract class DialogChangeProfileItemBinding extends ViewDataBinding {
  /**
   * The dialog's root view, filled from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout ViewGroupDialogCreditContainer;

  @NonNull
  public final ImageView cancelAction;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Editable field whose text this binding neither reads nor writes.
   */
  @NonNull
  public final EditText profileET;

  @NonNull
  public final CardView profileSaveToServer;

  @NonNull
  public final TextView profileTitle;

  /**
   * Held for callers only; no binding here changes its visibility or progress.
   */
  @NonNull
  public final ProgressBar progressBar;

  protected DialogChangeProfileItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ViewGroupDialogCreditContainer, ImageView cancelAction,
      LinearLayout linearLayout, EditText profileET, CardView profileSaveToServer,
      TextView profileTitle, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ViewGroupDialogCreditContainer = ViewGroupDialogCreditContainer;
    this.cancelAction = cancelAction;
    this.linearLayout = linearLayout;
    this.profileET = profileET;
    this.profileSaveToServer = profileSaveToServer;
    this.profileTitle = profileTitle;
    this.progressBar = progressBar;
  }

  @NonNull
  public static DialogChangeProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChangeProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged; the tree joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogChangeProfileItemBinding>inflateInternal(inflater, R.layout.dialog_change_profile_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChangeProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<DialogChangeProfileItemBinding>inflateInternal(inflater, R.layout.dialog_change_profile_item, null, false, component);
  }

  public static DialogChangeProfileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeProfileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view from
    // dialog_change_profile_item.
    return (DialogChangeProfileItemBinding)bind(component, view, R.layout.dialog_change_profile_item);
  }
}
