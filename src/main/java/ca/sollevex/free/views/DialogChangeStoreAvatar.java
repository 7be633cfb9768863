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

import ca.sollevex.free.R;
import ca.sollevex.free.activities.UserStoreActivity;
import ca.sollevex.free.model.ResultResponse;
import ca.sollevex.free.util.SessionManager;
import ca.sollevex.free.webservice.APIService;
import ca.sollevex.free.webservice.RetroClass;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogChangeStoreAvatar extends Dialog {


    private Uri imageUrl;
    private UserStoreActivity activity;
    /**
     * Only the exact string GALLERY is read as a content URI.
     */
    String take;


    public DialogChangeStoreAvatar(UserStoreActivity activity, Uri imageUrl, String take) {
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
        // The view with id cancelAction is the preview target here.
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
                // The extension is read from the unprefixed URI either way.
                String fileExtension = activity.getFileExtension(imageUrl);
                if (iStream != null) {
                    // Closed once read, as getBytes leaves that to its caller.
                    try (iStream) {
                        // The whole image is read into one array before the request is built.
                        byte[] inputData = activity.getBytes(iStream);
                        sendUploadRequest(inputData, fileExtension);
                    }
                }
            } catch (Exception e) {
                // A read failure is shown; no upload starts and the dialog stays open.
                Log.e("", "" + e.getMessage());
                Snackbar.make(activity.ivStoreIcon, R.string.string_some_thing_wrong, Snackbar.LENGTH_LONG)
                        .setActionTextColor(Color.YELLOW).setAction("OK", view -> {}).show();
            }
        });

    }

    /**
     * Shows a progress dialog and enqueues the upload; the click handler returns before the reply
     * arrives.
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
        // The store is identified by the activity's storeId, sent as a form field.
        RequestBody id = RequestBody.create(MultipartBody.FORM, String.valueOf(activity.storeId));
        Call<ResultResponse> call = apiService.updateStoreIcon(body, id);
        call.enqueue(new Callback<ResultResponse>() {
            @Override
            public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                // Stays false for an HTTP error status as well as for a server-reported error.
                boolean saved = false;
                if (response.isSuccessful()) {
                    ResultResponse.Result result = response.body().getResult();
                    saved = !result.isResultError();
                    // The server's message is shown whether or not it reports an error.
                    Snackbar.make(activity.ivStoreIcon,result.getResultMessage(),Snackbar.LENGTH_LONG)
                            .setActionTextColor(Color.YELLOW).setAction("OK", v -> {}).show();

                } else {
                    Snackbar.make(activity.ivStoreIcon,R.string.string_some_thing_wrong,Snackbar.LENGTH_LONG)
                            .setActionTextColor(Color.YELLOW).setAction("OK", v -> {}).show();
                }

                // The preview update and dismissal run only when the icon was saved and the
                // progress dialog is still showing; otherwise, as on a network failure, only the
                // progress dialog closes and this dialog stays open.
                if (!saved) {
                    if (progressDialog.isShowing()) { progressDialog.dismiss();}
                } else if (progressDialog.isShowing()) {

                    try {
                        if (!take.equals("GALLERY")) {
                            imageUrl = Uri.parse("file://"+imageUrl);
                        }
                        // The new icon is decoded from the local picture, not fetched from the
                        // server.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), imageUrl);
                        if (bitmap!=null){
                            Glide.with(activity)
                                    .load(bitmap)
                                    .apply(new RequestOptions().optionalCircleCrop())
                                    .into(activity.ivStoreIcon);
                        }
                    } catch (IOException e) {
                        // A failed decode leaves the old icon in place, but the dialog still
                        // closes.
                        e.printStackTrace();
                    }
                    // This dialog closes first; the progress dialog is closed 500 ms later.
                    dismiss();

                    new Handler().postDelayed(() -> {
                        if (progressDialog.isShowing()) { progressDialog.dismiss();}
                    }, 500);
                }

            }

            @Override
            public void onFailure(Call<ResultResponse> call, Throwable t) {
                // A network failure closes the progress dialog without any message.
                if (progressDialog.isShowing()) { progressDialog.dismiss();}
            }
        });
    }

}
