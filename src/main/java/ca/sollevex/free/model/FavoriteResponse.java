package ca.sollevex.free.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson target for a customer's favourites; favorites stays null when the key is missing.
 */
public class FavoriteResponse {
    @SerializedName("favorites")
    private ArrayList<Favorite> favorites;

    public ArrayList<Favorite> getFavorites() {
        return favorites;
    }

    /**
     * One favourite: the listing and customer ids as strings, and the listed product.
     */
    public static class Favorite {
        @SerializedName("listing_id")
        private String listingId;
        @SerializedName("customer_id")
        private String customerId;
        @SerializedName("product")
        private ProductsResponse.Product product;

        /**
         * A favourite made here has no product, so getProduct returns null for it.
         */
        public Favorite(String listingId, String customerId) {
            this.listingId = listingId;
            this.customerId = customerId;
        }

        /**
         * As a number, so it equals a product's listing id.
         */
        public Integer getListingId() {
            // "42" gives 42. A null or non-numeric id throws NumberFormatException.
            return Integer.valueOf(listingId);
        }

        public ProductsResponse.Product getProduct() {
            return product;
        }
    }
}
