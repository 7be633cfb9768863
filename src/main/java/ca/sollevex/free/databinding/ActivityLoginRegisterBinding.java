/*
 * Declares the typed handle to the activity_login_register layout. The included Facebook and
 * Google layout is a child binding field, and a LoginRegisterActivity.ClickListener is a bindable
 * property whose setter a subclass implements. Each inflate and bind overload ends in the
 * library's inflateInternal or bind with this layout's id, and the shorter overloads pass the
 * default binding component.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.R;
import ca.sollevex.free.activities.LoginRegisterActivity;

/**
 * Binding for activity_login_register: the log in and register buttons and the included Facebook and
 * Google buttons, which get their own click listener through layoutFacebookGoogle.
 */
public abstract class ActivityLoginRegisterBinding extends ViewDataBinding {
  /**
   * This is the included layout's own binding object, so its views and variables are reached
   * through it rather than through this class.
   */
  @NonNull
  public final LayoutFacebookGoogleBinding layoutFacebookGoogle;

  /**
   * Holds the listener last passed to the setter, possibly null; the concrete binding reads it
   * when wiring the buttons.
   */
  @Bindable
  protected LoginRegisterActivity.ClickListener mClickListener;

  /**
   * The subclass passes the child binding it created for the included layout.
   */
  protected ActivityLoginRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutFacebookGoogleBinding layoutFacebookGoogle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFacebookGoogle = layoutFacebookGoogle;
  }

  /**
   * Left abstract; the concrete binding stores the listener and schedules a rebind.
   */
  public abstract void setClickListener(@Nullable LoginRegisterActivity.ClickListener clickListener);

  @Nullable
  public LoginRegisterActivity.ClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<ActivityLoginRegisterBinding>inflateInternal(inflater, R.layout.activity_login_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from one.
    return ViewDataBinding.<ActivityLoginRegisterBinding>inflateInternal(inflater, R.layout.activity_login_register, null, false, component);
  }

  public static ActivityLoginRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated activity_login_register layout.
    return (ActivityLoginRegisterBinding)bind(component, view, R.layout.activity_login_register);
  }
}
