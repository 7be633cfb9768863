/*
 * Holds one slider image address for data binding; the sliderImage adapter loads such an address
 * into an ImageView with Glide.
 */
package ca.sollevex.free.model;

import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import ca.sollevex.free.BR;

import com.bumptech.glide.Glide;

public class SliderItem extends BaseObservable {
    private String sliderItemUrl;

    public SliderItem(String sliderItemUrl) {
        this.sliderItemUrl = sliderItemUrl;
    }

    @Bindable
    public String getSliderItemUrl() {
        return sliderItemUrl;
    }

    public void setSliderItemUrl(String sliderItemUrl) {
        this.sliderItemUrl = sliderItemUrl;
        notifyPropertyChanged(BR.sliderItemUrl);
    }

    /**
     * Loads the url as given, with no base prefix and no crop, using the view's context for
     * Glide's lifecycle.
     */
    @BindingAdapter({"sliderImage"})
    public static void setSliderImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url)
                .into(imageView);
    }
}
