/*
 * Connects three cards of layout_profile_setting_help to the aboutUs, privacyPolice and
 * termAndCondition methods of a ProfileActivity.ProfileClickListener. It also finds the
 * version-code TextView by id. setClickListener and invalidateAll set dirty bits and request a
 * rebind. executeBindings clears the bits under the lock and, when either bit was set, points one
 * reusable stub per card at the current listener and installs the stubs as the cards'
 * OnClickListeners. Each stub forwards onClick to one listener method.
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

public class LayoutProfileSettingHelpBindingImpl extends LayoutProfileSettingHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_profile_setting_version_code, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickListenerPrivacyPoliceAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mClickListenerTermAndConditionAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mClickListenerAboutUsAndroidViewViewOnClickListener;

    public LayoutProfileSettingHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 5 entries: four tagged CardViews and the id-mapped TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutProfileSettingHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] becomes the superclass's activityProfileSettingVersionCode; 0 local fields
        // means no observables are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass installs all three card handlers, null if
        // no listener is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because executeBindings treats 0x2 and 0x1 the
                // same through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set, that is, until executeBindings clears
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
            // Marks the listener bit under the lock shared with executeBindings, then notifies and
            // requests a rebind.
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
        // Taking and zeroing the flags together means a listener set mid-pass triggers another
        // pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ca.sollevex.free.activities.ProfileActivity.ProfileClickListener clickListener = mClickListener;
        OnClickListenerImpl clickListenerPrivacyPoliceAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickListenerTermAndConditionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clickListenerAboutUsAndroidViewViewOnClickListener = null;

        // For example, after setClickListener the flags are 0x1, and 0x1 & 0x3 = 1, so all three
        // stubs are refreshed; flags of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
                // Each stub is created on first use and reused later. A null listener leaves all
                // three locals null, so the cards' handlers are cleared below.
                if (clickListener != null) {
                    // read clickListener::privacyPolice
                    clickListenerPrivacyPoliceAndroidViewViewOnClickListener = (((mClickListenerPrivacyPoliceAndroidViewViewOnClickListener == null) ? (mClickListenerPrivacyPoliceAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerPrivacyPoliceAndroidViewViewOnClickListener).setValue(clickListener));
                    // read clickListener::termAndCondition
                    clickListenerTermAndConditionAndroidViewViewOnClickListener = (((mClickListenerTermAndConditionAndroidViewViewOnClickListener == null) ? (mClickListenerTermAndConditionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickListenerTermAndConditionAndroidViewViewOnClickListener).setValue(clickListener));
                    // read clickListener::aboutUs
                    clickListenerAboutUsAndroidViewViewOnClickListener = (((mClickListenerAboutUsAndroidViewViewOnClickListener == null) ? (mClickListenerAboutUsAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickListenerAboutUsAndroidViewViewOnClickListener).setValue(clickListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Cards are matched to handlers by position, not by declaration order: mboundView1
            // gets aboutUs, mboundView2 gets privacyPolice and mboundView3 gets termAndCondition,
            // while mboundView0 gets none.
            this.mboundView1.setOnClickListener(clickListenerAboutUsAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(clickListenerPrivacyPoliceAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(clickListenerTermAndConditionAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ca.sollevex.free.activities.ProfileActivity.ProfileClickListener value;
        /**
         * Returns this only for a non-null listener, so the result can go straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(ca.sollevex.free.activities.ProfileActivity.ProfileClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to privacyPolice.
            this.value.privacyPolice(arg0);
        }
    }
    /**
     * Same stub pattern as OnClickListenerImpl, bound to the termAndCondition card.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ca.sollevex.free.activities.ProfileActivity.ProfileClickListener value;
        public OnClickListenerImpl1 setValue(ca.sollevex.free.activities.ProfileActivity.ProfileClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to termAndCondition.
            this.value.termAndCondition(arg0);
        }
    }
    /**
     * Same stub pattern again, used for the aboutUs card.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ca.sollevex.free.activities.ProfileActivity.ProfileClickListener value;
        public OnClickListenerImpl2 setValue(ca.sollevex.free.activities.ProfileActivity.ProfileClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to aboutUs.
            this.value.aboutUs(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
