/*
 * Keeps the filter category row in step with its category. Setting a category, or a change the
 * category reports, only marks dirty bits; the data binding framework later calls executeBindings,
 * which pushes the icon and title to the views. The bits live in one long guarded by this object's
 * monitor, so changes from any thread fold together until the next pass clears them. The
 * constructor maps the layout's views once, stores them, and invalidates everything so the first
 * pass writes both values.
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

public class CategoryItemRowFilterImpl
  extends CategoryItemRowFilter
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view IDs to slots in the array that mapBindings returns; slots 3 to 5 are filled from
   * here.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with every bit set; the constructor's invalidateAll immediately replaces this with the
   * single 0x8 bit.
   */
  private long mDirtyFlags = -1L;
  private final CardView mboundView0;
  
  static
  {
    sViewsWithIds.put(R.id.categoryItemRoot, 3);
    sViewsWithIds.put(R.id.item_main_category_icon_card, 4);
    sViewsWithIds.put(R.id.checkBox, 5);
  }
  
  public CategoryItemRowFilterImpl(DataBindingComponent component, View view)
  {
    // Six slots: 0 is the CardView root, 1 the icon, 2 the title, and 3 to 5 come from
    // sViewsWithIds.
    this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds));
  }
  
  private CategoryItemRowFilterImpl(DataBindingComponent component, View view, Object[] bindings)
  {
    super(component, view, 1, (LinearLayout)bindings[3], (ImageView)bindings[5], (ImageView)bindings[1], (LinearLayout)bindings[4], (TextView)bindings[2]);
    // Clears the tags used to find these views during mapping; the views found by ID need no
    // clearing.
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
      // Assigns rather than ORs, so any pending item, icon or title bits collapse into the single
      // invalidate bit, whose masks in executeBindings cover both views.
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
    // Returns true only for the category variable, so the caller can tell that the ID was handled.
    // A value of another type fails on the cast.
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
    // Slot 0 now listens to the new category in place of any previous one, so its property changes
    // arrive in onFieldChange with localFieldId 0.
    updateRegistration(0, categoryItem);
    this.mCategoryItem = categoryItem;
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
    }
    // Observers of this binding hear of the new item first; requestRebind then schedules
    // executeBindings instead of running it now.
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
    // Maps a property ID to a dirty bit and returns true when a rebind is needed. An unrelated
    // property returns false and leaves the flags untouched.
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
      // Snapshot and clear under the lock, so a change that arrives while the views are being
      // updated sets fresh bits for the next pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    CategoryResponse.Category categoryItem = this.mCategoryItem;
    String categoryIcon = null;
    String categoryTitle = null;
    // 0x1: item, 0x2: icon, 0x4: title, 0x8: invalidate all
    if ((dirtyFlags & 0xFL) != 0L)
    {
      // The icon mask 0xB covers bits 1, 2 and 8. A title-only change (bit 4) gives 4 & 0xB = 0
      // and leaves the icon alone, while 4 & 0xD = 4 refreshes the title. With a null category
      // both values stay null, and the setters below still run with null.
      if (((dirtyFlags & 0xBL) != 0L) && (categoryItem != null)) {
        categoryIcon = categoryItem.getCategoryIcon();
      }
      if (((dirtyFlags & 0xDL) != 0L) && (categoryItem != null)) {
        categoryTitle = categoryItem.getCategoryTitle();
      }
    }
    if ((dirtyFlags & 0xBL) != 0L) {
      CategoryResponse.Category.setCategoryIcon(this.itemMainCategoryIcon, categoryIcon);
    }
    if ((dirtyFlags & 0xDL) != 0L) {
      TextViewBindingAdapter.setText(this.itemMainCategoryTitle, categoryTitle);
    }
  }
}
