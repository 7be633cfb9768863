package ca.sollevex.free.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson target for one product's details.
 */
public class ProductInfoResponse {
    /**
     * Stays null when the "product" key is missing.
     */
    @SerializedName("product")
    private ProductsResponse.Product product;
}
