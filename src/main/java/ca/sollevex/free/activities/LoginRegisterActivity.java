/*
 * Entry screen for signing in; a session that is already logged in goes straight to MainActivity.
 * Its buttons are bound to ClickListener objects. Log in and register open
 * LoginRegisterTabActivity with a title extra that picks the tab. Google starts the Google sign-in
 * flow with request code 1, and the result comes back through onActivityResult into
 * handleSignInResult. That method builds a UserInfo from the account and the stored location, and
 * register posts it to the server. On success, register saves the user in the session, starts
 * MainActivity and ChatService, and finishes the screen.
 */
package ca.sollevex.free.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import ca.sollevex.free.R;
import ca.sollevex.free.application.G;
import ca.sollevex.free.databinding.ActivityLoginRegisterBinding;
import ca.sollevex.free.model.UserInfo;
import ca.sollevex.free.model.UserInfoResponseParent;
import ca.sollevex.free.service.ChatService;
import ca.sollevex.free.util.SessionManager;
import ca.sollevex.free.webservice.RetroClass;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginRegisterActivity extends AppCompatActivity {
    ActivityLoginRegisterBinding loginRegisterBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // Initializes the Facebook SDK before the layout is bound and the ClickListener objects,
        // which create a Facebook CallbackManager, are constructed.
        FacebookSdk.sdkInitialize(getApplicationContext());
        loginRegisterBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_register);
        // The main layout and the included social-login layout each get their own ClickListener,
        // and so each gets its own Google sign-in client, both tied to this activity.
        loginRegisterBinding.setClickListener(new ClickListener(LoginRegisterActivity.this));
        loginRegisterBinding.layoutFacebookGoogle.setClickListener(new ClickListener(LoginRegisterActivity.this));// login or register from here


        // The check runs after the layout is set, so a logged-in user briefly creates this screen
        // and then leaves it for MainActivity.
        if (SessionManager.isLoggedIn()) {// already login, so no need to showing this activity
            startActivity(new Intent(LoginRegisterActivity.this, MainActivity.class));
            finish();
        }

    }

    /**
     * LoginRegisterActivity click listener
     */
    public static class ClickListener {
        /**
         * Activity that starts the next screens and receives the Google sign-in result.
         */
        Activity activity;
        /**
         * A single intent is reused by login and register, so each click overwrites the title
         * extra before starting the tab screen.
         */
        Intent intent;
        GoogleSignInOptions gso;
        GoogleSignInClient mGoogleSignInClient;
        GoogleSignInAccount account;
        CallbackManager callbackManager;

        public ClickListener(Activity activity) {
            this.activity = activity;
            intent = new Intent(this.activity, LoginRegisterTabActivity.class);

            // Configure sign-in to request the user's ID, email address, and basic
// profile. ID and basic profile are included in DEFAULT_SIGN_IN.
            gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build();

// Build a GoogleSignInClient with the options specified by gso.
            mGoogleSignInClient = GoogleSignIn.getClient(this.activity, gso);
            account = GoogleSignIn.getLastSignedInAccount(this.activity);
            callbackManager = CallbackManager.Factory.create();
        }

        public void login(View view) {
            // The title "Log In" and, below, "Register" must match the switch cases in
            // LoginRegisterTabActivity, or no tab is selected there.
            intent.putExtra("title", "Log In");
            activity.startActivity(intent);
            activity.finish();
        }

        public void register(View view) {
            intent.putExtra("title", "Register");
            activity.startActivity(intent);
            activity.finish();
        }

        public void faceBookLogin(View view) {
            Toast.makeText(activity, "faceBookLogin", Toast.LENGTH_SHORT).show();
        }

        public void googleLogin(View view) {
            signIn();
        }

        private void signIn() {
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            // Request code 1 must match the check in onActivityResult of whichever activity hosts
            // this listener.
            activity.startActivityForResult(signInIntent, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("register", "onActivityResult : " + requestCode + "  " + data);

        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == 1) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            // Passes this activity so that register can start the next screens from it and finish
            // it.
            handleSignInResult(this, task);
        }


    }

    /**
     * get google account credential from google sdk; static, so LoginRegisterTabActivity, where the
     * tabs' Google button starts the sign-in, hands its result here too
     *
     * @param activity      :the activity the sign-in was started from
     * @param completedTask :account credential
     */
    static void handleSignInResult(Activity activity, Task<GoogleSignInAccount> completedTask) {
        Log.e("handleSignInResult", "" + completedTask.toString());
        try {
            // getResult throws ApiException when sign-in failed or was cancelled; the catch below
            // only logs the status code and shows the user nothing.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            Log.e("handleSignInResult", "" + account.toString());


            // Name, email and avatar come from the Google account; country, city and coordinates
            // come from values already stored in the session.
            UserInfo userInfo = new UserInfo();
            userInfo.setUserInfoEmail(account.getEmail());
            userInfo.setUserInfoFullName(account.getDisplayName());

            userInfo.setUserInfoSource("google");
            userInfo.setUserInfoCountry(G.session.getCountry());
            userInfo.setUserInfoCity(G.session.getCity());
            // String.valueOf turns a missing photo URL into the text "null" rather than a null
            // field.
            userInfo.setUserInfoAvatar(String.valueOf(account.getPhotoUrl()));
            userInfo.setUserInfoLatitude(G.session.getLatitude());
            userInfo.setUserInfoLongitude(G.session.getLongitude());
            // The Google email is sent twice, as the account email and as the separate gEmail
            // parameter.
            register(activity, userInfo, account.getEmail());

        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Log.e("Google Error ", "signInResult:failed code=" + e.getStatusCode());
        }
    }

    /**
     * store google credential to server
     *
     * @param activity :the activity the sign-in was started from
     * @param userInfo :google credential
     * @param gEmail   :user google email
     */
    private static void register(Activity activity, UserInfo userInfo, String gEmail) {
        String userName = userInfo.getUserInfoFullName();
        String email = userInfo.getUserInfoEmail();
        String logInOrUp = userInfo.getUserInfoSource();
        String image = userInfo.getUserInfoAvatar();
        String latitude = userInfo.getUserInfoLatitude();
        String longitude = userInfo.getUserInfoLongitude();
        String country = userInfo.getUserInfoCountry();
        String city = userInfo.getUserInfoCity();


        // The field values are passed positionally, so their order must match the parameter order
        // of getUserRegister.
        Call<UserInfoResponseParent> call = RetroClass.getAPIService().getUserRegister(userName, email, image, logInOrUp, latitude, longitude, country, city, gEmail);
        // The request runs asynchronously; the user stays on the current screen until one of the
        // callbacks below runs.
        call.enqueue(new Callback<UserInfoResponseParent>() {
            @Override

            public void onResponse(Call<UserInfoResponseParent> call, Response<UserInfoResponseParent> response) {
                Log.e("register", "message : " + response.body());
                // A successful HTTP status is not enough on its own; the server's error flag in
                // the body still decides whether the login counts.
                if (response.isSuccessful()) {
                    UserInfoResponseParent.UserInfoResponse userInfoRes = response.body().getUserInfoResponse();

                    boolean error = userInfoRes.isUserInfoError();
                    String message = userInfoRes.getUserInfoMessage();
                    Log.e("register", "message : " + message);
                    if (!error) {
                        UserInfo user = userInfoRes.getUserInfo();

                        // The returned city becomes both the current city and the city filter that
                        // FilterActivity reads when a distance is chosen.
                        G.session.setCity(user.getUserInfoCity());
                        G.session.setCityFilter(user.getUserInfoCity());
                        G.session.setCountry(user.getUserInfoCountry());
                        SessionManager.setUser(user);
                        // Marking the session as logged in is what makes onCreate skip this screen
                        // next time.
                        G.session.setLogin(true);
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        // The chat service is started only after the user is stored in the
                        // session.
                        activity.startService(new Intent(activity, ChatService.class));

                        activity.finish();
                        Log.e("register", "" + user.getUserInfoCustomerId() + " - " + user.getUserInfoAvatar());

                    } else {
                        // Shows the server's own message when it reports an error.
                        Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // Used for a non-successful HTTP status; onFailure below handles network or
                    // parsing failures with the same message.
                    Toast.makeText(activity, R.string.string_some_thing_wrong, Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onFailure(Call<UserInfoResponseParent> call, Throwable t) {

                Log.e("onFailure", t.getMessage() + " ");
                Toast.makeText(activity, R.string.string_some_thing_wrong, Toast.LENGTH_SHORT).show();
            }
        });

    }

    public void onBackPressed() {
        // Opens MainActivity when it is not already active; otherwise the default back behavior
        // applies.
        if (!MainActivity.active) {
            startActivity(new Intent(LoginRegisterActivity.this, MainActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }



}
