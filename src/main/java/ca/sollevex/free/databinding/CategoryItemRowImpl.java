/*
 * Drives the plain category row from a bound category. setCategoryItem and change events from the
 * registered category set bits in mDirtyFlags; the binding framework later runs executeBindings.
 * That pass writes the icon through the category's static icon setter and the title through
 * TextViewBindingAdapter. Every flag read and write happens under this object's monitor. The
 * constructor ends with invalidateAll so the first pass fills both views.
 */
package ca.sollevex.free.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ca.sollevex.free.BR;
import ca.sollevex.free.R;
import ca.sollevex.free.model.CategoryResponse;

public class CategoryItemRowImpl
  extends CategoryItemRow
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only the icon card is located by its ID, at slot 3.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(R.id.item_main_category_icon_card, 3);
  }
  
  public CategoryItemRowImpl(DataBindingComponent component, View view)
  {
    // Four slots: 0 is the LinearLayout root, 1 the icon, 2 the title and 3 the icon card.
    this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
  }
  
  private CategoryItemRowImpl(DataBindingComponent component, View view, Object[] bindings)
  {
    super(component, view, 1, (LinearLayout)bindings[0], (ImageView)bindings[1], (LinearLayout)bindings[3], (TextView)bindings[2]);
    // Here the root LinearLayout is itself the item root, so its mapping tag is cleared along with
    // the icon's and the title's.
    this.categoryItemRoot.setTag(null);
    this.itemMainCategoryIcon.setTag(null);
    this.itemMainCategoryTitle.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 0x8 alone marks a full refresh and overwrites any narrower pending bits.
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any set bit counts as pending, including the all-ones value held before the constructor
      // runs invalidateAll.
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object value)
  {
    if (BR.categoryItem == variableId)
    {
      setCategoryItem((CategoryResponse.Category)value);
      return true;
    }
    return false;
  }
  
  @Override
  public void setCategoryItem(CategoryResponse.Category categoryItem)
  {
    // Registers the new category in local slot 0 before storing it, so later property changes
    // route to onChangeCategoryItem.
    updateRegistration(0, categoryItem);
    this.mCategoryItem = categoryItem;
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.categoryItem);
    super.requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    if (localFieldId != 0) {
      return false;
    }
    return onChangeCategoryItem((CategoryResponse.Category)object, fieldId);
  }
  
  private boolean onChangeCategoryItem(CategoryResponse.Category categoryItem, int fieldId)
  {
    // _all means any property may have changed. It folds into the item bit 0x1, which both masks
    // in executeBindings include.
    if (fieldId == BR._all) {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
    if (fieldId == BR.categoryIcon) {
      synchronized (this)
      {
        this.mDirtyFlags |= 2L;
        return true;
      }
    }
    if (fieldId == BR.categoryTitle) {
      synchronized (this)
      {
        this.mDirtyFlags |= 4L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Read-and-clear under the lock keeps bits set during the view updates for the following
      // pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    CategoryResponse.Category categoryItem = this.mCategoryItem;
    String categoryIcon = null;
    String categoryTitle = null;
    // 0x1: item, 0x2: icon, 0x4: title, 0x8: invalidate all
    if ((dirtyFlags & 0xFL) != 0L)
    {
      // Replacing the item sets bit 1, and 1 & 0xB and 1 & 0xD are both non-zero, so both values
      // are read again. The getters run only for a non-null category.
      if (((dirtyFlags & 0xBL) != 0L) && (categoryItem != null)) {
        categoryIcon = categoryItem.getCategoryIcon();
      }
      if (((dirtyFlags & 0xDL) != 0L) && (categoryItem != null)) {
        categoryTitle = categoryItem.getCategoryTitle();
      }
    }
    if ((dirtyFlags & 0xBL) != 0L) {
      // Called whenever the icon bits are set, so with no category bound the icon setter receives
      // null.
      CategoryResponse.Category.setCategoryIcon(this.itemMainCategoryIcon, categoryIcon);
    }
    if ((dirtyFlags & 0xDL) != 0L) {
      TextViewBindingAdapter.setText(this.itemMainCategoryTitle, categoryTitle);
    }
  }
}
