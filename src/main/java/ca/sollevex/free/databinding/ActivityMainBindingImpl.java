/*
 * Wires each tappable view of the main screen to one method of the ManageClickHandler and drives
 * the nested content_main binding. setClickListener sets bit 0x2 and requests a rebind. If bit 0x2
 * or 0x4 is set, executeBindings then points twelve reusable stub listeners at the current handler
 * and assigns them to views 1 to 12. It also executes the nested content's pending bindings on
 * every pass. invalidateAll, hasPendingBindings and setLifecycleOwner each reach the nested
 * binding as well, so the two stay in step.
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
 * Binds the home screen's buttons to the click handler's methods, one per button, and rebinds the
 * included content_main with it.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: the root at 0, the clickable views at 1 to 12, the included content_main
        // at 13 and four views found by id at 14 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The root (slot 0) holds content_main, bound at slot 13.
        sIncludes.setIncludes(0,
            new String[] {"content_main"},
            new int[] {13},
            new int[] {R.layout.content_main});
        // Views that have ids but no bound expression are placed by id at slots 14 to 17, the
        // indexes the private constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categoryRecyclerView, 14);
        sViewsWithIds.put(R.id.etSearch, 15);
        sViewsWithIds.put(R.id.mainToolbarLayoutCategory, 16);
        sViewsWithIds.put(R.id.tvCategoryName, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Only this bound view is an ImageView; views 2 to 12 are TextViews, and each of the twelve
     * gets one click stub.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    // listeners
    private OnClickListenerImpl mClickListenerLogoClickedAndroidViewViewOnClickListener;
    /**
     * Like the field above, each stub field is created on first use in executeBindings and then
     * reused, with only its handler swapped by setValue.
     */
    private OnClickListenerImpl1 mClickListenerClearSearchBarAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickListenerOpenFilterAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickListenerShowAllClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mClickListenerHomeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mClickListenerOpenFavoriteAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mClickListenerNewProductAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mClickListenerOpenMyListAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mClickListenerOpenProfileSettingAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mClickListenerOpenSampleAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mClickListenerOpenServiceAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mClickListenerOpenCashOutActivityAndroidViewViewOnClickListener;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 18 slots, binding the included content_main into slot 13 through
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included content binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (ca.sollevex.free.databinding.ContentMainBinding) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Links the nested binding to this one as its container.
        setContainedBinding(this.content);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag on each bound view is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        // Stores this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which lies inside the 0x6 mask, so the next pass
                // reassigns every click listener.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so a full rebind also rebinds content_main.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; even when none are set, pending work in content_main still
        // counts.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // clickListener is the only variable this layout accepts; any other id returns false.
        if (BR.clickListener == variableId) {
            setClickListener((ca.sollevex.free.activities.MainActivity.ManageClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable ca.sollevex.free.activities.MainActivity.ManageClickHandler ClickListener) {
        // There is no updateRegistration for the handler, so only calling this setter again
        // triggers a rebind, not changes inside the handler.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's clickListener property are told first; the requestRebind
        // that follows schedules executeBindings.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so its lifecycle-aware observation follows this
        // screen.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the nested content binding, as the flag mapping records.
                return onChangeContent((ca.sollevex.free.databinding.ContentMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(ca.sollevex.free.databinding.ContentMainBinding Content, int fieldId) {
        // Only a change to all properties sets bit 0x1. Because 0x1 lies outside the 0x6 mask, a
        // pass whose flags are just 0x1 skips the listener block and only runs the nested binding.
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
            // Reading and clearing under the lock means a setter called during this pass sets bits
            // that wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every stub in this pass gets the same handler.
        ca.sollevex.free.activities.MainActivity.ManageClickHandler clickListener = mClickListener;
        OnClickListenerImpl clickListenerLogoClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickListenerClearSearchBarAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clickListenerOpenFilterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 clickListenerShowAllClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 clickListenerHomeClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 clickListenerOpenFavoriteAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 clickListenerNewProductAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 clickListenerOpenMyListAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 clickListenerOpenProfileSettingAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 clickListenerOpenSampleAndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 clickListenerOpenServiceAndroidViewViewOnClickListener = null;
        OnClickListenerImpl11 clickListenerOpenCashOutActivityAndroidViewViewOnClickListener = null;

        // 0x6 is bit 0x2, a new handler, or 0x4, a full rebind. For example, after
        // setClickListener the flags are 0x2, 0x2 & 0x6 = 0x2, and the listeners are rebuilt;
        // flags of 0x1 give 0x1 & 0x6 = 0 and skip them.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null handler this block is skipped and every local stays null, so the
                // views below lose their click listeners. The stub fields keep their last handler
                // but are no longer attached.
                if (clickListener != null) {
                    // read (clickListener::logoClicked)
                    clickListenerLogoClickedAndroidViewViewOnClickListener = ((mClickListenerLogoClickedAndroidViewViewOnClickListener == null) ? (mClickListenerLogoClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerLogoClickedAndroidViewViewOnClickListener).setValue(clickListener);
                    // read (clickListener::clearSearchBar)
                    clickListenerClearSearchBarAndroidViewViewOnClickListener = ((mClickListenerClearSearchBarAndroidViewViewOnClickListener == null) ? (mClickListenerClearSearchBarAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickListenerClearSearchBarAndroidViewViewOnClickListener).setValue(clickListener);
                    // read (clickListener::openFilter)
                    clickListenerOpenFilterAndroidViewViewOnClickListener = ((mClickListenerOpenFilterAndroidViewViewOnClickListener == null) ? (mClickListenerOpenFilterAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickListenerOpenFilterAndroidViewViewOnClickListener).setValue(clickListener);
                    // read (clickListener::showAllClicked)
                    clickListenerShowAllClickedAndroidViewViewOnClickListener = ((mClickListenerShowAllClickedAndroidViewViewOnClickListener == null) ? (mClickListenerShowAllClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickListenerShowAllClickedAndroidViewViewOnClickListener).setValue(clickListener);
                    // read (clickListener::homeClick)
                    clickListenerHomeClickAndroidViewViewOnClickListener = ((mClickListenerHomeClickAndroidViewViewOnClickListener == null) ? (mClickListenerHomeClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickListenerHomeClickAndroidViewViewOnClickListener).setValue(clickListener);
                    // read (clickListener::openFavorite)
                    clickListenerOpenFavoriteAndroidViewViewOnClickListener = ((mClickListenerOpenFavoriteAndroidViewViewOnClickListener == null) ? (mClickListenerOpenFavoriteAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mClickListenerOpenFavoriteAndroidViewViewOnClickListener).setValue(clickListener);
                    // read (clickListener::newProduct)
                    clickListenerNewProductAndroidViewViewOnClickListener = ((mClickListenerNewProductAndroidViewViewOnClickListener == null) ? (mClickListenerNewProductAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mClickListenerNewProductAndroidViewViewOnClickListener).setValue(clickListener);
                    // read (clickListener::openMyList)
                    clickListenerOpenMyListAndroidViewViewOnClickListener = ((mClickListenerOpenMyListAndroidViewViewOnClickListener == null) ? (mClickListenerOpenMyListAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mClickListenerOpenMyListAndroidViewViewOnClickListener).setValue(clickListener);
                    // read (clickListener::openProfileSetting)
                    clickListenerOpenProfileSettingAndroidViewViewOnClickListener = ((mClickListenerOpenProfileSettingAndroidViewViewOnClickListener == null) ? (mClickListenerOpenProfileSettingAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mClickListenerOpenProfileSettingAndroidViewViewOnClickListener).setValue(clickListener);
                    // read (clickListener::openSample)
                    clickListenerOpenSampleAndroidViewViewOnClickListener = ((mClickListenerOpenSampleAndroidViewViewOnClickListener == null) ? (mClickListenerOpenSampleAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mClickListenerOpenSampleAndroidViewViewOnClickListener).setValue(clickListener);
                    // read (clickListener::openService)
                    clickListenerOpenServiceAndroidViewViewOnClickListener = ((mClickListenerOpenServiceAndroidViewViewOnClickListener == null) ? (mClickListenerOpenServiceAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mClickListenerOpenServiceAndroidViewViewOnClickListener).setValue(clickListener);
                    // read (clickListener::openCashOutActivity)
                    clickListenerOpenCashOutActivityAndroidViewViewOnClickListener = ((mClickListenerOpenCashOutActivityAndroidViewViewOnClickListener == null) ? (mClickListenerOpenCashOutActivityAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mClickListenerOpenCashOutActivityAndroidViewViewOnClickListener).setValue(clickListener);
                }
        }
        // dirtyFlags check
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(clickListenerLogoClickedAndroidViewViewOnClickListener);
            // Each view gets the stub for one handler method; in order, views 1 to 12 map to
            // logoClicked through openCashOutActivity.
            this.mboundView2.setOnClickListener(clickListenerClearSearchBarAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(clickListenerOpenFilterAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(clickListenerShowAllClickedAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(clickListenerHomeClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(clickListenerOpenFavoriteAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(clickListenerNewProductAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(clickListenerOpenMyListAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(clickListenerOpenProfileSettingAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(clickListenerOpenSampleAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(clickListenerOpenServiceAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(clickListenerOpenCashOutActivityAndroidViewViewOnClickListener);
        }
        // This runs outside the mask test, so pending bindings in content_main are executed on
        // every pass, even when no bit in 0x6 is set.
        executeBindingsOn(content);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler this stub forwards to; a rebind replaces it here instead of creating a new
         * stub.
         */
        private ca.sollevex.free.activities.MainActivity.ManageClickHandler value;
        public OnClickListenerImpl setValue(ca.sollevex.free.activities.MainActivity.ManageClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so setOnClickListener detaches the view instead of
            // attaching a stub with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because a stub is attached only when setValue was given a
            // handler and returned this.
            this.value.logoClicked(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl; it is attached to mboundView2 and forwards taps to
     * clearSearchBar.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ca.sollevex.free.activities.MainActivity.ManageClickHandler value;
        public OnClickListenerImpl1 setValue(ca.sollevex.free.activities.MainActivity.ManageClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clearSearchBar(arg0);
        }
    }
    /**
     * Attached to mboundView3; forwards the tapped view to openFilter.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ca.sollevex.free.activities.MainActivity.ManageClickHandler value;
        public OnClickListenerImpl2 setValue(ca.sollevex.free.activities.MainActivity.ManageClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openFilter(arg0);
        }
    }
    /**
     * Attached to mboundView4; forwards the tapped view to showAllClicked.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ca.sollevex.free.activities.MainActivity.ManageClickHandler value;
        public OnClickListenerImpl3 setValue(ca.sollevex.free.activities.MainActivity.ManageClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showAllClicked(arg0);
        }
    }
    /**
     * Attached to mboundView5; forwards the tapped view to homeClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private ca.sollevex.free.activities.MainActivity.ManageClickHandler value;
        public OnClickListenerImpl4 setValue(ca.sollevex.free.activities.MainActivity.ManageClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.homeClick(arg0);
        }
    }
    /**
     * Attached to mboundView6; forwards the tapped view to openFavorite.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private ca.sollevex.free.activities.MainActivity.ManageClickHandler value;
        public OnClickListenerImpl5 setValue(ca.sollevex.free.activities.MainActivity.ManageClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openFavorite(arg0);
        }
    }
    /**
     * Attached to mboundView7; forwards the tapped view to newProduct.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private ca.sollevex.free.activities.MainActivity.ManageClickHandler value;
        public OnClickListenerImpl6 setValue(ca.sollevex.free.activities.MainActivity.ManageClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.newProduct(arg0);
        }
    }
    /**
     * Attached to mboundView8; forwards the tapped view to openMyList.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private ca.sollevex.free.activities.MainActivity.ManageClickHandler value;
        public OnClickListenerImpl7 setValue(ca.sollevex.free.activities.MainActivity.ManageClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openMyList(arg0);
        }
    }
    /**
     * Attached to mboundView9; forwards the tapped view to openProfileSetting.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private ca.sollevex.free.activities.MainActivity.ManageClickHandler value;
        public OnClickListenerImpl8 setValue(ca.sollevex.free.activities.MainActivity.ManageClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openProfileSetting(arg0);
        }
    }
    /**
     * Attached to mboundView10; forwards the tapped view to openSample.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private ca.sollevex.free.activities.MainActivity.ManageClickHandler value;
        public OnClickListenerImpl9 setValue(ca.sollevex.free.activities.MainActivity.ManageClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openSample(arg0);
        }
    }
    /**
     * Attached to mboundView11; forwards the tapped view to openService.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private ca.sollevex.free.activities.MainActivity.ManageClickHandler value;
        public OnClickListenerImpl10 setValue(ca.sollevex.free.activities.MainActivity.ManageClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openService(arg0);
        }
    }
    /**
     * The last stub, attached to mboundView12; like the others, its setValue returns null for a
     * null handler so that view's click is cleared.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private ca.sollevex.free.activities.MainActivity.ManageClickHandler value;
        public OnClickListenerImpl11 setValue(ca.sollevex.free.activities.MainActivity.ManageClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view through to openCashOutActivity unchanged.
            this.value.openCashOutActivity(arg0);
        }
    }
}
