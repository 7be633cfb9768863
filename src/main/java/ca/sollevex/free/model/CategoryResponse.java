package ca.sollevex.free.model;

import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import ca.sollevex.free.util.API;

import com.bumptech.glide.Glide;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson target for a category list; categories stays null when the key is missing.
 */
public class CategoryResponse {
    @SerializedName("categories")
    private List<Category> categories;

    public List<Category> getCategories() {
        return categories;
    }

    /**
     * One category with its title in the requested language and its icon file name.
     */
    public static class Category extends BaseObservable {
        @SerializedName("category_id")
        private int category_id;
        @SerializedName("category_title")
        private String categoryTitle;
        @SerializedName("category_icon")
        private String categoryIcon;

        /**
         * Nothing here calls notifyPropertyChanged, so bound views read the values Gson set once,
         * when they are bound.
         */
        @Bindable
        public int getCategory_id() {
            return category_id;
        }

        @Bindable
        public String getCategoryTitle() {
            return categoryTitle;
        }

        @Bindable
        public String getCategoryIcon() {
            return categoryIcon;
        }

        /**
         * Binds "categoryIcon"; a file name is taken from the icon folder, an absolute url is
         * loaded as given, and null clears the image.
         */
        @BindingAdapter("categoryIcon")
        public static void setCategoryIcon(ImageView imageView, String categoryIcon) {
            // A value without a leading "http" (https included) is a file name and gets
            // BASE_ICON_URL in front. A null value skips the join and reaches Glide as null.
            if (categoryIcon != null && !categoryIcon.startsWith("http")) {
                categoryIcon = API.BASE_ICON_URL + categoryIcon;
            }
            // Glide.with(imageView) follows the view's lifecycle, and into() replaces any earlier
            // load on the same view.
            Glide.with(imageView).load(categoryIcon).into(imageView);
        }
    }
}
