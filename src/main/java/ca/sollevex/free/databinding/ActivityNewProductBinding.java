/*
 * Declares the typed binding for activity_new_product, exposing the product photo, the category
 * spinner, and the title and description fields as final references. It has no bindable variables,
 * so it only holds views that are found once at inflation. All inflate and bind overloads resolve
 * against R.layout.activity_new_product and differ only in parent, attach mode and component.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.R;

/**
 * Binding for activity_new_product: the photo, category, title and description of a new
 * listing.
 */
public abstract class ActivityNewProductBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final Spinner spinnerCategory;

  /**
   * The four views arrive already found by the concrete binding, and none of them may be null.
   */
  protected ActivityNewProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDesc,
      EditText etTitle,
      ImageView ivProductImage,
      Spinner spinnerCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.etTitle = etTitle;
    this.ivProductImage = ivProductImage;
    this.spinnerCategory = spinnerCategory;
  }

  @NonNull
  public static ActivityNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; root itself may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewProductBinding>inflateInternal(inflater, R.layout.activity_new_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, so the caller adds the root to its window.
    return ViewDataBinding.<ActivityNewProductBinding>inflateInternal(inflater, R.layout.activity_new_product, null, false, component);
  }

  public static ActivityNewProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_new_product for the cast to hold.
    return (ActivityNewProductBinding)bind(component, view, R.layout.activity_new_product);
  }
}
