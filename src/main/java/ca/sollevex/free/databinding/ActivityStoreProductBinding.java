/*
 * Provides the handle for the store product screen. The image slider, a related-products
 * RecyclerView, six text views and three containers are exposed as final fields, and the shown
 * StoreProduct is held as a bindable variable. Each static inflate and bind overload reaches
 * ViewDataBinding with R.layout.activity_store_product. Subclasses supply the views through the
 * constructor and implement setProductStore.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.model.StoreProductResponse;

import com.smarteist.autoimageslider.SliderView;

/**
 * Generated base binding for activity_store_product; it holds the shown StoreProduct as the
 * bindable productStore variable.
 */
public abstract class ActivityStoreProductBinding extends ViewDataBinding {
  /**
   * A SliderView from the autoimageslider library. This class only holds it, so callers set its
   * adapter and images.
   */
  @NonNull
  public final SliderView productImageSlider;

  /**
   * Nothing here sets an adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerRelatedProducts;

  /**
   * textView10 to textView15 are bare references; this class assigns them no values.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  /**
   * view, view2 and view3 are exposed to callers, with no binding logic attached here.
   */
  @NonNull
  public final LinearLayout view;

  @NonNull
  public final LinearLayout view2;

  @NonNull
  public final LinearLayout view3;

  /**
   * Stays null until a subclass stores a value; getProductStore returns it exactly as stored.
   */
  @Bindable
  protected StoreProductResponse.StoreProduct mProductStore;

  /**
   * The order is slider, recycler, six texts, then three containers. Subclasses must keep this
   * order, because same-typed arguments can be swapped without any compile error.
   */
  protected ActivityStoreProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SliderView productImageSlider, RecyclerView recyclerRelatedProducts, TextView textView10,
      TextView textView11, TextView textView12, TextView textView13, TextView textView14,
      TextView textView15, LinearLayout view, LinearLayout view2, LinearLayout view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImageSlider = productImageSlider;
    this.recyclerRelatedProducts = recyclerRelatedProducts;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Left to the subclass; this class only declares the storage field.
   */
  public abstract void setProductStore(@Nullable StoreProductResponse.StoreProduct productStore);

  @Nullable
  public StoreProductResponse.StoreProduct getProductStore() {
    return mProductStore;
  }

  @NonNull
  public static ActivityStoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true, the new tree is added to root.
    return ViewDataBinding.<ActivityStoreProductBinding>inflateInternal(inflater, R.layout.activity_store_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller adds getRoot() to its container.
    return ViewDataBinding.<ActivityStoreProductBinding>inflateInternal(inflater, R.layout.activity_store_product, null, false, component);
  }

  public static ActivityStoreProductBinding bind(@NonNull View view) {
    // Attaches to an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_store_product inflation.
    return (ActivityStoreProductBinding)bind(component, view, R.layout.activity_store_product);
  }
}
