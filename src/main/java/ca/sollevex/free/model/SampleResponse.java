/*
 * Gson fills a list of samples, each with its ids, texts, link, images and creation time. Name,
 * description and details can be changed after parsing; the other fields are read only.
 */
package ca.sollevex.free.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson target for a sample list; samples stays null when the key is missing.
 */
public class SampleResponse {
    @SerializedName("samples")
    private List<Sample> samples;

    public List<Sample> getSamples() {
        return samples;
    }

    /**
     * One sample; Serializable so it can be passed whole between screens. Images alternate an
     * image id and its absolute url.
     */
    public static class Sample implements Serializable {
        /**
         * When the key is absent, id and category_id stay at 0, because Gson leaves primitive
         * fields at their defaults.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("category_id")
        private int category_id;
        @SerializedName("name")
        private String name;
        @SerializedName("description")
        private String description;
        @SerializedName("details")
        private String details;
        @SerializedName("link")
        private String link;
        /**
         * The field type is ArrayList, not List, and every field is a primitive, a String or an
         * ArrayList of Strings, so Java serialization can write the whole sample.
         */
        @SerializedName("images")
        private ArrayList<String> images;
        /**
         * Kept as the server's string; nothing here parses it as a date.
         */
        @SerializedName("created_at")
        private String created_at;

        public int getId() {
            return id;
        }

        public int getCategory_id() {
            return category_id;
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

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public String getLink() {
            return link;
        }

        /**
         * Returns the list held by this sample, not a copy, so a caller that changes it changes
         * the sample.
         */
        public ArrayList<String> getImages() {
            return images;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
