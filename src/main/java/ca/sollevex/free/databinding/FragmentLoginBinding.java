/*
 * Declares the fragment_login views that code reaches directly, including the binding of the
 * included layout_facebook_google layout. It also declares the click listener variable that the
 * layout's controls call. inflate builds the views through ViewDataBinding.inflateInternal, and
 * bind wraps an existing view of the same layout; both use the default component unless one is
 * passed. The subclass sets mClickListener and wires it to the views.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.R;
import ca.sollevex.free.fragment.LoginFragment;

/**
 * Binding for fragment_login: the email and password fields, the show-password and log in controls
 * and the included Facebook and Google buttons.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * A whole binding object for the included layout rather than a plain view, so its own fields are
   * reached through it.
   */
  @NonNull
  public final LayoutFacebookGoogleBinding layoutFacebookGoogle;

  @NonNull
  public final EditText loginEditTextEmail;

  @NonNull
  public final EditText loginEditTextPassword;

  /**
   * Null until setClickListener runs; while it is null the subclass gives the bound views no click
   * handler.
   */
  @Bindable
  protected LoginFragment.LoginClickListener mClickListener;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutFacebookGoogleBinding layoutFacebookGoogle,
      EditText loginEditTextEmail,
      EditText loginEditTextPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFacebookGoogle = layoutFacebookGoogle;
    this.loginEditTextEmail = loginEditTextEmail;
    this.loginEditTextPassword = loginEditTextPassword;
  }

  /**
   * Passing null removes the click handlers on the next executeBindings.
   */
  public abstract void setClickListener(@Nullable LoginFragment.LoginClickListener clickListener);

  @Nullable
  public LoginFragment.LoginClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Inflates with root as the parent; the new view is added to root only if attachToRoot is true.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_login, using the default component.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
