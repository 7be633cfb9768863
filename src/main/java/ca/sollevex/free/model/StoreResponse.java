/*
 * Gson fills a store reply with an error flag and a message at the top level, not nested under
 * "result" as in ResultResponse, together with the list of stores. Each Store has a getter and a
 * setter for every field, so code can fill it field by field as well as Gson.
 */
package ca.sollevex.free.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson target for a store reply: error flag, message and the stores.
 */
public class StoreResponse {
    @SerializedName("error")
    private boolean error;
    @SerializedName("message")
    private String message;
    /**
     * Stays null when the key is missing, so callers must check for null before they iterate.
     */
    @SerializedName("stores")
    private List<Store> stores;

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public List<Store> getStores() {
        return stores;
    }

    /**
     * One store; Serializable so it can be passed whole between screens. The picture is a url,
     * or a picked image's uri while a new store is being made.
     */
    public static class Store implements Serializable {
        /**
         * Stays 0 when the key is absent or until setId is called.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("description")
        private String description;
        @SerializedName("address")
        private String address;
        @SerializedName("phone")
        private String phone;
        @SerializedName("website")
        private String website;
        /**
         * No format is enforced, so a reader must handle both a url and a content uri string.
         */
        @SerializedName("picture")
        private String picture;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getWebsite() {
            return website;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        public String getPicture() {
            return picture;
        }

        /**
         * Takes any string as given; nothing here checks whether it is a url or a uri.
         */
        public void setPicture(String picture) {
            this.picture = picture;
        }
    }
}
