/*
 * Wires the login and register buttons to a LoginRegisterActivity.ClickListener and runs the
 * included Facebook and Google layout as a child binding. setClickListener stores the listener and
 * sets 0x2, invalidateAll sets 0x4 and also invalidates the child, and a whole-object event from
 * the child sets 0x1. When 0x2 or 0x4 is set, each button gets a reused adapter object that
 * forwards clicks to login or register, or null when no listener is set. Every pass ends by
 * running the child's pending bindings.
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

/**
 * Binding for activity_login_register: the two buttons open the login or the register tab through
 * the click listener; the included buttons take their own listener.
 */
public class ActivityLoginRegisterBindingImpl extends ActivityLoginRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total: root 0, login button 1, register button 2 and the included layout
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root holds the Facebook and Google buttons' layout at binding index 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_facebook_google"},
            new int[] {3},
            new int[] {R.layout.layout_facebook_google});

        // Every view here is reached through tags or the include, so none needs an id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickListenerLoginAndroidViewViewOnClickListener;
    /**
     * Each adapter object is created on first use and then kept, so a new listener only changes
     * the target it forwards to.
     */
    @Nullable
    private OnClickListenerImpl1 mClickListenerRegisterAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityLoginRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings also inflates the include's binding into slot 3, which the constructor casts
        // to LayoutFacebookGoogleBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoginRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field (index 0) is observed: the included Facebook and Google binding.
        super(bindingComponent, root, 1
            , (ca.sollevex.free.databinding.LayoutFacebookGoogleBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        // Makes this binding the parent of the included one, so the child's rebinds run from this
        // binding's passes.
        setContainedBinding(this.layoutFacebookGoogle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout.
        layoutFacebookGoogle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, since only this binding's pass runs
        // it.
        if (layoutFacebookGoogle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the clickListener variable id.
        if (BR.clickListener == variableId) {
            setClickListener((ca.sollevex.free.activities.LoginRegisterActivity.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable ca.sollevex.free.activities.LoginRegisterActivity.ClickListener ClickListener) {
        // The listener is not registered for change events; a new one takes effect only through
        // this setter's bit 0x2.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings observe under one lifecycle.
        layoutFacebookGoogle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFacebookGoogle((ca.sollevex.free.databinding.LayoutFacebookGoogleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutFacebookGoogle(ca.sollevex.free.databinding.LayoutFacebookGoogleBinding LayoutFacebookGoogle, int fieldId) {
        // Only a whole-object event counts. Its bit 0x1 lies outside the 0x6 mask, so it re-wires
        // no button and leads only to the child's pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ca.sollevex.free.activities.LoginRegisterActivity.ClickListener clickListener = mClickListener;
        android.view.View.OnClickListener clickListenerLoginAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickListenerRegisterAndroidViewViewOnClickListener = null;

        // 0x6 means a listener change or a full rebind. Example: after setClickListener the mask
        // is 0x2, so both buttons are re-wired, while a child event (0x1) skips them.
        if ((dirtyFlags & 0x6L) != 0) {
                // With no listener both locals stay null, and the buttons' click listeners are
                // removed.
                if (clickListener != null) {
                    // read clickListener::login
                    clickListenerLoginAndroidViewViewOnClickListener = (((mClickListenerLoginAndroidViewViewOnClickListener == null) ? (mClickListenerLoginAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerLoginAndroidViewViewOnClickListener).setValue(clickListener));
                    // read clickListener::register
                    clickListenerRegisterAndroidViewViewOnClickListener = (((mClickListenerRegisterAndroidViewViewOnClickListener == null) ? (mClickListenerRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickListenerRegisterAndroidViewViewOnClickListener).setValue(clickListener));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(clickListenerLoginAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(clickListenerRegisterAndroidViewViewOnClickListener);
        }
        // Runs on every pass, after this binding's own views, so the included layout's pending
        // changes land within the same pass.
        executeBindingsOn(layoutFacebookGoogle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ca.sollevex.free.activities.LoginRegisterActivity.ClickListener value;
        /**
         * Returns itself for a listener, or null for null, so the button gets no listener instead
         * of one with nothing to forward to.
         */
        public OnClickListenerImpl setValue(ca.sollevex.free.activities.LoginRegisterActivity.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the clicked view to the listener's login method.
            this.value.login(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ca.sollevex.free.activities.LoginRegisterActivity.ClickListener value;
        /**
         * Same contract as the login adapter: null in gives null out, so the button is left
         * without a listener.
         */
        public OnClickListenerImpl1 setValue(ca.sollevex.free.activities.LoginRegisterActivity.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the clicked view to the listener's register method.
            this.value.register(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): layoutFacebookGoogle
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
