/*
 * Edits one product of the user's store. It splits the product's image entries into an editable
 * photo grid, loads the store categories into a spinner with the product's own category selected,
 * lets the user add photos from the system picker or delete them, and sends the edits to the
 * server. imageGalleryEdits is the list shared with the grid: picked photos are appended with id
 * 0, deletions remove entries, and sendToServer reads it to choose which photos to upload.
 * category holds the spinner's current choice, and pendingUploads counts the send requests still
 * unanswered. Leaving by back, or after a send whose last answer is a response, reopens the store
 * screen for the same store and finishes this one.
 */
package ca.sollevex.free.activities;

import android.Manifest;
import android.app.AlertDialog;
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

import ca.sollevex.free.R;
import ca.sollevex.free.adapter.CategorySpinnerAdapter;
import ca.sollevex.free.adapter.GalleryEditAdapter;
import ca.sollevex.free.databinding.ActivityUserStoreProductBinding;
import ca.sollevex.free.model.CategoryResponse;
import ca.sollevex.free.model.ImageGalleryEdit;
import ca.sollevex.free.model.ResultResponse;
import ca.sollevex.free.model.StoreProductResponse;
import ca.sollevex.free.model.StoreResponse;
import ca.sollevex.free.util.FileUtils;
import ca.sollevex.free.util.SessionManager;
import ca.sollevex.free.webservice.APIService;
import ca.sollevex.free.webservice.RetroClass;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edits one product of the user's store (extras "storeProduct" and "store"): name, description,
 * category and photos. Server photos carry their id; photos picked here have id 0 until sent.
 */
public class UserStoreProductActivity extends AppCompatActivity implements GalleryEditAdapter.GalleryEditClickListener, GalleryEditAdapter.GalleryEditLongClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Request code 1 marks the storage permission request in onRequestPermissionsResult, and 2
     * marks the image picker in onActivityResult. The checks there rely on the two codes being
     * different.
     */
    private final int REQUEST_CODE_PERMISSIONS = 1, REQUEST_CODE_READ_STORAGE = 2;
    ActivityUserStoreProductBinding binding;
    StoreProductResponse.StoreProduct storeProduct;
    StoreResponse.Store store;
    APIService apiService;
    EditText etDesc, etTitle;
    Spinner spinnerCategory;
    GalleryEditAdapter galleryEditAdapter;
    /**
     * This list is shared with galleryEditAdapter. Each change to it is followed by
     * notifyDataSetChanged so that the grid keeps in step.
     */
    ArrayList<ImageGalleryEdit> imageGalleryEdits = new ArrayList<>();
    CategorySpinnerAdapter spinnerAdapter;
    ArrayList<CategoryResponse.Category> categories = new ArrayList<>();
    /**
     * Stays null until the spinner reports a selection. Until then, sendToServer falls back to the
     * product's stored category_id.
     */
    CategoryResponse.Category category;
    /**
     * Lets the anonymous callbacks and dialog handlers reach this activity without writing the
     * qualified this.
     */
    UserStoreProductActivity activity = this;
    /**
     * Set to the number of calls just before they are enqueued, then decremented in every
     * callback. The callback that brings it to 0 closes the progress dialog.
     */
    int pendingUploads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_store_product);
        storeProduct = (StoreProductResponse.StoreProduct) getIntent().getSerializableExtra("storeProduct");
        store = (StoreResponse.Store) getIntent().getSerializableExtra("store");
        binding.setProductItem(storeProduct);
        etTitle = binding.etTitle;
        etDesc = binding.etDesc;
        spinnerCategory = binding.spinnerCategory;
        apiService = RetroClass.getAPIService();

        // imageGalleryEdits is filled before the adapter is built, so the first draw already shows
        // the server photos without a notify.
        initRecyclerView();
        galleryEditAdapter = new GalleryEditAdapter(this, this, imageGalleryEdits);
        // Three photos per row.
        binding.recyclerProductImage.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        binding.recyclerProductImage.setAdapter(galleryEditAdapter);

        spinnerCategory.setOnItemSelectedListener(this);
        spinnerAdapter = new CategorySpinnerAdapter(this, categories);
        spinnerCategory.setAdapter(spinnerAdapter);
        // The spinner adapter is attached before the request, so the answer only has to fill
        // categories and notify it.
        getCategoryFromServer();
    }

    /**
     * The images list alternates id and URL, so id i is paired with URL i.
     */
    void initRecyclerView() {
        ArrayList<Integer> ids = new ArrayList<>();
        ArrayList<String> urls = new ArrayList<>();
        for (String image : storeProduct.getImages()) {
            // Entries containing "/" are URLs, and every other entry is parsed as a numeric id.
            // For example, ["31", "p/a.jpg", "32", "p/b.jpg"] yields (31, p/a.jpg) and (32,
            // p/b.jpg). An entry without "/" that is not a number makes parseInt throw.
            if (image.contains("/")) urls.add(image);
            else ids.add(Integer.parseInt(image));
        }
        // The loop runs over the ids, so every id needs a URL at the same index in urls.
        for (int i = 0; i < ids.size(); i++) {
            ImageGalleryEdit imageGalleryEdit = new ImageGalleryEdit();
            imageGalleryEdit.setImageUrlId(ids.get(i));
            imageGalleryEdit.setImageUrl(urls.get(i));
            imageGalleryEdits.add(imageGalleryEdit);
        }
    }

    private void getCategoryFromServer() {
        // The list is cleared first so that it holds only this answer's categories.
        categories.clear();
        // The server's language id is the app's language index plus one. Index 0, the first locale
        // in G.getLocals, therefore requests language 1.
        apiService.getStoreCategories(SessionManager.getLanguage() + 1).enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                if (response.isSuccessful()) {
                    categories.addAll(response.body().getCategories());
                }
                // The adapter is notified even after an unsuccessful response. In that case the
                // list stays empty and the loop below selects nothing.
                spinnerAdapter.notifyDataSetChanged();
                // The product's own category is selected; setSelection sets category through
                // onItemSelected.
                for (int a = 0; a < categories.size(); a++) {
                    // Example: if category_id 5 sits at index 2, the spinner moves to 2 and
                    // onItemSelected stores that entry. If no entry matches, no selection is set
                    // here.
                    if (categories.get(a).getCategory_id() == storeProduct.getCategory_id()) {
                        spinnerCategory.setSelection(a);
                        break;
                    }
                }
            }

            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable t) {
                Log.e("onFailure", t.getMessage() + " ");
            }
        });
    }

    /**
     * Each picked photo is sent in its own request with the texts; without new photos only the
     * texts and the category are sent. The store screen opens again once every answer is in.
     */
    public void sendToServer(View view) {
        // Without a network the edits are not sent: the no-internet screen opens and this screen
        // finishes.
        if (!SplashActivity.isNetworkConnected()) {
            Toast.makeText(activity, R.string.string_internet_connection_not_available, Toast.LENGTH_SHORT).show();
            startActivity(new Intent(activity, NoInternetActivity.class));
            finish();
            return;
        }
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please waite ...");
        progressDialog.show();
        // The spinner's choice wins. The stored category_id is used only when no selection has
        // ever been reported, for example when the categories failed to load.
        int categoryId = category != null ? category.getCategory_id() : storeProduct.getCategory_id();
        String name = etTitle.getText().toString();
        String description = etDesc.getText().toString();

        ArrayList<Call<ResultResponse>> calls = new ArrayList<>();
        for (ImageGalleryEdit imageGalleryEdit : imageGalleryEdits) {
            // Only photos picked here (id 0) are uploaded. Photos from the server already exist
            // and are skipped.
            if (imageGalleryEdit.getImageUrlId() == 0) {
                // The picker's content URI string is turned back into a File so that OkHttp can
                // stream it as the "pic" part.
                File file = FileUtils.getFile(this, Uri.parse(imageGalleryEdit.getImageUrl()));
                MultipartBody.Part part = MultipartBody.Part.createFormData("pic", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                // Every new photo gets its own full request, with store id, product id, category
                // id, name and description as text parts, so the texts are sent again with each
                // photo.
                calls.add(apiService.uploadImagesForStoreProduct(part, createPartFromString("" + store.getId()),
                        createPartFromString("" + storeProduct.getId()), createPartFromString("" + categoryId),
                        createPartFromString(name), createPartFromString(description)));
            }
        }
        // With no new photos, the plain overload sends only the ids and texts. So there is always
        // at least one call, and pendingUploads is never 0 when the callbacks start.
        if (calls.isEmpty()) {
            calls.add(apiService.uploadImagesForStoreProduct(store.getId(), storeProduct.getId(), categoryId, name, description));
        }
        // Set before any enqueue. Retrofit delivers callbacks on the Android main thread, so the
        // decrements below run one at a time.
        pendingUploads = calls.size();
        for (Call<ResultResponse> call : calls) {
            call.enqueue(new Callback<ResultResponse>() {
                @Override
                public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                    if (response.isSuccessful()) {
                        Toast.makeText(activity, "" + response.body().getResult().getResultMessage(), Toast.LENGTH_LONG).show();
                    }
                    // Example with three new photos: pendingUploads goes 3, 2, 1, 0, and only the
                    // answer that reaches 0 closes the dialog and returns to the store screen.
                    if (--pendingUploads == 0) {
                        progressDialog.dismiss();
                        onBackPressed();
                    }
                }

                @Override
                public void onFailure(Call<ResultResponse> call, Throwable t) {
                    Log.e("onFailure", t.getMessage() + " ");
                    // If the last answer is a failure, it only closes the dialog and the screen
                    // stays open. If an earlier answer failed but the last one is a response, the
                    // store screen still opens.
                    if (--pendingUploads == 0) progressDialog.dismiss();
                }
            });
        }
    }

    /**
     * Wraps a plain value as a text part of the multipart request. The ids are first turned into
     * strings by concatenating them with "".
     */
    private RequestBody createPartFromString(String data) {
        return RequestBody.create(MediaType.parse("text/*"), data);
    }

    public void loadMorePhoto(View view) {
        // Read access is requested first, and once it is granted the chooser opens from
        // onRequestPermissionsResult instead.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSIONS);
        } else {
            showChooser();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // An empty grantResults, which Android gives when the request is interrupted, counts
            // as a denial.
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
        // Allows several images at once. onActivityResult handles both the multi-pick ClipData and
        // the single-pick data URI.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_CODE_READ_STORAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the picker gives a result other than RESULT_OK and changes nothing.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_READ_STORAGE && data != null) {
            ArrayList<Uri> uris = new ArrayList<>();
            // For a multiple selection the URIs come in ClipData and getData is not read.
            // Otherwise the single URI is taken.
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    uris.add(data.getClipData().getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris) {
                ImageGalleryEdit imageGalleryEdit = new ImageGalleryEdit();
                // Id 0 marks the photo as new: sendToServer uploads it, and a long click removes
                // it only from the list.
                imageGalleryEdit.setImageUrlId(0);
                imageGalleryEdit.setImageUrl(uri.toString());
                imageGalleryEdits.add(imageGalleryEdit);
            }
            galleryEditAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGalleryEditItemClickListener(ImageGalleryEdit imageGalleryEdit) {
    }

    /**
     * A photo picked here (id 0) is only dropped from the list; a server photo is deleted on the
     * server after the user confirms.
     */
    @Override
    public void onGalleryEditItemLongClickListener(ImageGalleryEdit imageGalleryEdit) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("You want to delete the photo?");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", (dialog, which) -> {
            if (imageGalleryEdit.getImageUrlId() == 0) {
                imageGalleryEdits.remove(imageGalleryEdit);
                galleryEditAdapter.notifyDataSetChanged();
            } else {
                // The server deletes the photo by its id and the product id. The entry leaves the
                // grid only after deletePhoto sees a result without an error.
                deletePhoto(apiService.storeDeleteProductPhoto(imageGalleryEdit.getImageUrlId(), storeProduct.getId()), imageGalleryEdit);
            }
        });
        builder.setNegativeButton("No", (dialogInterface, i) -> dialogInterface.cancel());
        builder.create().show();
    }

    private void deletePhoto(Call<ResultResponse> call, ImageGalleryEdit imageGalleryEdit) {
        call.enqueue(new Callback<ResultResponse>() {
            @Override
            public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                if (response.isSuccessful()) {
                    ResultResponse.Result result = response.body().getResult();
                    // On an error result the photo stays in the grid. The server's message is
                    // shown either way.
                    if (!result.isResultError()) {
                        imageGalleryEdits.remove(imageGalleryEdit);
                        galleryEditAdapter.notifyDataSetChanged();
                    }
                    Toast.makeText(activity, "" + result.getResultMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResultResponse> call, Throwable t) {
                Log.e("onFailure", t.getMessage() + " ");
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Fires after setSelection in the category callback and when the user picks an entry.
        // position indexes categories, the list the spinner adapter was given.
        category = categories.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}

    /**
     * The store screen finished itself when it opened this one, so back opens it again.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(activity, UserStoreActivity.class);
        // store is the extra read in onCreate, so the store screen reopens on the same store.
        intent.putExtra("store", store);
        startActivity(intent);
        finish();
    }
}
