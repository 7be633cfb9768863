/*
 * Binds the layout_profile_setting_help layout to a ProfileActivity.ProfileClickListener and
 * exposes its version-code TextView. The abstract class holds the listener field, the view
 * reference and static inflate and bind factories. Each factory resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_profile_setting_help, and
 * LayoutProfileSettingHelpBindingImpl attaches the help card click handlers. Callers obtain a
 * binding, then set the listener; handlers update on the next binding pass.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.R;
import ca.sollevex.free.activities.ProfileActivity;

public abstract class LayoutProfileSettingHelpBinding extends ViewDataBinding {
    /**
     * The view with id activity_profile_setting_version_code, supplied by the subclass. The
     * subclass's executeBindings never writes to it, so callers set its text directly.
     */
    @NonNull
    public final TextView activityProfileSettingVersionCode;
    @Bindable
    protected ProfileActivity.ProfileClickListener mClickListener;

    /**
     * The subclass passes the TextView it found by id as the extra argument.
     */
    protected LayoutProfileSettingHelpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView activityProfileSettingVersionCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityProfileSettingVersionCode = activityProfileSettingVersionCode;
    }

    /**
     * The subclass stores the value and requests a rebind that reapplies the three card handlers.
     */
    public abstract void setClickListener(@Nullable ProfileActivity.ProfileClickListener clickListener);

    @Nullable
    public ProfileActivity.ProfileClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view joins
     * root.
     */
    @NonNull
    public static LayoutProfileSettingHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutProfileSettingHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutProfileSettingHelpBinding>inflateInternal(inflater, R.layout.layout_profile_setting_help, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so no parent layout params apply.
     */
    @NonNull
    public static LayoutProfileSettingHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutProfileSettingHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutProfileSettingHelpBinding>inflateInternal(inflater, R.layout.layout_profile_setting_help, null, false, component);
    }
    /**
     * Wraps a view already inflated from layout_profile_setting_help; the base bind result is cast
     * to this type.
     */
    public static LayoutProfileSettingHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutProfileSettingHelpBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (LayoutProfileSettingHelpBinding)bind(component, view, R.layout.layout_profile_setting_help);
    }
}
