/*
 * Wires the two cards of layout_facebook_google to the faceBookLogin and googleLogin methods of a
 * LoginRegisterActivity.ClickListener. setClickListener and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock and, if
 * either bit was set, reuses or creates one stub per card, points it at the current listener and
 * installs it as that card's OnClickListener. Each stub forwards onClick to one listener method,
 * so a new listener reaches the cards only after a binding pass runs.
 */
package ca.sollevex.free.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.BR;

public class LayoutFacebookGoogleBindingImpl extends LayoutFacebookGoogleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickListenerFaceBookLoginAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mClickListenerGoogleLoginAndroidViewViewOnClickListener;

    public LayoutFacebookGoogleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the three tagged views found by mapBindings: index 0 is the root
     * LinearLayout, and indexes 1 and 2 are the two cards. Passing 0 local fields means no
     * observable fields are tracked, which is why onFieldChange always returns false.
     */
    private LayoutFacebookGoogleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags used to locate these views are cleared once the views are captured in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first executeBindings sets both card listeners,
        // even to null when no listener was given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 forces a full refresh, and any pending 0x1 is
                // covered because executeBindings tests both bits with one mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, that is, between a setClickListener or invalidateAll and
     * the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.clickListener, so the caller knows the variable does
     * not belong to this layout; a value of the wrong type for that id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((ca.sollevex.free.activities.LoginRegisterActivity.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable ca.sollevex.free.activities.LoginRegisterActivity.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 records that the listener changed; the lock pairs with executeBindings,
            // which reads and clears the flags under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        // A rebind is only requested here, so the card listeners change when executeBindings runs,
        // not inline.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing in one locked step means a setClickListener arriving during
            // this pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ca.sollevex.free.activities.LoginRegisterActivity.ClickListener clickListener = mClickListener;
        OnClickListenerImpl clickListenerFaceBookLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickListenerGoogleLoginAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the listener bit and the full-refresh bit. For example, after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the stubs are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                // Each stub object is created once and then reused with the new listener. With a
                // null listener both local stubs stay null, so the cards below receive null
                // OnClickListeners and lose any earlier handlers.
                if (clickListener != null) {
                    // read clickListener::faceBookLogin
                    clickListenerFaceBookLoginAndroidViewViewOnClickListener = (((mClickListenerFaceBookLoginAndroidViewViewOnClickListener == null) ? (mClickListenerFaceBookLoginAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerFaceBookLoginAndroidViewViewOnClickListener).setValue(clickListener));
                    // read clickListener::googleLogin
                    clickListenerGoogleLoginAndroidViewViewOnClickListener = (((mClickListenerGoogleLoginAndroidViewViewOnClickListener == null) ? (mClickListenerGoogleLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickListenerGoogleLoginAndroidViewViewOnClickListener).setValue(clickListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(clickListenerFaceBookLoginAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(clickListenerGoogleLoginAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ca.sollevex.free.activities.LoginRegisterActivity.ClickListener value;
        /**
         * Stores the listener and returns this, or null when the listener is null, so the result
         * can be installed directly as the view's listener.
         */
        public OnClickListenerImpl setValue(ca.sollevex.free.activities.LoginRegisterActivity.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the listener's faceBookLogin.
            this.value.faceBookLogin(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but the click is forwarded to googleLogin.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ca.sollevex.free.activities.LoginRegisterActivity.ClickListener value;
        public OnClickListenerImpl1 setValue(ca.sollevex.free.activities.LoginRegisterActivity.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.googleLogin(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
