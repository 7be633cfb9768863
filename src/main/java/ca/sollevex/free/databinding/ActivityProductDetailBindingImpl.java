/*
 * Binds a product detail screen to three observed models (product, user info, location) and one
 * click handler, writing text, an avatar and click listeners into its views. Each setter or
 * observed field change sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits in one step, then updates only the views whose mask overlaps them. A
 * full invalidation sets bit 0x100, which is part of every mask, so the first pass after
 * construction fills all bound views. The flags are read and written under the instance lock;
 * model and view access happens outside it.
 */
package ca.sollevex.free.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ca.sollevex.free.BR;
import ca.sollevex.free.R;

public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions sit at indexes 8 to 16 of the bindings array;
        // indexes 0 to 7 are views that carry expressions and are found through layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.productImageSlider, 8);
        sViewsWithIds.put(R.id.imageView2, 9);
        sViewsWithIds.put(R.id.linearLayoutChat, 10);
        sViewsWithIds.put(R.id.listMessages, 11);
        sViewsWithIds.put(R.id.recycleViewChatHor, 12);
        sViewsWithIds.put(R.id.editTextChat, 13);
        sViewsWithIds.put(R.id.dialogCreditVontainer, 14);
        sViewsWithIds.put(R.id.imageViewIcon, 15);
        sViewsWithIds.put(R.id.textViewMessage, 16);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final CardView mboundView1;
    /**
     * These three listener objects are created on first use and then reused, so each rebind only
     * swaps the target handler instead of allocating new listeners.
     */
    private OnClickListenerImpl mClickListenerEditProductAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickListenerReportProductAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickListenerOpenOtherProductsAndroidViewViewOnClickListener;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Bit map: 0x1 product, 0x2 user info, 0x4 location, 0x8 click handler, 0x10 product
     * description, 0x20 avatar, 0x40 full name, 0x80 city, 0x100 full invalidation. The field
     * starts with every bit set, and the constructor then replaces that with 0x100 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ActivityProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root){
        // The bindings array has 17 slots, indexes 0 to 16, which matches the highest index used
        // in sViewsWithIds and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17,
                sIncludes, sViewsWithIds));
    }


    private ActivityProductDetailBindingImpl(DataBindingComponent bindingComponent,
                                             View root, Object[] bindings) {
        // The count 3 reserves observer slots 0, 1 and 2, used by updateRegistration for product,
        // user info and location. The click handler is not observed and needs no slot.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.EditText) bindings[13]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (com.smarteist.autoimageslider.SliderView) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.TextView) bindings[16]
        );
        // Tagged views have their lookup tag cleared once captured, so the tag is no longer set on
        // them after binding.
        this.activityMapsTestGps.setTag(null);
        this.cardViewReport.setTag(null);
        this.imageViewEdit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.profileActivityImage.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so every bound view gets a value even if no variable is ever
        // set (null values then clear the texts and listeners).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough because 0x100 alone matches every mask in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags, and again after any setter or
            // field change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so a caller setting variables by id can tell this layout does
        // not use that variable. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.productItem == variableId) {
            setProductItem((ca.sollevex.free.model.ProductsResponse.Product) variable);
        }
        else if (BR.userInfoItem == variableId) {
            setUserInfoItem((ca.sollevex.free.model.UserInfo) variable);
        }
        else if (BR.locationInfo == variableId) {
            setLocationInfo((ca.sollevex.free.model.LocationInfoResponse.LocationInfo) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((ca.sollevex.free.activities.ProductDetailActivity.ItemsClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductItem(@Nullable ca.sollevex.free.model.ProductsResponse.Product ProductItem) {
        // Registering first moves the slot 0 observer from the old product to the new one, so
        // changes on the old object stop reaching this binding. Only then is the field stored and
        // bit 0x1 set.
        updateRegistration(0, ProductItem);
        this.mProductItem = ProductItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productItem);
        super.requestRebind();
    }
    /**
     * Same pattern as setProductItem using slot 1 and bit 0x2; bit 0x2 is in both the avatar mask
     * and the name mask, so both are re-read.
     */
    public void setUserInfoItem(@Nullable ca.sollevex.free.model.UserInfo UserInfoItem) {
        updateRegistration(1, UserInfoItem);
        this.mUserInfoItem = UserInfoItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userInfoItem);
        super.requestRebind();
    }
    /**
     * Same pattern using slot 2 and bit 0x4, which triggers the city text.
     */
    public void setLocationInfo(@Nullable ca.sollevex.free.model.LocationInfoResponse.LocationInfo LocationInfo) {
        updateRegistration(2, LocationInfo);
        this.mLocationInfo = LocationInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.locationInfo);
        super.requestRebind();
    }
    public void setClickListener(@Nullable ca.sollevex.free.activities.ProductDetailActivity.ItemsClickListener clickListener) {
        // No updateRegistration here: the handler is only stored and flagged with 0x8, so changes
        // inside it are never observed.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0, 1 and 2 route to the
        // matching model; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeProductItem((ca.sollevex.free.model.ProductsResponse.Product) object, fieldId);
            case 1 :
                return onChangeUserInfoItem((ca.sollevex.free.model.UserInfo) object, fieldId);
            case 2 :
                return onChangeLocationInfo((ca.sollevex.free.model.LocationInfoResponse.LocationInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductItem(ca.sollevex.free.model.ProductsResponse.Product ProductItem, int fieldId) {
        // BR._all marks the whole product dirty (0x1), while a change to productDescription alone
        // sets only 0x10. Either bit falls in mask 0x111, so both refresh the description text;
        // returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.productDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoItem(ca.sollevex.free.model.UserInfo UserInfoItem, int fieldId) {
        // A whole-object change (0x2) refreshes avatar and name; an avatar-only change (0x20)
        // touches mask 0x122 but not 0x142, so the name view is left alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.userInfoAvatar) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.userInfoFullName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationInfo(ca.sollevex.free.model.LocationInfoResponse.LocationInfo LocationInfo, int fieldId) {
        // Either 0x4 or the city-only bit 0x80 lands in mask 0x184 and refreshes the city text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.locationInfoCity) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productItemProductDescription = null;
        ca.sollevex.free.model.ProductsResponse.Product productItem = mProductItem;
        ca.sollevex.free.model.UserInfo userInfoItem = mUserInfoItem;
        java.lang.String userInfoItemUserInfoAvatar = null;
        java.lang.String userInfoItemUserInfoFullName = null;
        java.lang.String locationInfoCity = null;
        java.lang.String stringLocationInfoCity = null;
        ca.sollevex.free.model.LocationInfoResponse.LocationInfo locationInfo = mLocationInfo;
        ca.sollevex.free.activities.ProductDetailActivity.ItemsClickListener clickListener = mClickListener;
        OnClickListenerImpl1 clickListenerReportProductAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clickListenerOpenOtherProductsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl clickListenerEditProductAndroidViewViewOnClickListener = null;

        // Mask 0x111 is product (0x1), description (0x10) and full invalidation (0x100). A null
        // product leaves the description null, which then clears the text view.
        if ((dirtyFlags & 0x111L) != 0) {



                if (productItem != null) {
                    // read productItem.productDescription
                    productItemProductDescription = productItem.getProductDescription();
                }
        }
        // Mask 0x162 covers any user info bit. Example: after setUserInfoItem alone, flags are
        // 0x2; 0x2 & 0x122 and 0x2 & 0x142 are both non-zero, so avatar and name are read, while
        // 0x2 & 0x111 is 0, so the description is untouched.
        if ((dirtyFlags & 0x162L) != 0) {



                if ((dirtyFlags & 0x122L) != 0) {
                    if (userInfoItem != null) {
                        // read userInfoItem.userInfoAvatar
                        userInfoItemUserInfoAvatar = userInfoItem.getUserInfoAvatar();
                    }
                }
                if ((dirtyFlags & 0x142L) != 0) {
                    if (userInfoItem != null) {
                        // read userInfoItem.userInfoFullName
                        userInfoItemUserInfoFullName = userInfoItem.getUserInfoFullName();
                    }
                }
        }
        // Example: a city of "Lyon" shows as " Lyon"; if locationInfo or its city is null, Java
        // string concatenation yields " null".
        if ((dirtyFlags & 0x184L) != 0) {



                if (locationInfo != null) {
                    // read locationInfo.locationInfoCity
                    locationInfoCity = locationInfo.getLocationInfoCity();
                }
                // prefix the city with a space
                stringLocationInfoCity = " " + locationInfoCity;
        }
        // Mask 0x108 is the click handler bit plus full invalidation. With a null handler the
        // three locals stay null and the listeners below are cleared.
        if ((dirtyFlags & 0x108L) != 0) {



                // Each cached listener object is created once, then pointed at the current handler
                // through setValue, which returns the same object.
                if (clickListener != null) {
                    // read (clickListener::editProduct)
                    clickListenerEditProductAndroidViewViewOnClickListener = ((mClickListenerEditProductAndroidViewViewOnClickListener == null) ? (mClickListenerEditProductAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerEditProductAndroidViewViewOnClickListener).setValue(clickListener);
                    // read (clickListener::reportProduct)
                    clickListenerReportProductAndroidViewViewOnClickListener = ((mClickListenerReportProductAndroidViewViewOnClickListener == null) ? (mClickListenerReportProductAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickListenerReportProductAndroidViewViewOnClickListener).setValue(clickListener);
                    // read (clickListener::openOtherProducts)
                    clickListenerOpenOtherProductsAndroidViewViewOnClickListener = ((mClickListenerOpenOtherProductsAndroidViewViewOnClickListener == null) ? (mClickListenerOpenOtherProductsAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickListenerOpenOtherProductsAndroidViewViewOnClickListener).setValue(clickListener);
                }
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // activityMapsTestGps shows the user's full name, refreshed only when mask 0x142
            // matches.
            TextViewBindingAdapter.setText(this.activityMapsTestGps, userInfoItemUserInfoFullName);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // The report card, the edit icon and the root card each route clicks to a different
            // handler method: reportProduct, editProduct and openOtherProducts.
            this.cardViewReport.setOnClickListener(clickListenerReportProductAndroidViewViewOnClickListener);
            this.imageViewEdit.setOnClickListener(clickListenerEditProductAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(clickListenerOpenOtherProductsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, productItemProductDescription);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, stringLocationInfoCity);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // The avatar string goes to the static UserInfo.setAvatar together with the image
            // view, so how the image is loaded is decided there.
            ca.sollevex.free.model.UserInfo.setAvatar(this.profileActivityImage, userInfoItemUserInfoAvatar);
        }
    }
    /**
     * Forwards clicks to editProduct on whatever handler setValue last stored.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ca.sollevex.free.activities.ProductDetailActivity.ItemsClickListener value;
        public OnClickListenerImpl setValue(ca.sollevex.free.activities.ProductDetailActivity.ItemsClickListener value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.editProduct(view); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but forwards clicks to reportProduct.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ca.sollevex.free.activities.ProductDetailActivity.ItemsClickListener value;
        public OnClickListenerImpl1 setValue(ca.sollevex.free.activities.ProductDetailActivity.ItemsClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.reportProduct(view); 
        }
    }
    /**
     * Same shape again, forwarding clicks to openOtherProducts.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ca.sollevex.free.activities.ProductDetailActivity.ItemsClickListener value;
        public OnClickListenerImpl2 setValue(ca.sollevex.free.activities.ProductDetailActivity.ItemsClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.openOtherProducts(view); 
        }
    }
}
