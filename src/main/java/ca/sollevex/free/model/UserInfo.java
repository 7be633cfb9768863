/*
 * Holds one user's profile as Gson-mapped string fields and exposes each one as a data-binding
 * property. Every setter stores its value and then calls notifyPropertyChanged with that
 * property's generated BR id, so views bound to the matching getter refresh. The static binding
 * adapter loads an avatar URL into an ImageView through Glide. When the bound value is null or
 * empty, it substitutes a default image on the server.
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

public class UserInfo extends BaseObservable implements Serializable {

    @SerializedName("customer_id")  private String userInfoCustomerId;
    @SerializedName("full_name")    private String userInfoFullName;
    @SerializedName("email")        private String userInfoEmail;
    @SerializedName("country")      private String userInfoCountry;
    @SerializedName("city")         private String userInfoCity;
    @SerializedName("avatar")       private String userInfoAvatar;
    @SerializedName("score")        private String userInfoScore;
    @SerializedName("latitude")     private String userInfoLatitude;
    @SerializedName("longitude")    private String userInfoLongitude;
    @SerializedName("source")       private String userInfoSource;

    @Bindable
    public String getUserInfoCountry() {
        return userInfoCountry;
    }

    public void setUserInfoCountry(String userInfoCountry) {
        this.userInfoCountry = userInfoCountry;
        notifyPropertyChanged(BR.userInfoCountry);
    }

    @Bindable
    public String getUserInfoCustomerId() {
        return userInfoCustomerId;
    }

    public void setUserInfoCustomerId(String userInfoCustomerId) {
        this.userInfoCustomerId = userInfoCustomerId;
        notifyPropertyChanged(BR.userInfoCustomerId);
    }

    @Bindable
    public String getUserInfoFullName() {
        return userInfoFullName;
    }

    public void setUserInfoFullName(String userInfoFullName) {
        this.userInfoFullName = userInfoFullName;
        notifyPropertyChanged(BR.userInfoFullName);
    }

    @Bindable
    public String getUserInfoEmail() {
        return userInfoEmail;
    }

    public void setUserInfoEmail(String userInfoEmail) {
        this.userInfoEmail = userInfoEmail;
        notifyPropertyChanged(BR.userInfoEmail);
    }

    @Bindable
    public String getUserInfoSource() {
        return userInfoSource;
    }

    public void setUserInfoSource(String userInfoSource) {
        this.userInfoSource = userInfoSource;
        notifyPropertyChanged(BR.userInfoSource);
    }

    @Bindable
    public String getUserInfoAvatar() {
        return userInfoAvatar;
    }

    public void setUserInfoAvatar(String userInfoAvatar) {
        this.userInfoAvatar = userInfoAvatar;
        notifyPropertyChanged(BR.userInfoAvatar);
    }

    @Bindable
    public String getUserInfoLatitude() {
        return userInfoLatitude;
    }

    public void setUserInfoLatitude(String userInfoLatitude) {
        this.userInfoLatitude = userInfoLatitude;
        notifyPropertyChanged(BR.userInfoLatitude);
    }

    @Bindable
    public String getUserInfoLongitude() {
        return userInfoLongitude;
    }

    public void setUserInfoLongitude(String userInfoLongitude) {
        this.userInfoLongitude = userInfoLongitude;
        notifyPropertyChanged(BR.userInfoLongitude);
    }

    @Bindable
    public String getUserInfoCity() {
        return userInfoCity;
    }

    public void setUserInfoCity(String userInfoCity) {
        this.userInfoCity = userInfoCity;
        notifyPropertyChanged(BR.userInfoCity);
    }

    @Bindable
    public String getUserInfoScore() {
        return userInfoScore;
    }

    public void setUserInfoScore(String userInfoScore) {
        this.userInfoScore = userInfoScore;
        notifyPropertyChanged(BR.userInfoScore);
    }

    /**
     * Data binding calls this for any ImageView whose layout sets the glideUserAvatarSrc
     * attribute, passing the bound string as usreAvatar.
     */
    @BindingAdapter(value = {"glideUserAvatarSrc"})
    public static void setAvatar(ImageView view, String usreAvatar)
    {
        String AvatarNotNullUrl;

        // Null and empty strings both fall back to BASE_IMAGE_URL followed by the default avatar
        // path. Any non-empty string is passed to Glide unchanged, even one that is not a usable
        // URL.
        if (null != usreAvatar && !usreAvatar.isEmpty()){
            AvatarNotNullUrl = usreAvatar;
        }
        else{
            AvatarNotNullUrl = API.BASE_IMAGE_URL + "uploads/images/userimag/avatar.jpg";
        }


        // Glide scopes the request to the view's context, and into(view) replaces any earlier load
        // on the same view. optionalCircleCrop crops to a circle only when the loaded resource
        // type supports that transformation, and skips it otherwise instead of failing.
        Glide.with(view.getContext())
                .load(AvatarNotNullUrl)
                .apply(new RequestOptions()
                        .optionalCircleCrop()
                ).into(view);
    }
}
