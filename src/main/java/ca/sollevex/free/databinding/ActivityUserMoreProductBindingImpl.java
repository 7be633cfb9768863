/*
 * Binds a UserInfo to a user listing layout using the same dirty-bit scheme. setUserItem, or a
 * property notification from the registered user, ORs bits into mDirtyFlags and schedules a
 * rebind. executeBindings then takes and clears the bits under the object lock and updates two
 * text views and an image view. The full name and the email go to the text views, and the avatar
 * string is handed to UserInfo.setAvatar together with the image view. The recycler is only
 * located by id and gets no data here.
 */
package ca.sollevex.free.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.BR;
import ca.sollevex.free.R;
import ca.sollevex.free.model.UserInfo;

public class ActivityUserMoreProductBindingImpl extends ActivityUserMoreProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The recycler is the only view found by id, in slot 4. Slots 0 to 3 are the root and the
        // three views that receive data.
        sViewsWithIds.put(R.id.thisCustomerProductRecycler, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): userItem
        flag 1 (0x2L): userItem.userInfoFullName
        flag 2 (0x4L): userItem.userInfoEmail
        flag 3 (0x8L): userItem.userInfoAvatar
        flag 4 (0x10L): null
    flag mapping end*/

    public ActivityUserMoreProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, covering slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUserMoreProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the base constructor's parameters: slot 2 is the address view and
        // slot 1 is the full-name view. The 1 is the single observed local field, userItem.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thisCustomerListingAddress.setTag(null);
        this.thisCustomerListingFullName.setTag(null);
        this.thisCustomerListingImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the "null" bit and is part of every output mask, so this refreshes all three
            // views.
            mDirtyFlags = 0x10L;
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
        // 96: userItem
        if (BR.userItem == variableId) {
            setUserItem((UserInfo) variable);
        }
        else {
            // Any id other than userItem is rejected without touching state.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserItem(@Nullable UserInfo UserItem) {
        // Re-points observation at slot 0 to the new user, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, UserItem);
        this.mUserItem = UserItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserItem((UserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserItem(UserInfo UserItem, int fieldId) {
        // BR._all sets bit 0, which every mask includes. A single property sets only its bit: an
        // avatar change sets 0x8, matches only mask 0x19, and so only the image is refreshed.
        // Unknown ids return false and request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userInfoFullName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.userInfoEmail) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.userInfoAvatar) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags inside the lock keeps changes made during this pass for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userItemUserInfoFullName = null;
        java.lang.String userItemUserInfoEmail = null;
        java.lang.String userItemUserInfoAvatar = null;
        ca.sollevex.free.model.UserInfo userItem = mUserItem;

        // 0x1f covers all five flag bits.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                if (userItem != null) {
                    // read userItem.userInfoFullName
                    userItemUserInfoFullName = userItem.getUserInfoFullName();
                }
            }
            // 0x19 = 0x10 | 0x8 | 0x1, covering invalidation, user replacement and an avatar
            // change.
            if ((dirtyFlags & 0x19L) != 0) {
                if (userItem != null) {
                    // read userItem.userInfoAvatar
                    userItemUserInfoAvatar = userItem.getUserInfoAvatar();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (userItem != null) {
                    // read userItem.userInfoEmail
                    userItemUserInfoEmail = userItem.getUserInfoEmail();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The view named as the address receives the email value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thisCustomerListingAddress, userItemUserInfoEmail);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thisCustomerListingFullName, userItemUserInfoFullName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Called even when the user is null, so setAvatar then receives a null string for this
            // image view.
            UserInfo.setAvatar(this.thisCustomerListingImage, userItemUserInfoAvatar);
        }
    }
}
