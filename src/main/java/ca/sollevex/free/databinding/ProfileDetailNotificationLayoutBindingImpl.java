/*
 * Concrete binding for the notification layout: it finds the root and four switches, tags the root
 * with itself and keeps a dirty-flag word that records a pending rebind. The public constructor
 * collects the views with mapBindings into a five-slot array, and the private constructor casts
 * each slot into the matching parent field. setVariable handles only the clickListener id;
 * executeBindings only clears the flags.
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

public class ProfileDetailNotificationLayoutBindingImpl extends ProfileDetailNotificationLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Assigns slots 1 to 4 to marking, vibration, light and sound in that order; slot 0 is the
    // root, so mapBindings gets an array size of 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profile_detail_notification_switch_marking, 1);
    sViewsWithIds.put(R.id.profile_detail_notification_switch_vibration, 2);
    sViewsWithIds.put(R.id.profile_detail_notification_switch_light, 3);
    sViewsWithIds.put(R.id.profile_detail_notification_switch_sound, 4);
  }

  public ProfileDetailNotificationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ProfileDetailNotificationLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent's order, so the slots are read as 0, then light at 3, marking at
    // 1, sound at 4 and vibration at 2.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.Switch) bindings[3]
        , (android.widget.Switch) bindings[1]
        , (android.widget.Switch) bindings[4]
        , (android.widget.Switch) bindings[2]
        );
    // Clears the root tag mapBindings relied on and records this binding on the root for later
    // bind calls.
    this.profileDetailNotificationLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means hasPendingBindings answers true until executeBindings.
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
      // The unchecked cast throws ClassCastException when the value is not a ProfileClickListener.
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
    // No fields are observed, so no change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * Every bit starts set, so a new binding is pending; invalidateAll in the constructor narrows
   * this to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
