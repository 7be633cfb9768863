/*
 * Connects the register button to the RegisterClickListener and keeps the included
 * layout_facebook_google binding as a child. setClickListener and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. executeBindings takes the bits under the lock and rebuilds the
 * button's click handler when 0x2 or 0x4 is set. It then runs the child's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to the child too.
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
 * Binding for fragment_register: the register button calls the click listener, which reads the
 * fields directly.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six entries, one per slot of the bindings array; only the root, index 0, holds an
        // include.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root holds the Facebook and Google buttons' layout at binding index 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_facebook_google"},
            new int[] {2},
            new int[] {R.layout.layout_facebook_google});

        // The three text fields have ids but no expressions, so they are found by id: full name at
        // 3, email at 4, password at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.registerFullName, 3);
        sViewsWithIds.put(R.id.registerEmail, 4);
        sViewsWithIds.put(R.id.registerPassword, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickListenerRegisterClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are 0 root, 1 register button, 2 included layout, 3 full name, 4 email, 5 password.
     * The base constructor takes email before full name, so slots 4 and 3 are passed in that
     * order; swapping them would put each field on the other's view.
     */
    private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field (index 0) is observed: the included Facebook and Google binding.
        super(bindingComponent, root, 1
            , (ca.sollevex.free.databinding.LayoutFacebookGoogleBinding) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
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
            setClickListener((ca.sollevex.free.fragment.RegisterFragment.RegisterClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable ca.sollevex.free.fragment.RegisterFragment.RegisterClickListener ClickListener) {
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
                return onChangeLayoutFacebookGoogle((ca.sollevex.free.databinding.LayoutFacebookGoogleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutFacebookGoogle(ca.sollevex.free.databinding.LayoutFacebookGoogleBinding LayoutFacebookGoogle, int fieldId) {
        // Only a change of every property on the child sets 0x1. That bit is outside the 0x6 mask,
        // so it leaves the button's handler alone.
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
        ca.sollevex.free.fragment.RegisterFragment.RegisterClickListener clickListener = mClickListener;
        android.view.View.OnClickListener clickListenerRegisterClickAndroidViewViewOnClickListener = null;

        // The 0x6 mask is the listener bit plus the full-rebind bit. The constructor's
        // invalidateAll sets 0x4, and 0x4 & 0x6 is 4, so the first pass sets the handler even if
        // no listener was given.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null listener the handler stays null, and setting null on the button
                // removes its click handling.
                if (clickListener != null) {
                    // read clickListener::registerClick
                    clickListenerRegisterClickAndroidViewViewOnClickListener = (((mClickListenerRegisterClickAndroidViewViewOnClickListener == null) ? (mClickListenerRegisterClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerRegisterClickAndroidViewViewOnClickListener).setValue(clickListener));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(clickListenerRegisterClickAndroidViewViewOnClickListener);
        }
        // Runs the included binding's pending work in the same pass, after the button.
        executeBindingsOn(layoutFacebookGoogle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ca.sollevex.free.fragment.RegisterFragment.RegisterClickListener value;
        /**
         * The cached wrapper is retargeted rather than recreated. A null value makes setValue
         * return null, which the button receives as no handler.
         */
        public OnClickListenerImpl setValue(ca.sollevex.free.fragment.RegisterFragment.RegisterClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to registerClick; the wrapper is only installed while
            // value is non-null.
            this.value.registerClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): layoutFacebookGoogle
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
