/*
 * onCreate binds the form, attaches a three-column image grid backed by imageUris and a category
 * spinner backed by categories, then fetches the categories. Picking photos goes through
 * loadMorePhoto, the storage permission result and showChooser. onActivityResult then appends each
 * returned Uri to imageUris and refreshes the grid. sendToServer turns every Uri into a file part,
 * wraps the text fields and the image count as text parts, and posts them with insertSample. A
 * success opens SamplesUserActivity, and a missing connection opens NoInternetActivity instead.
 * The spinner callback keeps the chosen category in a field that sendToServer reads.
 */
package ca.sollevex.free.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.adapter.CategorySpinnerAdapter;
import ca.sollevex.free.adapter.ProductImageAdapter;
import ca.sollevex.free.databinding.ActivitySampleAddNewBinding;
import ca.sollevex.free.model.CategoryResponse;
import ca.sollevex.free.model.ResultResponse;
import ca.sollevex.free.util.FileUtils;
import ca.sollevex.free.util.SessionManager;
import ca.sollevex.free.webservice.RetroClass;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Creates a sample: name, description, details, a category and picked photos, sent as one
 * multipart request. A saved sample shows in the user's samples.
 */
public class SampleAddNewActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * One request code for the permission request and one for the image chooser's result.
     */
    private final int REQUEST_CODE_PERMISSIONS = 1, REQUEST_CODE_READ_STORAGE = 2;

    ActivitySampleAddNewBinding binding;
    EditText etDesc, etDetail, etTitle;
    Spinner spinnerCategory;
    RecyclerView recyclerView;
    ProductImageAdapter productImageAdapter;
    CategorySpinnerAdapter spinnerAdapter;
    /**
     * The same list instance is given to the spinner adapter, so filling the list and calling
     * notifyDataSetChanged updates the spinner.
     */
    ArrayList<CategoryResponse.Category> categories = new ArrayList<>();
    /**
     * Set by onItemSelected and read by sendToServer for the category id.
     */
    CategoryResponse.Category category;
    // Picked image Uris; an image's index gives its part name ("image0", "image1", ...).
    ArrayList<Uri> imageUris = new ArrayList<>();
    SampleAddNewActivity activity = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sample_add_new);
        etTitle = binding.etTitle;
        etDesc = binding.etDesc;
        etDetail = binding.etDetail;
        spinnerCategory = binding.spinnerCategory;
        recyclerView = binding.recyclerProductImage;

        // The adapter is given the imageUris list itself, so additions made in onActivityResult
        // appear after notifyDataSetChanged.
        productImageAdapter = new ProductImageAdapter(null, null, imageUris);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(productImageAdapter);

        // The listener is set before the adapter. onItemSelected fires once the filled list gives
        // the spinner a selection.
        spinnerCategory.setOnItemSelectedListener(this);
        spinnerAdapter = new CategorySpinnerAdapter(this, categories);
        spinnerCategory.setAdapter(spinnerAdapter);

        getCategoryFromServer();
    }

    private void getCategoryFromServer() {
        // Cleared so that a repeat call does not append a second copy of the categories.
        categories.clear();
        // The language index from SessionManager, plus one, is the request parameter; for example,
        // index 0 sends 1.
        RetroClass.getAPIService().getSampleCategories(SessionManager.getLanguage() + 1).enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                if (response.isSuccessful()) {
                    categories.addAll(response.body().getCategories());
                }
                // Notified even on an unsuccessful response, in which case the list stays empty.
                spinnerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable t) {
                Log.e("onFailure", t.getMessage() + " ");
            }
        });
    }

    public void sendToServer(View view) {
        // Made non-cancelable so the form can't be used while the upload runs. Each branch below
        // dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please waite ...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Connectivity is checked through SplashActivity's static helper before any file is read.
        if (SplashActivity.isNetworkConnected()) {
            List<MultipartBody.Part> multipartBodyPartList = new ArrayList<>();
            for (int index = 0; index < imageUris.size(); index++) {
                // Part names follow list order: with three picks the parts are image0, image1 and
                // image2, and the size part below is sent as "3".
                multipartBodyPartList.add(prepareFilePart("image" + index, imageUris.get(index)));
            }

            // Sends the count of imageN parts in this request.
            RequestBody size = createPartFromString("" + multipartBodyPartList.size());
            RequestBody name = createPartFromString(etTitle.getText().toString());
            RequestBody details = createPartFromString(etDetail.getText().toString());
            RequestBody description = createPartFromString(etDesc.getText().toString());
            RequestBody category_id = createPartFromString("" + category.getCategory_id());
            // Numbers are turned into strings with "" + before becoming text parts.
            RequestBody user_id = createPartFromString("" + SessionManager.getUserId());

            RetroClass.getAPIService().insertSample(multipartBodyPartList, size, name, details, description, category_id, user_id).enqueue(new Callback<ResultResponse>() {
                @Override
                public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                    progressDialog.dismiss();
                    if (response.isSuccessful()) {
                        ResultResponse.Result result = response.body().getResult();
                        Toast.makeText(activity, "" + result.getResultMessage(), Toast.LENGTH_LONG).show();
                        // A saved sample is shown in the user's own list.
                        if (!result.isResultError()) {
                            startActivity(new Intent(activity, SamplesUserActivity.class));
                            finish();
                        }
                    } else {
                        // An HTTP error status shows the generic message and keeps the form open.
                        Snackbar.make(findViewById(android.R.id.content), R.string.string_some_thing_wrong, Snackbar.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<ResultResponse> call, Throwable t) {
                    progressDialog.dismiss();
                    Log.e("onFailure", "Sample upload failed!", t);
                    Snackbar.make(findViewById(android.R.id.content), "Sample upload failed!", Snackbar.LENGTH_LONG).show();
                }
            });
        } else {
            progressDialog.dismiss();
            Toast.makeText(activity, R.string.string_internet_connection_not_available, Toast.LENGTH_SHORT).show();
            startActivity(new Intent(activity, NoInternetActivity.class));
            finish();
        }
    }

    private RequestBody createPartFromString(String data) {
        return RequestBody.create(MediaType.parse("text/*"), data);
    }

    private MultipartBody.Part prepareFilePart(String partName, Uri fileUri) {
        // FileUtils.getFile resolves the content Uri to a File, and the file's name becomes the
        // part's filename.
        File file = FileUtils.getFile(this, fileUri);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    public void loadMorePhoto(View view) {
        // Without READ_EXTERNAL_STORAGE, the chooser waits for the permission result; with the
        // permission, it opens at once.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSIONS);
        } else {
            showChooser();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // Only the first grant result is checked, which matches the single permission
            // requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showChooser();
            } else {
                Toast.makeText(activity, "Permission Denied!", Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void showChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // EXTRA_ALLOW_MULTIPLE lets the picker return several images, and CATEGORY_OPENABLE asks
        // only for Uris that can be opened as streams.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_CODE_READ_STORAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A multiple pick comes back in ClipData, a single one in getData.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_READ_STORAGE && data != null) {
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    // Picks are appended, so a second pick adds to the earlier ones; two images
                    // and then three more give five.
                    imageUris.add(data.getClipData().getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                imageUris.add(data.getData());
            }
            productImageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the same categories list the adapter shows.
        category = categories.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
