/*
 * The user picks a photo through a system chooser, and onActivityResult stores and previews it.
 * sendToServer checks that a photo and a category exist, turns the Uri into a file part and starts
 * addNewProduct. That callback goes on to sendTitleAndDescription only when the server reports no
 * error, passing the new listing's id from getLastId. The second callback reopens MainActivity on
 * success. Location fields come from G.session and the category list from G.categories, so both
 * must be filled before this screen is used.
 */
package ca.sollevex.free.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import ca.sollevex.free.R;
import ca.sollevex.free.adapter.CategorySpinnerAdapter;
import ca.sollevex.free.application.G;
import ca.sollevex.free.databinding.ActivityNewProductBinding;
import ca.sollevex.free.model.NewProductResponse;
import ca.sollevex.free.model.ResultResponse;
import ca.sollevex.free.util.FileUtils;
import ca.sollevex.free.webservice.RetroClass;

import com.bumptech.glide.Glide;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts a new listing in two calls: addNewProduct creates it with its photo, the user's place and
 * the chosen category, then uploadImagesForListing gives the new listing its title and
 * description.
 */
public class NewProductActivity extends AppCompatActivity {
    /**
     * Lets the anonymous callbacks use the activity as a Context without qualifying this.
     */
    NewProductActivity activity = this;
    ActivityNewProductBinding newProductBinding;
    EditText etDesc, etTitle;
    Uri imageUri;
    /**
     * Request code that onActivityResult matches to recognise the photo pick.
     */
    int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        newProductBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_product);
        etDesc = newProductBinding.etDesc;
        etTitle = newProductBinding.etTitle;
        // The categories are the ones the home screen loaded.
        newProductBinding.spinnerCategory.setAdapter(new CategorySpinnerAdapter(this, G.categories));
    }

    public void loadPhoto(View view) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The chooser's result arrives in onActivityResult under the PICK_IMAGE request code.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without a Uri, keeps the photo chosen earlier, if any.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            imageUri = data.getData();
            Glide.with(this).load(imageUri).into(newProductBinding.ivProductImage);
        }
    }

    public void sendToServer(View view) {
        // AdapterView returns a negative position (INVALID_POSITION) when nothing is selected, for
        // example when the category list is empty.
        int position = newProductBinding.spinnerCategory.getSelectedItemPosition();
        if (imageUri == null) {
            Toast.makeText(this, "Please choose a photo", Toast.LENGTH_SHORT).show();
        } else if (position < 0) {
            Toast.makeText(this, "Please choose a category", Toast.LENGTH_SHORT).show();
        } else {
            // The form part is named "pic" and carries the file's own name. The spinner position
            // indexes G.categories, the same list the adapter shows, so position 2 sends the third
            // category's id.
            File file = FileUtils.getFile(this, imageUri);
            MultipartBody.Part body = MultipartBody.Part.createFormData("pic", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file));
            addNewProduct(body, G.categories.get(position).getCategory_id());
        }
    }

    private void addNewProduct(MultipartBody.Part body, int categoryId) {
        // The email is captured here and reused in the second call, so both requests name the same
        // user.
        String email = G.session.getUser().getUserInfoEmail();
        // Every text field is sent as a form-encoded part, and the argument order must match the
        // API method's parameters.
        RetroClass.getAPIService().addNewProduct(body,
                RequestBody.create(MultipartBody.FORM, email),
                RequestBody.create(MultipartBody.FORM, G.session.getLatitude()),
                RequestBody.create(MultipartBody.FORM, G.session.getLongitude()),
                RequestBody.create(MultipartBody.FORM, G.session.getCity()),
                RequestBody.create(MultipartBody.FORM, G.session.getCountry()),
                RequestBody.create(MultipartBody.FORM, String.valueOf(categoryId)))
                .enqueue(new Callback<NewProductResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<NewProductResponse> call, @NonNull Response<NewProductResponse> response) {
                        if (response.isSuccessful()) {
                            NewProductResponse.NewProduct newProduct = response.body().getNewProduct();
                            ResultResponse.Result result = newProduct.getResult();
                            // Only a result without the error flag goes on to the second call.
                            // Otherwise the server's message is shown and the form stays open.
                            if (!result.isResultError()) {
                                // getLastId is the id the server gave the listing just created, so
                                // the title and description attach to that listing.
                                sendTitleAndDescription(email, newProduct.getLastId());
                            } else {
                                Toast.makeText(activity, "" + result.getResultMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<NewProductResponse> call, @NonNull Throwable t) {
                        // A network failure is only logged. The user sees no message and can tap
                        // send again.
                        Log.e("onFailure", t.getMessage() + " ");
                    }
                });
    }

    /**
     * Once the new listing has its title and description, the home screen opens again.
     */
    private void sendTitleAndDescription(String email, int listingId) {
        RetroClass.getAPIService().uploadImagesForListing(email, listingId,
                etTitle.getText().toString(), etDesc.getText().toString())
                .enqueue(new Callback<ResultResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<ResultResponse> call, @NonNull Response<ResultResponse> response) {
                        // The server's message is shown whether or not it reports an error, but
                        // only a success leaves the screen.
                        if (response.isSuccessful()) {
                            ResultResponse.Result result = response.body().getResult();
                            Toast.makeText(activity, "" + result.getResultMessage(), Toast.LENGTH_SHORT).show();
                            if (!result.isResultError()) {
                                startActivity(new Intent(activity, MainActivity.class));
                                activity.finish();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResultResponse> call, @NonNull Throwable t) {
                        Log.e("onFailure", t.getMessage() + " ");
                    }
                });
    }

    /**
     * The home screen finished itself when it opened this one, so back opens it again.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
