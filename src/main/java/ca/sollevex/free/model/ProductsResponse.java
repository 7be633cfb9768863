/*
 * Maps a product listing reply into a list of bindable Product objects, each carrying ids, text
 * fields, status values, timestamps and image paths exactly as the server sends them. Gson fills
 * the fields directly from the annotated keys. Later edits go through the setters, and each setter
 * raises a change for its own property so bound views reread it. The static productImage adapter
 * turns a relative image path into a full address under the shared image base URL and hands it to
 * Glide. Product implements Serializable, so a single product can be written with Java
 * serialization.
 */
package ca.sollevex.free.model;

import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import ca.sollevex.free.BR;
import ca.sollevex.free.util.API;

import com.bumptech.glide.Glide;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The wrapper itself is not observable; only each Product raises change events.
 */
public class ProductsResponse {
    /**
     * Gson creates an ArrayList for this List field; it stays null when the reply has no products
     * key, since nothing initialises it.
     */
    @SerializedName("products")
    private List<Product> products;

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public static class Product extends BaseObservable implements Serializable {
        /**
         * These are image path strings in the order the server lists them; no URL prefix is added
         * at parse time.
         */
        @SerializedName("images")
        private ArrayList<String> productImages;
        /**
         * The listing id arrives under listing_id and is exposed as productListingId, the name
         * that layouts bind to.
         */
        @SerializedName("listing_id")
        private int productListingId;
        @SerializedName("customer_id")
        private int productCustomerId;
        @SerializedName("location_id")
        private int productLocationId;
        @SerializedName("category_id")
        private int productCategoryId;
        @SerializedName("city")
        private String productCity;
        /**
         * Timestamps stay as the raw strings received; no date parsing happens in this class.
         */
        @SerializedName("created_at")
        private String productCreatedAt;
        @SerializedName("description")
        private String productDescription;
        /**
         * The hide flags are held as strings, not booleans, so any comparison must use the
         * server's exact text.
         */
        @SerializedName("hide_email")
        private String productHideEmail;
        @SerializedName("hide_phone")
        private String productHidePhone;
        @SerializedName("slug")
        private String productSlug;
        @SerializedName("status")
        private String productStatus;
        /**
         * Sold is an int as sent, while status is a separate string field.
         */
        @SerializedName("sold")
        private int productSold;
        @SerializedName("title")
        private String productTitle;
        @SerializedName("updated_at")
        private String productUpdatedAt;

        @Bindable
        public String getProductCity() {
            return productCity;
        }
        public void setProductCity(String productCity) {
            this.productCity = productCity;
            notifyPropertyChanged(BR.productCity);
        }

        @Bindable
        public int getProductListingId() {
            return productListingId;
        }

        public void setProductListingId(int productListingId) {
            this.productListingId = productListingId;
            notifyPropertyChanged(BR.productListingId);
        }

        @Bindable
        public int getProductSold() {
            return productSold;
        }

        public void setProductSold(int productSold) {
            this.productSold = productSold;
            notifyPropertyChanged(BR.productSold);
        }

        @Bindable
        public int getProductCustomerId() {
            return productCustomerId;
        }

        public void setProductCustomerId(int productCustomerId) {
            this.productCustomerId = productCustomerId;
            notifyPropertyChanged(BR.productCustomerId);
        }

        @Bindable
        public int getProductLocationId() {
            return productLocationId;
        }

        public void setProductLocationId(int productLocationId) {
            this.productLocationId = productLocationId;
            notifyPropertyChanged(BR.productLocationId);
        }

        @Bindable
        public int getProductCategoryId() {
            return productCategoryId;
        }

        public void setProductCategoryId(int productCategoryId) {
            this.productCategoryId = productCategoryId;
            notifyPropertyChanged(BR.productCategoryId);
        }

        @Bindable
        public String getProductTitle() {
            return productTitle;
        }

        public void setProductTitle(String productTitle) {
            this.productTitle = productTitle;
            notifyPropertyChanged(BR.productTitle);
        }

        @Bindable
        public String getProductSlug() {
            return productSlug;
        }

        public void setProductSlug(String productSlug) {
            this.productSlug = productSlug;
            notifyPropertyChanged(BR.productSlug);
        }

        @Bindable
        public String getProductDescription() {
            return productDescription;
        }

        public void setProductDescription(String productDescription) {
            this.productDescription = productDescription;
            notifyPropertyChanged(BR.productDescription);
        }

        @Bindable
        public String getProductHidePhone() {
            return productHidePhone;
        }

        public void setProductHidePhone(String productHidePhone) {
            this.productHidePhone = productHidePhone;
            notifyPropertyChanged(BR.productHidePhone);
        }

        @Bindable
        public String getProductHideEmail() {
            return productHideEmail;
        }

        public void setProductHideEmail(String productHideEmail) {
            this.productHideEmail = productHideEmail;
            notifyPropertyChanged(BR.productHideEmail);
        }

        @Bindable
        public String getProductStatus() {
            return productStatus;
        }

        public void setProductStatus(String productStatus) {
            this.productStatus = productStatus;
            notifyPropertyChanged(BR.productStatus);
        }

        @Bindable
        public String getProductCreatedAt() {
            return productCreatedAt;
        }

        public void setProductCreatedAt(String productCreatedAt) {
            this.productCreatedAt = productCreatedAt;
            notifyPropertyChanged(BR.productCreatedAt);
        }

        @Bindable
        public String getProductUpdatedAt() {
            return productUpdatedAt;
        }

        public void setProductUpdatedAt(String productUpdatedAt) {
            this.productUpdatedAt = productUpdatedAt;
            notifyPropertyChanged(BR.productUpdatedAt);
        }

        /**
         * Returns the stored list itself; adding or removing entries in it raises no change event,
         * and only setProductImages does.
         */
        @Bindable
        public ArrayList<String> getProductImages() {
            return productImages;
        }

        public void setProductImages(ArrayList<String> productImages) {
            this.productImages = productImages;
            notifyPropertyChanged(BR.productImages);
        }

        /**
         * Builds BASE_IMAGE_URL plus the given path, so "uploads/p1.jpg" loads from the base
         * address followed by uploads/p1.jpg. Glide.with(imageView) binds the request to the
         * lifecycle of whatever hosts the view, and the reassignment only changes the local
         * parameter.
         */
        @BindingAdapter("productImage")
        public static void setProductImage(ImageView imageView, String url) {
            url = API.BASE_IMAGE_URL + url;
            Glide.with(imageView).load(url).into(imageView);
        }
    }
}
