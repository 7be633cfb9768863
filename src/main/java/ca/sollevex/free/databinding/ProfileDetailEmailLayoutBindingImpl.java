/*
 * Concrete binding for the email layout: it finds the email field, the current-address text view
 * and the root, tags the root with itself and tracks whether a rebind is pending in a dirty-flag
 * word. The public constructor fills a view array with mapBindings and the private one casts its
 * slots into the parent's fields. Only the clickListener variable id is accepted by setVariable,
 * and executeBindings merely resets the flags.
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

public class ProfileDetailEmailLayoutBindingImpl extends ProfileDetailEmailLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Gives the current-address view slot 1 and the email field slot 2; slot 0 is the root, so the
    // array passed to mapBindings has 3 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profile_detail_email_current, 1);
    sViewsWithIds.put(R.id.profile_detail_email, 2);
  }

  public ProfileDetailEmailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ProfileDetailEmailLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 2 is the EditText and index 1 the TextView, matching the id map, so the slots are read
    // in reverse of their numbering; 0 means no observable fields.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Removes the tag mapBindings used on the root layout, then stores this binding as the root's
    // tag so bind can later return it.
    this.profileDetailEmailLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero value keeps hasPendingBindings true until executeBindings runs.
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
      // An object of the wrong type under this id throws ClassCastException from this cast.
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
    // No fields are observed, so this never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * All bits set marks the binding pending from the start; the constructor's invalidateAll later
   * sets it to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
