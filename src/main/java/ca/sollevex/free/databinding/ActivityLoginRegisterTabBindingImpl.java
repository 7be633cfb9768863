/*
 * Keeps the pager's adapter in step with the view model. setViewModel and observed property
 * changes set bits in mDirtyFlags and request a rebind, and executeBindings later uses up those
 * bits in one pass. The view model is registered as observed field 0, so its notifications arrive
 * through onFieldChange. The first pass, scheduled by the constructor's invalidateAll, also ties
 * the tabs to the pager; later passes only reassign the adapter.
 */
package ca.sollevex.free.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.BR;
import ca.sollevex.free.views.TabViewModelLoginRegister;

/**
 * Binding for activity_login_register_tab: the pager shows the view model's Log In and Register
 * pages.
 * Dirty bits: 0x1 is the whole view model, 0x2 its pagerAdapter, and 0x4 is a full rebind.
 */
public class ActivityLoginRegisterTabBindingImpl extends ActivityLoginRegisterTabBinding {

    /**
     * With no includes and no id map, mapBindings fills all three slots from the layout's own
     * bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityLoginRegisterTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 2 hold the root LinearLayout, the tabs and the pager, matching the indexes
        // the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLoginRegisterTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field (index 0) is observed: the view model.
        super(bindingComponent, root, 1
            , (ca.sollevex.free.views.CustomTab) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag on each view is cleared once that view is held in a field.
        this.mboundView0.setTag(null);
        this.tabs.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by the
                // full-rebind bit, which the 0x7 tests in executeBindings still cover.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 97 is the viewModel variable id.
        if (BR.viewModel == variableId) {
            setViewModel((TabViewModelLoginRegister) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TabViewModelLoginRegister ViewModel) {
        // Moves observation of slot 0 from the previous view model to this one; a null argument
        // only stops observing.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TabViewModelLoginRegister) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TabViewModelLoginRegister ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // A true result makes the base class schedule a rebind; any property id other than
            // _all and pagerAdapter returns false and causes none.
            return true;
        }
        else if (fieldId == BR.pagerAdapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change made during this pass sets
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.viewpager.widget.PagerAdapter viewModelPagerAdapter = null;
        TabViewModelLoginRegister viewModel = mViewModel;

        // Any of the three bits re-reads the adapter; with a null view model it stays null and the
        // pager's adapter is cleared. For example, after setViewModel the flags are 0x1: 0x1 & 0x7
        // is nonzero but 0x1 & 0x4 is zero, so the adapter is reassigned without tying the tabs
        // again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pagerAdapter
                    viewModelPagerAdapter = viewModel.getPagerAdapter();
                }
        }
        // The tabs follow the pager's adapter changes, so they are tied to it before the adapter
        // is set.
        if ((dirtyFlags & 0x4L) != 0) {
            ca.sollevex.free.views.BindingUtil.setUpWithViewpager(this.tabs, this.viewPager);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.viewPager.setAdapter(viewModelPagerAdapter);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.pagerAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}
