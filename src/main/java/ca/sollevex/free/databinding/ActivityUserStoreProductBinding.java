/*
 * Declares the binding API for R.layout.activity_user_store_product. It exposes the layout's six
 * views as public final fields and keeps the bound StoreProduct in mProductItem. The static
 * inflate and bind factories create or attach an instance for that layout. The setProductItem
 * logic and the view updates live in ActivityUserStoreProductBindingImpl.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.model.StoreProductResponse;

public abstract class ActivityUserStoreProductBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RecyclerView recyclerProductImage;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final TextView tvMorePhoto;

  @NonNull
  public final TextView tvUpdate;

  @Bindable
  protected StoreProductResponse.StoreProduct mProductItem;

  /**
   * Only stores the view references that the subclass extracted from the layout.
   */
  protected ActivityUserStoreProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDesc, EditText etTitle, RecyclerView recyclerProductImage,
      Spinner spinnerCategory, TextView tvMorePhoto, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.etTitle = etTitle;
    this.recyclerProductImage = recyclerProductImage;
    this.spinnerCategory = spinnerCategory;
    this.tvMorePhoto = tvMorePhoto;
    this.tvUpdate = tvUpdate;
  }

  /**
   * Implementations must store the product, mark it dirty and request a rebind.
   */
  public abstract void setProductItem(@Nullable StoreProductResponse.StoreProduct productItem);

  @Nullable
  public StoreProductResponse.StoreProduct getProductItem() {
    return mProductItem;
  }

  @NonNull
  public static ActivityUserStoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads all supply DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserStoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot true, the new view is added
    // to root.
    return ViewDataBinding.<ActivityUserStoreProductBinding>inflateInternal(inflater, R.layout.activity_user_store_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserStoreProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserStoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is neither attached nor given layout params from a parent.
    return ViewDataBinding.<ActivityUserStoreProductBinding>inflateInternal(inflater, R.layout.activity_user_store_product, null, false, component);
  }

  public static ActivityUserStoreProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserStoreProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_user_store_product for the lookup and this cast to
    // succeed.
    return (ActivityUserStoreProductBinding)bind(component, view, R.layout.activity_user_store_product);
  }
}
