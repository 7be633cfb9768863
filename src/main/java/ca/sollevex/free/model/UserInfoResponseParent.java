/*
 * Models the JSON envelope of a user-info reply: an outer object whose UserInfoResponse key holds
 * the profile, an error flag and a message. The inner type is observable, so layouts can bind to
 * its fields. The outer holder only carries it and sends no change notifications when it is
 * replaced.
 */
package ca.sollevex.free.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import ca.sollevex.free.BR;

import com.google.gson.annotations.SerializedName;

public class UserInfoResponseParent extends BaseObservable {

    public static class UserInfoResponse extends BaseObservable {

        /**
         * Starts as an empty UserInfo, so bindings that read through getUserInfo see an object
         * even before a reply arrives. Gson overwrites it when the JSON contains a userInfo key.
         */
        @SerializedName("userInfo") private UserInfo userInfo = new UserInfo();
        @SerializedName("error")    private boolean  userInfoError;
        @SerializedName("message")  private String   userInfoMessage;

        @Bindable
        public UserInfo getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
            notifyPropertyChanged(BR.userInfo);
        }

        @Bindable
        public String getUserInfoMessage() {
            return userInfoMessage;
        }

        public void setUserInfoMessage(String userInfoMessage) {
            this.userInfoMessage = userInfoMessage;
            notifyPropertyChanged(BR.userInfoMessage);
        }

        @Bindable
        public boolean isUserInfoError() {
            return userInfoError;
        }

        public void setUserInfoError(boolean userInfoError) {
            this.userInfoError = userInfoError;
            notifyPropertyChanged(BR.userInfoError);
        }
    }

    @SerializedName("UserInfoResponse") private UserInfoResponse userInfoResponse;

    public UserInfoResponse getUserInfoResponse() {
        return userInfoResponse;
    }

    public void setUserInfoResponse(UserInfoResponse userInfoResponse) {
        this.userInfoResponse = userInfoResponse;
    }
}
