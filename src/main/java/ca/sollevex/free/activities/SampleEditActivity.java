/*
 * Edits an existing sample's title, description, detail, category and photos, and sends the
 * changes to the server through the API service. onCreate binds the views, builds the photo grid
 * from the sample's image list and starts the category fetch. That fetch fills the spinner and
 * preselects the sample's category, and the spinner selection stores the category that
 * sendToServer later reads. Adding photos runs a storage permission check, then a system chooser
 * whose result adds each image both to imageUris and to the grid list. A long press deletes a
 * photo, locally for a fresh pick or through a server call for a stored image, and the back action
 * returns to the user's sample list.
 */
package ca.sollevex.free.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.adapter.CategorySpinnerAdapter;
import ca.sollevex.free.adapter.GalleryEditAdapter;
import ca.sollevex.free.databinding.ActivitySampleEditBinding;
import ca.sollevex.free.model.CategoryResponse;
import ca.sollevex.free.model.ImageGalleryEdit;
import ca.sollevex.free.model.ResultResponse;
import ca.sollevex.free.model.SampleResponse;
import ca.sollevex.free.util.FileUtils;
import ca.sollevex.free.util.SessionManager;
import ca.sollevex.free.webservice.APIService;
import ca.sollevex.free.webservice.RetroClass;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for editing one sample, or creating one when no "sample" extra is passed. Existing images
 * come from the server; images picked here are held as Uris in imageUris and shown alongside them,
 * with id 0 marking a local pick.
 */
public class SampleEditActivity extends AppCompatActivity implements GalleryEditAdapter.GalleryEditClickListener, GalleryEditAdapter.GalleryEditLongClickListener, AdapterView.OnItemSelectedListener{

    private static final String TAG = "SampleEditActivity";

    ActivitySampleEditBinding binding;
    APIService apiService;
    RecyclerView recyclerView;
    EditText etDesc, etDetail, etTitle;
    TextView tvMorePhoto, tvUpdate;
    SampleResponse.Sample sample;
    GalleryEditAdapter galleryEditAdapter;
    /**
     * Filled by initRecyclerView: image entries containing a slash are kept here as URL strings,
     * and the rest are parsed into mArrayIds.
     */
    ArrayList<String> mArrayStrings = new ArrayList<>();
    ArrayList<Integer> mArrayIds= new ArrayList<>();
    /**
     * Lets the anonymous callbacks and lambdas below name the activity, since inside a callback
     * class this means the callback.
     */
    SampleEditActivity activity = this;
    Spinner spinnerCategory;
    CategorySpinnerAdapter spinnerAdapter;
    ArrayList<CategoryResponse.Category> categories = new ArrayList<>();
    /**
     * Local picks waiting for upload. sendToServer sends one file part per entry, and the local
     * delete removes matching entries.
     */
    ArrayList<Uri> imageUris = new ArrayList<>();
    /**
     * Set by onItemSelected and null until the spinner reports a selection. sendToServer refuses
     * to send while it is null.
     */
    CategoryResponse.Category category;
    String imageEncoded;
    List<String> imagesEncodedList;
    /**
     * REQUEST_CODE_PERMISSIONS (1) goes to onRequestPermissionsResult, REQUEST_CODE_READ_STORAGE (2)
     * to onActivityResult.
     */
    private final int REQUEST_CODE_PERMISSIONS = 1, REQUEST_CODE_READ_STORAGE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces the light theme for the whole app, whatever the system setting, before the layout
        // is inflated.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sample_edit);
        // Null when the screen is opened without a "sample" extra. The layout binding receives the
        // same value, null included.
        sample = (SampleResponse.Sample) getIntent().getSerializableExtra("sample");
        binding.setViewModel(sample);
        recyclerView = binding.recyclerProductImage;
        spinnerCategory = binding.spinnerCategory;
        etDesc = binding.etDesc;
        etTitle = binding.etTitle;
        etDetail = binding.etDetail;
        tvMorePhoto = binding.tvMorePhoto;
        tvUpdate = binding.tvUpdate;
        apiService = RetroClass.getAPIService();
        // The screen size in dp is measured once here and reused by the photo preview dialog.
        getSize();

        // Created before initRecyclerView fills it and before the adapter below receives it.
        imageGalleryEdits = new ArrayList<>();
        // A null sample means create mode. sendToServer then sends nothing, and the long-click
        // delete reads sample only for server images, which this mode has none of.
        if (sample != null)initRecyclerView();
        else {
            tvMorePhoto.setText("Choose photo");
            tvUpdate.setText("Save Product");
        }
        // This activity is both the click and the long-click listener: taps open the preview
        // dialog and long presses lead to deletion.
        galleryEditAdapter = new GalleryEditAdapter(this, this, imageGalleryEdits);
        // Three columns, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(SampleEditActivity.this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(galleryEditAdapter);

        spinnerCategory.setOnItemSelectedListener(this);
        spinnerAdapter = new CategorySpinnerAdapter(SampleEditActivity.this, categories);
        spinnerCategory.setAdapter(spinnerAdapter);

        // Requested last, after the spinner adapter exists, because the response callback notifies
        // that adapter and sets the selection.
        getCategoryFromServer();
    }

    /**
     * Loads the categories for the current language and refreshes the spinner. The language index
     * from SessionManager is sent plus one, so a stored 0 goes out as 1. For an existing sample,
     * the spinner moves to the row whose category id matches the sample's, or stays on row 0 when
     * nothing matches. A failed call is only logged and leaves the spinner empty.
     */
    private void getCategoryFromServer() {
        // Cleared before the request so the list holds only this response's categories.
        categories.clear();
        RetroClass.getAPIService().getStoreCategories(SessionManager.getLanguage() + 1).enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                if (response.isSuccessful()) {
                    categories.addAll(response.body().getCategories());
                }

                // The adapter is notified even after an unsuccessful response, which leaves the
                // list empty.
                spinnerAdapter.notifyDataSetChanged();
                if (sample != null){
                    int position = 0;
                    // With category ids 4, 7 and 9 and a sample in category 7, the loop stops at a
                    // = 1 and the second row is selected.
                    for (  int a = 0; a < categories.size(); a++  ) {
                         CategoryResponse.Category category = categories.get(a);
                        if (sample.getCategory_id() == category.getCategory_id()){
                            position = a;
                            break;
                        }
                    }

                    spinnerCategory.setSelection(position);
                }
            }

            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable t) {
                Log.e("onFailure", t.getMessage() + " ");
            }
        });
    }

    ArrayList<ImageGalleryEdit> imageGalleryEdits;
    /**
     * Splits the sample's image strings: those with a slash are URLs, and the others are numeric
     * ids used for deletion on the server. Ids and URLs are then paired by position, so ["12",
     * "a/b.jpg"] gives one entry with id 12 and that URL. mArrayStrings needs at least as many
     * entries as mArrayIds or get throws, and a slash-free string that is not a whole number makes
     * parseInt throw.
     */
    void initRecyclerView() {
        for (String image:sample.getImages()){
            if (image.contains("/")) {
                mArrayStrings.add(image);
            } else {
                mArrayIds.add(Integer.parseInt(image));
            }
        }

        for (int i = 0; i < mArrayIds.size(); i++ ) {
            ImageGalleryEdit imageGalleryEdit = new ImageGalleryEdit();
            imageGalleryEdit.setImageUrlId(mArrayIds.get(i));
            imageGalleryEdit.setImageUrl(mArrayStrings.get(i));
            imageGalleryEdits.add(imageGalleryEdit);
        };
    }

    /**
     * Sends the form. If photos were picked, all fields and the files go up as one multipart
     * request; if not, the plain-field updateSample is used. Both read category and sample, so
     * without a selected category or an existing sample the user is told and nothing is sent.
     */
    public void sendToServer(View view) {
        if (category == null || sample == null) {
            Snackbar.make(findViewById(android.R.id.content), R.string.string_some_thing_wrong, Snackbar.LENGTH_LONG).show();
            return;
        }
        // One dialog covers the whole request, and each callback path below dismisses it, either
        // at once or after a delay.
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please waite ...");
        // The user cannot dismiss it by tapping outside or pressing back while the request runs.
        progressDialog.setCancelable(false);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        // Without a connection, the user is sent to NoInternetActivity and this screen finishes.
        if (SplashActivity.isNetworkConnected()){
            List<MultipartBody.Part> multipartBodyPartList = new ArrayList<>();
            if (imageUris != null && imageUris.size()> 0){
                Log.e(TAG, "sendToServer imageUris.size" + imageUris.size());
                // Parts are named image0, image1 and so on in pick order. For three picks,
                // countPhotos below carries "3".
                for ( int index = 0; index < imageUris.size(); index++ ) {
                    multipartBodyPartList.add(prepareFilePart("image" + index, imageUris.get(index)));
                }

                // Each text field goes as its own text part, and the empty-string prefix turns
                // numbers into their decimal text.
                RequestBody countPhotos = createPartFromString ("" + multipartBodyPartList.size());
                RequestBody category_id = createPartFromString ("" + category.getCategory_id());
                RequestBody sample_id = createPartFromString ("" + sample.getId());
                RequestBody user_id = createPartFromString ("" + SessionManager.getUserId());
                RequestBody title = createPartFromString ("" + etTitle.getText().toString());
                RequestBody desc = createPartFromString ("" + etDesc.getText().toString());
                RequestBody detail = createPartFromString ("" + etDetail.getText().toString());

                // The multipart overload also carries the edited text and category, so one request
                // saves both the photos and the form.
                apiService.updateSample(multipartBodyPartList, countPhotos, title, detail, desc, category_id, sample_id, user_id).enqueue(new Callback<ResultResponse>() {
                    @Override
                    public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                        if (response.isSuccessful()) {
                            ResultResponse resultResponse = response.body();
                            ResultResponse.Result result = resultResponse.getResult();
                            // The server message is shown both as a toast and as a snackbar.
                            Toast.makeText(activity, result.getResultMessage(), Toast.LENGTH_LONG).show();
                            Snackbar.make(findViewById(android.R.id.content), result.getResultMessage(), Snackbar.LENGTH_LONG).show();

                            // A reported error keeps the screen open. Otherwise the 500 ms delay
                            // keeps the result message visible before the screen closes.
                            if (result.isResultError()) {
                                progressDialog.dismiss();
                            } else if (progressDialog.isShowing()) {
                                new Handler().postDelayed(() -> {
                                    progressDialog.dismiss();
                                    onBackPressed();
                                }, 500);
                            }
                        } else {
                            progressDialog.dismiss();
                            Snackbar.make(findViewById(android.R.id.content), R.string.string_some_thing_wrong, Snackbar.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultResponse> call, Throwable t) {
                        progressDialog.dismiss();
                        Log.e("onFailure", "Image upload failed!", t);
                        Snackbar.make(findViewById(android.R.id.content), "Image upload failed!", Snackbar.LENGTH_LONG).show();
                    }
                });
            } else {
                Log.e(TAG, "sendToServer else ");
                // Empty fields are sent as empty strings.
                String title = etTitle.getText().toString().isEmpty()? "" : etTitle.getText().toString();
                String desc = etDesc.getText().toString().isEmpty()? "": etDesc.getText().toString();
                String details = etDetail.getText().toString().isEmpty()? "": etDetail.getText().toString();

                // This overload takes plain values instead of request bodies and carries no files.
                apiService.updateSample(title, details, desc, category.getCategory_id(), sample.getId(),
                        SessionManager.getUserId()).enqueue(new Callback<ResultResponse>() {
                    @Override
                    public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                        if (response.isSuccessful()) {
                            ResultResponse resultResponse = response.body();
                            ResultResponse.Result result = resultResponse.getResult();
                            // A reported error keeps the screen open with its message.
                            boolean resultError = result.isResultError();
                            Toast.makeText(activity, "" + result.getResultMessage(), Toast.LENGTH_SHORT).show();
                            if (resultError) {
                                progressDialog.dismiss();
                            } else if (progressDialog.isShowing()) {
                                new Handler().postDelayed(() -> {
                                progressDialog.dismiss();
                                    onBackPressed();
                                }, 500);
                            }
                        } else {
                            progressDialog.dismiss();
                            Snackbar.make(findViewById(android.R.id.content), R.string.string_some_thing_wrong, Snackbar.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultResponse> call, Throwable t) {
                        if (progressDialog.isShowing()) {
                            // A failure shows no message; the dialog closes after one second.
                            new Handler().postDelayed(() -> progressDialog.dismiss(), 1000);
                        }
                    }
                });
            }

        }else {
            Toast.makeText(activity, R.string.string_internet_connection_not_available, Toast.LENGTH_SHORT).show();
            startActivity(new Intent(activity, NoInternetActivity.class));
            finish();
        }
    }

    private RequestBody createPartFromString(String data){
        return RequestBody.create(MediaType.parse("text/*"), data);
    }

    private MultipartBody.Part prepareFilePart(String partName, Uri fileUri) {
        File file = FileUtils.getFile(this, fileUri);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    /**
     * Replaces the default back behaviour: it opens the user's sample list, which reloads from the
     * server in its onCreate, and closes this screen. The save callbacks also call it after a
     * successful update.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(activity, SamplesUserActivity.class));
        activity.finish();
    }
    /**
     * Called from the layout's photo button. From API 23 on, storage permissions are granted at
     * runtime, so they are checked first; older versions go straight to the chooser.
     */
    public void loadMorePhoto(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) askForPermission();
        else showChooser();
    }

    /**
     * Adds both permission checks together. PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1,
     * so any total other than 0 means at least one is missing, for example 0 + -1 = -1. When no
     * rationale is flagged, the request goes out directly. Otherwise a persistent snackbar
     * explains first, and its ENABLE action sends the same request. Both requests use
     * REQUEST_CODE_PERMISSIONS, which onRequestPermissionsResult answers.
     */
    private void askForPermission() {
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                + ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(activity, new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_CODE_PERMISSIONS);
            } else {
                Snackbar.make(findViewById(android.R.id.content), "Please grant permissions to write data in sdcard", Snackbar.LENGTH_INDEFINITE)
                        .setAction("ENABLE", v -> ActivityCompat.requestPermissions(activity, new String[]{
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                REQUEST_CODE_PERMISSIONS)).show();
            }
        } else {
            showChooser();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only grantResults[0], the read permission listed first in the request, decides whether
        // the chooser opens.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission is granted. Continue the action or workflow
                // in your app.
                showChooser();
            } else {
                Toast.makeText(activity, "Permission Denied!", Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    int PICK_IMAGE_MULTIPLE = 1;

    /**
     * Opens a system picker for openable images with multiple selection allowed. The result comes
     * back to onActivityResult under REQUEST_CODE_READ_STORAGE.
     */
    private void showChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_CODE_READ_STORAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each picked image is kept twice: its Uri in imageUris for upload, and an entry with id 0
        // in imageGalleryEdits for display. The long-click delete tells local picks from server
        // images by that 0.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_READ_STORAGE) {
            if (data != null){
                // A multiple selection arrives as ClipData; otherwise a single Uri arrives through
                // getData.
                if (data.getClipData() != null) {
                    int count = data.getClipData().getItemCount(); //evaluate the count before the for loop --- otherwise, the count is evaluated every loop.
                    for (int i = 0; i < count; i++) {
                        Uri imageUri = data.getClipData().getItemAt(i).getUri();
                        Log.d("Uri Selected", imageUri.toString());
                        try {
                            imageUris.add(imageUri);
                            ImageGalleryEdit imageGalleryEdit = new ImageGalleryEdit();
                            imageGalleryEdit.setImageUrlId(0);
                            imageGalleryEdit.setImageUrl(imageUri.toString());
                            imageGalleryEdits.add(imageGalleryEdit);
                            // Notified after each addition so the grid shows the new photo.
                            galleryEditAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            Log.e(TAG, "File select error", e);
                        }
                    }
                } else if (data.getData() != null) {
                    Uri uri = data.getData();
                    Log.e(TAG, "Uri = " + uri.toString());
                    try {
                        imageUris.add(uri);
                        ImageGalleryEdit imageGalleryEdit = new ImageGalleryEdit();
                        imageGalleryEdit.setImageUrlId(0);
                        imageGalleryEdit.setImageUrl(uri.toString());
                        imageGalleryEdits.add(imageGalleryEdit);
                        galleryEditAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        Log.e(TAG, "File select error", e);
                    }
                }
            }
        }
    }

    /**
     * Shows the tapped photo enlarged in a borderless, cancelable dialog. Glide loads it from the
     * entry's URL, which holds either a server URL or a picked Uri string.
     */
    @Override
    public void onGalleryEditItemClickListener(ImageGalleryEdit imageGalleryEdit) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_show_product_images);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        ImageView image = dialog.findViewById(R.id.productImageDialog);
        // Starts from a copy of the image view's current layout params, then resizes them.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(image.getLayoutParams());
        float scale = 1.9F;
        // The width is two thirds of the screen width in dp times 1.9, and the height is half the
        // height times 1.9. A 360 by 640 dp screen gives 456 and 608.
        layoutParams.width = Math.round(dpWidth * scale / 3 * 2);
        layoutParams.height = Math.round(dpHeight * scale / 2);
        image.setLayoutParams(layoutParams);

        Glide.with(activity).load(imageGalleryEdit.getImageUrl()).into(image);
        dialog.show();
    }

    /**
     * Id 0 marks a local pick, which is removed without a server call; any other id is a stored
     * image. The delete call is only built here and is sent only if the user confirms in the
     * dialog.
     */
    @Override
    public void onGalleryEditItemLongClickListener(ImageGalleryEdit imageGalleryEdit) {
        if (imageGalleryEdit.getImageUrlId() == 0) {
            showDeleteDialog(imageGalleryEdit.getImageUrl());
        }else {
            Call<ResultResponse> resultResponseCall = apiService.deleteSamplePhoto(imageGalleryEdit.getImageUrlId(), sample.getId());
            showDeleteDialog(resultResponseCall, imageGalleryEdit.getImageUrlId());
        }
    }

    float dpWidth, dpHeight;
    /**
     * Converts the screen size from pixels to dp by dividing by density, so 1080 px at density 3
     * gives 360.
     */
    void getSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        dpHeight = displayMetrics.heightPixels / displayMetrics.density;
        dpWidth = displayMetrics.widthPixels / displayMetrics.density;
    }

    /**
     * Confirmation for a server image: Yes hands the prepared call to deletePhoto, and No closes
     * the dialog without sending the call.
     */
    void showDeleteDialog(Call<ResultResponse> call, int imageGalleryEditId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("You want to delete the photo?");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", (dialog, which) -> deletePhoto(call, imageGalleryEditId));
        builder.setNegativeButton("No", (dialogInterface, i) -> dialogInterface.cancel());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Removes local entries by URL string, and the Uri from imageUris so that sendToServer does not
     * upload a deleted pick; every copy of a photo picked more than once goes from both.
     */
    void showDeleteDialog(String imageUrl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("You want to delete the photo?");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", (dialog, which) -> {
            for ( int i = 0; i < imageGalleryEdits.size(); i++ ) {
                ImageGalleryEdit imageGalleryEdit = imageGalleryEdits.get(i);
                if (imageGalleryEdit.getImageUrl().equals(imageUrl)){
                    // The index steps back after a removal, so the element that moves into its
                    // place is checked too. The full notify below resyncs the view.
                    imageGalleryEdits.remove(imageGalleryEdit);
                    galleryEditAdapter.notifyItemRemoved(i--);
                }
            };
            // Uri.equals compares string forms, so parsing the stored string matches the picked
            // Uri.
            imageUris.removeAll(Collections.singleton(Uri.parse(imageUrl)));
            galleryEditAdapter.notifyDataSetChanged();
        });
        builder.setNegativeButton("No", (dialogInterface, i) -> dialogInterface.cancel());

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Sends the prepared delete request behind a progress dialog. Only a successful response
     * without a reported error removes the grid entries carrying that id. The server's message is
     * shown whether or not it reports an error. In every outcome, failure included, the dialog
     * closes after 300 ms.
     */
    private void deletePhoto(Call<ResultResponse> call, int imageGalleryEditId) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please waite...");
        progressDialog.show();
        call.enqueue(new Callback<ResultResponse>() {
            @Override
            public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                if (response.isSuccessful()) {
                    ResultResponse resultResponse = response.body();
                    ResultResponse.Result result = resultResponse.getResult();
                    String message = result.getResultMessage();
                    if (!result.isResultError()){
                        for ( int i = 0; i < imageGalleryEdits.size(); i++ ) {
                            ImageGalleryEdit imageGalleryEdit = imageGalleryEdits.get(i);
                            if (imageGalleryEdit.getImageUrlId() == imageGalleryEditId){
                                imageGalleryEdits.remove(imageGalleryEdit);
                                galleryEditAdapter.notifyItemRemoved(i);
                            }
                        };
                        galleryEditAdapter.notifyDataSetChanged();
                    }

                    Toast.makeText(activity, "" + message, Toast.LENGTH_LONG).show();
                }

                new Handler().postDelayed(progressDialog::dismiss, 300);
            }

            @Override
            public void onFailure(Call<ResultResponse> call, Throwable t) {
                Log.e("onFailure", t.getMessage() + " ");
            new Handler().postDelayed(progressDialog::dismiss, 300);
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is used as an index into categories, the list the spinner adapter was built
        // with.
        category = categories.get(position);
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
