/*
 * Binds the notification-settings layout to a ProfileActivity click listener and exposes the root
 * layout plus four switches, for light, marking, sound and vibration. The inflate methods create a
 * tree from profile_detail_notification_layout and return its binding, either attached to a parent
 * or standalone. The bind methods wrap a tree already inflated from that layout. Overloads without
 * a component forward DataBindingUtil's default component. A subclass implements setClickListener,
 * which fills the protected field that getClickListener returns.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.R;
import ca.sollevex.free.activities.ProfileActivity;

public abstract class ProfileDetailNotificationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout profileDetailNotificationLayout;

  @NonNull
  public final Switch profileDetailNotificationSwitchLight;

  @NonNull
  public final Switch profileDetailNotificationSwitchMarking;

  @NonNull
  public final Switch profileDetailNotificationSwitchSound;

  @NonNull
  public final Switch profileDetailNotificationSwitchVibration;

  /**
   * Listener made available to the layout; null until a subclass's setClickListener stores one.
   */
  @Bindable
  protected ProfileActivity.ProfileClickListener mClickListener;

  /**
   * Stores the five views a subclass has located; as final fields they stay the same for the life
   * of the binding, and the parameter order here is alphabetical, not the order of the slots.
   */
  protected ProfileDetailNotificationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout profileDetailNotificationLayout,
      Switch profileDetailNotificationSwitchLight,
      Switch profileDetailNotificationSwitchMarking, Switch profileDetailNotificationSwitchSound,
      Switch profileDetailNotificationSwitchVibration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileDetailNotificationLayout = profileDetailNotificationLayout;
    this.profileDetailNotificationSwitchLight = profileDetailNotificationSwitchLight;
    this.profileDetailNotificationSwitchMarking = profileDetailNotificationSwitchMarking;
    this.profileDetailNotificationSwitchSound = profileDetailNotificationSwitchSound;
    this.profileDetailNotificationSwitchVibration = profileDetailNotificationSwitchVibration;
  }

  public abstract void setClickListener(@Nullable ProfileActivity.ProfileClickListener clickListener);

  @Nullable
  public ProfileActivity.ProfileClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ProfileDetailNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileDetailNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding via DataBindingUtil; root may be null, and
    // attachToRoot decides whether the tree joins it.
    return ViewDataBinding.<ProfileDetailNotificationLayoutBinding>inflateInternal(inflater, R.layout.profile_detail_notification_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileDetailNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileDetailNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false together return a detached tree that gets no parent layout params.
    return ViewDataBinding.<ProfileDetailNotificationLayoutBinding>inflateInternal(inflater, R.layout.profile_detail_notification_layout, null, false, component);
  }

  public static ProfileDetailNotificationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileDetailNotificationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an existing view of this layout; the cast depends on the layout id
    // choosing this binding class.
    return (ProfileDetailNotificationLayoutBinding)bind(component, view, R.layout.profile_detail_notification_layout);
  }
}
