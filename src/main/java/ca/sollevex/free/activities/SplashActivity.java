package ca.sollevex.free.activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import ca.sollevex.free.R;
import ca.sollevex.free.application.G;
import ca.sollevex.free.model.FavoriteResponse;
import ca.sollevex.free.service.ChatService;
import ca.sollevex.free.util.SessionManager;
import ca.sollevex.free.webservice.RetroClass;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher. For a logged-in user it starts the chat service and loads the favourites that the
 * product tiles mark, then opens the home screen and finishes itself.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Night mode is forced off before the layout is inflated, so the splash always uses the
        // light theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        DataBindingUtil.setContentView(this, R.layout.activity_splash);

        // A logged-out user has no favourites to load and goes straight to the home screen.
        if (SessionManager.isLoggedIn()) {
            startService(new Intent(this, ChatService.class));
            getFavorites(SessionManager.getUserId());
        } else {
            openMain();
        }
    }

    /**
     * The home screen opens once the favourites have answered, whether or not the call succeeded.
     */
    private void getFavorites(int userId) {
        RetroClass.getAPIService().getCustomerFavoriteProducts(userId).enqueue(new Callback<FavoriteResponse>() {
            @Override
            public void onResponse(@NonNull Call<FavoriteResponse> call, @NonNull Response<FavoriteResponse> response) {
                if (response.isSuccessful()) {
                    // The shared list is cleared first, so a second load replaces the favourites
                    // instead of adding them twice.
                    G.favorites.clear();
                    G.favorites.addAll(response.body().getFavorites());
                }
                // The home screen opens on error responses too; only the favourites update depends
                // on success.
                openMain();
            }

            @Override
            public void onFailure(@NonNull Call<FavoriteResponse> call, @NonNull Throwable t) {
                Log.e("onFailure", t.getMessage() + " ");
                openMain();
            }
        });
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing keeps the splash off the back stack, so back from the home screen does not
        // return here.
        finish();
    }

    /**
     * Whether the device has a connected network right now.
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) G.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network getActiveNetworkInfo returns null, so both checks are needed.
        return networkInfo != null && networkInfo.isConnected();
    }
}
