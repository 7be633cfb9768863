/*
 * Shows one store, passed in the intent as "store", with a two-column grid of its products. Only
 * products with at least two images are kept. The phone call and website buttons are gated behind
 * a rewarded video ad. A tap records which action was chosen and shows the ad, either right away
 * or once it loads. When the ad closes after a reward or a completed view, the call is placed
 * after the CALL_PHONE permission is granted, or the website is opened. The flags are then cleared
 * and a new ad is loaded. The pause, resume and destroy lifecycle calls are passed on to the ad.
 */
package ca.sollevex.free.activities;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.adapter.StoreProductAdapter;
import ca.sollevex.free.application.G;
import ca.sollevex.free.databinding.ActivityServiceDetailBinding;
import ca.sollevex.free.model.StoreProductResponse;
import ca.sollevex.free.model.StoreResponse;
import ca.sollevex.free.util.SessionManager;
import ca.sollevex.free.views.ServiceDetailViewModel;
import ca.sollevex.free.webservice.APIService;
import ca.sollevex.free.webservice.RetroClass;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceDetailActivity extends AppCompatActivity implements StoreProductAdapter.StoreProductItemClickListener, StoreProductAdapter.StoreProductItemLongClickListener, RewardedVideoAdListener {
    /**
     * Used for the first load in onCreate and for each reload after an ad closes.
     */
    public static final String AD_UNIT_ID_REWARD = "ca-app-pub-0000000000000000/0000000000";
    ActivityServiceDetailBinding binding;
    StoreResponse.Store store;
    APIService apiService;
    StoreProductAdapter productAdapter;
    RecyclerView recyclerStoreProduct;
    ArrayList<StoreProductResponse.StoreProduct> products = new ArrayList<>();
    ServiceDetailViewModel viewModel;
    public RewardedVideoAd mRewardedVideoAd;
    private final ServiceDetailActivity activity = this;
    /**
     * rewarded and completed are set by the ad callbacks; calling and webSite are set by the
     * button taps; onRewardedVideoAdClosed clears all four.
     */
    boolean rewarded = false;
    boolean completed = false;
    boolean calling = false;
    boolean webSite = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad is requested before the layout is built, so it can load while the rest of
        // onCreate runs.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.loadAd(AD_UNIT_ID_REWARD, new AdRequest.Builder().build());
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_detail);
        // The store arrives as a Serializable extra; without it nothing is bound and the screen
        // closes.
        store = (StoreResponse.Store) getIntent().getSerializableExtra("store");
        SessionManager.setOffset(0);
        viewModel = new ServiceDetailViewModel();
        if (store != null) {
            binding.setViewModel(viewModel);
            viewModel.setStore(store);
            apiService = RetroClass.getAPIService();
            recyclerStoreProduct = binding.recyclerStoreProduct;
            // Asks for this store's products from offset 0, passing the stored language value plus
            // one.
            getProductsFromServer(apiService.getStoreProductResponse(store.getId(), 0, SessionManager.getLanguage() + 1));
        } else {
            onBackPressed();
        }
    }

    private void initProductRecyclerView() {
        productAdapter = new StoreProductAdapter(this, this, products, false);
        recyclerStoreProduct.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerStoreProduct.setAdapter(productAdapter);
        recyclerStoreProduct.setHasFixedSize(true);
        recyclerStoreProduct.setFitsSystemWindows(true);
        recyclerStoreProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            }
        });
    }

    private void getProductsFromServer(Call<StoreProductResponse> call) {
        // Each call builds a new adapter over the same products list, and the list is emptied
        // before the request, so the grid starts blank until the response arrives.
        initProductRecyclerView();
        products.clear();
        call.enqueue(new Callback<StoreProductResponse>() {
                         @Override
                         public void onResponse(@NotNull Call<StoreProductResponse> call, @NotNull Response<StoreProductResponse> response) {
                             if (response.isSuccessful()) {
                                 Log.e("getProductsFromServer", "getProductsFromServer : " + response.toString());
                                 for (StoreProductResponse.StoreProduct product :
                                         response.body().getStoreProducts()) {
                                     // A product with fewer than two images is dropped: one with a
                                     // single image never reaches the grid.
                                     if (product.getImages().size() >= 2) {
                                         products.add(product);
                                     }
                                 }
                                 productAdapter.notifyDataSetChanged();
                                 // The offset is read through G.session and written through
                                 // SessionManager.setOffset, moving it on by 20.
                                 SessionManager.setOffset(G.session.getOffset() + 20);
                             }
                         }
                         @Override
                         public void onFailure(@NonNull Call<StoreProductResponse> call, @NonNull Throwable t) {
                             Log.e("onFailure", t.getMessage() + " ");
                         }
                     }
        );
    }


    @Override
    public void onStoreProductItemClickListener(StoreProductResponse.StoreProduct product) {
        // Opens the product screen, passing the tapped product under the "storeProduct" key.
        Intent intent = new Intent(activity, StoreProductActivity.class);
        intent.putExtra("storeProduct", product);
        startActivity(intent);
    }

    @Override
    public void onStoreProductItemLongClickListener(StoreProductResponse.StoreProduct product) {

    }

    public void OnBackPress(View view) {
        onBackPressed();
    }

    public void openWebUrl(View view) {
        Log.e("openWebUrl", "openWebUrl");
        // These two flags record which action to run once the ad closes. If no ad is loaded yet,
        // onRewardedVideoAdLoaded shows it when it loads.
        calling = false;
        webSite = true;
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }

    public void callPhone(View view) {
        Log.e("openWebUrl", "callPhone");
        // calling true with webSite false is the one state that leads to the phone call when the
        // ad closes.
        calling = true;
        webSite = false;
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }

    private void requestMultiplePermissions() {
        // Dexter asks for CALL_PHONE; only if it is granted is a direct call placed to the store's
        // number as a tel: URI, and onSameThread runs the listener on the calling thread.
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.CALL_PHONE
                )
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            Intent callIntent = new Intent(Intent.ACTION_CALL);
                            callIntent.setData(Uri.parse("tel:" + store.getPhone()));
                            startActivity(callIntent);
                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continuing lets the system permission dialog appear without a custom
                        // rationale screen.
                        token.continuePermissionRequest();
                    }
                }).
                withErrorListener(error -> {
                    // handle request errors here
                    Log.e("withErrorListener", "" + String.valueOf(error));
                })
                .onSameThread()
                .check();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null checks guard the lifecycle calls, though onCreate creates the ad before
        // anything else.
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.pause(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.destroy(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.resume(this);
        }
    }

    @Override
    public void onRewarded(RewardItem reward) {
        // Marks that the user earned the reward, which unlocks the pending action when the ad
        // closes.
        rewarded = true;
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Either a reward or a completed view unlocks the action, once: the flags are reset after.
        if (rewarded || completed) {
            // With calling true and webSite false the permission request runs; every other state
            // opens the store's website, which is the case after openWebUrl sets webSite.
            if (calling && !webSite)
                requestMultiplePermissions();
            else startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(store.getWebsite())));
        }
        // Clearing calling and webSite here, before the reload below, keeps
        // onRewardedVideoAdLoaded from showing the next ad on its own.
        rewarded = false;
        completed = false;
        calling = false;
        webSite = false;
        // A shown ad is no longer loaded, so the next one is loaded for the next tap.
        mRewardedVideoAd.loadAd(AD_UNIT_ID_REWARD, new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // The ad is shown as soon as it loads only if a button was tapped while none was loaded.
        if ((calling || webSite) && mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoCompleted() {
        // A fully watched video also unlocks the action, even if onRewarded was not called.
        completed = true;
    }
}
