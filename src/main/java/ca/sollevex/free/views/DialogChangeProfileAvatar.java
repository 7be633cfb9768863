package ca.sollevex.free.views;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import ca.sollevex.free.R;
import ca.sollevex.free.activities.ProfileActivity;
import ca.sollevex.free.application.G;
import ca.sollevex.free.model.UploadUserAvatarResponse;
import ca.sollevex.free.util.SessionManager;
import ca.sollevex.free.webservice.APIService;
import ca.sollevex.free.webservice.RetroClass;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogChangeProfileAvatar extends Dialog {

    private Uri imageUrl;
    private ProfileActivity activity;
    /**
     * Image source; only the exact string GALLERY means a content URI.
     */
    String take;


    public DialogChangeProfileAvatar(ProfileActivity activity, Uri imageUrl, String take) {
        super(activity);
        this.activity=activity;
        this.imageUrl=imageUrl;
        this.take=take;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_change_profile_avatar);
        // The view with id cancelAction serves as the preview target in this dialog.
        ImageView cancelAction = findViewById(R.id.cancelAction);
        Glide.with(activity).load(imageUrl.toString())
                .apply(RequestOptions.circleCropTransform())
                .into(cancelAction);

        findViewById(R.id.profileSaveToServer).setOnClickListener(v -> {
            try {
                InputStream iStream;
                if (take.equals("GALLERY")){
                    iStream = activity.getContentResolver().openInputStream(imageUrl);
                }else{
                    iStream = activity.getContentResolver().openInputStream(Uri.parse("file://"+imageUrl));
                }
                // In either case the extension comes from the unprefixed URI, and it becomes part
                // of the uploaded file name.
                String fileExtension = activity.getFileExtension(imageUrl);
                if (iStream != null) {
                    // The whole image is held in memory as one array for the request body.
                    byte[] inputData = activity.getBytes(iStream);
                    sendUploadRequest(inputData, fileExtension);
                }
            } catch (Exception e) {
                // A read failure starts no upload; the user is told and the dialog stays open.
                Log.e("", "" + e.getMessage());
                Toast.makeText(activity, R.string.string_some_thing_wrong, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Shows a progress dialog, then enqueues the upload; the click handler returns before any
     * reply arrives.
     */
    private void  sendUploadRequest(final byte[] inputData, String fileExtension) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Change avatar, please wait.");
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        APIService apiService = RetroClass.getAPIService();
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), inputData);
        MultipartBody.Part body = MultipartBody.Part.createFormData("pic",
                SessionManager.getUser().getUserInfoEmail().split("@")[0] +"."+fileExtension, requestBody);
        // The full email is sent as a second form field.
        RequestBody id = RequestBody.create(MultipartBody.FORM, SessionManager.getUser().getUserInfoEmail());
        Call<UploadUserAvatarResponse> call = apiService.uploadUserAvatar(body, id);
        call.enqueue(new Callback<UploadUserAvatarResponse>() {
            @Override
            public void onResponse(Call<UploadUserAvatarResponse> call, Response<UploadUserAvatarResponse> response) {
                if (response.isSuccessful()) {
                    UploadUserAvatarResponse.UploadUserAvatar result = response.body().getUserAvatar();
                    if (!result.isResultError()) {
                        // Only the session's avatar URL changes here; the on-screen image is set
                        // below from the local file.
                        G.session.setAvatar(result.getImageUrl());
                    } else {
                        Toast.makeText(activity, "" + result.getResultMessage(), Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                        return;
                    }

                } else {
                    // An HTTP error status is logged with the error body before the generic
                    // message is shown.
                    Log.e("sendUploadRequest", String.valueOf(response.body()) + " " + response.errorBody());
                    Toast.makeText(activity, R.string.string_some_thing_wrong, Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                    return;
                }

                // A failed upload has returned above, leaving this dialog open for another try. The
                // preview update and dismissal run only while the progress dialog is still showing.
                if (progressDialog.isShowing()) {
                    try {
                        if (!take.equals("GALLERY")) {
                            imageUrl = Uri.parse("file://"+imageUrl);
                        }
                        // The preview is decoded from the local picture, not fetched from the
                        // returned URL.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), imageUrl);
                        if (bitmap!=null){
                            Glide.with(activity)
                                    .load(bitmap)
                                    .apply(new RequestOptions().optionalCircleCrop())
                                    .into(activity.profileAvatar);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // This dialog closes first; the progress dialog follows 500 ms later.
                    dismiss();
                    new Handler().postDelayed(() -> {
                        if (progressDialog.isShowing()) { progressDialog.dismiss();}
                    }, 500);
                }

            }

            @Override
            public void onFailure(Call<UploadUserAvatarResponse> call, Throwable t) {
                // On a network failure the progress dialog closes and the user is told; this dialog
                // stays open for another try.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(activity, R.string.string_some_thing_wrong, Toast.LENGTH_SHORT).show();
            }
        });
    }


}
