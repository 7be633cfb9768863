/*
 * Declares the typed handle to the activity_edit_product layout. The photo list, title and
 * description fields and the gone check box are final view fields, and the product is a bindable
 * property whose setter a subclass implements. Each inflate and bind overload ends in the
 * library's inflateInternal or bind with this layout's id, and the shorter overloads pass the
 * default binding component.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.model.ProductsResponse;

/**
 * Binding for activity_edit_product: the listing's title, description, gone flag and photos.
 */
public abstract class ActivityEditProductBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView editProductGirdView;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final CheckBox markAsGoneCheckBox;

  /**
   * Holds the product last passed to the setter, possibly null, and the concrete binding reads it
   * on each pass.
   */
  @Bindable
  protected ProductsResponse.Product mProductItem;

  /**
   * The subclass has already located the four views; the base class only takes the count of
   * observed local fields.
   */
  protected ActivityEditProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView editProductGirdView, EditText etDesc, EditText etTitle, CheckBox markAsGoneCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editProductGirdView = editProductGirdView;
    this.etDesc = etDesc;
    this.etTitle = etTitle;
    this.markAsGoneCheckBox = markAsGoneCheckBox;
  }

  /**
   * Left abstract; the concrete binding registers the product for change events and schedules a
   * rebind.
   */
  public abstract void setProductItem(@Nullable ProductsResponse.Product productItem);

  @Nullable
  public ProductsResponse.Product getProductItem() {
    return mProductItem;
  }

  @NonNull
  public static ActivityEditProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<ActivityEditProductBinding>inflateInternal(inflater, R.layout.activity_edit_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from one.
    return ViewDataBinding.<ActivityEditProductBinding>inflateInternal(inflater, R.layout.activity_edit_product, null, false, component);
  }

  public static ActivityEditProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated activity_edit_product layout.
    return (ActivityEditProductBinding)bind(component, view, R.layout.activity_edit_product);
  }
}
