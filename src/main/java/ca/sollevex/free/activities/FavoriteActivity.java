/*
 * Shows a logged-in user's favourite products in a three-column spanned grid, with banner ads
 * mixed in. A user who is not logged in is sent to LoginRegisterActivity instead. The customer id
 * from the session drives one request. On success, each favourite's product fills products, ads
 * are inserted at the positions G.isAdPosition picks, and the grid is shown after a short delay.
 * The shared G.favorites list is cleared before the request and refilled only on success. Tapping
 * a product opens its detail screen.
 */
package ca.sollevex.free.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.adapter.ProductAdapter;
import ca.sollevex.free.application.G;
import ca.sollevex.free.databinding.ActivityFavoriteBinding;
import ca.sollevex.free.model.FavoriteResponse;
import ca.sollevex.free.model.ProductsResponse;
import ca.sollevex.free.util.SessionManager;
import ca.sollevex.free.util.SpannedGridLayoutManager;
import ca.sollevex.free.webservice.RetroClass;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavoriteActivity extends AppCompatActivity implements ProductAdapter.ProductItemClickListener {

    private static final String TAG = "FavoriteActivity";
    ActivityFavoriteBinding favoriteBinding;
    RecyclerView productRecyclerView;
    ProductAdapter productAdapter;
    /**
     * Holds both products and AdView objects, so the adapter and the click handler check the type
     * of each item.
     */
    ArrayList<Object> products = new ArrayList<>();

    private AdSize customAdSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        favoriteBinding = DataBindingUtil.setContentView(this, R.layout.activity_favorite);

        // finish() does not stop onCreate, so it returns here: the code below needs a logged-in
        // user.
        if (!SessionManager.isLoggedIn()) {
            startActivity(new Intent(this, LoginRegisterActivity.class));
            finish();
            return;
        }
        productRecyclerView = favoriteBinding.favoriteRecycler;
        // Hidden until the data and ads are in, then shown 500 ms later.
        productRecyclerView.setVisibility(View.GONE);

        customAdSize = new AdSize(getSize(), getSize());

        // The session stores the customer id as a string; a non-numeric value throws
        // NumberFormatException.
        Integer id = Integer.parseInt(SessionManager.getUser().getUserInfoCustomerId());
        getFavoriteProducts(id);
    }

    // Ad side length in dp: 1.9 thirds of the screen width
    int getSize() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        float dpWidth = outMetrics.widthPixels / outMetrics.density;
        // For example, 1080 px at density 3 is 360 dp, and 360 × 1.9 / 3 = 228 dp for each side of
        // the square ad.
        return Math.round(dpWidth * 1.9f / 3.0f);
    }

    private void initProductRecyclerView() {
        productAdapter = new ProductAdapter(this, products);
        SpannedGridLayoutManager layoutManager = new SpannedGridLayoutManager(
                position -> {
                    // An ad position spans 2 columns and 2 rows of the 3-column grid; every other
                    // item takes one cell.
                    if (G.isAdPosition(position)) {
                        return new SpannedGridLayoutManager.SpanInfo(2, 2);
                    } else
                        return new SpannedGridLayoutManager.SpanInfo(1, 1);
                }, 3, 1f);
        productRecyclerView.setLayoutManager(layoutManager);
        productRecyclerView.setAdapter(productAdapter);
        productRecyclerView.setFitsSystemWindows(true);
    }

    private void getFavoriteProducts(int user_id) {
        initProductRecyclerView();
        // The shared favourites list is emptied before the request, so it stays empty if the call
        // fails.
        G.favorites.clear();
        Call<FavoriteResponse> call = RetroClass.getAPIService().getCustomerFavoriteProducts(user_id);
        call.enqueue(new Callback<FavoriteResponse>() {
            @Override
            public void onResponse(@NonNull Call<FavoriteResponse> call, @NonNull Response<FavoriteResponse> response) {
                if (response.isSuccessful()) {
                    ArrayList<FavoriteResponse.Favorite> favoriteResponse = response.body().getFavorites();
                    for (FavoriteResponse.Favorite favorite : favoriteResponse) {
                        products.add(favorite.getProduct());
                    }
                    addBannerAds();
                    // Rebinds after the ads are inserted, so the adapter sees products and ads
                    // together in their final order.
                    productAdapter.notifyDataSetChanged();
                    new Handler().postDelayed(() -> productRecyclerView.setVisibility(View.VISIBLE), 500);
                    G.favorites.addAll(favoriteResponse);
                } else {
                    Toast.makeText(FavoriteActivity.this, R.string.string_some_thing_wrong, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<FavoriteResponse> call, @NonNull Throwable t) {
                Log.e("onFailure", t.getMessage() + " ");
                Toast.makeText(FavoriteActivity.this, R.string.string_some_thing_wrong, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onProductItemClickListener(Object item) {
        // The exact class check makes taps on AdView items do nothing.
        if (item.getClass() == ProductsResponse.Product.class) {
            ProductsResponse.Product product = (ProductsResponse.Product) item;
            Intent intent = new Intent(this, ProductDetailActivity.class);
            intent.putExtra("product", product);
            startActivity(intent);
        }
    }

    //    Add Banner Ads to array list
    private void addBannerAds() {
        // Each insert grows the list, so the loop bound moves and later items shift by one.
        // Positions are tested against the list as it currently stands, from the first row: the
        // list is loaded whole, not paged from the session offset.
        for (int i = 0; i < products.size(); i++) {
            if (G.isAdPosition(i)) {
                // Each ad slot gets its own AdView with the square custom size, and its ad request
                // starts loading as soon as the view is created.
                AdView adView = new AdView(this);
                adView.setAdSize(customAdSize);
                adView.setAdUnitId(getString(R.string.ad_unit_id_banner));
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                products.add(i, adView);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When MainActivity.active is true nothing happens, because super is not called, so the
        // back press is ignored.
        if (!MainActivity.active) {
            startActivity(new Intent(this, ProfileActivity.class));
            finish();
        }
    }
}
