/*
 * Declares the fragment_register views that code reaches directly: three text fields and the
 * binding of the included layout_facebook_google layout. It also declares the click listener
 * variable called by the register button. inflate builds the views through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view of that layout; both use the
 * default component unless one is passed. The subclass stores mClickListener and wires it to the
 * button.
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
import ca.sollevex.free.fragment.RegisterFragment;

/**
 * Binding for fragment_register: the name, email and password fields, the register button and the
 * included Facebook and Google buttons.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  /**
   * A whole binding object for the included layout rather than a plain view, so its own fields are
   * reached through it.
   */
  @NonNull
  public final LayoutFacebookGoogleBinding layoutFacebookGoogle;

  @NonNull
  public final EditText registerEmail;

  @NonNull
  public final EditText registerFullName;

  @NonNull
  public final EditText registerPassword;

  /**
   * Null until setClickListener runs; while it is null the subclass leaves the register button
   * without a click handler.
   */
  @Bindable
  protected RegisterFragment.RegisterClickListener mClickListener;

  /**
   * The view arguments come in the order email, full name, password, which is not the order of
   * their slots in the subclass.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutFacebookGoogleBinding layoutFacebookGoogle,
      EditText registerEmail,
      EditText registerFullName,
      EditText registerPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFacebookGoogle = layoutFacebookGoogle;
    this.registerEmail = registerEmail;
    this.registerFullName = registerFullName;
    this.registerPassword = registerPassword;
  }

  /**
   * Passing null removes the button's click handler on the next executeBindings.
   */
  public abstract void setClickListener(@Nullable RegisterFragment.RegisterClickListener clickListener);

  @Nullable
  public RegisterFragment.RegisterClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Inflates with root as the parent; the new view is added to root only if attachToRoot is true.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_register, using the default component.
   */
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
