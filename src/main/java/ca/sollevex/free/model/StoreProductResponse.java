package ca.sollevex.free.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import ca.sollevex.free.BR;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson target for a store product list; storeProducts stays null when the key is missing.
 */
public class StoreProductResponse {
    @SerializedName("storeProducts")
    private List<StoreProduct> storeProducts;

    public List<StoreProduct> getStoreProducts() {
        return storeProducts;
    }

    /**
     * One product of a store; Serializable so it can be passed whole between screens. Images
     * alternate an image id and its absolute url.
     */
    public static class StoreProduct extends BaseObservable implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("store_id")
        private int store_id;
        @SerializedName("category_id")
        private int category_id;
        @SerializedName("category_title")
        private String category_title;
        @SerializedName("name")
        private String name;
        @SerializedName("description")
        private String description;
        /**
         * Even positions hold ids and odd positions hold urls, so three pictures give six entries.
         */
        @SerializedName("images")
        private List<String> images;
        @SerializedName("created_at")
        private String created_at;

        /**
         * Only name and description have setters that notify. The other properties stay as Gson
         * set them.
         */
        @Bindable
        public int getId() {
            return id;
        }

        @Bindable
        public int getStore_id() {
            return store_id;
        }

        @Bindable
        public int getCategory_id() {
            return category_id;
        }

        @Bindable
        public String getCategory_title() {
            return category_title;
        }

        @Bindable
        public String getName() {
            return name;
        }

        /**
         * Set by the editor's two-way binding; the change id refreshes the views bound to the name.
         */
        public void setName(String name) {
            this.name = name;
            notifyPropertyChanged(BR.name);
        }

        @Bindable
        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            // The field is written before notifyPropertyChanged, so listeners read the new
            // description.
            this.description = description;
            notifyPropertyChanged(BR.description);
        }

        @Bindable
        public List<String> getImages() {
            return images;
        }

        @Bindable
        public String getCreated_at() {
            return created_at;
        }
    }
}
