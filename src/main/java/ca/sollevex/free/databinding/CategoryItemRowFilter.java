/*
 * Declares the binding for the filter category row. It holds direct references to five views of
 * that layout and to the category currently bound to them. Static helpers either inflate the
 * layout or attach to a view that is already inflated, and callers get instances only through
 * them. The concrete subclass fills the view fields through the constructor and decides how a new
 * category reaches the views.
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

public abstract class CategoryItemRowFilter
  extends ViewDataBinding
{
  public final LinearLayout categoryItemRoot;
  public final ImageView checkBox;
  public final ImageView itemMainCategoryIcon;
  public final LinearLayout itemMainCategoryIconCard;
  public final TextView itemMainCategoryTitle;
  /**
   * Last category passed to setCategoryItem, read back by getCategoryItem. Nothing here rejects
   * null.
   */
  @Bindable
  protected CategoryResponse.Category mCategoryItem;
  
  protected CategoryItemRowFilter(Object bindingComponent, View root, int localFieldCount, LinearLayout categoryItemRoot, ImageView checkBox, ImageView itemMainCategoryIcon, LinearLayout itemMainCategoryIconCard, TextView itemMainCategoryTitle)
  {
    super(bindingComponent, root, localFieldCount);
    this.categoryItemRoot = categoryItemRoot;
    this.checkBox = checkBox;
    this.itemMainCategoryIcon = itemMainCategoryIcon;
    this.itemMainCategoryIconCard = itemMainCategoryIconCard;
    this.itemMainCategoryTitle = itemMainCategoryTitle;
  }
  
  /**
   * Binds an already inflated list_row_category_filter view using the process-wide default binding
   * component, by delegating to the deprecated overload below.
   */
  public static CategoryItemRowFilter bind(View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static CategoryItemRowFilter bind(View view, Object component)
  {
    // The cast assumes the view was inflated from list_row_category_filter, so the framework built
    // this binding type for it.
    return (CategoryItemRowFilter)bind(component, view, R.layout.list_row_category_filter);
  }
  
  public static CategoryItemRowFilter inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Inflates the row with the given parent, attaching it only when attachToParent is true; when it
   * is false, the parent still supplies layout parameters.
   */
  public static CategoryItemRowFilter inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static CategoryItemRowFilter inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component)
  {
    return ViewDataBinding.<CategoryItemRowFilter>inflateInternal(inflater, R.layout.list_row_category_filter, parent, attachToParent, component);
  }
  
  @Deprecated
  public static CategoryItemRowFilter inflate(LayoutInflater inflater, Object component)
  {
    // Passes no parent and no attach, so the returned root gets no layout parameters from a
    // container.
    return ViewDataBinding.<CategoryItemRowFilter>inflateInternal(inflater, R.layout.list_row_category_filter, null, false, component);
  }
  
  public CategoryResponse.Category getCategoryItem()
  {
    return this.mCategoryItem;
  }
  
  public abstract void setCategoryItem(CategoryResponse.Category categoryItem);
}
