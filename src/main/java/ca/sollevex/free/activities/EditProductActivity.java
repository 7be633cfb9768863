/*
 * Lets the owner edit a listing received as the serializable "product" extra. It shows the
 * listing's images in a three-column grid, deletes a server photo after a long press and a
 * confirmation, and adds images picked from the device. imageGalleryEdits is the list behind the
 * grid adapter, and every method that changes the grid goes through it; an id of 0 marks a device
 * image, and any other id is a server photo. Saving uploads each device image as a multipart
 * request with the title and description, or sends only the text when there are none. The gone
 * checkbox posts a visibility flag on its own. All network work is enqueued through Retrofit.
 */
package ca.sollevex.free.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.adapter.GalleryEditAdapter;
import ca.sollevex.free.application.G;
import ca.sollevex.free.databinding.ActivityEditProductBinding;
import ca.sollevex.free.model.ImageGalleryEdit;
import ca.sollevex.free.model.ProductsResponse;
import ca.sollevex.free.model.ResultResponse;
import ca.sollevex.free.util.API;
import ca.sollevex.free.util.SessionManager;
import ca.sollevex.free.webservice.APIService;
import ca.sollevex.free.webservice.RetroClass;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProductActivity extends AppCompatActivity implements GalleryEditAdapter.GalleryEditClickListener, GalleryEditAdapter.GalleryEditLongClickListener {
    /**
     * Kept so the anonymous Retrofit callbacks can reach the activity, because inside them this
     * refers to the callback.
     */
    EditProductActivity activity = this;

    ActivityEditProductBinding editProductBinding;
    CheckBox markAsGoneCheckBox;
    GalleryEditAdapter galleryEditAdapter;
    /**
     * Backs the grid adapter, so every change here is followed by a notify call on
     * galleryEditAdapter.
     */
    ArrayList<ImageGalleryEdit> imageGalleryEdits;
    RecyclerView recyclerView;
    ProductsResponse.Product product;

    /**
     * Request code passed to startActivityForResult and checked again in onActivityResult.
     */
    int PICK_IMAGE_MULTIPLE = 1;
    ArrayList<String> mArrayStrings = new ArrayList<>();
    ArrayList<Integer> mArrayIds = new ArrayList<>();

    String imageEncoded;
    List<String> imagesEncodedList;
    EditText etDesc, etTitle;
    APIService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces the light theme whatever the system night setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        editProductBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_product);
        product = (ProductsResponse.Product) getIntent().getSerializableExtra("product");
        editProductBinding.setProductItem(product);
        markAsGoneCheckBox = editProductBinding.markAsGoneCheckBox;
        recyclerView = editProductBinding.editProductGirdView;
        etDesc = editProductBinding.etDesc;
        etTitle = editProductBinding.etTitle;
        apiService = RetroClass.getAPIService();
        initRecyclerView();
    }

    void initRecyclerView() {
        imageGalleryEdits = new ArrayList<>();

        // An entry that contains a slash is a relative image path, so API.BASE_IMAGE_URL is put in
        // front of it. Any other entry is parsed as a numeric photo id, which throws
        // NumberFormatException if it is not a number. For example, ["12", "p/a.jpg"] gives id 12
        // and BASE_IMAGE_URL + "p/a.jpg".
        for (String imageUrl : product.getProductImages()) {
            if (imageUrl.contains("/")) {
                mArrayStrings.add(API.BASE_IMAGE_URL + imageUrl);
            } else {
                mArrayIds.add(Integer.parseInt(imageUrl));
            }
        }
        // Pairs the i-th id with the i-th path by index. mArrayStrings must hold at least as many
        // entries as mArrayIds, or get(i) throws IndexOutOfBoundsException.
        for (int i = 0; i < mArrayIds.size(); i++) {
            ImageGalleryEdit galleryEdit = new ImageGalleryEdit();
            galleryEdit.setImageUrlId(mArrayIds.get(i));
            galleryEdit.setImageUrl(mArrayStrings.get(i));
            imageGalleryEdits.add(galleryEdit);
        }
        galleryEditAdapter = new GalleryEditAdapter(this, this, imageGalleryEdits);
        // Three columns, scrolling vertically, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(galleryEditAdapter);

    }

    @Override
    public void onGalleryEditItemClickListener(ImageGalleryEdit imageGalleryEdit) {

    }

    @Override
    public void onGalleryEditItemLongClickListener(ImageGalleryEdit imageGalleryEdit) {
        // The call is only built here. It is enqueued in deletePhoto only if the user picks Yes,
        // so choosing No or cancelling sends nothing.
        Call<ResultResponse> deletePhotoCall = apiService.deleteListingPhoto(imageGalleryEdit.getImageUrlId(), product.getProductListingId());
        showDeleteDialog(deletePhotoCall, imageGalleryEdit.getImageUrlId());
    }

    //    Show Delete Photo Dialog
    void showDeleteDialog(Call<ResultResponse> deletePhotoCall, final int photoId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("You want to delete the photo?");
        builder.setCancelable(true);
        builder.setPositiveButton(
                "Yes",
                (dialog, id) -> deletePhoto(deletePhotoCall, photoId));

        builder.setNegativeButton(
                "No",
                (dialog, id) -> dialog.cancel());

        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    //    Delete Photo
    private void deletePhoto(Call<ResultResponse> deletePhotoCall, int photoId) {
        deletePhotoCall.enqueue(new Callback<ResultResponse>() {
            @Override
            public void onResponse(@NonNull Call<ResultResponse> call, @NonNull Response<ResultResponse> response) {
                // Only HTTP-successful responses are handled. A server-reported error still shows
                // its message in the toast, but the grid is left unchanged.
                if (response.isSuccessful()) {
                    String resultMessage;
                    boolean resultError = false;
                    ResultResponse.Result result = response.body().getResult();
                    resultMessage = result.getResultMessage();
                    resultError = result.isResultError();
                    if (!resultError) {
//                        remove from rv imageGalleryEdit
                        for (int i = 0; i < imageGalleryEdits.size(); i++) {
                            ImageGalleryEdit galleryEdit = imageGalleryEdits.get(i);
                            // Matches by server photo id. Device images all carry id 0 and are
                            // never the target here, because a long press only deletes photos that
                            // came from the server.
                            if (galleryEdit.getImageUrlId() == photoId) {
                                imageGalleryEdits.remove(galleryEdit);
                                galleryEditAdapter.notifyItemRemoved(i);
                            }
                        }
                        // Rebinds the whole grid after the per-item removal notice, so the
                        // positions of the items after it are refreshed too.
                        galleryEditAdapter.notifyDataSetChanged();
                    }
                    Toast.makeText(EditProductActivity.this, "" + resultMessage, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResultResponse> call, @NonNull Throwable t) {
                Log.e("onFailure", t.getMessage() + " ");
            }
        });
    }

    public void loadMorePhoto(View view) {
        Intent intent = new Intent();
        intent.setType("image/*");
        // EXTRA_ALLOW_MULTIPLE is only set on API 18 and above; older pickers return a single
        // image.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        intent.setAction(Intent.ACTION_GET_CONTENT);
        //Select Multiple Picture
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_MULTIPLE);
    }

    // When an Image is picked
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // When an Image is picked
            if (requestCode == PICK_IMAGE_MULTIPLE && resultCode == RESULT_OK && null != data) {
                // Get the Image from data
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                imagesEncodedList = new ArrayList<>();
                // A single pick arrives in getData and is appended. A multi-pick arrives in
                // getClipData and is handled in the else branch.
                if (data.getData() != null) {
                    Uri mImageUri = data.getData();
                    // Get the cursor
                    Cursor cursor = getContentResolver().query(mImageUri,
                            filePathColumn, null, null, null);
                    // Move to first row
                    cursor.moveToFirst();
                    // The MediaStore DATA path is only read into imageEncoded, or the content URI
                    // where the provider has no such column. The item itself keeps the content URI,
                    // which is what upload opens later.
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    imageEncoded = columnIndex >= 0 ? cursor.getString(columnIndex) : String.valueOf(mImageUri);
                    cursor.close();
                    // add to arrayList
                    mArrayStrings.add(String.valueOf(mImageUri));
                    ImageGalleryEdit galleryEdit = new ImageGalleryEdit();
                    // Id 0 marks the image as local, so sendToServer will upload it.
                    galleryEdit.setImageUrlId(0);
                    galleryEdit.setImageUrl(String.valueOf(mImageUri));
                    imageGalleryEdits.add(galleryEdit);
                    galleryEditAdapter.notifyDataSetChanged();
                } else {
                    if (data.getClipData() != null) {
                        ClipData mClipData = data.getClipData();
                        // A multi-pick replaces mArrayStrings with only this batch's URIs, while a
                        // single pick appends to the existing list.
                        mArrayStrings = new ArrayList<>();
                        for (int i = 0; i < mClipData.getItemCount(); i++) {

                            ClipData.Item item = mClipData.getItemAt(i);
                            Uri uri = item.getUri();
                            mArrayStrings.add(String.valueOf(uri));
                            ImageGalleryEdit galleryEdit = new ImageGalleryEdit();
                            galleryEdit.setImageUrlId(0);
                            galleryEdit.setImageUrl(String.valueOf(uri));
                            imageGalleryEdits.add(galleryEdit);
                            galleryEditAdapter.notifyDataSetChanged();


                            // Get the cursor
                            Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                            // Move to first row
                            cursor.moveToFirst();

                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            // Falls back to the URI text when the provider exposes no DATA column.
                            // imagesEncodedList collects one entry per picked item.
                            imageEncoded = columnIndex >= 0 ? cursor.getString(columnIndex) : String.valueOf(uri);
                            imagesEncodedList.add(imageEncoded);
                            cursor.close();

                        }
                        Log.e("LOG_TAG", "Selected Images" + mArrayStrings.size());
                    }
                }
                galleryEditAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception above is only printed, so a failed query leaves the grid with whatever
        // items were added before it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void sendToServer(View view) {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Change avatar, please wait.");
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // Device images are those with id 0. Server photos are never uploaded again.
        ArrayList<ImageGalleryEdit> notFromServer = new ArrayList<>();
        for (ImageGalleryEdit galleryEdit : imageGalleryEdits) {
            if (galleryEdit.getImageUrlId() == 0) {
                notFromServer.add(galleryEdit);
            }
        }
        // send to server only photo form gallery if data is not from server
        if (notFromServer.size() > 0) {
            for (ImageGalleryEdit newGalleryEdit : notFromServer) {
                try {
                    Uri imageUri = Uri.parse(newGalleryEdit.getImageUrl());
                    InputStream iStream = getContentResolver().openInputStream(imageUri);
                    // Extension from the content type, for example image/png gives png. It becomes
                    // the uploaded file's suffix.
                    String type = getFileExtension(imageUri);

                    byte[] inputData;
                    if (iStream != null) {
                        inputData = getBytes(iStream);
                        iStream.close();
                        // Each upload is enqueued separately. The first successful response opens
                        // MainActivity and finishes this screen, possibly before the other uploads
                        // answer; later responses start nothing more.
                        sendUploadRequest(inputData, type);
                    }
                    Log.e("sendToServer", newGalleryEdit.getImageUrl() + " - " + newGalleryEdit.getImageUrlId());
                } catch (Exception e) {
                    // A failure opening or reading one image shows its message and moves on to the
                    // next image.
                    Toast.makeText(this, e.getMessage() + " ", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            String email = G.session.getUser().getUserInfoEmail();
            int id = product.getProductListingId();
            String title = "", description = "";
            // Empty fields stay as "", so the server always receives both strings.
            if (!etTitle.getText().toString().isEmpty())
                title = etTitle.getText().toString();
            if (!etDesc.getText().toString().isEmpty())
                description = etDesc.getText().toString();

            Call<ResultResponse> call = apiService.uploadImagesForListing(email, id, title, description);
            markAsGone(call, true);
        }
        if (dialog.isShowing()) {
            // The calls are asynchronous, so the dialog closes after a fixed 1000 ms, not when the
            // server answers.
            new Handler().postDelayed(dialog::dismiss, 1000);
        }
    }

    /**
     * Reads the stream fully into memory in 1024-byte chunks and does not close it; the caller does.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        int len;
        // read returns -1 at the end of the stream. Only the len bytes actually read are copied,
        // so a short final chunk adds no padding.
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    public String getFileExtension(Uri uri) {
        ContentResolver cR = getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // Asks the ContentResolver for the URI's MIME type and maps it to an extension through
        // MimeTypeMap.
        return mime.getExtensionFromMimeType(cR.getType(uri));
    }

    private void sendUploadRequest(byte[] inputData, String type) {

        APIService service = RetroClass.getAPIService();

        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), inputData);

        // The file name is the part of the session email before "@", then "_" and the current
        // millis. For example, "pat@host" with png gives "pat_<millis>.png", sent under the form
        // field "pic".
        String[] components = G.session.getUser().getUserInfoEmail().split("@");
        String user = components[0];
        String imageName = user + "_" + System.currentTimeMillis();
        MultipartBody.Part body = MultipartBody.Part.createFormData("pic", imageName + "." + type, requestFile);

        RequestBody name = RequestBody.create(MultipartBody.FORM, G.session.getUser().getUserInfoEmail());
        RequestBody listingId = RequestBody.create(MultipartBody.FORM, String.valueOf(product.getProductListingId()));
        // Title and description are read when each request is built, so every upload carries the
        // text as it stands at that moment.
        RequestBody title = RequestBody.create(MultipartBody.FORM, etTitle.getText().toString());
        RequestBody description = RequestBody.create(MultipartBody.FORM, etDesc.getText().toString());

        Call<ResultResponse> call = service.uploadImagesForListing(
                body,       //photo
                name,       //email
                listingId,  //listing id
                title,
                description);

        call.enqueue(new Callback<ResultResponse>() {
            @Override
            public void onResponse(@NonNull Call<ResultResponse> call, @NonNull Response<ResultResponse> response) {
                if (response.isSuccessful()) {
                    String resultMessage;
                    boolean resultError = false;
                    ResultResponse resultResponses = response.body();
                    ResultResponse.Result result = resultResponses.getResult();
                    resultMessage = result.getResultMessage();
                    resultError = result.isResultError();
                    // The isFinishing check keeps a later successful upload from starting
                    // MainActivity again after an earlier one has already finished this screen.
                    if (!resultError && !activity.isFinishing()) {
                        startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                    }
                    Toast.makeText(EditProductActivity.this, "" + resultMessage, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResultResponse> call, @NonNull Throwable t) {
                Toast.makeText(EditProductActivity.this, t.getMessage() + " ", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //    Manage Products Visibility
    public void markAsGone(View view) {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Change Gone Status, please wait...");
        dialog.show();
        int gone = 0;
        // Checked sends 1, unchecked sends 0, together with the listing id and the session email.
        if (markAsGoneCheckBox.isChecked()) {
            gone = 1;
        }
        APIService service = RetroClass.getAPIService();
        Call<ResultResponse> call = service.markAsGoneInServer(gone,
                product.getProductListingId(),
                G.session.getUser().getUserInfoEmail());

        // false keeps the user on this screen after the toggle succeeds.
        markAsGone(call, false);
        if (dialog.isShowing()) {
            new Handler().postDelayed(dialog::dismiss, 1000);
        }

    }

    /**
     * When returnToMain is true (after a text-only update), a successful result returns to MainActivity
     * after 500 ms. When false (the gone toggle), the screen stays.
     */
    private void markAsGone(Call<ResultResponse> call, boolean returnToMain) {
        call.enqueue(new Callback<ResultResponse>() {
            @Override
            public void onResponse(@NonNull Call<ResultResponse> call, @NonNull Response<ResultResponse> response) {
                if (response.isSuccessful()) {
                    String resultMessage;
                    boolean resultError = false;
                    ResultResponse.Result result = response.body().getResult();
                    resultMessage = result.getResultMessage();
                    // The toast comes before the error check, so the server message shows both on
                    // success and on a reported error.
                    Toast.makeText(EditProductActivity.this, "" + resultMessage, Toast.LENGTH_LONG).show();
                    resultError = result.isResultError();
                    if (returnToMain && !resultError) {
                        // Returns to MainActivity after a 500 ms delay, which leaves the toast
                        // time to appear.
                        new Handler().postDelayed(() -> {
                            startActivity(new Intent(activity, MainActivity.class));
                            activity.finish();
                        }, 500);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResultResponse> call, @NonNull Throwable t) {
                Log.e("onFailure", t.getMessage() + " ");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back always goes to MyProductsActivity and closes this screen instead of the default
        // back behaviour.
        startActivity(new Intent(this, MyProductsActivity.class));
        finish();
    }
}
