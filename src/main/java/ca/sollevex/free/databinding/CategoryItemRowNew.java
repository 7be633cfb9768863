/*
 * Declares the binding for list_row_category_new. It exposes the row root, the icon and the title,
 * but no icon card or check box. Static helpers inflate that layout or bind an existing view of
 * it. The concrete subclass supplies the views through the constructor and implements
 * setCategoryItem.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.R;
import ca.sollevex.free.model.CategoryResponse;

public abstract class CategoryItemRowNew
  extends ViewDataBinding
{
  public final LinearLayout categoryItemRoot;
  public final ImageView itemMainCategoryIcon;
  public final TextView itemMainCategoryTitle;
  /**
   * Category most recently set through setCategoryItem, returned unchanged by getCategoryItem.
   */
  @Bindable
  protected CategoryResponse.Category mCategoryItem;
  
  protected CategoryItemRowNew(Object bindingComponent, View root, int localFieldCount, LinearLayout categoryItemRoot, ImageView itemMainCategoryIcon, TextView itemMainCategoryTitle)
  {
    super(bindingComponent, root, localFieldCount);
    this.categoryItemRoot = categoryItemRoot;
    this.itemMainCategoryIcon = itemMainCategoryIcon;
    this.itemMainCategoryTitle = itemMainCategoryTitle;
  }
  
  /**
   * Uses the default binding component; the view must come from list_row_category_new for the cast
   * in the overload below to hold.
   */
  public static CategoryItemRowNew bind(View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static CategoryItemRowNew bind(View view, Object component)
  {
    return (CategoryItemRowNew)bind(component, view, R.layout.list_row_category_new);
  }
  
  public static CategoryItemRowNew inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Inflates into the given parent, attaching only when attachToParent is true.
   */
  public static CategoryItemRowNew inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static CategoryItemRowNew inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component)
  {
    return ViewDataBinding.<CategoryItemRowNew>inflateInternal(inflater, R.layout.list_row_category_new, parent, attachToParent, component);
  }
  
  @Deprecated
  public static CategoryItemRowNew inflate(LayoutInflater inflater, Object component)
  {
    // Passes no parent and attachToParent false, so the root is left detached.
    return ViewDataBinding.<CategoryItemRowNew>inflateInternal(inflater, R.layout.list_row_category_new, null, false, component);
  }
  
  public CategoryResponse.Category getCategoryItem()
  {
    return this.mCategoryItem;
  }
  
  public abstract void setCategoryItem(CategoryResponse.Category categoryItem);
}
