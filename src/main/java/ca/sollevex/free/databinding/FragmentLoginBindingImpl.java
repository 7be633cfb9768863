/*
 * Connects the login layout's show-password text and log in button to the LoginClickListener, and
 * keeps the included layout_facebook_google binding as a child. setClickListener and invalidateAll
 * set bits in mDirtyFlags and ask for a rebind. executeBindings takes the bits under the lock,
 * refreshes the two click handlers when bit 0x2 or 0x4 is set, and then runs the child's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to the child
 * as well.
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
 * Binding for fragment_login: the show-password text and the log in button call the click listener;
 * the fields are read by it directly.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six entries, one per slot of the bindings array; only the root, index 0, holds an
        // include.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root holds the Facebook and Google buttons' layout at binding index 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_facebook_google"},
            new int[] {3},
            new int[] {R.layout.layout_facebook_google});

        // The two text fields have ids but no expressions, so they are found by id and placed at
        // slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginEditTextEmail, 4);
        sViewsWithIds.put(R.id.loginEditTextPassword, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickListenerShowPasswordAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mClickListenerLoginAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size: root, show-password text, log in button, included layout,
        // email and password.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field (index 0) is observed: the included Facebook and Google binding.
        super(bindingComponent, root, 1
            , (ca.sollevex.free.databinding.LayoutFacebookGoogleBinding) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.layoutFacebookGoogle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated along with this binding, so a full rebind also redraws the
        // included buttons.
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
        // Pending work in the child counts too, because executeBindings ends by running it.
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
            setClickListener((ca.sollevex.free.fragment.LoginFragment.LoginClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable ca.sollevex.free.fragment.LoginFragment.LoginClickListener ClickListener) {
        // The listener is not observed; it is only read at the next executeBindings.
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
        // The included binding gets the same owner, so lifecycle-aware data inside it follows the
        // same lifecycle.
        layoutFacebookGoogle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id returns false.
                return onChangeLayoutFacebookGoogle((ca.sollevex.free.databinding.LayoutFacebookGoogleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutFacebookGoogle(ca.sollevex.free.databinding.LayoutFacebookGoogleBinding LayoutFacebookGoogle, int fieldId) {
        // Only a change of every property on the child sets 0x1. That bit is outside the 0x6 mask,
        // so it never rebuilds the click handlers.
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
        ca.sollevex.free.fragment.LoginFragment.LoginClickListener clickListener = mClickListener;
        android.view.View.OnClickListener clickListenerShowPasswordAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickListenerLoginAndroidViewViewOnClickListener = null;

        // The 0x6 mask is the listener bit plus the full-rebind bit. For example, setClickListener
        // sets 0x2, and 0x2 & 0x6 is 2, so the handlers are rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null listener both handlers stay null, and setting null on the views
                // removes their click handling.
                if (clickListener != null) {
                    // read clickListener::showPassword
                    clickListenerShowPasswordAndroidViewViewOnClickListener = (((mClickListenerShowPasswordAndroidViewViewOnClickListener == null) ? (mClickListenerShowPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerShowPasswordAndroidViewViewOnClickListener).setValue(clickListener));
                    // read clickListener::login
                    clickListenerLoginAndroidViewViewOnClickListener = (((mClickListenerLoginAndroidViewViewOnClickListener == null) ? (mClickListenerLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickListenerLoginAndroidViewViewOnClickListener).setValue(clickListener));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(clickListenerShowPasswordAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(clickListenerLoginAndroidViewViewOnClickListener);
        }
        // Runs the included binding's pending work in the same pass, after this binding's own
        // views.
        executeBindingsOn(layoutFacebookGoogle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ca.sollevex.free.fragment.LoginFragment.LoginClickListener value;
        /**
         * One wrapper is cached per field and retargeted here, so a new listener needs no new
         * object. A null value makes setValue return null, which the view receives as no handler.
         */
        public OnClickListenerImpl setValue(ca.sollevex.free.fragment.LoginFragment.LoginClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to showPassword. The wrapper is only installed while value
            // is non-null, because setValue(null) returns null.
            this.value.showPassword(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ca.sollevex.free.fragment.LoginFragment.LoginClickListener value;
        public OnClickListenerImpl1 setValue(ca.sollevex.free.fragment.LoginFragment.LoginClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Follows the same pattern as OnClickListenerImpl, but forwards the clicked view to
            // login.
            this.value.login(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): layoutFacebookGoogle
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
