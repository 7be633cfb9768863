/*
 * Runs the sign-up screen. RegisterClickListener.registerClick reads the name, email and password
 * and checks them. It then fills a UserInfo with those values, the country, city and coordinates
 * read through G.session, and fixed source and avatar strings, and passes it to register. register
 * unpacks the fields into the Retrofit getUserRegister call. A 2xx reply without the error flag
 * stores the returned user, marks the session logged in, starts MainActivity and ChatService and
 * finishes the host activity.
 */
package ca.sollevex.free.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import ca.sollevex.free.databinding.FragmentRegisterBinding;
import ca.sollevex.free.model.UserInfo;
import ca.sollevex.free.model.UserInfoResponseParent;
import ca.sollevex.free.service.ChatService;
import ca.sollevex.free.util.SessionManager;
import ca.sollevex.free.webservice.APIService;
import ca.sollevex.free.webservice.RetroClass;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterFragment extends Fragment {

    /**
     * Set from the constructor and overwritten in onCreate with the attached host, which every
     * toast, intent and finish uses.
     */
    private Activity context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = requireActivity();
    }

    public RegisterFragment(Activity context) {
        this.context = context;
    }

    /**
     * The system restores the fragment through this constructor when the activity is recreated;
     * onCreate then takes the host activity.
     */
    public RegisterFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRegisterBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false);
        // The included layoutFacebookGoogle binding gets its own listener from
        // LoginRegisterActivity, built with the host activity.
        binding.layoutFacebookGoogle.setClickListener(new LoginRegisterActivity.ClickListener(context));
        binding.setClickListener(new RegisterClickListener(binding));
        return binding.getRoot();
    }

    public class RegisterClickListener {

        FragmentRegisterBinding binding;

        RegisterClickListener(FragmentRegisterBinding binding) {
            this.binding = binding;
        }

        public void registerClick(View view) {

            // Only carries the form values to register, which reads them straight back out; the
            // password is never stored in it and is passed on separately.
            UserInfo userInfo = new UserInfo();
            String email = binding.registerEmail.getText().toString().trim();
            String password = binding.registerPassword.getText().toString().trim();
            String fullName = binding.registerFullName.getText().toString().trim();

            // All three fields are trimmed first, so a field holding only spaces counts as empty
            // and no request is sent.
            if (email.isEmpty() || password.isEmpty() || fullName.isEmpty())
                Toast.makeText(G.context, "Please enter the Email Or Password Or FullName!", Toast.LENGTH_LONG).show();
            else {
                // The UserInfo is filled and register is called only when G.isEmailValid returns
                // true.
                if (G.isEmailValid(email)) {
                    userInfo.setUserInfoEmail(email);
                    userInfo.setUserInfoFullName(fullName);
                    // Source and avatar are always these fixed strings for this form.
                    userInfo.setUserInfoSource("phone");
                    userInfo.setUserInfoCountry(G.session.getCountry());
                    userInfo.setUserInfoCity(G.session.getCity());
                    userInfo.setUserInfoAvatar("avatar");
                    userInfo.setUserInfoLatitude(G.session.getLatitude());
                    userInfo.setUserInfoLongitude(G.session.getLongitude());
                    register(userInfo, password);
                } else
                    Toast.makeText(context, "Email not Valid", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void register(UserInfo userInfo, String password) {
        String name = userInfo.getUserInfoFullName();
        String email = userInfo.getUserInfoEmail();
        String source = userInfo.getUserInfoSource();
        String avatar = userInfo.getUserInfoAvatar();
        String latitude = userInfo.getUserInfoLatitude();
        String longitude = userInfo.getUserInfoLongitude();
        String country = userInfo.getUserInfoCountry();
        String city = userInfo.getUserInfoCity();

        APIService api = RetroClass.getAPIService();
        // The arguments follow getUserRegister's parameter order: name, email, avatar, source,
        // latitude, longitude, country, city, password. Swapping any two of them sends the wrong
        // value in that slot.
        api.getUserRegister(name, email, avatar, source, latitude, longitude, country, city, password).enqueue(new Callback<UserInfoResponseParent>() {
            @Override
            public void onResponse(@NonNull Call<UserInfoResponseParent> call, @NonNull Response<UserInfoResponseParent> response) {
                // Three outcomes: a 2xx reply is decided by its error flag, a non-2xx reply shows
                // the generic error string, and onFailure shows the same string.
                if (response.isSuccessful()) {

                    UserInfoResponseParent.UserInfoResponse userInfoResponse = response.body().getUserInfoResponse();
                    boolean errorStatus = userInfoResponse.isUserInfoError();
                    String message = userInfoResponse.getUserInfoMessage();

                    Log.e("register", "message : " + message);

                    if (!errorStatus) {
                        // The server's user is the one stored, not the one built from the form;
                        // this local variable shadows register's parameter of the same name.
                        UserInfo userInfo = userInfoResponse.getUserInfo();
                        SessionManager.setUser(userInfo);
                        G.session.setLogin(true);
                        context.startActivity(new Intent(context, MainActivity.class));
                        context.startService(new Intent(context, ChatService.class));
                        // Finishing the host removes the sign-up screen from the back stack once
                        // MainActivity and ChatService have been started.
                        context.finish();
                        Log.e("register", userInfo.getUserInfoCustomerId() + " - " + userInfo.getUserInfoAvatar());
                    } else
                        Toast.makeText(context, message + "", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(context, R.string.string_some_thing_wrong, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(@NonNull Call<UserInfoResponseParent> call, @NonNull Throwable t) {
                // Appending " " turns a null getMessage() into text instead of passing null to
                // Log.
                Log.e("onFailure", t.getMessage() + " ");
                Toast.makeText(context, R.string.string_some_thing_wrong, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
