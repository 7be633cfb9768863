/*
 * Binds the profile screen's view tree to a UserInfo model and a
 * ProfileActivity.ProfileClickListener, and forwards binding work to six included sub-layout
 * bindings. The constructor resolves views from a 28-slot array filled by mapBindings, links the
 * includes, then calls invalidateAll so the first executeBindings pass writes everything. Setters
 * and model change callbacks OR bits into mDirtyFlags under a lock and request a rebind.
 * executeBindings takes and clears those bits, calls only the UserInfo getters whose bits are set,
 * and pushes text, the avatar and click listeners into the views. Eleven small OnClickListener
 * classes each hold the current ProfileClickListener and route one card's click to one of its
 * methods.
 */
package ca.sollevex.free.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.sollevex.free.BR;
import ca.sollevex.free.R;

/**
 * Fields passed to the superclass constructor, such as profileAvatar and the include bindings, are
 * declared in ActivityProfileBinding; the cards, listener stubs and dirty flags below belong to
 * this class alone.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    /**
     * Describes which slots in the 28-entry bindings array hold included layouts: slot 1, the
     * settings LinearLayout, contains the includes stored at 19 and 20, and slot 18 contains the
     * four detail includes stored at 21 to 24.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views located by id rather than by binding tag; textView19,
     * languageSelection and the distance subtitle land in slots 25, 26 and 27.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 28 must equal the count later passed to mapBindings and cover the highest slot
        // used, 27.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // Each setIncludes call lists layout tags, target slots and layout resources position by
        // position, so the three arrays must keep the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_profile_setting_facebook", "layout_profile_setting_help"},
            new int[] {19, 20},
            new int[] {R.layout.layout_profile_setting_facebook, R.layout.layout_profile_setting_help});
        sIncludes.setIncludes(18, 
            new String[] {"profile_detail_password_layout", "profile_detail_email_layout", "profile_detail_distance_layout", "profile_detail_notification_layout"},
            new int[] {21, 22, 23, 24},
            new int[] {R.layout.profile_detail_password_layout, R.layout.profile_detail_email_layout, R.layout.profile_detail_distance_layout, R.layout.profile_detail_notification_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView19, 25);
        sViewsWithIds.put(R.id.languageSelection, 26);
        sViewsWithIds.put(R.id.profile_detail_profile_distance_subtitle, 27);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    @NonNull
    private final androidx.cardview.widget.CardView changeEmailCard;
    @NonNull
    private final androidx.cardview.widget.CardView changeLocationCard;
    @NonNull
    private final androidx.cardview.widget.CardView changePasswordCard;
    @NonNull
    private final androidx.cardview.widget.CardView changeDistanceCard;
    @NonNull
    private final androidx.cardview.widget.CardView changeNotificationCard;
    /**
     * Slot 18, the parent view of the four profile detail includes.
     */
    @NonNull
    private final android.widget.LinearLayout settingsContainer;
    @NonNull
    private final androidx.cardview.widget.CardView openMessageCard;
    @NonNull
    private final androidx.cardview.widget.CardView openFavoriteCard;
    @NonNull
    private final androidx.cardview.widget.CardView openUserSampleCard;
    @NonNull
    private final androidx.cardview.widget.CardView openUserServiceCard;
    @NonNull
    private final androidx.cardview.widget.CardView changeAvatarCard;
    @NonNull
    private final androidx.cardview.widget.CardView changeFullNameCard;
    // listeners
    private OnClickListenerImpl5 openMessageListenerImpl;
    /**
     * Each stub field is created on the first rebind that has a non-null click listener and is
     * reused afterwards, with only its target replaced.
     */
    private OnClickListenerImpl9 changeFullNameListenerImpl;
    private OnClickListenerImpl7 changeLocationListenerImpl;
    private OnClickListenerImpl8 changeNotificationListenerImpl;
    private OnClickListenerImpl4 changeDistanceListenerImpl;
    private OnClickListenerImpl2 openFavoriteListenerImpl;
    private OnClickListenerImpl10 changeAvatarListenerImpl;
    private OnClickListenerImpl6 changeEmailListenerImpl;
    private OnClickListenerImpl changePasswordListenerImpl;
    private OnClickListenerImpl3 openUserSampleListenerImpl;
    private OnClickListenerImpl1 openUserServiceListenerImpl;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 28-element array with the views and include bindings
     * described by sIncludes and sViewsWithIds; the private constructor then reads that array by
     * slot.
     */
    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers used here must agree with the layout tags and the two static tables; a slot
     * holding a different view type would fail its cast.
     */
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields, matching the localFieldId values 0 to 6
        // handled in onFieldChange, where 4 is the UserInfo and the other six are the includes.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (ca.sollevex.free.databinding.ProfileDetailDistanceLayoutBinding) bindings[23]
            , (ca.sollevex.free.databinding.ProfileDetailEmailLayoutBinding) bindings[22]
            , (ca.sollevex.free.databinding.ProfileDetailNotificationLayoutBinding) bindings[24]
            , (ca.sollevex.free.databinding.ProfileDetailPasswordLayoutBinding) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (ca.sollevex.free.databinding.LayoutProfileSettingFacebookBinding) bindings[19]
            , (ca.sollevex.free.databinding.LayoutProfileSettingHelpBinding) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root of the inflated layout.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tag only served to locate this view during mapBindings, so it is cleared once the
        // view is held in a field.
        this.rootScrollView.setTag(null);
        this.changeEmailCard = (androidx.cardview.widget.CardView) bindings[11];
        this.changeEmailCard.setTag(null);
        this.changeLocationCard = (androidx.cardview.widget.CardView) bindings[13];
        this.changeLocationCard.setTag(null);
        this.changePasswordCard = (androidx.cardview.widget.CardView) bindings[15];
        this.changePasswordCard.setTag(null);
        this.changeDistanceCard = (androidx.cardview.widget.CardView) bindings[16];
        this.changeDistanceCard.setTag(null);
        this.changeNotificationCard = (androidx.cardview.widget.CardView) bindings[17];
        this.changeNotificationCard.setTag(null);
        this.settingsContainer = (android.widget.LinearLayout) bindings[18];
        this.settingsContainer.setTag(null);
        this.openMessageCard = (androidx.cardview.widget.CardView) bindings[3];
        this.openMessageCard.setTag(null);
        this.openFavoriteCard = (androidx.cardview.widget.CardView) bindings[4];
        this.openFavoriteCard.setTag(null);
        this.openUserSampleCard = (androidx.cardview.widget.CardView) bindings[5];
        this.openUserSampleCard.setTag(null);
        this.openUserServiceCard = (androidx.cardview.widget.CardView) bindings[6];
        this.openUserServiceCard.setTag(null);
        this.changeAvatarCard = (androidx.cardview.widget.CardView) bindings[7];
        this.changeAvatarCard.setTag(null);
        this.changeFullNameCard = (androidx.cardview.widget.CardView) bindings[9];
        this.changeFullNameCard.setTag(null);
        // profileAvatar and the other superclass fields below get their tags cleared the same way
        // as the cards above.
        this.profileAvatar.setTag(null);
        // setContainedBinding links each include to this binding as its parent, so a rebind
        // requested by an include is routed through this binding.
        setContainedBinding(this.profileDetailDistance);
        setContainedBinding(this.profileDetailEmail);
        setContainedBinding(this.profileDetailNotification);
        setContainedBinding(this.profileDetailPassword);
        this.profileDetailProfileLocationSubtitle.setTag(null);
        setContainedBinding(this.profileFacebook);
        setContainedBinding(this.profileHelp);
        this.profileSettingLayout.setTag(null);
        this.profileSubtitleEmail.setTag(null);
        this.profileSubtitleName.setTag(null);
        this.textView20.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty before any variable is set, so the first pass writes every view
        // even when userInfo and clickListener stay null.
        invalidateAll();
    }

    /**
     * Assigns 0x4000 instead of ORing it in; that bit is part of every view mask in
     * executeBindings, so one full pass rewrites all text, the avatar and all eleven listeners.
     * Each include is invalidated as well, and requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        profileFacebook.invalidateAll();
        profileHelp.invalidateAll();
        profileDetailPassword.invalidateAll();
        profileDetailEmail.invalidateAll();
        profileDetailDistance.invalidateAll();
        profileDetailNotification.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or any of the six includes still has pending work;
     * only the check of this binding's own flags runs under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileFacebook.hasPendingBindings()) {
            return true;
        }
        if (profileHelp.hasPendingBindings()) {
            return true;
        }
        if (profileDetailPassword.hasPendingBindings()) {
            return true;
        }
        if (profileDetailEmail.hasPendingBindings()) {
            return true;
        }
        if (profileDetailDistance.hasPendingBindings()) {
            return true;
        }
        if (profileDetailNotification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the two typed setters; any other id returns false without touching
     * state, and a value of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userInfo == variableId) {
            setUserInfo((ca.sollevex.free.model.UserInfo) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((ca.sollevex.free.activities.ProfileActivity.ProfileClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable ca.sollevex.free.model.UserInfo UserInfo) {
        // updateRegistration swaps the observed model in local field slot 4, so later property
        // changes on this UserInfo arrive in onFieldChange case 4.
        updateRegistration(4, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 0x10 appears in every mask that reads userInfo, so setting a new model refreshes
            // the email, name, score, avatar and location views together.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs observers of this binding that the variable changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    /**
     * The listener is only stored, never observed; bit 0x80 belongs only to mask 0x4080, so this
     * change rebinds the eleven card listeners and nothing else.
     */
    @Override
    public void setClickListener(@Nullable ca.sollevex.free.activities.ProfileActivity.ProfileClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner down to every include, so all six observe under the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        profileFacebook.setLifecycleOwner(lifecycleOwner);
        profileHelp.setLifecycleOwner(lifecycleOwner);
        profileDetailPassword.setLifecycleOwner(lifecycleOwner);
        profileDetailEmail.setLifecycleOwner(lifecycleOwner);
        profileDetailDistance.setLifecycleOwner(lifecycleOwner);
        profileDetailNotification.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notification by the local field id it was registered under; true means the
     * change needs a rebind and false means it was ignored. Ids outside 0 to 6 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileFacebook((ca.sollevex.free.databinding.LayoutProfileSettingFacebookBinding) object, fieldId);
            case 1 :
                return onChangeProfileDetailDistance((ca.sollevex.free.databinding.ProfileDetailDistanceLayoutBinding) object, fieldId);
            case 2 :
                return onChangeProfileDetailNotification((ca.sollevex.free.databinding.ProfileDetailNotificationLayoutBinding) object, fieldId);
            case 3 :
                return onChangeProfileDetailEmail((ca.sollevex.free.databinding.ProfileDetailEmailLayoutBinding) object, fieldId);
            case 4 :
                return onChangeUserInfo((ca.sollevex.free.model.UserInfo) object, fieldId);
            case 5 :
                return onChangeProfileDetailPassword((ca.sollevex.free.databinding.ProfileDetailPasswordLayoutBinding) object, fieldId);
            case 6 :
                return onChangeProfileHelp((ca.sollevex.free.databinding.LayoutProfileSettingHelpBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For the includes only a whole-object change (BR._all) is recorded; their bits 0x1, 0x2, 0x4,
     * 0x8, 0x20 and 0x40 appear in no mask in executeBindings, so they only make this binding
     * pending, while the include itself is refreshed by executeBindingsOn.
     */
    private boolean onChangeProfileFacebook(ca.sollevex.free.databinding.LayoutProfileSettingFacebookBinding ProfileFacebook, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileDetailDistance(ca.sollevex.free.databinding.ProfileDetailDistanceLayoutBinding ProfileDetailDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileDetailNotification(ca.sollevex.free.databinding.ProfileDetailNotificationLayoutBinding ProfileDetailNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileDetailEmail(ca.sollevex.free.databinding.ProfileDetailEmailLayoutBinding ProfileDetailEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each UserInfo property id to its own bit so only the affected views are rewritten; a
     * BR.userInfoEmail change sets 0x800, which overlaps only mask 0x4810, so only
     * profileSubtitleEmail is updated. BR._all sets 0x10, present in every user mask, and unknown
     * ids return false.
     */
    private boolean onChangeUserInfo(ca.sollevex.free.model.UserInfo UserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.userInfoScore) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.userInfoAvatar) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.userInfoFullName) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.userInfoEmail) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.userInfoLatitude) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.userInfoLongitude) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileDetailPassword(ca.sollevex.free.databinding.ProfileDetailPasswordLayoutBinding ProfileDetailPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileHelp(ca.sollevex.free.databinding.LayoutProfileSettingHelpBinding ProfileHelp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock first, so a change arriving while views are being
     * written sets fresh bits and leads to another pass instead of being lost. Each block below
     * runs only when its mask overlaps the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoUserInfoEmail = null;
        java.lang.String userInfoLocation = null;
        java.lang.String stringUserInfoScore = null;
        // Both variables are read once into locals so the whole pass works on one model and one
        // listener even if a setter runs meanwhile.
        ca.sollevex.free.model.UserInfo userInfo = mUserInfo;
        ca.sollevex.free.activities.ProfileActivity.ProfileClickListener clickListener = mClickListener;
        java.lang.String userInfoUserInfoAvatar = null;
        java.lang.String stringUserInfoLatitude = null;
        java.lang.String userInfoLongitude = null;
        java.lang.String userInfoLatitude = null;
        java.lang.String userInfoUserInfoFullName = null;
        android.view.View.OnClickListener clickListenerChangePasswordAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickListenerOpenUserServiceAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickListenerOpenFavoriteAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickListenerOpenUserSampleAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickListenerChangeDistanceAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickListenerOpenMessageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickListenerChangeEmailAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickListenerChangeLocationAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickListenerChangeNotificationAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickListenerChangeFullNameAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickListenerChangeAvatarAndroidViewViewOnClickListener = null;

        // 0x7f10 is the union of every bit that depends on userInfo, including the 0x4000
        // full-refresh bit; if none is set, no getter is called.
        if ((dirtyFlags & 0x7f10L) != 0) {



                // Each getter is guarded by a null check, so with a null userInfo the value stays
                // null and setText later receives null.
                if (((dirtyFlags & 0x4810L) != 0)) {
                        if (userInfo != null) {
                            // read userInfo.userInfoEmail
                            userInfoUserInfoEmail = userInfo.getUserInfoEmail();
                        }
                }
                if (((dirtyFlags & 0x7010L) != 0)) {
                        if (userInfo != null) {
                            // read userInfo.userInfoLongitude
                            userInfoLongitude = userInfo.getUserInfoLongitude();
                            // read userInfo.userInfoLatitude
                            userInfoLatitude = userInfo.getUserInfoLatitude();
                        }
                }
                // Unlike the other values, the score string is built even when userInfo is null: a
                // null userInfo yields " null", and a score of 42 yields " 42".
                if (((dirtyFlags & 0x4110L) != 0)) {
                        // read (" ") + (userInfo.userInfoScore)
                        stringUserInfoScore = " " + (userInfo != null ? userInfo.getUserInfoScore() : null);
                }
                if (((dirtyFlags & 0x4410L) != 0)) {
                        if (userInfo != null) {
                            // read userInfo.userInfoFullName
                            userInfoUserInfoFullName = userInfo.getUserInfoFullName();
                        }
                }
                if (((dirtyFlags & 0x4210L) != 0)) {
                        if (userInfo != null) {
                            // read userInfo.userInfoAvatar
                            userInfoUserInfoAvatar = userInfo.getUserInfoAvatar();
                        }
                }
        }
        // Location is latitude, a space, then longitude, built even when userInfo is null;
        // latitude "45.5" and longitude "-73.6" give "45.5 -73.6", while a null userInfo gives
        // "null null".
        if ((dirtyFlags & 0x7010L) != 0) {

                // read (userInfo.userInfoLatitude) + (" ")
                stringUserInfoLatitude = userInfoLatitude + " ";

                // read ((userInfo.userInfoLatitude) + (" ")) + (userInfo.userInfoLongitude)
                userInfoLocation = stringUserInfoLatitude + userInfoLongitude;
        }
        // setValue stores clickListener in the stub and returns the stub itself; when
        // clickListener is null this block is skipped and all eleven locals remain null.
        if ((dirtyFlags & 0x4080L) != 0) {
                if (clickListener != null) {
                    clickListenerChangePasswordAndroidViewViewOnClickListener = (((changePasswordListenerImpl == null) ? (changePasswordListenerImpl = new OnClickListenerImpl()) : changePasswordListenerImpl).setValue(clickListener));
                    clickListenerOpenUserServiceAndroidViewViewOnClickListener = (((openUserServiceListenerImpl == null) ? (openUserServiceListenerImpl = new OnClickListenerImpl1()) : openUserServiceListenerImpl).setValue(clickListener));
                    clickListenerOpenFavoriteAndroidViewViewOnClickListener = (((openFavoriteListenerImpl == null) ? (openFavoriteListenerImpl = new OnClickListenerImpl2()) : openFavoriteListenerImpl).setValue(clickListener));
                    clickListenerOpenUserSampleAndroidViewViewOnClickListener = (((openUserSampleListenerImpl == null) ? (openUserSampleListenerImpl = new OnClickListenerImpl3()) : openUserSampleListenerImpl).setValue(clickListener));
                    clickListenerChangeDistanceAndroidViewViewOnClickListener = (((changeDistanceListenerImpl == null) ? (changeDistanceListenerImpl = new OnClickListenerImpl4()) : changeDistanceListenerImpl).setValue(clickListener));
                    clickListenerOpenMessageAndroidViewViewOnClickListener = (((openMessageListenerImpl == null) ? (openMessageListenerImpl = new OnClickListenerImpl5()) : openMessageListenerImpl).setValue(clickListener));
                    clickListenerChangeEmailAndroidViewViewOnClickListener = (((changeEmailListenerImpl == null) ? (changeEmailListenerImpl = new OnClickListenerImpl6()) : changeEmailListenerImpl).setValue(clickListener));
                    clickListenerChangeLocationAndroidViewViewOnClickListener = (((changeLocationListenerImpl == null) ? (changeLocationListenerImpl = new OnClickListenerImpl7()) : changeLocationListenerImpl).setValue(clickListener));
                    clickListenerChangeNotificationAndroidViewViewOnClickListener = (((changeNotificationListenerImpl == null) ? (changeNotificationListenerImpl = new OnClickListenerImpl8()) : changeNotificationListenerImpl).setValue(clickListener));
                    clickListenerChangeFullNameAndroidViewViewOnClickListener = (((changeFullNameListenerImpl == null) ? (changeFullNameListenerImpl = new OnClickListenerImpl9()) : changeFullNameListenerImpl).setValue(clickListener));
                    clickListenerChangeAvatarAndroidViewViewOnClickListener = (((changeAvatarListenerImpl == null) ? (changeAvatarListenerImpl = new OnClickListenerImpl10()) : changeAvatarListenerImpl).setValue(clickListener));
                }
        }
        // Runs even when clickListener is null, passing null to setOnClickListener and so removing
        // any listener installed by an earlier pass.
        if ((dirtyFlags & 0x4080L) != 0) {
            this.changeEmailCard.setOnClickListener(clickListenerChangeEmailAndroidViewViewOnClickListener);
            this.changeLocationCard.setOnClickListener(clickListenerChangeLocationAndroidViewViewOnClickListener);
            this.changePasswordCard.setOnClickListener(clickListenerChangePasswordAndroidViewViewOnClickListener);
            this.changeDistanceCard.setOnClickListener(clickListenerChangeDistanceAndroidViewViewOnClickListener);
            this.changeNotificationCard.setOnClickListener(clickListenerChangeNotificationAndroidViewViewOnClickListener);
            this.openMessageCard.setOnClickListener(clickListenerOpenMessageAndroidViewViewOnClickListener);
            this.openFavoriteCard.setOnClickListener(clickListenerOpenFavoriteAndroidViewViewOnClickListener);
            this.openUserSampleCard.setOnClickListener(clickListenerOpenUserSampleAndroidViewViewOnClickListener);
            this.openUserServiceCard.setOnClickListener(clickListenerOpenUserServiceAndroidViewViewOnClickListener);
            this.changeAvatarCard.setOnClickListener(clickListenerChangeAvatarAndroidViewViewOnClickListener);
            this.changeFullNameCard.setOnClickListener(clickListenerChangeFullNameAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4210L) != 0) {
            // The avatar string is applied through the static UserInfo.setAvatar rather than a
            // framework adapter; how the string becomes an image is decided there.
            ca.sollevex.free.model.UserInfo.setAvatar(this.profileAvatar, userInfoUserInfoAvatar);
        }
        if ((dirtyFlags & 0x7010L) != 0) {
            // TextViewBindingAdapter.setText compares with the current text and skips the write
            // when nothing changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileDetailProfileLocationSubtitle, userInfoLocation);
        }
        if ((dirtyFlags & 0x4810L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileSubtitleEmail, userInfoUserInfoEmail);
        }
        if ((dirtyFlags & 0x4410L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileSubtitleName, userInfoUserInfoFullName);
        }
        if ((dirtyFlags & 0x4110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, stringUserInfoScore);
        }
        // The includes are executed on every pass, whatever bits were set, and only after this
        // binding's own views are written.
        executeBindingsOn(profileFacebook);
        executeBindingsOn(profileHelp);
        executeBindingsOn(profileDetailPassword);
        executeBindingsOn(profileDetailEmail);
        executeBindingsOn(profileDetailDistance);
        executeBindingsOn(profileDetailNotification);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The current target; onClick calls it without a null check, which holds because
         * executeBindings installs a stub only after setValue received a non-null listener.
         */
        private ca.sollevex.free.activities.ProfileActivity.ProfileClickListener value;
        /**
         * Returning null for a null value lets the result go straight to setOnClickListener, where
         * null clears the click handler.
         */
        public OnClickListenerImpl setValue(ca.sollevex.free.activities.ProfileActivity.ProfileClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to changePassword on the current target.
            this.value.changePassword(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl; every numbered stub differs only in the
     * ProfileClickListener method it calls, here openUserService.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ca.sollevex.free.activities.ProfileActivity.ProfileClickListener value;
        public OnClickListenerImpl1 setValue(ca.sollevex.free.activities.ProfileActivity.ProfileClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.openUserService(view); 
        }
    }
    /**
     * Stub for the favorites card, calling openFavorite with the clicked view.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ca.sollevex.free.activities.ProfileActivity.ProfileClickListener value;
        public OnClickListenerImpl2 setValue(ca.sollevex.free.activities.ProfileActivity.ProfileClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.openFavorite(view); 
        }
    }
    /**
     * Stub for the sample card, calling openUserSample with the clicked view.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ca.sollevex.free.activities.ProfileActivity.ProfileClickListener value;
        public OnClickListenerImpl3 setValue(ca.sollevex.free.activities.ProfileActivity.ProfileClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.openUserSample(view); 
        }
    }
    /**
     * Stub for the distance card, calling changeDistance with the clicked view.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private ca.sollevex.free.activities.ProfileActivity.ProfileClickListener value;
        public OnClickListenerImpl4 setValue(ca.sollevex.free.activities.ProfileActivity.ProfileClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.changeDistance(view); 
        }
    }
    /**
     * Stub for the message card, calling openMessage with the clicked view.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private ca.sollevex.free.activities.ProfileActivity.ProfileClickListener value;
        public OnClickListenerImpl5 setValue(ca.sollevex.free.activities.ProfileActivity.ProfileClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.openMessage(view); 
        }
    }
    /**
     * Stub for the email card, calling changeEmail with the clicked view.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private ca.sollevex.free.activities.ProfileActivity.ProfileClickListener value;
        public OnClickListenerImpl6 setValue(ca.sollevex.free.activities.ProfileActivity.ProfileClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.changeEmail(view); 
        }
    }
    /**
     * Stub for the location card, calling changeLocation with the clicked view.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private ca.sollevex.free.activities.ProfileActivity.ProfileClickListener value;
        public OnClickListenerImpl7 setValue(ca.sollevex.free.activities.ProfileActivity.ProfileClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.changeLocation(view); 
        }
    }
    /**
     * Stub for the notification card, calling changeNotification with the clicked view.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private ca.sollevex.free.activities.ProfileActivity.ProfileClickListener value;
        public OnClickListenerImpl8 setValue(ca.sollevex.free.activities.ProfileActivity.ProfileClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.changeNotification(view); 
        }
    }
    /**
     * Stub for the full-name card, calling changeFullName with the clicked view.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private ca.sollevex.free.activities.ProfileActivity.ProfileClickListener value;
        public OnClickListenerImpl9 setValue(ca.sollevex.free.activities.ProfileActivity.ProfileClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.changeFullName(view); 
        }
    }
    /**
     * Stub for the avatar card, calling changeAvatar with the clicked view; like the others it is
     * reused across passes with only its target replaced.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private ca.sollevex.free.activities.ProfileActivity.ProfileClickListener value;
        public OnClickListenerImpl10 setValue(ca.sollevex.free.activities.ProfileActivity.ProfileClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.changeAvatar(view); 
        }
    }
    
}
