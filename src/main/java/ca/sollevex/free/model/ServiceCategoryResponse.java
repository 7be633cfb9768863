package ca.sollevex.free.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson target for a sample or store category list; serviceCategories stays null when the key is
 * missing.
 */
public class ServiceCategoryResponse {
    /**
     * The key is camel case and must match the reply exactly, or the list stays null.
     */
    @SerializedName("serviceCategories")
    private List<ServiceCategory> serviceCategories;

    public List<ServiceCategory> getServiceCategories() {
        return serviceCategories;
    }

    /**
     * One category chip; the icon is an absolute url.
     */
    public static class ServiceCategory {
        @SerializedName("category_id")
        private int category_id;
        @SerializedName("title")
        private String title;
        /**
         * Used as given, without the BASE_ICON_URL join that CategoryResponse icons get.
         * category_id is 0 when missing.
         */
        @SerializedName("icon")
        private String icon;

        public int getCategory_id() {
            return category_id;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }
    }
}
