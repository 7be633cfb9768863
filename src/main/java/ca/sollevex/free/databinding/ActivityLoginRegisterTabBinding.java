/*
 * Declares the typed handle to the login and register tab layout. It exposes the CustomTab and
 * ViewPager found in the inflated views and holds the bound TabViewModelLoginRegister, while the
 * subclass supplies setViewModel and the rebinding. Callers get an instance through inflate or
 * bind. Each resolves to the activity_login_register_tab layout id and uses the default binding
 * component unless one is passed.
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
import androidx.viewpager.widget.ViewPager;

import ca.sollevex.free.R;
import ca.sollevex.free.views.CustomTab;
import ca.sollevex.free.views.TabViewModelLoginRegister;

/**
 * Binding for activity_login_register_tab: the Log In and Register tabs and their pager.
 */
public abstract class ActivityLoginRegisterTabBinding extends ViewDataBinding {
  @NonNull
  public final CustomTab tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read by getViewModel and written by setViewModel in the subclass; it stays null until a view
   * model is set.
   */
  @Bindable
  protected TabViewModelLoginRegister mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the two views arrive
   * already found in the inflated tree.
   */
  protected ActivityLoginRegisterTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTab tabs,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable TabViewModelLoginRegister viewModel);

  @Nullable
  public TabViewModelLoginRegister getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginRegisterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a null root with attachToRoot false returns a tree
    // that is not yet attached to any parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginRegisterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginRegisterTabBinding>inflateInternal(inflater, R.layout.activity_login_register_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginRegisterTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, the same as passing a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginRegisterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginRegisterTabBinding>inflateInternal(inflater, R.layout.activity_login_register_tab, null, false, component);
  }

  public static ActivityLoginRegisterTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginRegisterTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_login_register_tab layout.
    return (ActivityLoginRegisterTabBinding)bind(component, view, R.layout.activity_login_register_tab);
  }
}
