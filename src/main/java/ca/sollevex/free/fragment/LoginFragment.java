/*
 * Runs the email and password sign-in screen. onCreateView binds a LoginClickListener whose login
 * method checks the fields and calls checkLogin, which sends the credentials through the Retrofit
 * APIService. A 2xx reply whose body carries no error flag stores the returned user, marks the
 * session logged in, starts MainActivity and ChatService and finishes the host activity. The host
 * activity in context is used for every toast, intent and finish, and showPassword toggles the
 * password field between masked and plain text.
 */
package ca.sollevex.free.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.sollevex.free.R;
import ca.sollevex.free.activities.LoginRegisterActivity;
import ca.sollevex.free.activities.MainActivity;
import ca.sollevex.free.application.G;
import ca.sollevex.free.databinding.FragmentLoginBinding;
import ca.sollevex.free.model.UserInfo;
import ca.sollevex.free.model.UserInfoResponseParent;
import ca.sollevex.free.service.ChatService;
import ca.sollevex.free.util.SessionManager;
import ca.sollevex.free.webservice.APIService;
import ca.sollevex.free.webservice.RetroClass;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginFragment extends Fragment {

    /**
     * Whatever the constructor passed in is overwritten in onCreate, so from onCreate on this is
     * the attached host.
     */
    private Activity context;

    public LoginFragment(Activity context) {
        this.context = context;
    }

    /**
     * The system restores the fragment through this constructor when the activity is recreated;
     * onCreate then takes the host activity.
     */
    public LoginFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs after the fragment is attached, so requireActivity does not throw here.
        context = requireActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLoginBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        // The included layoutFacebookGoogle binding gets its own listener from
        // LoginRegisterActivity, built with the host activity.
        binding.layoutFacebookGoogle.setClickListener(new LoginRegisterActivity.ClickListener(context));
        // Its public methods take a View, the shape of a click handler that the layout can call
        // through this binding variable.
        binding.setClickListener(new LoginClickListener(binding));

        return binding.getRoot();
    }

    private void checkLogin(String email, String password) {
        APIService api = RetroClass.getAPIService();
        // Callbacks come back on the main thread, so they can show toasts and start activities
        // directly.
        api.getUserLogin(email, password).enqueue(new Callback<UserInfoResponseParent>() {
            @Override
            public void onResponse(@NonNull Call<UserInfoResponseParent> call, @NonNull Response<UserInfoResponseParent> response) {
                // Three outcomes: a 2xx reply is decided by its error flag, a non-2xx reply shows
                // the generic error string, and onFailure shows the same string.
                if (response.isSuccessful()) {

                    UserInfoResponseParent.UserInfoResponse userInfoResponse = response.body().getUserInfoResponse();
                    boolean errorStatus = userInfoResponse.isUserInfoError();
                    String message = userInfoResponse.getUserInfoMessage();
                    Log.e("checkLogin", userInfoResponse.getUserInfoMessage());

                    // When the server sets the error flag, its own message is shown; message + ""
                    // turns a null message into the text "null".
                    if (!errorStatus) {
                        UserInfo userInfo = userInfoResponse.getUserInfo();
                        SessionManager.setUser(userInfo);
                        // The user and the login flag are stored before the next screen starts.
                        G.session.setLogin(true);
                        context.startActivity(new Intent(context, MainActivity.class));
                        context.startService(new Intent(context, ChatService.class));
                        // Finishing the host removes the sign-in screen from the back stack, so
                        // Back from MainActivity does not return to it.
                        context.finish();
                        Log.e("checkLogin", userInfo.getUserInfoCustomerId() + " - " + userInfo.getUserInfoAvatar());
                    } else
                        Toast.makeText(context, message + "", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(context, R.string.string_some_thing_wrong, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(@NonNull Call<UserInfoResponseParent> call, @NonNull Throwable t) {
                Log.e("onFailure", t.getMessage() + " ");
                Toast.makeText(context, R.string.string_some_thing_wrong, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public class LoginClickListener {

        FragmentLoginBinding binding;
        /**
         * true means the next tap masks the password and false means it shows plain text; the
         * value flips after every tap, so tap one masks and tap two unmasks.
         */
        boolean isChecked = true;

        LoginClickListener(FragmentLoginBinding binding) {
            this.binding = binding;
        }

        public void showPassword(View view) {
            if (isChecked) {
                String pastPassword = binding.loginEditTextPassword.getText().toString();
                binding.loginEditTextPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                // The text is put back after each change so the field keeps its contents.
                binding.loginEditTextPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.loginEditTextPassword.setText(pastPassword);
            } else {
                String pastPassword = binding.loginEditTextPassword.getText().toString();
                // HideReturnsTransformationMethod shows the typed characters and only hides
                // carriage returns.
                binding.loginEditTextPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.loginEditTextPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                binding.loginEditTextPassword.setText(pastPassword);
            }
            isChecked = !isChecked;
        }

        public void login(View view) {
            // Both fields are trimmed, so a password typed as " abc " is sent as "abc".
            String email = binding.loginEditTextEmail.getText().toString().trim();
            String password = binding.loginEditTextPassword.getText().toString().trim();
            // The empty check runs after trimming, so input made only of spaces counts as empty
            // and sends no request.
            if (email.isEmpty() || password.isEmpty())
                Toast.makeText(G.context,
                        "Please enter the Email Or Password!", Toast.LENGTH_LONG).show();
            else {
                // checkLogin is called only when G.isEmailValid returns true; otherwise a toast is
                // the only result.
                if (G.isEmailValid(email))
                    checkLogin(email, password);
                else
                    Toast.makeText(context, "Email not Valid", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
