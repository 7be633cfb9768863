/*
 * Declares the binding API for R.layout.list_row_category. It exposes the row's root, icon, icon
 * holder and title as public final fields, and keeps the bound CategoryResponse.Category in
 * mCategoryItem. The static inflate and bind factories create or attach an instance. A concrete
 * subclass supplies setCategoryItem and the rebind logic.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.R;
import ca.sollevex.free.model.CategoryResponse;

public abstract class CategoryItemRow extends ViewDataBinding {
  @NonNull
  public final LinearLayout categoryItemRoot;

  @NonNull
  public final ImageView itemMainCategoryIcon;

  @NonNull
  public final LinearLayout itemMainCategoryIconCard;

  @NonNull
  public final TextView itemMainCategoryTitle;

  @Bindable
  protected CategoryResponse.Category mCategoryItem;

  protected CategoryItemRow(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout categoryItemRoot, ImageView itemMainCategoryIcon,
      LinearLayout itemMainCategoryIconCard, TextView itemMainCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryItemRoot = categoryItemRoot;
    this.itemMainCategoryIcon = itemMainCategoryIcon;
    this.itemMainCategoryIconCard = itemMainCategoryIconCard;
    this.itemMainCategoryTitle = itemMainCategoryTitle;
  }

  /**
   * Implementations must store the category and request a rebind.
   */
  public abstract void setCategoryItem(@Nullable CategoryResponse.Category categoryItem);

  @Nullable
  public CategoryResponse.Category getCategoryItem() {
    return mCategoryItem;
  }

  @NonNull
  public static CategoryItemRow inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryItemRow inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_row_category and returns its binding; attachToRoot decides whether the row is
    // added to root.
    return ViewDataBinding.<CategoryItemRow>inflateInternal(inflater, R.layout.list_row_category, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryItemRow inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryItemRow inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is not attached and takes no layout params from a
    // parent.
    return ViewDataBinding.<CategoryItemRow>inflateInternal(inflater, R.layout.list_row_category, null, false, component);
  }

  public static CategoryItemRow bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryItemRow bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of list_row_category for the lookup and this cast to succeed.
    return (CategoryItemRow)bind(component, view, R.layout.list_row_category);
  }
}
