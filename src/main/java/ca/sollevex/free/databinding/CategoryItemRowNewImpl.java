/*
 * Fills the new-style category row from a bound category. Setters and category change events set
 * dirty bits under this object's monitor, and executeBindings later consumes them to write the
 * icon and title. The layout root is a CardView held privately, while the row's LinearLayout is
 * found by its ID. The constructor clears view tags and invalidates so that the first pass writes
 * both views.
 */
package ca.sollevex.free.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ca.sollevex.free.BR;
import ca.sollevex.free.R;
import ca.sollevex.free.model.CategoryResponse;

public class CategoryItemRowNewImpl
  extends CategoryItemRowNew
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;
  /**
   * The CardView at slot 0, which is the layout root. The base class has no public field for it,
   * only this private reference.
   */
  private final CardView mboundView0;
  
  static
  {
    // Only the inner LinearLayout is located by its ID, at slot 3.
    sViewsWithIds.put(R.id.categoryItemRoot, 3);
  }
  
  public CategoryItemRowNewImpl(DataBindingComponent component, View view)
  {
    // Four slots: 0 is the CardView root, 1 the icon, 2 the title and 3 the categoryItemRoot
    // layout.
    this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
  }
  
  private CategoryItemRowNewImpl(DataBindingComponent component, View view, Object[] bindings)
  {
    // categoryItemRoot comes from slot 3, found by its ID, not from the root at slot 0.
    super(component, view, 1, (LinearLayout)bindings[3], (ImageView)bindings[1], (TextView)bindings[2]);
    this.itemMainCategoryIcon.setTag(null);
    this.itemMainCategoryTitle.setTag(null);
    this.mboundView0 = ((CardView)bindings[0]);
    this.mboundView0.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Sets only the invalidate bit 0x8; both executeBindings masks include it, so both views
      // refresh.
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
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
    // Moves the change listener in slot 0 to the new category, so changes on the old one stop
    // marking this row dirty.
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
    // Returns true for a property that maps to a bit: _all becomes 0x1, icon 0x2 and title 0x4.
    // Any other property returns false.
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
      // Taking and zeroing the bits together means two rebinds never apply the same change twice.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    CategoryResponse.Category categoryItem = this.mCategoryItem;
    String categoryIcon = null;
    String categoryTitle = null;
    // 0x1: item, 0x2: icon, 0x4: title, 0x8: invalidate all
    if ((dirtyFlags & 0xFL) != 0L)
    {
      // Dirty value 2, an icon change, gives 2 & 0xB = 2 and 2 & 0xD = 0, so only the icon getter
      // runs and the title view is left alone.
      if (((dirtyFlags & 0xBL) != 0L) && (categoryItem != null)) {
        categoryIcon = categoryItem.getCategoryIcon();
      }
      if (((dirtyFlags & 0xDL) != 0L) && (categoryItem != null)) {
        categoryTitle = categoryItem.getCategoryTitle();
      }
    }
    if ((dirtyFlags & 0xBL) != 0L) {
      // Runs even when no category is bound, passing null.
      CategoryResponse.Category.setCategoryIcon(this.itemMainCategoryIcon, categoryIcon);
    }
    if ((dirtyFlags & 0xDL) != 0L) {
      // TextViewBindingAdapter.setText receives null when there is no category, or when the
      // category returns null.
      TextViewBindingAdapter.setText(this.itemMainCategoryTitle, categoryTitle);
    }
  }
}
