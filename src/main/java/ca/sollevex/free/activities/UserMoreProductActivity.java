/*
 * Shows one customer's products in a three-column spanned grid, with square banner ads mixed into
 * the list. onCreate reads a UserInfo from the intent extra "userInfo", binds it to the layout and
 * passes its parsed customer id to getProductsFromServer. That method builds the recycler over the
 * shared products list before it enqueues the request, so the callback only has to fill the list
 * and notify the adapter. The callback keeps products with at least two images, inserts AdViews
 * through addBannerAds, and reveals the list half a second later. addBannerAds reads customAdSize,
 * which onCreate assigns after the request is enqueued, so it must be set before the response is
 * handled.
 */
package ca.sollevex.free.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.adapter.ProductAdapter;
import ca.sollevex.free.application.G;
import ca.sollevex.free.databinding.ActivityUserMoreProductBinding;
import ca.sollevex.free.model.ProductsResponse;
import ca.sollevex.free.model.UserInfo;
import ca.sollevex.free.util.SpannedGridLayoutManager;
import ca.sollevex.free.webservice.APIService;
import ca.sollevex.free.webservice.RetroClass;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserMoreProductActivity extends AppCompatActivity implements ProductAdapter.ProductItemClickListener {
    private static final String TAG = "UserMoreProductActivity";
    /**
     * Generated binding for activity_user_more_product; it supplies the recycler and takes the
     * UserInfo through setUserItem.
     */
    ActivityUserMoreProductBinding moreProductBinding;
    RecyclerView productRecyclerView;

    ProductAdapter productAdapter;
    /**
     * Holds both ProductsResponse.Product entries and AdView entries, which is why its element
     * type is Object.
     */
    ArrayList<Object> products = new ArrayList<>();

    private AdSize customAdSize;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        moreProductBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_more_product);
        productRecyclerView = moreProductBinding.thisCustomerProductRecycler;

        // The list stays hidden until products and ads are in place; the response callback shows
        // it after a 500 ms delay.
        productRecyclerView.setVisibility(View.GONE);

        UserInfo userInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");

        if (userInfo != null) {
            Log.e(TAG, userInfo.getUserInfoAvatar() + "  " + userInfo.getUserInfoCustomerId());
            moreProductBinding.setUserItem(userInfo);
            // Integer.parseInt throws NumberFormatException if the customer id is not a decimal
            // integer, so a malformed id stops onCreate here.
            getProductsFromServer(Integer.parseInt(userInfo.getUserInfoCustomerId()));

        } else {
            // Without user info no request is made, and the list stays hidden.
            Toast.makeText(this, "user is empty", Toast.LENGTH_SHORT).show();
        }

        // The ad is square, using the same dp value for width and height.
        customAdSize = new AdSize(getSize(),getSize());



    }


    // Here is the method to calculate the size
    int getSize() {
        // Determine the screen width in dp to use for the ad width.
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();

        int deviceHeight = outMetrics.heightPixels;

        int deviceWidth = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp and takes 1.9/3 of the width; for example 1080 px at density 3.0
        // is 360 dp, and 360 × 1.9 / 3 = 228 dp.
        int adWidth = Math.round(deviceWidth / density * 1.9f / 3.0f);

        return adWidth;
    }


    private void initProductRecyclerView() {

        // The adapter is given the same list object that the callback and addBannerAds later
        // change, so notifyDataSetChanged is enough to show the new items.
        productAdapter = new ProductAdapter(this, products);
        // Three columns; a position that G.isAdPosition marks spans a 2x2 block, every other
        // position spans one cell.
        SpannedGridLayoutManager layoutManager = new SpannedGridLayoutManager(
                position -> {
                    if (G.isAdPosition(position)) {
                        return new SpannedGridLayoutManager.SpanInfo(2, 2);
                    } else {
                        return new SpannedGridLayoutManager.SpanInfo(1, 1);
                    }
                },
                3,
                1f);

        productRecyclerView.setLayoutManager(layoutManager);
        productRecyclerView.setAdapter(productAdapter);
        productRecyclerView.setFitsSystemWindows(true);
    }


    private void getProductsFromServer(int id) {

        initProductRecyclerView();
        APIService service = RetroClass.getAPIService();

        Call<ProductsResponse> call = service.getCustomerProducts(id);
        call.enqueue(new Callback<ProductsResponse>() {
            @Override
            public void onResponse(Call<ProductsResponse> call, Response<ProductsResponse> response) {
                if (response.isSuccessful()) {
                    List<ProductsResponse.Product> list = response.body().getProducts();
                    for (ProductsResponse.Product product : list) {
                        // Products with fewer than two images are dropped before any ads are
                        // inserted.
                        if (product.getProductImages().size() >= 2) {
                            products.add(product);
                        }
                    }
                    // Ads are inserted after filtering, so ad positions are counted over the
                    // filtered products.
                    addBannerAds();
                    productAdapter.notifyDataSetChanged();
                    new Handler().postDelayed(() -> productRecyclerView.setVisibility(View.VISIBLE), 500);
                } else {
                    // For a non-success HTTP response, only a toast is shown and the list stays
                    // hidden.
                    Toast.makeText(UserMoreProductActivity.this, R.string.string_some_thing_wrong, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ProductsResponse> call, Throwable t) {
                Log.e("onFailure", t.getMessage() + " ");
                Toast.makeText(UserMoreProductActivity.this, R.string.string_some_thing_wrong, Toast.LENGTH_SHORT).show();
            }
        });

    }


    @Override
    public void onProductItemClickListener(Object item) {
        // The exact-class check lets taps on AdView entries fall through, so only products open
        // the detail screen.
        if (item.getClass() == ProductsResponse.Product.class) {
            ProductsResponse.Product product = (ProductsResponse.Product) item;

            Intent intent = new Intent(UserMoreProductActivity.this, ProductDetailActivity.class);
            intent.putExtra("product", product);
            startActivity(intent);
        }
    }


  // Inserts a banner ad at every ad position of the list.
  private void addBannerAds() {

      // Scanning starts at the first row: this list is loaded whole, not paged from the session
      // offset. Inserting at i shifts later items, and size() is read again on each pass, so later
      // checks see the grown list.
      for (int i=0;i<products.size();i++){
          if (G.isAdPosition(i)){
              // Each ad position gets its own AdView, which starts loading its ad as soon as it is
              // created.
              final AdView adView = new AdView(this);
              adView.setAdSize(customAdSize);
              adView.setAdUnitId(getString(R.string.ad_unit_id_banner));
              AdRequest adRequestBanner = new AdRequest.Builder().build();
              adView.loadAd(adRequestBanner);
              products.add(i,adView);
          }  
      }

    }


}
