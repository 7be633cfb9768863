/*
 * Binds the distance-unit layout to a ProfileActivity click listener and exposes its root layout
 * and two radio buttons as typed fields. The static inflate methods build a new view tree from the
 * profile_detail_distance_layout resource and return a binding for it. The bind methods attach a
 * binding to a view tree that already exists. Overloads without a component pass DataBindingUtil's
 * default component on to the fuller overload. A subclass supplies setClickListener, and
 * getClickListener reads the protected field that setter writes.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.R;
import ca.sollevex.free.activities.ProfileActivity;

public abstract class ProfileDetailDistanceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout profileDetailDistanceLayout;

  @NonNull
  public final RadioButton profileDetailDistanceRadioGroupKilometer;

  @NonNull
  public final RadioButton profileDetailDistanceRadioGroupMile;

  /**
   * Listener made available to the layout; it is null until setClickListener stores one, and
   * getClickListener returns it unchanged.
   */
  @Bindable
  protected ProfileActivity.ProfileClickListener mClickListener;

  /**
   * Receives views a subclass has already located in the tree; the fields are final, so each
   * binding keeps the same three views for its whole life.
   */
  protected ProfileDetailDistanceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout profileDetailDistanceLayout,
      RadioButton profileDetailDistanceRadioGroupKilometer,
      RadioButton profileDetailDistanceRadioGroupMile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileDetailDistanceLayout = profileDetailDistanceLayout;
    this.profileDetailDistanceRadioGroupKilometer = profileDetailDistanceRadioGroupKilometer;
    this.profileDetailDistanceRadioGroupMile = profileDetailDistanceRadioGroupMile;
  }

  public abstract void setClickListener(@Nullable ProfileActivity.ProfileClickListener clickListener);

  @Nullable
  public ProfileActivity.ProfileClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ProfileDetailDistanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileDetailDistanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and has DataBindingUtil build the matching binding;
    // attachToRoot decides whether the new tree is added to root, which may be null.
    return ViewDataBinding.<ProfileDetailDistanceLayoutBinding>inflateInternal(inflater, R.layout.profile_detail_distance_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileDetailDistanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileDetailDistanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and gets no layout params
    // from any parent.
    return ViewDataBinding.<ProfileDetailDistanceLayoutBinding>inflateInternal(inflater, R.layout.profile_detail_distance_layout, null, false, component);
  }

  public static ProfileDetailDistanceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileDetailDistanceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout; the cast relies
    // on the layout id selecting this binding type.
    return (ProfileDetailDistanceLayoutBinding)bind(component, view, R.layout.profile_detail_distance_layout);
  }
}
