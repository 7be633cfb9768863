/*
 * Binds the email layout to a ProfileActivity click listener and exposes an editable email field,
 * a text view for the current address and the root layout. The inflate methods create a view tree
 * from profile_detail_email_layout and return its binding. The bind methods attach a binding to a
 * tree already inflated from that layout. Overloads without a component forward DataBindingUtil's
 * default component. Subclasses implement setClickListener, which writes the protected field
 * returned by getClickListener.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.R;
import ca.sollevex.free.activities.ProfileActivity;

public abstract class ProfileDetailEmailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText profileDetailEmail;

  @NonNull
  public final TextView profileDetailEmailCurrent;

  @NonNull
  public final LinearLayout profileDetailEmailLayout;

  /**
   * Listener made available to the layout; it stays null until setClickListener runs.
   */
  @Bindable
  protected ProfileActivity.ProfileClickListener mClickListener;

  /**
   * The views arrive already located by a subclass and are stored in final fields, so they cannot
   * change afterwards.
   */
  protected ProfileDetailEmailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText profileDetailEmail, TextView profileDetailEmailCurrent,
      LinearLayout profileDetailEmailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileDetailEmail = profileDetailEmail;
    this.profileDetailEmailCurrent = profileDetailEmailCurrent;
    this.profileDetailEmailLayout = profileDetailEmailLayout;
  }

  public abstract void setClickListener(@Nullable ProfileActivity.ProfileClickListener clickListener);

  @Nullable
  public ProfileActivity.ProfileClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ProfileDetailEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileDetailEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding through DataBindingUtil; when attachToRoot is
    // true the tree is added to root, otherwise root only provides layout params.
    return ViewDataBinding.<ProfileDetailEmailLayoutBinding>inflateInternal(inflater, R.layout.profile_detail_email_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileDetailEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileDetailEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the tree is returned detached and without a parent's layout
    // params.
    return ViewDataBinding.<ProfileDetailEmailLayoutBinding>inflateInternal(inflater, R.layout.profile_detail_email_layout, null, false, component);
  }

  public static ProfileDetailEmailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileDetailEmailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast holds because the
    // layout id decides the binding type.
    return (ProfileDetailEmailLayoutBinding)bind(component, view, R.layout.profile_detail_email_layout);
  }
}
