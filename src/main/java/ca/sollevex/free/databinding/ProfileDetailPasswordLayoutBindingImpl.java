/*
 * Concrete binding for the password layout: it finds both password fields and the root, tags the
 * root with itself and records in a dirty-flag word whether a rebind is pending. The public
 * constructor fills a three-slot view array through mapBindings, and the private constructor casts
 * those slots into the parent's fields. setVariable accepts only the clickListener id, and
 * executeBindings just resets the flags.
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

public class ProfileDetailPasswordLayoutBindingImpl extends ProfileDetailPasswordLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The password field takes slot 1 and the confirmation field slot 2; slot 0 is reserved for
    // the root, so mapBindings allocates 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profile_detail_password, 1);
    sViewsWithIds.put(R.id.profile_detail_password_confirm, 2);
  }

  public ProfileDetailPasswordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ProfileDetailPasswordLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Here the slots line up with the parent's parameters: 1 is the password, 2 the confirmation,
    // 0 the root; 0 fields are observed.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Drops the tag mapBindings read from the root, then stores this binding as the root's tag so
    // bind can recover it.
    this.profileDetailPasswordLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero value keeps hasPendingBindings true until executeBindings clears it.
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
      // A value of any other type under this id makes the cast throw ClassCastException.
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
    // With nothing observed, no field change can request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * All bits set makes the binding pending from creation; the constructor's invalidateAll sets it
   * to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
