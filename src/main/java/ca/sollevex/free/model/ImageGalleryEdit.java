/*
 * Holds one gallery image address and a numeric id for data binding, and supplies the galleryImage
 * adapter that loads such an address into an ImageView with Glide.
 */
package ca.sollevex.free.model;

import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import ca.sollevex.free.BR;

import com.bumptech.glide.Glide;

public class ImageGalleryEdit extends BaseObservable {
    private String imageUrl;
    /**
     * No constructor sets these, so a new instance has a null url and an id of 0 until the setters
     * run.
     */
    private int imageUrlId;

    @Bindable
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        notifyPropertyChanged(BR.imageUrl);
    }

    @Bindable
    public int getImageUrlId() {
        return imageUrlId;
    }

    public void setImageUrlId(int imageUrlId) {
        this.imageUrlId = imageUrlId;
        notifyPropertyChanged(BR.imageUrlId);
    }

    @BindingAdapter({"galleryImage"})
    public static void setGalleryImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url)
                .into(imageView);
    }
}
