/*
 * Provides the typed handle for the store detail layout: it exposes the product RecyclerView,
 * keeps the current ServiceDetailViewModel, and offers static factories that either inflate the
 * layout or attach to a view that is already inflated. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.activity_service_detail, and the library's mapper supplies the
 * concrete subclass that finds the views. setViewModel is left to that subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.views.ServiceDetailViewModel;

/**
 * Generated base binding for activity_service_detail; it holds the ServiceDetailViewModel as a
 * bindable variable.
 */
public abstract class ActivityServiceDetailBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. Nothing in this binding sets an adapter on it, so callers
   * configure it directly.
   */
  @NonNull
  public final RecyclerView recyclerStoreProduct;

  /**
   * Read back by getViewModel. It stays null until a subclass's setViewModel writes it.
   */
  @Bindable
  protected ServiceDetailViewModel mViewModel;

  /**
   * The subclass finds the RecyclerView and passes it in here, together with the count of fields
   * it observes.
   */
  protected ActivityServiceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerStoreProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerStoreProduct = recyclerStoreProduct;
  }

  /**
   * Implementations store the model, observe it and request a rebind.
   */
  public abstract void setViewModel(@Nullable ServiceDetailViewModel viewModel);

  @Nullable
  public ServiceDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default component and delegates to the four-argument form.
   */
  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityServiceDetailBinding>inflateInternal(inflater, R.layout.activity_service_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivityServiceDetailBinding>inflateInternal(inflater, R.layout.activity_service_detail, null, false, component);
  }

  /**
   * Binds to a view that is already inflated, using the default component.
   */
  public static ActivityServiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_service_detail inflation, so that the
    // cast holds.
    return (ActivityServiceDetailBinding)bind(component, view, R.layout.activity_service_detail);
  }
}
