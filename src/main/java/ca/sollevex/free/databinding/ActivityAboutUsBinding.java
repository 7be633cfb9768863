/*
 * Declares the typed binding for the activity_about_us layout. It exposes the layout's WebView as
 * a field and offers inflate and bind factories that all end in the ViewDataBinding helpers with
 * that layout id. The overloads without a component pass DataBindingUtil's default component on to
 * the deprecated overloads that take one.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.R;

/**
 * Binding for activity_about_us: the WebView that shows the chosen help page.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final WebView aboutWebView;

  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView aboutWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so one WebView serves for the whole life of the binding.
    this.aboutWebView = aboutWebView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, as with LayoutInflater.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to build the binding for a view that was already inflated.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
