/*
 * Shows one sample passed in the launching Intent: its images in a slider, its category title, and
 * a three-column grid of related samples from the same category fetched from the server. Tapping a
 * related sample starts another instance of this activity for it, and tapping a slider image opens
 * it enlarged in a dialog. Requesting the sample goes through a rewarded video ad: sampleRequests
 * sets the requested flag, the ad callbacks record reward and completion, and the close callback
 * either opens the sample link through an ACTION_VIEW intent or shows a toast, then loads the next
 * ad. The three flags are shared by these callbacks and reset as each ad opens or closes.
 */
package ca.sollevex.free.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.adapter.ProductSliderAdapter;
import ca.sollevex.free.adapter.SampleAdapter;
import ca.sollevex.free.databinding.ActivitySampleDetailBinding;
import ca.sollevex.free.model.CategoryResponse;
import ca.sollevex.free.model.ResultResponse;
import ca.sollevex.free.model.SampleResponse;
import ca.sollevex.free.model.SliderItem;
import ca.sollevex.free.util.SessionManager;
import ca.sollevex.free.views.SampleDetailViewModel;
import ca.sollevex.free.webservice.APIService;
import ca.sollevex.free.webservice.RetroClass;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance receives slider clicks, related-sample clicks and long clicks, and every rewarded
 * ad callback.
 */
public class SampleDetailActivity extends AppCompatActivity
        implements ProductSliderAdapter.SliderClickListener, RewardedVideoAdListener, SampleAdapter.SampleClickListener, SampleAdapter.SampleLongClickListener {
    ActivitySampleDetailBinding binding;
    SampleDetailViewModel viewModel;
    RecyclerView recyclerRelatedSamples;
    SampleAdapter sampleAdapter;
    APIService apiService;
    /**
     * Read from the "sample" extra; when the extra is absent it stays null and onCreate skips the
     * view model, the slider and both server fetches.
     */
    SampleResponse.Sample sample;
    /**
     * Backing list handed to sampleAdapter, filled in place by getProductsFromServer so the
     * adapter sees the additions after notifyDataSetChanged.
     */
    ArrayList<SampleResponse.Sample> samples = new ArrayList<>();

    private SliderView productImageSlider;
    /**
     * Screen size in density-independent pixels, filled by getSize during onCreate before any
     * image dialog reads it.
     */
    float dpHeight, dpWidth;
    private SampleDetailActivity activity = this;
    String gender = "Male";
    public RewardedVideoAd mRewardedVideoAd;
    public static final String AD_UNIT_ID_REWARD = "YOUR_REWARDED_AD_UNIT_ID";
    /**
     * rewarded is set by onRewarded and completed by onRewardedVideoCompleted;
     * onRewardedVideoAdClosed reads both and clears them. requested is set by sampleRequests and
     * cleared when the ad opens.
     */
    boolean rewarded = false;
    boolean completed = false;
    boolean requested = false;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the app-wide default night mode to light before the layout is inflated.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sample_detail);

        // The load starts at creation, so the ad can be ready by the time the request button is
        // tapped; onRewardedVideoAdLoaded below shows it when it loads only after such a tap.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.loadAd(AD_UNIT_ID_REWARD, new AdRequest.Builder().build());
        // this activity handles the rewarded ad callbacks
        mRewardedVideoAd.setRewardedVideoAdListener(this);

        getSize();
        productImageSlider = binding.productImageSlider;
        recyclerRelatedSamples = binding.recyclerRelatedSamples;

        // The offset lives in SessionManager, so it is shared; resetting it here makes the related
        // query start at 0, and getProductsFromServer advances it by 20 after each successful
        // response.
        SessionManager.setOffset(0);
        apiService = RetroClass.getAPIService();
        sample = (SampleResponse.Sample) getIntent().getSerializableExtra("sample");

        if (sample != null) {
            viewModel = new SampleDetailViewModel(sample);
            binding.setViewModel(viewModel);

            initProductImageSlider();

            // The language is sent as SessionManager's value plus one, the same as in
            // getCategoryFromServer.
            getProductsFromServer(apiService.getSampleRelated(sample.getCategory_id(), (SessionManager.getLanguage() + 1), SessionManager.getOffset()));
            getCategoryFromServer();
        }

    }


    /**
     * Fetches every category for the current language and copies into the view model the title of
     * the one whose id equals the sample's category id. If several match, the last one wins; if
     * none match, the title is left as it was. Failures are only logged.
     */
    private void getCategoryFromServer () {
        Log.e("getCategoryFromServer", "getCategoryFromServer");
        RetroClass.getAPIService().getSampleCategories(SessionManager.getLanguage() + 1).enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse (Call<CategoryResponse> call, Response<CategoryResponse> response) {
                if (response.isSuccessful()) {
                    List<CategoryResponse.Category> categoryList = response.body().getCategories();
                    for (CategoryResponse.Category category : categoryList) {
                        if (sample.getCategory_id()==(category.getCategory_id())) {


                            viewModel.setCategorySampleTitle(category.getCategoryTitle());

                        }
                    }
                }
            }

            @Override
            public void onFailure (Call<CategoryResponse> call, Throwable t) {
                Log.e("onFailure", t.getMessage() + " ");
            }
        });
    }


    /**
     * Builds a fresh adapter over the samples list and attaches it with a three-column grid,
     * replacing any adapter set by an earlier call.
     */
    private void initProductRecyclerView () {
        sampleAdapter = new SampleAdapter(samples, true);
        recyclerRelatedSamples.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerRelatedSamples.setAdapter(sampleAdapter);
        recyclerRelatedSamples.setHasFixedSize(true);
        recyclerRelatedSamples.setFitsSystemWindows(true);
        recyclerRelatedSamples.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled (@NonNull RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged (@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

        });


    }


    /**
     * The grid is rebuilt and the list emptied before the call is enqueued, so results of any
     * earlier load are dropped. On a successful response with a body, only samples with at least
     * two images are kept; for example five returned samples, two of them with one image, leave
     * three in the grid. The offset still grows by 20 however many were kept. On failure the error
     * is logged and the list stays empty.
     */
    private void getProductsFromServer (Call<List<SampleResponse.Sample>> call) {

        initProductRecyclerView();
        samples.clear();

        call.enqueue(new Callback<List<SampleResponse.Sample>>() {
            @Override
            public void onResponse (Call<List<SampleResponse.Sample>> call, Response<List<SampleResponse.Sample>> response) {
                Log.e("getProductsFromServer", "RESPONSE " + response.toString());
                if (response.isSuccessful() && response.body() != null) {

                    for (SampleResponse.Sample newSample : response.body()) {

                        if (newSample.getImages().size() >= 2) {
                            Log.e("getProductsFromServer", "Sample Link " + newSample.getLink());
                            samples.add(newSample);
                        }

                    }

                    sampleAdapter.notifyDataSetChanged();
                    SessionManager.setOffset(SessionManager.getOffset() + 20);


                }
            }

            @Override
            public void onFailure (Call<List<SampleResponse.Sample>> call, Throwable t) {

                Log.e("onFailure", t.getMessage() + " ");
            }
        });
    }


    void initProductImageSlider () {
        ArrayList<SliderItem> mSliderItems = new ArrayList<>();
        // Only non-null entries that contain a slash become slider items, so the slider can hold
        // fewer pages than the sample has images.
        for (String img : sample.getImages()) {
            if (img != null && img.contains("/"))
                mSliderItems.add(new SliderItem(img));
        }
        ProductSliderAdapter adapter = new ProductSliderAdapter(this, mSliderItems);
        productImageSlider.setSliderAdapter(adapter);
        productImageSlider.setIndicatorAnimation(IndicatorAnimations.SLIDE);


        productImageSlider.setIndicatorSelectedColor(Color.RED);
        productImageSlider.setIndicatorUnselectedColor(Color.YELLOW);
        // Tapping an indicator dot jumps the slider to that page.
        productImageSlider.setOnIndicatorClickListener(position -> productImageSlider.setCurrentPagePosition(position));


    }


    /**
     * Opens the tapped image in a cancelable dialog without a title and with a transparent
     * background.
     */
    @Override
    public void onSliderItemClickListener (SliderItem sliderItem) {


        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_show_product_images);

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        dialog.setCancelable(true);
        ImageView productImage = dialog.findViewById(R.id.productImageDialog);
        // size the product image relative to the screen size
        ViewGroup.LayoutParams params = productImage.getLayoutParams();
        // The image's current layout params are copied into FrameLayout params, and then width and
        // height are overwritten.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(params);
        // Width is dpWidth × 1.9 / 3 × 2 and height dpHeight × 1.9 / 2, rounded; a 360 by 640 dp
        // screen gives 456 and 608.
        layoutParams.width = Math.round(((dpWidth * 1.9f) / 3) * 2);
        layoutParams.height = Math.round(((dpHeight * 1.9f) / 2));
        productImage.setLayoutParams(layoutParams);

        Glide.with(activity).load(sliderItem.getSliderItemUrl()).into(productImage);

        dialog.show();


    }

    /**
     * Divides pixel size by display density; for example 1080 px at density 3 gives a dpWidth of
     * 360.
     */
    void getSize () {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        dpHeight = displayMetrics.heightPixels / displayMetrics.density;
        dpWidth = displayMetrics.widthPixels / displayMetrics.density;
    }


    @Override
    public void onSampleLongClickListener (SampleResponse.Sample sample) {

    }

    /**
     * Starts another SampleDetailActivity on top of this one for the tapped sample, so Back
     * returns here.
     */
    @Override
    public void onSampleClickListener (SampleResponse.Sample sample) {
        Intent intent = new Intent(activity, SampleDetailActivity.class);
        intent.putExtra("sample", sample);
        startActivity(intent);
    }

    /**
     * Shows the rewarded ad, or, before it has loaded, has onRewardedVideoAdLoaded show it; the
     * link itself is opened later, from onRewardedVideoAdClosed.
     */
    public void sampleRequests (View view) {
        Log.e("sampleRequests", "SAMPLE LINK : " + sample.getLink() + " - " + viewModel.getCategorySampleTitle());
        // When the ad is not loaded yet, this flag lets onRewardedVideoAdLoaded show it once the
        // load finishes.
        requested = true;

        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }


    /**
     * Shows a progress dialog while the request runs and toasts the server's result message on
     * success. Whether the call succeeds or fails, it dismisses both the progress dialog and the
     * passed dialog 200 ms later.
     */
    private void insertSampleRequests (Dialog dialog, Call<ResultResponse> request) {


        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please waite ...");
        progressDialog.show();
        request.enqueue(new Callback<ResultResponse>() {
            @Override
            public void onResponse (@NonNull Call<ResultResponse> call, @NonNull Response<ResultResponse> response) {
                if (response.isSuccessful()) {

                    ResultResponse.Result result = response.body().getResult();
                    String resultMessage = result.getResultMessage();
                    boolean resultError = result.isResultError();
                    Toast.makeText(activity, "" + resultMessage, Toast.LENGTH_LONG).show();
                }
                new Handler().postDelayed(progressDialog::dismiss, 200);
                new Handler().postDelayed(dialog::dismiss, 200);
            }

            @Override
            public void onFailure (@NonNull Call<ResultResponse> call, @NonNull Throwable t) {
                Log.e("onFailure", t.getMessage() + " ");
                new Handler().postDelayed(progressDialog::dismiss, 200);
                new Handler().postDelayed(dialog::dismiss, 200);
            }
        });
    }

    /**
     * Takes a View argument, the shape of a layout onClick handler, and hands off to
     * onBackPressed.
     */
    public void OnBackPress (View view) {
        onBackPressed();
    }

    /**
     * The ad is paused, resumed and destroyed together with the activity through the three
     * lifecycle overrides.
     */
    @Override
    public void onPause () {
        super.onPause();
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.pause(this);
        }
    }


    @Override
    public void onDestroy () {
        super.onDestroy();
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.destroy(this);
        }
    }


    @Override
    public void onResume () {
        super.onResume();
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.resume(this);
        }
    }


    /**
     * Shows the ad as soon as it finishes loading if sampleRequests asked for it and it has not
     * been shown since.
     */
    @Override
    public void onRewardedVideoAdLoaded () {
        if (requested && mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }


    @Override
    public void onRewardedVideoAdOpened () {
        // Clearing the flag here stops the load started in onRewardedVideoAdClosed from showing
        // another ad until the user taps the request button again.
        requested = false;
    }

    @Override
    public void onRewardedVideoStarted () {
    }

    @Override
    public void onRewardedVideoAdClosed () {

        // The link opens if either a reward or completion was recorded, and the toast shows only
        // when neither was.
        if (!rewarded && !completed) {
            // show toast here
            Toast.makeText(this, "Video should play Completed", Toast.LENGTH_LONG).show();
        } else {
            // user earned the reward, open the sample link
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sample.getLink())));

        }
        // Both flags are cleared so the next ad is judged only on its own callbacks.
        rewarded = false;
        completed = false;

        // A shown ad is no longer loaded, so the next one is loaded for the next request.
        mRewardedVideoAd.loadAd(AD_UNIT_ID_REWARD, new AdRequest.Builder().build());

    }

    @Override
    public void onRewarded (RewardItem reward) {
        rewarded = true;
    }

    @Override
    public void onRewardedVideoAdLeftApplication () {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad (int errorCode) {
    }

    @Override
    public void onRewardedVideoCompleted () {
        // checked in onRewardedVideoAdClosed to make sure the video was watched
        completed = true;
    }


}
