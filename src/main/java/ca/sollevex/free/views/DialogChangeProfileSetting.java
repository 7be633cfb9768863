/*
 * Edits one profile field, chosen by field as fullName, email or password, and sends the new value
 * to the server keyed by the signed-in user's email. The given text pre-fills the input, and field
 * serves as its hint and picks the title. When the server reports no error, the session copy of a
 * name or email is updated and tvResult, if given, shows the new value. The dialog then closes one
 * second later.
 */
package ca.sollevex.free.views;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import ca.sollevex.free.R;
import ca.sollevex.free.application.G;
import ca.sollevex.free.model.ResultResponse;
import ca.sollevex.free.webservice.APIService;
import ca.sollevex.free.webservice.RetroClass;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogChangeProfileSetting extends Dialog {

    private String field;
    private Activity activity;
    private APIService apiService;
    private EditText dialogProfileET;
    private ProgressBar progressBar;
    private String text;
    private TextView tvResult;
    /**
     * Assigned on save, and only for the three known field names.
     */
    private Call<ResultResponse> responseCall;



    public DialogChangeProfileSetting(@NonNull Activity activity, TextView tvResult, String text, String field) {
        super(activity);
        this.tvResult=tvResult;
        this.activity=activity;
        this.text=text;
        this.field=field;
        // One API service is obtained per dialog and reused for every save.
        this.apiService= RetroClass.getAPIService();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_change_profile_item);

        this.dialogProfileET = findViewById(R.id.profileET);
        this.progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        TextView profileTitle = findViewById(R.id.profileTitle);
        dialogProfileET.setText(text);
        dialogProfileET.setHint(field);

        // Any other field name gets the bare title text.
        switch (field) {
            case "fullName":
                profileTitle.setText("Change Full name");
                break;
            case "email":
                profileTitle.setText("Change Email");
                break;
            case "password":
                profileTitle.setText("Change Password");
                break;
            default:
                profileTitle.setText("Change ");
                break;
        }

        // Read once at creation and used as the account key for every request, even after an email
        // change made in this dialog.
        final String email = G.session.getUser().getUserInfoEmail();

        // Cancelling dismisses the dialog without any request.
        findViewById(R.id.cancelAction).setOnClickListener(v -> this.dismiss());

        findViewById(R.id.profileSaveToServer).setOnClickListener(v -> {
           progressBar.setVisibility(View.VISIBLE);
           String fieldDetail = dialogProfileET.getText().toString();
            // Empty input sends no request.
            if (!fieldDetail.isEmpty()) {
                switch (field) {
                    case "email":
                        responseCall =this.apiService.updateEmail(email,fieldDetail);
                        break;
                    case "fullName":
                        responseCall =this.apiService.updateName(email,fieldDetail);
                        break;
                    case "password":
                        responseCall =this.apiService.updatePassword(email,fieldDetail);
                        break;
                }
                // The typed value is passed along so the callback can mirror it locally.
                updateProfileDetail(responseCall, fieldDetail);
            }
        }
        );
    }



    /**
     * Enqueues the prepared call; nothing changes locally until the server replies without error.
     */
    private void updateProfileDetail(Call<ResultResponse> call, final String fieldDetail) {
        call.enqueue(new Callback<ResultResponse>() {
            @Override
            public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                // A non-success status is ignored: no message is shown and the progress bar stays
                // visible.
                if (response.isSuccessful()){
                    ResultResponse.Result result = response.body().getResult();
                    boolean resultError = result.isResultError();
                    String resultMessage = result.getResultMessage();
                    Log.e("register", "message : "+resultMessage);

                    if (!resultError) {
                       switch (field) {
                            // A password change is not stored in the session.
                            case "fullName" : G.session.setFullName(fieldDetail);
                                                        break;
                            case "email": G.session.setEmail(fieldDetail);
                                        break;
                        }
                        // tvResult may be null, in which case only the session changes.
                        if (tvResult!=null) {
                            tvResult.setText(fieldDetail);
                        }

                        Toast.makeText(activity, ""+resultMessage, Toast.LENGTH_SHORT).show();

                        // Dismissal and hiding the progress bar wait 1000 ms after the message is
                        // shown.
                        new Handler().postDelayed(() -> {
                            dismiss();
                            progressBar.setVisibility(View.GONE);
                        }, 1000);

                    } else {
                        // A rejection shows the server's message and keeps the dialog open with
                        // the progress bar still visible.
                        Toast.makeText(activity, ""+resultMessage, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultResponse> call, Throwable t) {
                // A network failure is only logged.
                Log.e("onFailure",""+t.getMessage() + " ");
            }
        });
    }

}
