/*
 * Keeps editable copies of a store's name, description, address, website and phone, checks them,
 * and sends them to the server, either as an update of an existing store or as a new store with
 * its picture uploaded. Both save paths first call haveException, which stops at the first empty
 * field and shows it in a snackbar. Each request shows a progress dialog and dismisses it a short
 * delay after its Retrofit callback runs. A successful update writes the edited values back into
 * the store object held here. A successful insert opens UserStoreActivity with the first store the
 * server returns and finishes the current activity.
 */
package ca.sollevex.free.views;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.ViewModel;

import ca.sollevex.free.activities.AddStoreActivity;
import ca.sollevex.free.activities.AddStoreProductActivity;
import ca.sollevex.free.activities.UserStoreActivity;
import ca.sollevex.free.application.G;
import ca.sollevex.free.model.ResultResponse;
import ca.sollevex.free.model.StoreResponse;
import ca.sollevex.free.webservice.APIService;
import ca.sollevex.free.webservice.RetroClass;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.snackbar.Snackbar;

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

public class EditStoreViewModel extends ViewModel {

    /**
     * Working copies of the store's text fields, read and written through the getters and setters
     * below. They are copied from the store on construction and only written back into it after
     * updateStore succeeds.
     */
    private String name , description , address  , website , phone ;
    private StoreResponse.Store store ;
    /**
     * Set only by the two-argument constructor. insertStore, sendUploadRequest and
     * getFileExtension use it for the content resolver, the progress dialog and the next screen.
     */
    AddStoreActivity activity ;

    public EditStoreViewModel(StoreResponse.Store store)
    {
        this.store = store ;
        this.name = store.getName();
        this.description = store.getDescription();
        this.address = store.getAddress();
        this.website = store.getWebsite();
        this.phone = store.getPhone();
    }
    public EditStoreViewModel(AddStoreActivity activity,StoreResponse.Store store)
    {
        this.activity = activity ;
        this.store = store ;
        this.name = store.getName();
        this.description = store.getDescription();
        this.address = store.getAddress();
        this.website = store.getWebsite();
        this.phone = store.getPhone();
    }

    public StoreResponse.Store getStore() {
        return store;
    }

    public void setStore(StoreResponse.Store store) {
        this.store = store;
    }

    /**
     * Edit path: validates the fields, then sends them to the existing store through updateStore.
     */
    public void saveEditStore(View view)
    {
        if(!haveException(view))
            updateStore(view);
    }


    /**
     * Data binding adapter: Glide loads compressPhotoPath as a bitmap, caching all of its disk
     * forms, and sets it on the view once it is ready. The empty onLoadCleared leaves the last
     * bitmap in place.
     */
    @BindingAdapter("addStoreImage")
    public static void setStoreImage(ImageView imageView, String compressPhotoPath) {
        Glide.with(imageView.getContext()).asBitmap().load(compressPhotoPath).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                imageView.setImageBitmap(resource);
                imageView.buildDrawingCache();

            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * Insert path: the store's picture string is parsed as a content Uri, read fully into memory
     * and uploaded with the text fields. If openInputStream returns null, nothing is sent and no
     * message is shown. Any exception along the way, including a missing activity, ends up in a
     * snackbar.
     */
    public void insertStore(View view) {
        if (!haveException(view)) {
            try {
                Uri uri = Uri.parse(store.getPicture());

                InputStream imageStream = activity.getContentResolver().openInputStream(uri);
                // Taken from the resolver's MIME type, before the stream is read.
                String extension = getFileExtension(uri);

                if (imageStream != null) {
                    // Closed once read, also when the read fails part way.
                    try (imageStream) {
                        byte[] imageByte = getBytes(imageStream);
                        sendUploadRequest(view,imageByte,extension);
                    }
                }
            }catch (Exception e){
                showSnackBar(view, "Exception : "+e.getMessage());
            }
        }
    }

    private void sendUploadRequest(final View view,byte[] imgByte,String extension) {
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage("Please wait to insert store ...");
        dialog.show();
        APIService api = RetroClass.getAPIService();
        // creating request body to send with image
        RequestBody reqBody = RequestBody.create(MediaType.parse("image/*"), imgByte);
        // The user name is the part of the session email before the first "@". With user name
        // "ana" and timestamp 1234, the uploaded file is named "ana_1234.png" when the extension
        // is "png".
        String userName = G.session.getUser().getUserInfoEmail().split("@")[0];
        // create timestamp to add in file name
        long timestamp = System.currentTimeMillis();
        String new_file_name = userName+"_"+timestamp;
        // The image goes in the multipart form field "pic". Each text value is sent as its own
        // form part.
        MultipartBody.Part part = MultipartBody.Part.createFormData("pic", new_file_name+"."+extension, reqBody);
        RequestBody website = RequestBody.create(MultipartBody.FORM, this.website);
        RequestBody customerId = RequestBody.create(MultipartBody.FORM, G.session.getUser().getUserInfoCustomerId());
        RequestBody name = RequestBody.create(MultipartBody.FORM, this.name);
        RequestBody desc = RequestBody.create(MultipartBody.FORM, this.description);
        RequestBody address = RequestBody.create(MultipartBody.FORM, this.address);
        RequestBody phone = RequestBody.create(MultipartBody.FORM, this.phone);

        // The argument order must match the parameter order of APIService.insertStore, which
        // differs from the order in which the parts are built here.
        Call<StoreResponse> resultCall = api.insertStore(part, customerId, name, desc, address,phone, website);

        resultCall.enqueue(new Callback<StoreResponse>() {
            @Override
            public void onResponse(Call<StoreResponse> call, Response<StoreResponse> response) {
                showSnackBar(view,response.toString());
                if (response.isSuccessful()) {
                    // A successful HTTP status is taken to mean the body is present. The server's
                    // own error flag decides whether to move on.
                    boolean error = response.body().isError();
                    String message = response.body().getMessage();

                    List<StoreResponse.Store> stores = new ArrayList<>();

                    showSnackBar(view,message);

                    if(!error) {
                        StoreResponse.Store editedStore ;
                        stores.addAll(response.body().getStores());
                        // Only the first returned store is passed on, under the extra key "store".
                        editedStore = stores.get(0);

                        Intent intent = new Intent(activity, UserStoreActivity.class);
                        intent.putExtra("store",editedStore);
                        activity.startActivity(intent);
                        // Finishing this activity means that going back does not return to the
                        // filled-in form.
                        activity.finish();
                    }
                }
                // The dismissal is posted 700 ms later, whether or not the server reported an
                // error.
                new Handler().postDelayed(
                        dialog::dismiss, 700);
            }

            @Override
            public void onFailure(Call<StoreResponse> call, Throwable t) {
                new Handler().postDelayed(dialog::dismiss, 700);
                showSnackBar(view, "onFailure " + t.getMessage());
            }
        });
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, then returns all bytes. An
     * empty stream yields an empty array. The stream is not closed here; insertStore closes it.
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

    /**
     * Maps the Uri's MIME type from the content resolver to a file extension, so "image/png" gives
     * "png". Returns null when the resolver or the map knows no type.
     */
    public String getFileExtension ( Uri uri ) {
        ContentResolver cR = activity.getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        return mime.getExtensionFromMimeType(cR.getType(uri));
    }

    /**
     * Returns true when a field is missing. Checks run in a fixed order (name, description,
     * address, website, phone, picture), and only the first failure is shown. The picture is also
     * rejected when it still equals the app's default launcher icon resource Uri.
     */
    private boolean haveException(View view)
    {
        boolean haveException = false;
        if(name.isEmpty())
        {
            haveException = true;
            showSnackBar(view, "Name is empty");
        }else if(description.isEmpty())
        {
            haveException = true;
            showSnackBar(view, "Description is empty");
        }else if(address.isEmpty())
        {
            haveException = true;
            showSnackBar(view, "Address is empty");
        }
        else if(website.isEmpty())
            {
                haveException = true;
                showSnackBar(view, "Website is empty");
            }
            else if(phone.isEmpty())
            {
                haveException = true;
                showSnackBar(view, "Phone is empty");
            }

        else if(store.getPicture().isEmpty())
        {
            haveException = true;
            showSnackBar(view, "Picture is empty");
        }
        else if(store.getPicture().equals("android.resource://ca.sollevex.free/drawable/ic_launcher"))
        {
            haveException = true;
            showSnackBar(view,"please select new icon");
        }
        return haveException;
    }

    /**
     * Shows the message with an "OK" action whose listener does nothing, so tapping it only
     * dismisses the snackbar. The message is also logged at error level.
     */
    void showSnackBar(View view,String message) {
        Snackbar.make(view,  message, Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.YELLOW)
                .setAction("OK", (new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })).show();
        Log.e("EditStoreViewModel",""+message);
    }


    /**
     * Sends the store id and the edited text fields. No picture goes with the update. Progress
     * uses the clicked view's context, so this path works without the activity field.
     */
    public void updateStore(View v)
    {
        final ProgressDialog progressBar = new ProgressDialog(v.getContext());
        progressBar.setMessage("Please waite ...");
        progressBar.show();

        APIService apiService =RetroClass.getAPIService();
        Call<ResultResponse> call = apiService.updateStore(store.getId() ,  name , description ,   address   ,    phone  , website);

        call.enqueue(new Callback<ResultResponse>() {
            @Override
            public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                if(response.isSuccessful()){
                    // The server's result message is shown before the local copy is changed.
                    ResultResponse.Result result =response.body().getResult();
                    showSnackBar(v,result.getResultMessage());
                    store.setId(store.getId());
                    // Writes the edited values into the same store object this model holds, so
                    // later reads of getStore and addProduct see them.
                    store.setName(name);
                    store.setDescription(description);
                    store.setAddress(address);
                    store.setPhone(phone);
                    store.setWebsite(website);

                }
                new Handler().postDelayed(
                        progressBar::dismiss, 500);
            }
            @Override
            public void onFailure(Call<ResultResponse> call, Throwable t) {
                // A failure is only logged, and the user sees no message apart from the closing
                // dialog.
                Log.e("onFailure",t.getMessage()+" ");
                new Handler().postDelayed(
                        progressBar::dismiss, 500);
            }
        });

    }

    /**
     * Opens AddStoreProductActivity with the current store object as the "store" extra.
     */
    public void addProduct(View view)
    {

        Intent mIntent = new Intent(view.getContext(), AddStoreProductActivity.class);
        mIntent.putExtra("store",store);
        view.getContext().startActivity(mIntent);

    }

    public String getName() {
        return name;
    }

    public void setName(String title) {
        this.name = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
