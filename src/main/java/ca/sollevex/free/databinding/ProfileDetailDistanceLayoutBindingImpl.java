/*
 * Concrete binding for the distance layout: it locates the three views, tags the root view with
 * itself and keeps a dirty-flag word that records whether a rebind is pending. The public
 * constructor collects the views with mapBindings and passes the array to the private one, which
 * casts each slot to the parent's fields. setVariable accepts only the clickListener id, and
 * executeBindings clears the flags without changing any view.
 */
package ca.sollevex.free.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.BR;
import ca.sollevex.free.R;
import ca.sollevex.free.activities.ProfileActivity;

public class ProfileDetailDistanceLayoutBindingImpl extends ProfileDetailDistanceLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each radio button's view id to its slot in the bindings array; slot 0 holds the root
    // layout, which is why mapBindings is asked for 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profile_detail_distance_radioGroup_mile, 1);
    sViewsWithIds.put(R.id.profile_detail_distance_radioGroup_kilometer, 2);
  }

  public ProfileDetailDistanceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ProfileDetailDistanceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the id map: index 2 is the kilometer button and index 1 the mile button, so
    // their order is swapped relative to the parent's parameters; the 0 means no observable fields
    // are tracked.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.RadioButton) bindings[1]
        );
    // Clears the tag mapBindings read from the root layout, then setRootTag stores this binding on
    // the root so a later bind call finds it.
    this.profileDetailDistanceLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings resets the
        // word to 0.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 10 is the generated variable id of clickListener
    if (BR.clickListener == variableId) {
      // The cast is unchecked, so an object of another type passed with this id throws
      // ClassCastException.
      setClickListener((ProfileActivity.ProfileClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable ProfileActivity.ProfileClickListener ClickListener) {
    this.mClickListener = ClickListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, so the binding counts as pending from construction; the
   * constructor's invalidateAll then replaces this with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
