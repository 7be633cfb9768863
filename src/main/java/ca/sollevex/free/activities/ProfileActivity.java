/*
 * onCreate fills the bound UserInfo from SessionManager and wires one ProfileClickListener into
 * the main layout and its included layouts. It then loads the distance, notification and language
 * settings, and each of these writes straight back to the session when changed. Two flows go
 * through other screens and return through onActivityResult. GALLERY hands the picked image to
 * DialogChangeProfileAvatar, and LOCATION calls updateLocation once MapActivity has set the
 * session's filter location. The location and store calls go through RetroClass callbacks, which
 * update the session or start the next screen only on a successful response.
 */
package ca.sollevex.free.activities;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import ca.sollevex.free.BuildConfig;
import ca.sollevex.free.R;
import ca.sollevex.free.application.G;
import ca.sollevex.free.databinding.ActivityProfileBinding;
import ca.sollevex.free.databinding.ProfileDetailDistanceLayoutBinding;
import ca.sollevex.free.databinding.ProfileDetailNotificationLayoutBinding;
import ca.sollevex.free.model.ResultResponse;
import ca.sollevex.free.model.StoreResponse;
import ca.sollevex.free.model.UserInfo;
import ca.sollevex.free.util.SessionManager;
import ca.sollevex.free.views.DialogChangeProfileAvatar;
import ca.sollevex.free.views.DialogChangeProfileSetting;
import ca.sollevex.free.views.LanguageDialog;
import ca.sollevex.free.webservice.RetroClass;

import com.franmontiel.localechanger.LocaleChanger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's profile: avatar, name, email, location and points, the settings, and the way to the
 * user's messages, favourites, samples and store. It extends BaseActivity, so the chosen language
 * applies here.
 */
public class ProfileActivity extends BaseActivity {

    ActivityProfileBinding profileBinding;
    /**
     * The same object the layout is bound to. updateLocation changes its coordinates after the
     * server accepts them.
     */
    UserInfo userInfo;
    /**
     * DialogChangeProfileAvatar shows the uploaded picture here.
     */
    public ImageView profileAvatar;
    private LanguageDialog languageDialog;
    /**
     * Request codes that onActivityResult tells apart: GALLERY for the avatar pick and LOCATION
     * for MapActivity.
     */
    private int GALLERY = 1;
    private int LOCATION = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        profileBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        profileAvatar = profileBinding.profileAvatar;

        // The session keeps the score apart from the other user fields, so it is put back here.
        userInfo = SessionManager.getUser();
        userInfo.setUserInfoScore(SessionManager.getScore());
        profileBinding.setUserInfo(userInfo);

        // The included layouts do not get the listener from the profile layout, so each is given
        // it.
        ProfileClickListener clickListener = new ProfileClickListener();
        profileBinding.setClickListener(clickListener);
        profileBinding.profileFacebook.setClickListener(clickListener);
        profileBinding.profileHelp.setClickListener(clickListener);
        // Shows the build's versionName from BuildConfig after the word "Version ".
        profileBinding.profileHelp.activityProfileSettingVersionCode.setText("Version " + BuildConfig.VERSION_NAME);

        initDistance();
        initNotifications();

        // The stored language index picks a Locale from G.getLocals, and that locale's display
        // name is shown in the current default language.
        profileBinding.textView19.setText(G.getLocals().get(SessionManager.getLanguage()).getDisplayLanguage());
        profileBinding.languageSelection.setOnClickListener(v -> selectLanguage());
    }

    /**
     * The unit is stored as the text of the chosen radio button and shown under the distance card.
     */
    private void initDistance() {
        ProfileDetailDistanceLayoutBinding distance = profileBinding.profileDetailDistance;
        RadioButton mile = distance.profileDetailDistanceRadioGroupMile;
        // Kilometer until the user picks a unit.
        RadioButton chosen = mile.getText().toString().equals(G.session.getDistance())
                ? mile : distance.profileDetailDistanceRadioGroupKilometer;
        chosen.setChecked(true);
        profileBinding.profileDetailProfileDistanceSubtitle.setText(chosen.getText());

        // One listener serves both radio buttons. It acts only when a button becomes checked, so
        // the other button being unchecked does not write a second time.
        CompoundButton.OnCheckedChangeListener unitListener = (button, checked) -> {
            if (checked) {
                // Stores the button's visible text, which initDistance later compares with the
                // mile button's text, so the saved value follows the displayed label.
                G.session.setDistance(button.getText().toString());
                profileBinding.profileDetailProfileDistanceSubtitle.setText(button.getText());
            }
        };
        // Listeners are attached after the setChecked call above, so the initial selection writes
        // nothing to the session.
        distance.profileDetailDistanceRadioGroupKilometer.setOnCheckedChangeListener(unitListener);
        mile.setOnCheckedChangeListener(unitListener);
    }

    private void initNotifications() {
        ProfileDetailNotificationLayoutBinding notification = profileBinding.profileDetailNotification;
        // The switches are set from the session before their listeners are attached, so loading
        // them writes nothing back.
        notification.profileDetailNotificationSwitchLight.setChecked(G.session.getLight());
        notification.profileDetailNotificationSwitchMarking.setChecked(G.session.getMarking());
        notification.profileDetailNotificationSwitchSound.setChecked(G.session.getSound());
        notification.profileDetailNotificationSwitchVibration.setChecked(G.session.getVibration());

        // Each switch writes its new state straight to the session on every change.
        notification.profileDetailNotificationSwitchLight.setOnCheckedChangeListener((button, checked) -> G.session.setLight(checked));
        notification.profileDetailNotificationSwitchMarking.setOnCheckedChangeListener((button, checked) -> G.session.setMarking(checked));
        notification.profileDetailNotificationSwitchSound.setOnCheckedChangeListener((button, checked) -> G.session.setSound(checked));
        notification.profileDetailNotificationSwitchVibration.setOnCheckedChangeListener((button, checked) -> G.session.setVibration(checked));
    }

    /**
     * The chosen position indexes G.getLocals; BaseActivity applies it when the screen is created
     * again.
     */
    private void selectLanguage() {
        // The field is assigned before the dialog is shown, so the callback can dismiss the dialog
        // through it.
        languageDialog = new LanguageDialog(this, pos -> {
            languageDialog.dismiss();
            SessionManager.setLanguage(pos);
            // Applies the locale at once, and recreate rebuilds this screen so its text loads
            // again in the new language.
            LocaleChanger.setLocale(G.getLocals().get(pos));
            recreate();
        });
        languageDialog.show();
    }

    /**
     * Sends the place chosen on MapActivity, which it leaves in the session's filter location, as
     * the user's own location, then shows it.
     */
    private void updateLocation() {
        String latitude = G.session.getLatitudeFilter();
        String longitude = G.session.getLongitudeFilter();
        String city = G.session.getCityFilter();
        String email = SessionManager.getUser().getUserInfoEmail();
        // Double.parseDouble throws on a null or non-numeric string, so this needs MapActivity to
        // have stored both coordinates first. The country sent is the one already in the session,
        // not a value from the map.
        RetroClass.getAPIService().updateLocation(email, Double.parseDouble(latitude), Double.parseDouble(longitude),
                city, G.session.getCountry()).enqueue(new Callback<ResultResponse>() {
            @Override
            public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                if (response.isSuccessful()) {
                    ResultResponse.Result result = response.body().getResult();
                    // The session and the bound user info change only after the server accepts the
                    // location. The server's message is shown either way.
                    if (!result.isResultError()) {
                        G.session.setLatitude(latitude);
                        G.session.setLongitude(longitude);
                        G.session.setCity(city);
                        // Only the coordinates are copied into userInfo; the city goes to the
                        // session alone.
                        userInfo.setUserInfoLatitude(latitude);
                        userInfo.setUserInfoLongitude(longitude);
                    }
                    Toast.makeText(ProfileActivity.this, "" + result.getResultMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResultResponse> call, Throwable t) {
                Log.e("onFailure", t.getMessage() + " ");
            }
        });
    }

    /**
     * Opens the user's first store, or the form for a new one when the user has none.
     */
    private void openUserStore() {
        RetroClass.getAPIService().getUserStores(SessionManager.getUserId()).enqueue(new Callback<StoreResponse>() {
            @Override
            public void onResponse(Call<StoreResponse> call, Response<StoreResponse> response) {
                if (response.isSuccessful()) {
                    // An empty store list opens AddStoreActivity. Otherwise only the first store
                    // is passed as the "store" extra, so with three stores the first one opens.
                    if (response.body().getStores().isEmpty()) {
                        startActivity(new Intent(ProfileActivity.this, AddStoreActivity.class));
                    } else {
                        Intent intent = new Intent(ProfileActivity.this, UserStoreActivity.class);
                        intent.putExtra("store", response.body().getStores().get(0));
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(Call<StoreResponse> call, Throwable t) {
                Log.e("onFailure", t.getMessage() + " ");
            }
        });
    }

    private void openHelp(String helpUrl) {
        Intent intent = new Intent(this, AboutUsActivity.class);
        // The "helpUrl" extra carries one of the key strings used below, such as "nav_about",
        // which AboutUsActivity receives.
        intent.putExtra("helpUrl", helpUrl);
        startActivity(intent);
    }

    /**
     * Copies the whole stream into memory in chunks of up to 1024 bytes until read returns -1, and
     * does not close the stream. For example, a 2500-byte stream may arrive in reads of 1024, 1024
     * and 452 bytes.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    public String getFileExtension(Uri uri) {
        ContentResolver cR = getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // Maps the MIME type the resolver reports for the Uri to a file extension, e.g. image/jpeg
        // to jpg.
        return mime.getExtensionFromMimeType(cR.getType(uri));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned intent from the gallery opens DialogChangeProfileAvatar with the picked Uri
        // and the "GALLERY" source string.
        if (requestCode == GALLERY && data != null) {
            new DialogChangeProfileAvatar(this, data.getData(), "GALLERY").show();
        } else if (requestCode == LOCATION && resultCode == RESULT_OK) {
            updateLocation();
        }
    }

    @Override
    public void onBackPressed() {
        // MainActivity.active is read as a static flag. Back reopens the home screen only when the
        // flag is not set; otherwise this override returns without finishing.
        if (!MainActivity.active) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    /**
     * Click handlers of the profile layout and its included setting layouts.
     */
    public class ProfileClickListener {

        /**
         * ACTION_PICK on the external image store, so the chosen image comes back under GALLERY.
         */
        public void changeAvatar(View view) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, GALLERY);
        }

        public void changeFullName(View view) {
            TextView name = profileBinding.profileSubtitleName;
            // The dialog gets the TextView that will show the new value and the current text as
            // its starting value. The last argument names the field being changed.
            new DialogChangeProfileSetting(ProfileActivity.this, name, name.getText().toString(), "fullName").show();
        }

        public void changeEmail(View view) {
            TextView email = profileBinding.profileSubtitleEmail;
            new DialogChangeProfileSetting(ProfileActivity.this, email, email.getText().toString(), "email").show();
        }

        public void changePassword(View view) {
            // No TextView is passed for the password, and the dialog starts empty.
            new DialogChangeProfileSetting(ProfileActivity.this, null, "", "password").show();
        }

        public void changeLocation(View view) {
            startActivityForResult(new Intent(ProfileActivity.this, MapActivity.class), LOCATION);
        }

        public void changeDistance(View view) {
            toggle(profileBinding.profileDetailDistance.getRoot());
        }

        public void changeNotification(View view) {
            toggle(profileBinding.profileDetailNotification.getRoot());
        }

        private void toggle(View settings) {
            // Flips between VISIBLE and GONE; a view that is INVISIBLE becomes VISIBLE.
            settings.setVisibility(settings.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }

        public void openMessage(View view) {
            // The chat screens come back here on back, so this one is finished.
            startActivity(new Intent(ProfileActivity.this, ChatRoomsActivity.class));
            finish();
        }

        public void openFavorite(View view) {
            // As with messages, this screen is finished when favourites open.
            startActivity(new Intent(ProfileActivity.this, FavoriteActivity.class));
            finish();
        }

        public void openUserSample(View view) {
            // Unlike messages and favourites, this screen stays in the back stack.
            startActivity(new Intent(ProfileActivity.this, SamplesUserActivity.class));
        }

        public void openUserService(View view) {
            openUserStore();
        }

        public void aboutUs(View view) {
            openHelp("nav_about");
        }

        public void privacyPolice(View view) {
            openHelp("nav_privacy_policy");
        }

        public void termAndCondition(View view) {
            openHelp("nav_term_and_condition");
        }

        public void faceBook(View view) {
            // Only shows a toast naming the action.
            Toast.makeText(ProfileActivity.this, "faceBook", Toast.LENGTH_SHORT).show();
        }
    }
}
