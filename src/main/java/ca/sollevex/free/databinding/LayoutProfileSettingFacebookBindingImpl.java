/*
 * Connects the card in layout_profile_setting_facebook to the faceBook method of a
 * ProfileActivity.ProfileClickListener. Setting the listener or calling invalidateAll sets a dirty
 * bit and requests a rebind. executeBindings then clears the bits under the lock and installs a
 * reusable OnClickListenerImpl stub, pointed at the current listener, on the inner card. A
 * listener change reaches the card only after such a binding pass.
 */
package ca.sollevex.free.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.BR;

public class LayoutProfileSettingFacebookBindingImpl extends LayoutProfileSettingFacebookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickListenerFaceBookAndroidViewViewOnClickListener;

    public LayoutProfileSettingFacebookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are expected: slot 0 is the outer card and slot 1 is the clickable
        // inner card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * 0 local fields means no observables are tracked, so onFieldChange has nothing to handle.
     */
    private LayoutProfileSettingFacebookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only the 0x2 full-refresh bit set, so the first pass installs the card listener,
        // or null when no listener exists yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since bit 0x2 alone already makes executeBindings
                // refresh everything that 0x1 would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
     * Accepts only BR.clickListener and returns false for any other id; a value of the wrong type
     * for that id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((ca.sollevex.free.activities.ProfileActivity.ProfileClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable ca.sollevex.free.activities.ProfileActivity.ProfileClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 marks a listener change; it is set under the same lock that executeBindings
            // uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and resets the flags atomically, so a change made during this pass sets a new bit
        // rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ca.sollevex.free.activities.ProfileActivity.ProfileClickListener clickListener = mClickListener;
        OnClickListenerImpl clickListenerFaceBookAndroidViewViewOnClickListener = null;

        // Either bit triggers the refresh; with flags 0x1 after a setClickListener, 0x1 & 0x3 = 1,
        // so the listener is reapplied.
        if ((dirtyFlags & 0x3L) != 0) {
                // The stub is created once and then reused. A null listener leaves the local stub
                // null, so the card's click handler is removed.
                if (clickListener != null) {
                    // read clickListener::faceBook
                    clickListenerFaceBookAndroidViewViewOnClickListener = (((mClickListenerFaceBookAndroidViewViewOnClickListener == null) ? (mClickListenerFaceBookAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerFaceBookAndroidViewViewOnClickListener).setValue(clickListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only mboundView1 gets a handler; mboundView0 is held but never given a listener.
            this.mboundView1.setOnClickListener(clickListenerFaceBookAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ca.sollevex.free.activities.ProfileActivity.ProfileClickListener value;
        /**
         * Returns null for a null listener so the caller can pass the result straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(ca.sollevex.free.activities.ProfileActivity.ProfileClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the listener's faceBook method.
            this.value.faceBook(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
