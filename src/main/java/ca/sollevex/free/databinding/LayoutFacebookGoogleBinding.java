/*
 * Binds the layout_facebook_google layout to a LoginRegisterActivity.ClickListener variable. The
 * abstract class holds the listener and offers static inflate and bind factories. Each factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.layout_facebook_google, and
 * LayoutFacebookGoogleBindingImpl does the actual wiring. Callers inflate or bind first, then call
 * setClickListener so the two login cards get their click handlers on the next binding pass.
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
import ca.sollevex.free.activities.LoginRegisterActivity;

public abstract class LayoutFacebookGoogleBinding extends ViewDataBinding {
    @Bindable
    protected LoginRegisterActivity.ClickListener mClickListener;

    protected LayoutFacebookGoogleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the value and marks it dirty, so the next binding pass reattaches the
     * card click handlers.
     */
    public abstract void setClickListener(@Nullable LoginRegisterActivity.ClickListener clickListener);

    @Nullable
    public LoginRegisterActivity.ClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot true the inflated view is added to
     * root.
     */
    @NonNull
    public static LayoutFacebookGoogleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFacebookGoogleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutFacebookGoogleBinding>inflateInternal(inflater, R.layout.layout_facebook_google, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so no parent layout params are applied.
     */
    @NonNull
    public static LayoutFacebookGoogleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFacebookGoogleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutFacebookGoogleBinding>inflateInternal(inflater, R.layout.layout_facebook_google, null, false, component);
    }
    /**
     * Wraps a view already inflated from layout_facebook_google, using the default component; the
     * base bind result is cast to this type.
     */
    public static LayoutFacebookGoogleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutFacebookGoogleBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutFacebookGoogleBinding)bind(component, view, R.layout.layout_facebook_google);
    }
}
