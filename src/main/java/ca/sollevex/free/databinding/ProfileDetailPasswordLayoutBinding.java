/*
 * Binds the password layout to a ProfileActivity click listener and exposes two editable fields,
 * for the password and its confirmation, plus the root layout. The inflate methods create a tree
 * from profile_detail_password_layout and return the binding for it. The bind methods attach a
 * binding to a tree already inflated from that layout. Overloads without a component forward
 * DataBindingUtil's default component. A subclass implements setClickListener, which stores the
 * protected field that getClickListener reads back.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.R;
import ca.sollevex.free.activities.ProfileActivity;

public abstract class ProfileDetailPasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText profileDetailPassword;

  @NonNull
  public final EditText profileDetailPasswordConfirm;

  @NonNull
  public final LinearLayout profileDetailPasswordLayout;

  /**
   * Listener made available to the layout; null until setClickListener stores one.
   */
  @Bindable
  protected ProfileActivity.ProfileClickListener mClickListener;

  /**
   * Keeps the views a subclass found in final fields, so a binding always refers to the same two
   * fields and root.
   */
  protected ProfileDetailPasswordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText profileDetailPassword, EditText profileDetailPasswordConfirm,
      LinearLayout profileDetailPasswordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileDetailPassword = profileDetailPassword;
    this.profileDetailPasswordConfirm = profileDetailPasswordConfirm;
    this.profileDetailPasswordLayout = profileDetailPasswordLayout;
  }

  public abstract void setClickListener(@Nullable ProfileActivity.ProfileClickListener clickListener);

  @Nullable
  public ProfileActivity.ProfileClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ProfileDetailPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileDetailPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding through DataBindingUtil; attachToRoot picks
    // whether the tree is added to root, which may be null.
    return ViewDataBinding.<ProfileDetailPasswordLayoutBinding>inflateInternal(inflater, R.layout.profile_detail_password_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileDetailPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileDetailPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached tree and no layout params from a parent.
    return ViewDataBinding.<ProfileDetailPasswordLayoutBinding>inflateInternal(inflater, R.layout.profile_detail_password_layout, null, false, component);
  }

  public static ProfileDetailPasswordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileDetailPasswordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an existing view of this layout; the layout id
    // guarantees the cast's type.
    return (ProfileDetailPasswordLayoutBinding)bind(component, view, R.layout.profile_detail_password_layout);
  }
}
