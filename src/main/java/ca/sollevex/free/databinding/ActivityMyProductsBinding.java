/*
 * Declares the typed binding for activity_my_products, with the tab strip and the pager as final
 * fields and one bindable view model. The static inflate and bind overloads all resolve against
 * R.layout.activity_my_products. setViewModel is left to the concrete binding, which stores the
 * model in mViewModel and pushes its pager adapter into viewPager.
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
import ca.sollevex.free.views.TabViewModelMyProducts;

/**
 * Binding for activity_my_products: the Listing and Gone tabs of the user's products, fed by the
 * view model's pager adapter.
 */
public abstract class ActivityMyProductsBinding extends ViewDataBinding {
  @NonNull
  public final CustomTab tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Observed, so the pager gets the adapter once the view model has loaded the products.
   */
  @Bindable
  protected TabViewModelMyProducts mViewModel;

  /**
   * Both views arrive already found by the concrete binding and are kept as final references.
   */
  protected ActivityMyProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTab tabs,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  /**
   * In the concrete binding this also watches the model, so later pagerAdapter changes reach
   * viewPager.
   */
  public abstract void setViewModel(@Nullable TabViewModelMyProducts viewModel);

  @Nullable
  public TabViewModelMyProducts getViewModel() {
    // Returns the last model stored, or null before one has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityMyProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyProductsBinding>inflateInternal(inflater, R.layout.activity_my_products, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is returned detached.
    return ViewDataBinding.<ActivityMyProductsBinding>inflateInternal(inflater, R.layout.activity_my_products, null, false, component);
  }

  public static ActivityMyProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_my_products.
    return (ActivityMyProductsBinding)bind(component, view, R.layout.activity_my_products);
  }
}
