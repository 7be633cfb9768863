/*
 * Maps the list of payment categories, each with an id, name and icon address, for display through
 * data binding. The static cardIcon adapter loads an icon address into an ImageView with Glide;
 * the setters only store values and raise no change events.
 */
package ca.sollevex.free.model;

import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PayCategoryResponse {
    /**
     * Left null when the reply lacks payCategories, since nothing initialises it.
     */
    @SerializedName("payCategories")
    private ArrayList<PayCategory> payCategories;

    public ArrayList<PayCategory> getPayCategories() {
        return payCategories;
    }

    public void setPayCategories(ArrayList<PayCategory> payCategories) {
        this.payCategories = payCategories;
    }

    public static class PayCategory extends BaseObservable {
        /**
         * The id stays a string as sent.
         */
        @SerializedName("id")
        private String payCardId;
        @SerializedName("name")
        private String PayCardName;
        @SerializedName("icon_url")
        private String payCardIcon;

        /**
         * The argument order is icon first, then name, and the id is left null. Gson finds no
         * no-argument constructor here, so parsed instances are built without running this one.
         */
        public PayCategory(String payCardIcon, String payCardName) {
            PayCardName = payCardName;
            this.payCardIcon = payCardIcon;
        }

        @Bindable
        public String getPayCardId() {
            return payCardId;
        }

        public void setPayCardId(String payCardId) {
            this.payCardId = payCardId;
        }

        @Bindable
        public String getPayCardName() {
            return PayCardName;
        }

        public void setPayCardName(String payCardName) {
            PayCardName = payCardName;
        }

        @Bindable
        public String getPayCardIcon() {
            return payCardIcon;
        }

        public void setPayCardIcon(String payCardIcon) {
            this.payCardIcon = payCardIcon;
        }

        /**
         * This static two-argument method overloads the instance setter's name; it loads iconUrl
         * as given, with no base prefix.
         */
        @BindingAdapter("cardIcon")
        public static void setPayCardIcon(ImageView imageView, String iconUrl) {
            Glide.with(imageView).load(iconUrl).into(imageView);
        }
    }
}
