/*
 * Shows the user's points and their dollar value, lets them request a cash-out to a card and lets
 * them watch a rewarded video ad for more points. Startup fetches the user info first, and only a
 * successful reply goes on to fetch the pay card categories that fill the horizontal list. The
 * cash-out button checks the stored score, both text fields and the picked category before it
 * calls the server. The ad listener callbacks set two flags that onRewardedVideoAdClosed reads to
 * decide whether to add a reward on the server or reduce one, then clears them.
 */
package ca.sollevex.free.activities;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.adapter.PayCategoryAdapter;
import ca.sollevex.free.databinding.ActivityCashOutBinding;
import ca.sollevex.free.model.PayCategoryResponse;
import ca.sollevex.free.model.ResultResponse;
import ca.sollevex.free.model.ResultResponsePay;
import ca.sollevex.free.model.UserInfo;
import ca.sollevex.free.model.UserInfoResponseParent;
import ca.sollevex.free.util.SessionManager;
import ca.sollevex.free.views.DialogRewardShow;
import ca.sollevex.free.webservice.APIService;
import ca.sollevex.free.webservice.RetroClass;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CashOutActivity extends AppCompatActivity implements PayCategoryAdapter.PayCategoryItemClickListener ,RewardedVideoAdListener {

    ActivityCashOutBinding binding;
    PayCategoryAdapter payCategoryAdapter ;
    /**
     * "-1" means no category has been picked yet; the cash-out click refuses to send while it
     * still holds this value, and only a tap in the category list replaces it.
     */
    String categoryId = "-1";
    APIService apiService ;
    ArrayList<PayCategoryResponse.PayCategory> categories ;
    CashOutActivity activity = this;
    DialogRewardShow dialogRewardShowComplete , dialogRewardShowCancel ;
    /**
     * Set by onRewarded and read, then reset, in onRewardedVideoAdClosed, so each shown ad is
     * judged on its own.
     */
    boolean rewarded = false ;
    /**
     * Set by onRewardedVideoCompleted; either this or rewarded being true is enough for the ad to
     * count as watched.
     */
    boolean completed = false ;
    public static final String AD_UNIT_ID_REWARD = "ca-app-pub-0000000000000000/0000000000" ;
    private RewardedVideoAd mRewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cash_out);
        setTitle("CASH OUT");

        // The ad starts loading here, and the earn-more card stays hidden until
        // onRewardedVideoAdLoaded makes it visible.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.loadAd(AD_UNIT_ID_REWARD, new AdRequest.Builder().build());
        mRewardedVideoAd.setRewardedVideoAdListener(this);

        categories = new ArrayList<>();
        // getUserInfo also starts the category fetch once its reply arrives, so the card list is
        // filled only after the user info call succeeds.
        getUserInfo();
        binding.cardViewEarnMoreCash.setVisibility(View.GONE);

        apiService = RetroClass.getAPIService();
        EditText etPayCardNumber = binding.etPayCardNumber;
        EditText etPayCardValue = binding.etPayCardValue;

        binding.cardViewCash.setOnClickListener(view -> {
            binding.tvResult.setText("");


            // The score is kept as a string in the session and parsed on each tap; for example a
            // score of 4999 stops here with the red message, and 5000 goes on to the field checks.
            if ( Integer.parseInt(SessionManager.getScore()) < 5000 ){
                binding.tvResult.setText(getString(R.string.need_at_least_points));
                binding.tvResult.setTextColor(Color.RED);

                return;
            }
            binding.tvResult.setText("");


            if (etPayCardNumber.getText().toString().isEmpty()) {

                etPayCardNumber.setError("Please enter card number");

                return;
            }

            if (etPayCardValue.getText().toString().isEmpty()) {

                etPayCardValue.setError("Please enter value for cashing");

                return;
            }


            // Card number, value and category are checked in that order, and the first one that
            // fails ends the tap without a request.
            if (categoryId.equals("-1")) {

                Toast.makeText(activity,"Please select your card",Toast.LENGTH_SHORT).show();

                return;
            }
            cashOutUserRequest(Integer.parseInt(etPayCardValue.getText().toString()) , etPayCardNumber.getText().toString());


        });

        binding.cardViewEarnMoreCash.setOnClickListener(view -> {
            // Show the ad once it has loaded
            if (mRewardedVideoAd.isLoaded()) {
                mRewardedVideoAd.show();
            }

        });
    }

    /**
     * Sends the cash-out request with the session user id and the selected category, and shows a
     * progress dialog until the reply or failure. On a reply without a result error the server's
     * credit replaces the stored score; in both cases the points and dollar labels are redrawn
     * from the stored score and the server message is shown.
     */
    public void cashOutUserRequest(int cashOutValue ,String cardNumber) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please waite ... ");
        progressDialog.show();
        int user_id = SessionManager.getUserId();

        RetroClass.getAPIService().cashOutUserRequest(user_id , cashOutValue , cardNumber ,Integer.parseInt(categoryId)  )
                .enqueue(new Callback<ResultResponsePay>() {
                    @Override
                    public void onResponse(@NonNull Call<ResultResponsePay> call, @NonNull Response<ResultResponsePay> response) {

                        if (response.isSuccessful()) {

                            ResultResponsePay.ResultPay result = response.body().getResult();
                            if (!result.isResultError()) {
                                // Only a successful cash-out changes the stored score; on an error
                                // the old score is shown again in red.
                                SessionManager.setScore(String.valueOf(result.getCredit()));
                                binding.tvResult.setTextColor(Color.GREEN);

                            } else {
                                binding.tvResult.setTextColor(Color.RED);
                            }

                            int score = Integer.parseInt(SessionManager.getScore());
                            String point = "Your Points" + " = " + score;

                            // Dividing by 1000.0 keeps the fraction, so a score of 7500 shows as
                            // "$ 7.5"; dividing by the integer 1000 would have given 7.
                            double earn = (score / 1000.0);
                            Log.e("earn",earn+"");
                            String strEarn = "You earned" + "   = $ " + earn;
                            binding.textPoint.setText(point);
                            binding.textEarn.setText(strEarn);

                            binding.tvResult.setText(result.getResultMessage());
                            Toast.makeText(activity,result.getResultMessage()+"",Toast.LENGTH_SHORT).show();

                        }
                        // The dialog is dismissed 700 ms later whether or not the response was
                        // successful, and the failure path does the same.
                        new Handler().postDelayed(progressDialog::dismiss, 700);


                    }

                    @Override
                    public void onFailure(@NonNull Call<ResultResponsePay> call, @NonNull Throwable t) {
                        Log.e("onFailure", t.getMessage() + " ");
                        new Handler().postDelayed(progressDialog::dismiss, 700);

                    }
                });
    }

    /**
     * Fetches the pay card categories and builds a new adapter over them on each successful reply,
     * so calling it again replaces the list instead of adding to it.
     */
    private void getPayCardCategories() {
        apiService.cashOutPayCardsCategory().enqueue(new Callback<PayCategoryResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<PayCategoryResponse> call, @NonNull Response<PayCategoryResponse> response) {

                        if (response.isSuccessful()) {
                            // Get the list of pay card categories returned
                            categories = response.body().getPayCategories();


                            payCategoryAdapter = new PayCategoryAdapter(activity ,categories);

                            binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                            binding.recyclerView.setAdapter(payCategoryAdapter);
                            payCategoryAdapter.notifyDataSetChanged();


                        }


                    }

                    @Override
                    public void onFailure(@NonNull Call<PayCategoryResponse> call, @NonNull Throwable t) {
                        Log.e("onFailure", t.getMessage() + " ");

                    }
                });
    }

    /**
     * Loads the user from the server, stores the user and score in the session, fetches the
     * categories and redraws the points and dollar labels. It also runs after a reward is added,
     * which refreshes the shown score.
     */
    private void getUserInfo() {
            RetroClass.getAPIService().getUserInfo(SessionManager.getUserId())
                .enqueue(new Callback<UserInfoResponseParent>() {
                    @Override
                    public void onResponse(@NonNull Call<UserInfoResponseParent> call, @NonNull Response<UserInfoResponseParent> response) {

                        if (response.isSuccessful()) {
                            // Get the user info returned
                            UserInfo userInfo = response.body().getUserInfoResponse().getUserInfo();

                            SessionManager.setUser(userInfo);

                            getPayCardCategories();


                            SessionManager.setScore(userInfo.getUserInfoScore());
                            int score = Integer.parseInt(SessionManager.getScore());
                            String point = "Your Points" + "  = " + score;

                            double earn = (score / 1000.0);
                            Log.e("earn",earn+"");
                            String strEarn = "You earned" + "   = $ " + earn;
                            binding.textPoint.setText(point);
                            binding.textEarn.setText(strEarn);


                        }


                    }

                    @Override
                    public void onFailure(@NonNull Call<UserInfoResponseParent> call, @NonNull Throwable t) {
                        Log.e("onFailure", t.getMessage() + " ");

                    }
                });
    }

    @Override
    public void onPayCategoryItemClickListener(PayCategoryResponse.PayCategory payCategory) {

// The picked category id is kept as a string and parsed to an int only when the cash-out request
// is built.
categoryId = payCategory.getPayCardId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the rewarded ad tied to this activity.
        mRewardedVideoAd.destroy(this);
    }

    @Override
    public void onRewarded(RewardItem reward) {

        rewarded = true ;

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // The double negation equals rewarded || completed: the reward is added if either callback
        // fired, and reduced only when neither did, for example when the user closes the ad early.
        if ( !(!rewarded && !completed) ){
            // With no logged-in user a watched ad adds nothing, and no reduce call is made either.
            if ( SessionManager.isLoggedIn()){
                insertUserReward();
            }

        }else {
            reduceUserRewarded();
        }
        rewarded = false ;
        // Both flags are cleared after each closed ad so the next ad starts from false.
        completed = false ;
        // A shown ad is no longer loaded, so the next one is loaded for the next tap on the card.
        mRewardedVideoAd.loadAd(AD_UNIT_ID_REWARD, new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

        // The earn-more card is shown only after an ad is ready, so a tap on it normally finds a
        // loaded ad to show.
        binding.cardViewEarnMoreCash.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoCompleted() {
        completed = true;
    }


    /**
     * Asks the server to add the reward for the session user, and on success reloads the user info
     * so the new score reaches the labels.
     */
    private void insertUserReward() {


        apiService.insertUserOnlyReward(SessionManager.getUserId())
                .enqueue(new Callback<ResultResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<ResultResponse> call, @NonNull Response<ResultResponse> response) {

                        if (response.isSuccessful()) {
                            response.body().getResult();

                            Log.e("insertUserReward",response.body().toString()+"");
                            getUserInfo();
                        }



                    }

                    @Override
                    public void onFailure(@NonNull Call<ResultResponse> call, @NonNull Throwable t) {

                        Log.e("onFailure", t.getMessage() + " ");

                    }
                });

    }

    /**
     * Asks the server to reduce the user's reward, and on success shows the not-completed dialog
     * after a 500 ms delay.
     */
    private void reduceUserRewarded() {


        apiService.reduceUserRewarded(SessionManager.getUserId())
                .enqueue(new Callback<ResultResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<ResultResponse> call, @NonNull Response<ResultResponse> response) {

                        if (response.isSuccessful()) {
                            response.body().getResult();

                            Log.e("insertUserReward", response.body().toString() + "");
                            dialogRewardShowCancel = new DialogRewardShow(activity, getString(R.string.reward_non_complete) ,2 );
                            new Handler().postDelayed(dialogRewardShowCancel::show, 500);

                        }


                    }

                    @Override
                    public void onFailure(@NonNull Call<ResultResponse> call, @NonNull Throwable t) {

                        Log.e("onFailure", t.getMessage() + " ");

                    }
                });

    }

}
