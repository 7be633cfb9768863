/*
 * Models the chat room list the server returns, in a shape Gson can fill by reflection and Android
 * data binding can display. The outer holder only carries the list. Each ChatRoom keeps one room's
 * listing, customer and unread-count fields and exposes them as bindable getters. Three static
 * binding adapters turn image strings from a room into Glide loads into an ImageView, and two of
 * them prefix the shared image base URL first. Both classes implement Serializable, so a response
 * or a single room can be written with Java serialization.
 */
package ca.sollevex.free.model;

import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import ca.sollevex.free.BR;
import ca.sollevex.free.util.API;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ChatRoomResponse extends BaseObservable implements Serializable {
    /**
     * Filled from the JSON key chatRooms; Gson matches on the annotation, so the field name could
     * differ.
     */
    @SerializedName("chatRooms")
    private ArrayList<ChatRoom> chatRooms;

    /**
     * Starts with an empty list, so a response built with new, or parsed from JSON lacking the
     * chatRooms key, returns an empty list rather than null from getChatRooms; Gson calls this
     * no-argument constructor before setting fields.
     */
    public ChatRoomResponse() {
        chatRooms = new ArrayList<>();
    }

    /**
     * Returns the stored list itself, so callers that add or remove rooms change this response's
     * contents.
     */
    public ArrayList<ChatRoom> getChatRooms() {
        return chatRooms;
    }

    /**
     * Swaps in the given list reference as is; unlike the ChatRoom setters, it raises no change
     * event.
     */
    public void setChatRooms(ArrayList<ChatRoom> chatRooms) {
        this.chatRooms = chatRooms;
    }

    /**
     * One chat room row as sent by the server; each setter raises a change for its own field
     * id so bound views refresh only that value.
     */
    public static class ChatRoom extends BaseObservable implements Serializable {
        /**
         * Gson fills these fields straight from the snake_case keys named in each annotation,
         * bypassing the setters, so parsing raises no change events.
         */
        @SerializedName("chat_id")
        private int chatId;
        @SerializedName("remote_user_id")
        private int remoteUserId;
        @SerializedName("remote_user_blocked")
        private boolean remoteUserBlocked;
        @SerializedName("is_provider")
        private boolean isProvider;
        @SerializedName("listing_id")
        private int listingId;
        @SerializedName("listing_location_id")
        private int listingLocationId;
        @SerializedName("listing_category_id")
        private int listingCategoryId;
        @SerializedName("listing_title")
        private String listingTitle;
        @SerializedName("listing_description")
        private String listingDescription;
        @SerializedName("listing_status")
        private String listingStatus;
        /**
         * The sold state is held as an int exactly as sent; no mapping to a boolean happens here.
         */
        @SerializedName("listing_sold")
        private int listingSold;
        @SerializedName("listing_image")
        private String listingImage;
        /**
         * The JSON key is delivered_unread_msg_count; the Java name drops the delivered prefix, so
         * bindings use unreadMsgCount.
         */
        @SerializedName("delivered_unread_msg_count")
        private int unreadMsgCount;
        @SerializedName("customer_id")
        private int customerId;
        @SerializedName("customer_full_name")
        private String customerFullName;
        @SerializedName("customer_email")
        private String customerEmail;
        @SerializedName("customer_avatar")
        private String customerAvatar;
        @SerializedName("customer_source")
        private String customerSource;
        /**
         * Coordinates arrive and stay as strings; nothing here parses them into numbers.
         */
        @SerializedName("customer_latitude")
        private String customerLatitude;
        @SerializedName("customer_longitude")
        private String customerLongitude;

        @Bindable
        public int getChatId() {
            return chatId;
        }

        public void setChatId(int chatId) {
            this.chatId = chatId;
            notifyPropertyChanged(BR.chatId);
        }

        @Bindable
        public int getRemoteUserId() {
            return remoteUserId;
        }

        public void setRemoteUserId(int remoteUserId) {
            this.remoteUserId = remoteUserId;
            notifyPropertyChanged(BR.remoteUserId);
        }

        /**
         * Data binding derives the property name isProvider from getIsProvider, which matches the
         * id that the setter below notifies.
         */
        @Bindable
        public boolean getIsProvider() {
            return isProvider;
        }

        public void setIsProvider(boolean provider) {
            isProvider = provider;
            notifyPropertyChanged(BR.isProvider);
        }

        /**
         * This boolean getter uses the get prefix, so the bindable property is named
         * remoteUserBlocked.
         */
        @Bindable
        public boolean getRemoteUserBlocked() {
            return remoteUserBlocked;
        }

        public void setRemoteUserBlocked(boolean remoteUserBlocked) {
            this.remoteUserBlocked = remoteUserBlocked;
            notifyPropertyChanged(BR.remoteUserBlocked);
        }

        /**
         * Views bound to this value reread it each time setUnreadMsgCount runs, since that setter
         * raises the change for this property.
         */
        @Bindable
        public int getUnreadMsgCount() {
            return unreadMsgCount;
        }

        public void setUnreadMsgCount(int unreadMsgCount) {
            this.unreadMsgCount = unreadMsgCount;
            notifyPropertyChanged(BR.unreadMsgCount);
        }

        @Bindable
        public int getListingId() {
            return listingId;
        }

        public void setListingId(int listingId) {
            this.listingId = listingId;
            notifyPropertyChanged(BR.listingId);
        }

        @Bindable
        public int getListingLocationId() {
            return listingLocationId;
        }

        public void setListingLocationId(int listingLocationId) {
            this.listingLocationId = listingLocationId;
            notifyPropertyChanged(BR.listingLocationId);
        }

        @Bindable
        public int getListingCategoryId() {
            return listingCategoryId;
        }

        public void setListingCategoryId(int listingCategoryId) {
            this.listingCategoryId = listingCategoryId;
            notifyPropertyChanged(BR.listingCategoryId);
        }

        @Bindable
        public String getListingTitle() {
            return listingTitle;
        }

        public void setListingTitle(String listingTitle) {
            this.listingTitle = listingTitle;
            notifyPropertyChanged(BR.listingTitle);
        }

        @Bindable
        public String getListingDescription() {
            return listingDescription;
        }

        public void setListingDescription(String listingDescription) {
            this.listingDescription = listingDescription;
            notifyPropertyChanged(BR.listingDescription);
        }

        @Bindable
        public String getListingStatus() {
            return listingStatus;
        }

        public void setListingStatus(String listingStatus) {
            this.listingStatus = listingStatus;
            notifyPropertyChanged(BR.listingStatus);
        }

        @Bindable
        public int getListingSold() {
            return listingSold;
        }

        public void setListingSold(int listingSold) {
            this.listingSold = listingSold;
            notifyPropertyChanged(BR.listingSold);
        }

        @Bindable
        public String getListingImage() {
            return listingImage;
        }

        public void setListingImage(String listingImage) {
            this.listingImage = listingImage;
            notifyPropertyChanged(BR.listingImage);
        }

        @Bindable
        public int getCustomerId() {
            return customerId;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
            notifyPropertyChanged(BR.customerId);
        }

        @Bindable
        public String getCustomerFullName() {
            return customerFullName;
        }

        public void setCustomerFullName(String customerFullName) {
            this.customerFullName = customerFullName;
            notifyPropertyChanged(BR.customerFullName);
        }

        @Bindable
        public String getCustomerEmail() {
            return customerEmail;
        }

        public void setCustomerEmail(String customerEmail) {
            this.customerEmail = customerEmail;
            notifyPropertyChanged(BR.customerEmail);
        }

        @Bindable
        public String getCustomerSource() {
            return customerSource;
        }

        public void setCustomerSource(String customerSource) {
            this.customerSource = customerSource;
            notifyPropertyChanged(BR.customerSource);
        }

        @Bindable
        public String getCustomerAvatar() {
            return customerAvatar;
        }

        public void setCustomerAvatar(String customerAvatar) {
            this.customerAvatar = customerAvatar;
            notifyPropertyChanged(BR.customerAvatar);
        }

        @Bindable
        public String getCustomerLatitude() {
            return customerLatitude;
        }

        public void setCustomerLatitude(String customerLatitude) {
            this.customerLatitude = customerLatitude;
            notifyPropertyChanged(BR.customerLatitude);
        }

        @Bindable
        public String getCustomerLongitude() {
            return customerLongitude;
        }

        public void setCustomerLongitude(String customerLongitude) {
            this.customerLongitude = customerLongitude;
            notifyPropertyChanged(BR.customerLongitude);
        }

        /**
         * Loads a room's avatar into the view as a circle; the url is used as given, without the
         * base prefix that the listing adapters add.
         */
        @BindingAdapter({"chatItemAvatar"})
        public static void setChatItemAvatar(ImageView imageView, String url) {
            // A null or empty url falls back to a fixed avatar path under the image base URL, so a
            // customer without an avatar still gets a picture; the reassignment only changes the
            // local parameter.
            if (url == null || url.isEmpty()) {
                url = API.BASE_IMAGE_URL + "uploads/images/userimag/avatar.jpg";
            }

            // Glide.with(context) ties the request to that context's lifecycle; optionalCircleCrop
            // applies the circle crop where Glide can transform the loaded resource and skips it
            // otherwise instead of failing.
            Glide.with(imageView.getContext()).load(url)
                    .apply(new RequestOptions().optionalCircleCrop())
                    .into(imageView);
        }

        /**
         * Treats url as a path relative to the image base URL: for "uploads/a.jpg" the loaded
         * address is BASE_IMAGE_URL followed by "uploads/a.jpg", which is then circle-cropped like
         * the avatar.
         */
        @BindingAdapter({"listingImage"})
        public static void setListingImage(ImageView imageView, String url) {
            url = API.BASE_IMAGE_URL + url;
            Glide.with(imageView.getContext()).load(url)
                    .apply(new RequestOptions().optionalCircleCrop())
                    .into(imageView);
        }

        /**
         * Builds the same base-prefixed address as listingImage but loads it with no crop, so the
         * image keeps its own shape.
         */
        @BindingAdapter({"listingImageBack"})
        public static void setListingImageBack(ImageView imageView, String url) {
            url = API.BASE_IMAGE_URL + url;
            Glide.with(imageView.getContext()).load(url)
                    .into(imageView);
        }
    }
}
