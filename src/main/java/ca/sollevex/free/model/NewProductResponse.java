/*
 * Maps the reply to creating a product: a ResultResponse.Result under result and the last_id
 * number, wrapped under the newProduct key; nothing here is observable.
 */
package ca.sollevex.free.model;

import com.google.gson.annotations.SerializedName;

public class NewProductResponse {
    @SerializedName("newProduct")
    private NewProduct newProduct;

    public NewProduct getNewProduct() {
        return newProduct;
    }

    public void setNewProduct(NewProduct newProduct) {
        this.newProduct = newProduct;
    }

    public static class NewProduct {
        @SerializedName("result")
        private ResultResponse.Result result;
        /**
         * Read from last_id; it stays 0 when the reply omits that key.
         */
        @SerializedName("last_id")
        private int lastId;

        public int getLastId() {
            return lastId;
        }

        public void setLastId(int lastId) {
            this.lastId = lastId;
        }

        public ResultResponse.Result getResult() {
            return result;
        }

        public void setResult(ResultResponse.Result result) {
            this.result = result;
        }
    }
}
