/*
 * Shows a store product passed in the intent, hands it to the layout's productStore variable,
 * turns its URL entries into an image slider and loads a horizontal row of products from the same
 * category. The slider, the adapter and the related row are all set up in onCreate before the
 * request is sent, so the server answer only has to add to products and refresh the adapter.
 * Tapping a related product opens another instance of this screen on top of the current one.
 */
package ca.sollevex.free.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.sollevex.free.R;
import ca.sollevex.free.adapter.ProductSliderAdapter;
import ca.sollevex.free.adapter.StoreProductAdapter;
import ca.sollevex.free.databinding.ActivityStoreProductBinding;
import ca.sollevex.free.model.SliderItem;
import ca.sollevex.free.model.StoreProductResponse;
import ca.sollevex.free.webservice.RetroClass;

import com.smarteist.autoimageslider.IndicatorAnimations;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows one store product (extra "storeProduct"): its photos, texts and the products of the same
 * category.
 */
public class StoreProductActivity extends AppCompatActivity implements StoreProductAdapter.StoreProductItemClickListener {
    ActivityStoreProductBinding binding;
    StoreProductResponse.StoreProduct storeProduct;
    /**
     * This is the list handed to productAdapter. It starts empty and is filled in place when the
     * related products arrive, so the row stays blank until then, and for good if the request
     * fails.
     */
    ArrayList<StoreProductResponse.StoreProduct> products = new ArrayList<>();
    StoreProductAdapter productAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_product);
        // The extra is required, because initProductImageSlider and getRelatedProductsFromServer
        // both read storeProduct right away.
        storeProduct = (StoreProductResponse.StoreProduct) getIntent().getSerializableExtra("storeProduct");
        binding.setProductStore(storeProduct);

        initProductImageSlider();
        productAdapter = new StoreProductAdapter(this, null, products, true);
        binding.recyclerRelatedProducts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerRelatedProducts.setAdapter(productAdapter);
        getRelatedProductsFromServer();
    }

    /**
     * Only entries with a "/" are image URLs; the others are their ids.
     */
    void initProductImageSlider() {
        ArrayList<SliderItem> sliderItems = new ArrayList<>();
        for (String img : storeProduct.getImages()) {
            // A null entry is skipped as well. For images ["12", "p/a.jpg"], only "p/a.jpg"
            // becomes a slide.
            if (img != null && img.contains("/"))
                sliderItems.add(new SliderItem(img));
        }
        binding.productImageSlider.setSliderAdapter(new ProductSliderAdapter(null, sliderItems));
        binding.productImageSlider.setIndicatorAnimation(IndicatorAnimations.SLIDE);
        binding.productImageSlider.setIndicatorSelectedColor(Color.RED);
        binding.productImageSlider.setIndicatorUnselectedColor(Color.YELLOW);
    }

    private void getRelatedProductsFromServer() {
        RetroClass.getAPIService().getStoreRelatedProducts(storeProduct.getCategory_id(), 0).enqueue(new Callback<StoreProductResponse>() {
            @Override
            public void onResponse(Call<StoreProductResponse> call, Response<StoreProductResponse> response) {
                if (response.isSuccessful()) {
                    // As in the store's own list, products need at least two image entries.
                    for (StoreProductResponse.StoreProduct product : response.body().getStoreProducts()) {
                        // Example: a product with images ["7", "p/7.jpg"] has two entries and is
                        // kept, while one with only ["7"] is dropped.
                        if (product.getImages().size() >= 2) {
                            products.add(product);
                        }
                    }
                    // This runs once after the whole answer has been filtered, so the row redraws
                    // a single time.
                    productAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<StoreProductResponse> call, Throwable t) {
                Log.e("onFailure", t.getMessage() + " ");
            }
        });
    }

    @Override
    public void onStoreProductItemClickListener(StoreProductResponse.StoreProduct product) {
        // The current screen is not finished, so the new one is stacked over it and back returns
        // to the previous product.
        Intent intent = new Intent(this, StoreProductActivity.class);
        intent.putExtra("storeProduct", product);
        startActivity(intent);
    }
}
