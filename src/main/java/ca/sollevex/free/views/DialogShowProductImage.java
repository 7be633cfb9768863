/*
 * Shows one product image in a borderless dialog, loading it with Glide from the base image URL
 * plus an entry of the product's image list. The dialog registers as a slider click listener, but
 * clicks do nothing.
 */
package ca.sollevex.free.views;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import ca.sollevex.free.R;
import ca.sollevex.free.adapter.ProductSliderAdapter;
import ca.sollevex.free.model.ProductsResponse;
import ca.sollevex.free.model.SliderItem;
import ca.sollevex.free.util.API;

import com.bumptech.glide.Glide;

public class DialogShowProductImage extends Dialog implements  ProductSliderAdapter.SliderClickListener{

    ProductsResponse.Product product;
    private Activity activity;

    public DialogShowProductImage(@NonNull Activity activity, ProductsResponse.Product product) {
        super(activity);
        this.product=product;
        this.activity=activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the layout's own content visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_show_product_images);
        // The get(1) below needs at least two entries in the image list, or it throws.
        ImageView productImage=findViewById(R.id.productImageDialog);
        // Entries alternate image id and path, so get(1) is the path of the first image. The entry
        // is appended to the base image URL.
        String imageUrl = API.BASE_IMAGE_URL + product.getProductImages().get(1);
        // Glide loads asynchronously, so the dialog may show before the image appears.
        Glide.with(activity)
                .load(imageUrl)
                .into(productImage);

    }

    /**
     * Slider clicks are accepted and ignored.
     */
    @Override
    public void onSliderItemClickListener(SliderItem item) {

    }
}
