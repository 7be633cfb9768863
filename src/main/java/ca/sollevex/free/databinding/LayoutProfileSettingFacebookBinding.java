/*
 * Binds the layout_profile_setting_facebook layout to a ProfileActivity.ProfileClickListener
 * variable. The abstract class keeps the listener field and its getter, and provides static
 * inflate and bind factories. Each factory resolves to ViewDataBinding.inflateInternal or bind
 * with R.layout.layout_profile_setting_facebook, while LayoutProfileSettingFacebookBindingImpl
 * applies the listener to the card. Callers obtain a binding first, then set the listener; it
 * takes effect on the next binding pass.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.R;
import ca.sollevex.free.activities.ProfileActivity;

public abstract class LayoutProfileSettingFacebookBinding extends ViewDataBinding {
    @Bindable
    protected ProfileActivity.ProfileClickListener mClickListener;

    protected LayoutProfileSettingFacebookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the listener, flags it dirty and requests a rebind, so the card handler
     * updates later, not immediately.
     */
    public abstract void setClickListener(@Nullable ProfileActivity.ProfileClickListener clickListener);

    @Nullable
    public ProfileActivity.ProfileClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Passes the default DataBindingComponent; attachToRoot decides whether the new view is added
     * to root.
     */
    @NonNull
    public static LayoutProfileSettingFacebookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutProfileSettingFacebookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutProfileSettingFacebookBinding>inflateInternal(inflater, R.layout.layout_profile_setting_facebook, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so no parent layout params apply to the new view.
     */
    @NonNull
    public static LayoutProfileSettingFacebookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutProfileSettingFacebookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutProfileSettingFacebookBinding>inflateInternal(inflater, R.layout.layout_profile_setting_facebook, null, false, component);
    }
    /**
     * Wraps a view already inflated from layout_profile_setting_facebook, using the default
     * component; the base bind result is cast to this type.
     */
    public static LayoutProfileSettingFacebookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutProfileSettingFacebookBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (LayoutProfileSettingFacebookBinding)bind(component, view, R.layout.layout_profile_setting_facebook);
    }
}
