/*
 * Lets the user add a product to an existing store: pick a category from a server-loaded spinner,
 * enter a title and description, attach gallery images, and upload it all as one multipart
 * request. onCreate reads the store from the intent, wires the image grid and the spinner to lists
 * this activity owns, and starts the category fetch. Picked image URIs collect in imageUris, which
 * the grid shows and the delete dialog edits; uploadToServer turns them into file parts. Leaving,
 * by back press or after a successful upload, always reopens UserStoreActivity with the same
 * store.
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
import ca.sollevex.free.databinding.ActivityAddStoreProductBinding;
import ca.sollevex.free.model.CategoryResponse;
import ca.sollevex.free.model.ImageGalleryEdit;
import ca.sollevex.free.model.ResultResponse;
import ca.sollevex.free.model.StoreResponse;
import ca.sollevex.free.util.FileUtils;
import ca.sollevex.free.util.SessionManager;
import ca.sollevex.free.webservice.APIService;
import ca.sollevex.free.webservice.RetroClass;

import com.bumptech.glide.Glide;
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
 * Acts as the listener for image taps, image long presses and spinner selection, so the adapters
 * call straight back into this activity.
 */
public class AddStoreProductActivity extends AppCompatActivity implements ProductImageAdapter.ProductImageClickListener, ProductImageAdapter.ProductImageLongClickListener, AdapterView.OnItemSelectedListener {

    private AddStoreProductActivity activity = this;
    /**
     * Request code for runtime permissions; REQUEST_CODE_READ_STORAGE is the separate code for the
     * picker result.
     */
    private final int REQUEST_CODE_PERMISSIONS = 1;
    private final int REQUEST_CODE_READ_STORAGE = 2;
    /**
     * Passed to ProductImageAdapter at creation, and every change to it here is followed by a
     * notify call on that adapter.
     */
    ArrayList<Uri> imageUris = new ArrayList<>();
    /**
     * Filled in place by getCategoryFromServer and followed by notifyDataSetChanged on the spinner
     * adapter built from it.
     */
    ArrayList<CategoryResponse.Category> categories = new ArrayList<>();

    EditText etDesc, etTitle;
    RecyclerView recyclerView;
    ProductImageAdapter productImageAdapter;

    ActivityAddStoreProductBinding binding;
    Spinner spinnerCategory;
    TextView tvMorePhoto, tvUpdate;
    CategoryResponse.Category category;

    private static String TAG = AddStoreProductActivity.class.getSimpleName();
    /**
     * Screen size in dp, set once by getSize and used to size the image preview dialog.
     */
    float dpWidth, dpHeight;
    APIService apiService;
    ArrayList<ImageGalleryEdit> imageGalleryEdits;
    CategorySpinnerAdapter spinnerAdapter;
    /**
     * Store the product is added to, read from the "store" extra. Its id goes into the upload, and
     * it is passed back to UserStoreActivity on leaving.
     */
    StoreResponse.Store store;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_store_product);
        store = (StoreResponse.Store) getIntent().getSerializableExtra("store");

        recyclerView = binding.recyclerProductImage;
        spinnerCategory = binding.spinnerCategory;
        etDesc = binding.etDesc;
        etTitle = binding.etTitle;
        tvMorePhoto = binding.tvMorePhoto;
        tvUpdate = binding.tvUpdate;


        apiService = RetroClass.getAPIService();

        // Runs before any image tap can happen, because the preview dialog scales from these
        // sizes.
        getSize();
        imageGalleryEdits = new ArrayList<>();

        productImageAdapter = new ProductImageAdapter(this, this, imageUris);
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(productImageAdapter);
        spinnerCategory.setOnItemSelectedListener(this);
        spinnerAdapter = new CategorySpinnerAdapter(this, categories);
        spinnerCategory.setAdapter(spinnerAdapter);

        // The fetch is asynchronous, so the spinner stays empty until the response arrives.
        getCategoryFromServer();

    }

    /**
     * Empties the list first so a repeat call doesn't duplicate entries, then fills it with the
     * server's store categories in the callback.
     */
    private void getCategoryFromServer() {

        categories.clear();
        APIService apiService = RetroClass.getAPIService();
        // The request sends the session's language value plus one.
        Call<CategoryResponse> call = apiService.getStoreCategories(SessionManager.getLanguage() + 1);
        call.enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                if (response.isSuccessful()) {

                    categories.addAll(response.body().getCategories());

                }
                // Runs on every response, successful or not, so after an error status the spinner
                // shows the list emptied above.
                spinnerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable ex) {
                // A network failure is only logged; the list stays empty and no category gets
                // selected.
                Log.e("onFailure", ex.getMessage() + " ");
            }
        });


    }

    /**
     * Pixels divided by density give dp: a 1080 px wide screen at density 2.75 gives dpWidth ≈
     * 392.7.
     */
    void getSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        dpHeight = displayMetrics.heightPixels / displayMetrics.density;
        dpWidth = displayMetrics.widthPixels / displayMetrics.density;
    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // category stays null until the spinner reports a selection, and uploadToServer sends
        // nothing without one.
        category = categories.get(i);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Removes every entry equal to uri, not just the first, so a picture picked twice disappears
     * completely.
     */
    void showDeleteDialog(final Uri uri) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("You want to delete the photo?");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", (dialog, which) -> {
            // Removing inside the loop shifts later items back by one index, so the index steps
            // back after each match and the item that moved into it is checked too. The full
            // refresh after the loop brings the view back in line with the list.
            for (int position = 0; position < imageUris.size(); position++) {
                Uri currentImage = imageUris.get(position);
                if (currentImage.equals(uri)) {
                    // Removing by value deletes the first equal entry, which is the one at
                    // position, since every earlier entry has already been checked and did not
                    // match.
                    imageUris.remove(currentImage);
                    productImageAdapter.notifyItemRemoved(position--);
                }
            }
            productImageAdapter.notifyDataSetChanged();


        });

        // Cancelling only closes the dialog and leaves the list untouched.
        builder.setNegativeButton("No", (dialog, which) -> {
            dialog.cancel();
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }


    /**
     * From API 23 on, storage permission is checked at runtime first; older versions go straight
     * to the picker.
     */
    public void choosePhoto(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            askForPermission();
        } else {
            showChooser();
        }
    }

    /**
     * Asks for openable image content with multiple selection allowed; the picks come back to
     * onActivityResult under REQUEST_CODE_READ_STORAGE.
     */
    private void showChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_CODE_READ_STORAGE);
    }

    public void uploadToServer(View view) {
        // No category is selected while the category list has not loaded or is empty.
        if (category == null) {
            Snackbar.make(findViewById(android.R.id.content), "Please select a category", Snackbar.LENGTH_LONG).show();
            return;
        }
        // The progress dialog can't be cancelled, and it is dismissed on every path: offline,
        // success, error status and failure.
        ProgressDialog progress = new ProgressDialog(activity);
        progress.setMessage("Please waite ...");
        progress.setCancelable(false);
        progress.show();
        if (SplashActivity.isNetworkConnected()) {
            List<MultipartBody.Part> imgRequests = new ArrayList<>();

            if (imageUris != null) {

                for (int x = 0; x < imageUris.size(); x++) {

                    Uri file = imageUris.get(x);
                    // Parts are named by position, so three images give parts image0, image1 and
                    // image2.
                    imgRequests.add(prepareFilePart("image" + x, file));
                }
            }
            // Number of image parts, sent as a text field; with no images picked it is "0" and the
            // image list is empty.
            RequestBody length = createPartFromString(String.valueOf(imgRequests.size()));

            RequestBody categoryId = createPartFromString(String.valueOf(category.getCategory_id()));

            RequestBody store_id = createPartFromString(String.valueOf(store.getId()));
            RequestBody name = createPartFromString(etTitle.getText().toString());
            RequestBody description = createPartFromString(etDesc.getText().toString());

            // Text fields go in the order length, store id, category id, title, description,
            // followed by the image parts.
            Call<ResultResponse> call = apiService.insertStoreProduct(length, store_id, categoryId, name, description, imgRequests);

            call.enqueue(new Callback<ResultResponse>() {
                @Override
                public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                    if (response.isSuccessful()) {
                        ResultResponse.Result result = response.body().getResult();
                        Toast.makeText(activity, result.getResultMessage(), Toast.LENGTH_LONG).show();
                        Snackbar.make(findViewById(android.R.id.content), result.getResultMessage(), Snackbar.LENGTH_LONG).show();
                        // Leaves through backPress, which opens UserStoreActivity with the store
                        // and finishes this activity.
                        onBackPressed();
                    } else {

                        // A non-success HTTP status keeps the user on this screen with a generic
                        // error message.
                        Snackbar.make(findViewById(android.R.id.content), R.string.string_some_thing_wrong, Snackbar.LENGTH_LONG).show();
                    }
                    progress.dismiss();
                }

                @Override
                public void onFailure(Call<ResultResponse> call, Throwable t) {
                    // Transport failures also keep the screen open, with the picked images and the
                    // typed text still in place.
                    progress.dismiss();
                    Log.e("onFailure", "Image upload failed!", t);
                    Snackbar.make(findViewById(android.R.id.content), "Image upload failed!", Snackbar.LENGTH_LONG).show();
                }
            });
        } else {
            // When offline, no request is built and nothing is sent.
            progress.dismiss();
            Toast.makeText(activity, R.string.string_internet_connection_not_available, Toast.LENGTH_SHORT).show();
        }

    }

    @NonNull
    private RequestBody createPartFromString(String text) {
        return RequestBody.create(MediaType.parse("text/*"), text);
    }

    @NonNull
    private MultipartBody.Part prepareFilePart(String partName, Uri fileUri) {
        File file = FileUtils.getFile(this, fileUri);
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("image/*"),
                        file
                );

        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_READ_STORAGE) {
            Uri uri = null;
            if (data != null) {

                // A multiple selection returns its URIs in clip data, while a single pick comes
                // back as the intent's data, so both are read.
                if (data.getClipData() != null) {
                    int count = data.getClipData().getItemCount(); //evaluate the count before the for loop --- otherwise, the count is evaluated every loop.
                    for (int i = 0; i < count; i++) {
                        uri = data.getClipData().getItemAt(i).getUri();
                        Log.d("Uri Selected", uri.toString());
                        try {
                            // Each URI is appended as picked, so picking the same image again adds
                            // a duplicate, which the delete dialog later removes along with the
                            // original.
                            imageUris.add(uri);
                            productImageAdapter.notifyDataSetChanged();

                        } catch (Exception e) {
                            Log.e(TAG, "File select error", e);
                        }
                    }
                } else {
                    if (data.getData() != null) {
                        uri = data.getData();
                        Log.e(TAG, "Uri = " + uri.toString());
                        try {
                            imageUris.add(uri);
                            productImageAdapter.notifyDataSetChanged();

                        } catch (Exception e) {
                            Log.e(TAG, "File select error", e);
                        }
                    }
                }
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Only the first grant result is checked, which is READ_EXTERNAL_STORAGE in the order
        // askForPermission requests them.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {

                showChooser();
            } else {
                Toast.makeText(activity, "Permission Denied!", Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void askForPermission() {

        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum equals GRANTED only when
        // both are granted; for example, granted plus denied gives -1 and triggers a request.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) + ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // If the user has denied before, a persistent snackbar explains the need and requests
            // the permissions only when ENABLE is tapped.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Snackbar.make(findViewById(android.R.id.content), "Please grant permissions to write data in sdcard", Snackbar.LENGTH_INDEFINITE).setAction("ENABLE",
                        view -> {
                            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSIONS);

                        }).show();
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSIONS);

            }
        } else {
            showChooser();
        }
    }

    /**
     * Back never just pops this screen; it always goes through backPress.
     */
    @Override
    public void onBackPressed() {
        backPress();
    }

    /**
     * Starts a new UserStoreActivity carrying the store and finishes this one.
     */
    private void backPress() {
        Intent intent = new Intent(activity, UserStoreActivity.class);
        intent.putExtra("store", store);
        startActivity(intent);
        activity.finish();
    }


    /**
     * A long press on a grid image asks whether to delete it.
     */
    @Override
    public void onProductImageLongClickListener(Uri uri) {
        showDeleteDialog(uri);
    }

    /**
     * A tap shows the image enlarged in a borderless, cancelable dialog.
     */
    @Override
    public void onProductImageItemClickListener(Uri uri) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_show_product_images);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);


        ImageView productImage = dialog.findViewById(R.id.productImageDialog);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(productImage.getLayoutParams());
        // Width is dpWidth×1.9/3×2 ≈ 1.27×dpWidth and height dpHeight×1.9/2 = 0.95×dpHeight. The
        // values are in dp but are used as pixels here.
        float scale = 1.9f;
        params.width = Math.round(((dpWidth * scale) / 3) * 2);
        // For example, dpHeight 800 gives 800 × 1.9 / 2 = 760, and dpWidth 392 gives 392 × 1.9 / 3
        // × 2 ≈ 497.
        params.height = Math.round((dpHeight * scale) / 2);
        productImage.setLayoutParams(params);

        // Glide loads the content URI straight into the dialog's image view.
        Glide
                .with(activity)
                .load(uri)
                .into(productImage);

        dialog.show();
    }
}
