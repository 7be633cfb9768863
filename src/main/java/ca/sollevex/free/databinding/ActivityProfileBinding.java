/*
 * Declares the view fields and bindable variables of the profile screen and the static ways to
 * obtain a binding for the activity_profile layout. Callers either inflate the layout through one
 * of the inflate overloads or bind an existing view, and every path ends in ViewDataBinding with
 * this layout id. The constructor stores views and nested bindings handed in by a subclass;
 * setting the user info and click handler is left to that subclass, while the getters here return
 * the last stored value. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.R;
import ca.sollevex.free.activities.ProfileActivity;
import ca.sollevex.free.model.UserInfo;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView languageSelection;

  @NonNull
  public final ImageView profileAvatar;

  /**
   * Included sub-layouts are exposed as their own binding objects, so their views are reached
   * through these fields rather than directly.
   */
  @NonNull
  public final ProfileDetailDistanceLayoutBinding profileDetailDistance;

  @NonNull
  public final ProfileDetailEmailLayoutBinding profileDetailEmail;

  @NonNull
  public final ProfileDetailNotificationLayoutBinding profileDetailNotification;

  @NonNull
  public final ProfileDetailPasswordLayoutBinding profileDetailPassword;

  @NonNull
  public final TextView profileDetailProfileDistanceSubtitle;

  @NonNull
  public final TextView profileDetailProfileLocationSubtitle;

  @NonNull
  public final LayoutProfileSettingFacebookBinding profileFacebook;

  @NonNull
  public final LayoutProfileSettingHelpBinding profileHelp;

  @NonNull
  public final LinearLayout profileSettingLayout;

  @NonNull
  public final TextView profileSubtitleEmail;

  @NonNull
  public final TextView profileSubtitleName;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  /**
   * Both variables are protected so the concrete setters can store them; they stay null until set,
   * and the getters below then return null.
   */
  @Bindable
  protected UserInfo mUserInfo;

  @Bindable
  protected ProfileActivity.ProfileClickListener mClickListener;

  /**
   * _localFieldCount is passed to the base class, which uses it to size the number of observed
   * variables for this layout.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView languageSelection, ImageView profileAvatar,
      ProfileDetailDistanceLayoutBinding profileDetailDistance,
      ProfileDetailEmailLayoutBinding profileDetailEmail,
      ProfileDetailNotificationLayoutBinding profileDetailNotification,
      ProfileDetailPasswordLayoutBinding profileDetailPassword,
      TextView profileDetailProfileDistanceSubtitle,
      TextView profileDetailProfileLocationSubtitle,
      LayoutProfileSettingFacebookBinding profileFacebook,
      LayoutProfileSettingHelpBinding profileHelp, LinearLayout profileSettingLayout,
      TextView profileSubtitleEmail, TextView profileSubtitleName, TextView textView19,
      TextView textView20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageSelection = languageSelection;
    this.profileAvatar = profileAvatar;
    this.profileDetailDistance = profileDetailDistance;
    this.profileDetailEmail = profileDetailEmail;
    this.profileDetailNotification = profileDetailNotification;
    this.profileDetailPassword = profileDetailPassword;
    this.profileDetailProfileDistanceSubtitle = profileDetailProfileDistanceSubtitle;
    this.profileDetailProfileLocationSubtitle = profileDetailProfileLocationSubtitle;
    this.profileFacebook = profileFacebook;
    this.profileHelp = profileHelp;
    this.profileSettingLayout = profileSettingLayout;
    this.profileSubtitleEmail = profileSubtitleEmail;
    this.profileSubtitleName = profileSubtitleName;
    this.textView19 = textView19;
    this.textView20 = textView20;
  }

  /**
   * Concrete subclasses decide how storing the user info marks the layout for rebinding.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  public abstract void setClickListener(@Nullable ProfileActivity.ProfileClickListener clickListener);

  @Nullable
  public ProfileActivity.ProfileClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default component; with attachToRoot false, root is only used for layout parameters
   * and the returned root view is not added to it.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast to ActivityProfileBinding is done by the type argument of inflateInternal, so the
    // layout id must belong to this binding.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the caller must add the root view to a hierarchy.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes null root and false attachToRoot, which is what the one-argument inflate relies on.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, bindingComponent);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view; the cast assumes the view was inflated from
    // activity_profile.
    return (ActivityProfileBinding)bind(bindingComponent, view, R.layout.activity_profile);
  }
}
