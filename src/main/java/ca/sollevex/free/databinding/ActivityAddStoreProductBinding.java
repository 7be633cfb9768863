/*
 * Exposes the six id-bearing views of the add-store-product screen as final fields: the title and
 * description fields, the category spinner, the product image list, and the more-photo and update
 * texts. Static factories either inflate the layout or attach to a view already built from it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with the
 * activity_add_store_product layout id, using the default binding component when none is given.
 * The concrete subclass supplies the views through the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;

/**
 * View handles of activity_add_store_product; the layout declares no variables.
 */
public abstract class ActivityAddStoreProductBinding extends ViewDataBinding {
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

  /**
   * Subclasses pass in the views already found in the layout; the references are set once and
   * never change.
   */
  protected ActivityAddStoreProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDesc, EditText etTitle, RecyclerView recyclerProductImage,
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
   * Uses the default binding component; attachToRoot decides whether the inflated root is added to
   * root.
   */
  @NonNull
  public static ActivityAddStoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddStoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddStoreProductBinding>inflateInternal(inflater, R.layout.activity_add_store_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityAddStoreProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddStoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddStoreProductBinding>inflateInternal(inflater, R.layout.activity_add_store_product, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_add_store_product, using the default component.
   */
  public static ActivityAddStoreProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddStoreProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddStoreProductBinding)bind(component, view, R.layout.activity_add_store_product);
  }
}
