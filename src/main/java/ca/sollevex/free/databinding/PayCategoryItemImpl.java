/*
 * Binds a PayCategory to the card's icon and title. setViewModel replaces the observed category,
 * and its property notifications arrive through onFieldChange; both record bits in mDirtyFlags,
 * and executeBindings turns those bits into view updates. Bits: 1 new category or all properties,
 * 2 icon, 4 name, 8 full refresh. Each view is touched only when a bit it depends on is set.
 */
package ca.sollevex.free.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ca.sollevex.free.BR;
import ca.sollevex.free.model.PayCategoryResponse.PayCategory;

public class PayCategoryItemImpl extends PayCategoryItem {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // No id map: the three views come from layout tags, which the constructor clears. Slot 0
        // is the CardView root.
        sViewsWithIds = null;
    }

    public PayCategoryItemImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots, one for each tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PayCategoryItemImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the category passed to setViewModel.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (TextView) bindings[2], (CardView) bindings[0]);
        this.mDirtyFlags = -1;
        this.itemCardIcon.setTag(null);
        this.itemCardTitle.setTag(null);
        this.payCardItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-refresh bit, contained in both 11 and 13, so the first pass sets the
            // icon and the title.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PayCategory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PayCategory ViewModel) {
        // Replaces any earlier registration in slot 0, so notifications from a category that was
        // swapped out no longer reach this binding.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 forces both views to update, null category included.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PayCategory) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(PayCategory ViewModel, int fieldId) {
        // BR._all is treated like a whole new category.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.payCardIcon) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != BR.payCardName) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String payCardName;
        String payCardIcon;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a change flagged during the
            // pass is kept for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PayCategory viewModel = this.mViewModel;
        if ((15 & dirtyFlags) != 0) {
            // 11 = 8+2+1 selects the icon.
            if ((dirtyFlags & 11) != 0) {
                if (viewModel != null) {
                    payCardIcon = viewModel.getPayCardIcon();
                } else {
                    payCardIcon = null;
                }
            } else {
                payCardIcon = null;
            }
            // 13 = 8+4+1: the name is read again on a full refresh, a new category or a change to
            // the name.
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    payCardName = viewModel.getPayCardName();
                } else {
                    payCardName = null;
                }
            } else {
                payCardName = null;
            }
        } else {
            payCardName = null;
            payCardIcon = null;
        }
        if ((dirtyFlags & 11) != 0) {
            // The icon string goes to the static PayCategory.setPayCardIcon, which also receives
            // null when there is no category.
            PayCategory.setPayCardIcon(this.itemCardIcon, payCardIcon);
        }
        if ((dirtyFlags & 13) != 0) {
            // Example: a payCardIcon notification sets only bit 2. Then 2&13 is zero, so the title
            // is left alone and only the icon is set again.
            TextViewBindingAdapter.setText(this.itemCardTitle, payCardName);
        }
    }
}
