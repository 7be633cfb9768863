/*
 * Shows a store's products in a two-column grid and lets the user open a product, delete one after
 * confirming, or pick a new store avatar from the gallery. The store comes from the intent extra
 * "store". If that extra is missing, getStoreFromServer fetches the current user's stores and uses
 * the first one, or opens AddStoreActivity when the user has none. Both paths end in
 * getProductsFromServer with offset 0. That method rebuilds the adapter, clears the list, and
 * advances the shared G.session offset by 20 after each successful load. Deletion and avatar
 * selection each go through an extra step: a confirmation dialog, or a gallery pick whose result
 * arrives in onActivityResult.
 */
package ca.sollevex.free.activities;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.adapter.StoreProductAdapter;
import ca.sollevex.free.application.G;
import ca.sollevex.free.databinding.ActivityUserStoreBinding;
import ca.sollevex.free.model.ResultResponse;
import ca.sollevex.free.model.StoreProductResponse;
import ca.sollevex.free.model.StoreResponse;
import ca.sollevex.free.views.DialogChangeStoreAvatar;
import ca.sollevex.free.views.EditStoreViewModel;
import ca.sollevex.free.webservice.APIService;
import ca.sollevex.free.webservice.RetroClass;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserStoreActivity extends AppCompatActivity implements StoreProductAdapter.StoreProductItemClickListener, StoreProductAdapter.StoreProductItemLongClickListener {
    ArrayList<StoreProductResponse.StoreProduct> products = new ArrayList<>();
    StoreProductAdapter productAdapter;
    ActivityUserStoreBinding binding;
    /**
     * Either read from the intent or set from the first fetched store; later used by the product
     * click and the avatar change.
     */
    StoreResponse.Store store;
    public ImageView ivStoreIcon;
    RecyclerView recyclerStoreProduct;
    APIService apiService;
    private UserStoreActivity activity = this;
    /**
     * Zero means the store id is not known yet; changeStoreAvatar fills it in from store if it is
     * still zero.
     */
    public int storeId = 0;
    /**
     * Request code for the gallery pick, matched again in onActivityResult.
     */
    private int GALLERY = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_store);
        ivStoreIcon = binding.ivStoreIcon;
        store = (StoreResponse.Store) getIntent().getSerializableExtra("store");

        // Resets the shared paging offset so this screen starts from the first page, matching the
        // 0 offset passed below.
        G.session.setOffset(0);
        if (store != null) {
            storeId = store.getId();

            EditStoreViewModel model = new EditStoreViewModel(store);
            binding.setViewModel(model);
            // apiService is only created on this branch or in getStoreFromServer, and the
            // long-click delete depends on it.
            apiService = RetroClass.getAPIService();
            recyclerStoreProduct = binding.recyclerStoreProduct;

            getProductsFromServer(apiService.getStoreProductResponse(store.getId(), 0,G.session.getLanguage() + 1));
        } else {
            getStoreFromServer();
        }

    }

    private void getStoreFromServer() {
        ArrayList<StoreResponse.Store> stores = new ArrayList<>();

        G.session.setOffset(0);
        apiService = RetroClass.getAPIService();

        // The user's customer id is parsed as an int; a non-numeric id throws
        // NumberFormatException before any request is made.
        apiService.getUserStores(Integer.parseInt(G.session.getUser().getUserInfoCustomerId())).enqueue(new Callback<StoreResponse>() {
            @Override
            public void onResponse(Call<StoreResponse> call, Response<StoreResponse> response) {
                // A non-success HTTP response leaves the screen empty, with no toast.
                if (response.isSuccessful()) {
                    stores.addAll(response.body().getStores());
                    // A user without a store gets the form for a new one, as on the profile.
                    if (stores.isEmpty()) {
                        startActivity(new Intent(activity, AddStoreActivity.class));
                        finish();
                        return;
                    }
                    // Takes the first store returned.
                    store = stores.get(0);
                    storeId = store.getId();
                    EditStoreViewModel model = new EditStoreViewModel(store);
                    binding.setViewModel(model);
                    recyclerStoreProduct = binding.recyclerStoreProduct;


                    // Same request as in onCreate, built once the store is known.
                    getProductsFromServer(apiService.getStoreProductResponse(store.getId(), 0,G.session.getLanguage()+1));

                }
            }

            @Override
            public void onFailure(Call<StoreResponse> call, Throwable t) {
                Log.e("onFailure", t.getMessage() + " ");
                Toast.makeText(activity, R.string.string_some_thing_wrong, Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void initProductRecyclerView() {

        productAdapter = new StoreProductAdapter(this, this, products,false);

        // Fixed two-column grid with no spans, unlike the ad grid on the customer product screen.
        recyclerStoreProduct.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerStoreProduct.setAdapter(productAdapter);
        recyclerStoreProduct.setHasFixedSize(true);
        recyclerStoreProduct.setFitsSystemWindows(true);
        recyclerStoreProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            }
        });

    }

    private void getProductsFromServer(Call<StoreProductResponse> call) {

        // Because the adapter is recreated and the list cleared before the request, each load
        // replaces what was shown instead of appending to it.
        initProductRecyclerView();
        products.clear();
        call.enqueue(new Callback<StoreProductResponse>() {
            @Override
            public void onResponse(Call<StoreProductResponse> call, Response<StoreProductResponse> response) {
                if (response.isSuccessful()) {
                    Log.e("getProductsFromServer", "getProductsFromServer : " + response.toString());
                    List<StoreProductResponse.StoreProduct> list = response.body().getStoreProducts();
                    for (StoreProductResponse.StoreProduct product : list) {
                        // Store products with fewer than two images are left out.
                        if (product.getImages().size() >= 2) {
                            products.add(product);
                        }
                    }
                    productAdapter.notifyDataSetChanged();

                    // The offset grows by 20 for each successful response, however many products
                    // were kept by the image filter.
                    G.session.setOffset(G.session.getOffset() + 20);
                }
            }

            @Override
            public void onFailure(Call<StoreProductResponse> call, Throwable t) {
                // A failed product load is only logged; the user sees no message.
                Log.e("onFailure", t.getMessage() + " ");
            }
        });

    }


    @Override
    public void onStoreProductItemClickListener(StoreProductResponse.StoreProduct product) {
        Intent intent = new Intent(activity, UserStoreProductActivity.class);
        intent.putExtra("storeProduct", product);
        intent.putExtra("store", store);
        startActivity(intent);
        // This screen closes after it opens the product screen, which receives the store alongside
        // the product.
        finish();
    }

    @Override
    public void onStoreProductItemLongClickListener(StoreProductResponse.StoreProduct product) {
        // The delete call is built on each long press, but it is only enqueued if the user
        // confirms in the dialog.
        showDeleteDialog(apiService.storeDeleteProduct(product.getStore_id(), product.getId()), product.getId());
    }

    void showDeleteDialog(Call<ResultResponse> call, int productId) {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(activity);
        builder1.setTitle("You want to delete the product?");
        builder1.setCancelable(true);

        builder1.setPositiveButton(
                "Yes",
                (dialog, id) -> deleteProduct(call, productId));

        // Cancelling leaves the built call unsent, so nothing is deleted.
        builder1.setNegativeButton(
                "No",
                (dialog, id) -> dialog.cancel());

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }



    private void deleteProduct(Call<ResultResponse> call, int productId) {

        call.enqueue(new Callback<ResultResponse>() {
            @Override
            public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                if (response.isSuccessful()) {
                    ResultResponse.Result result = response.body().getResult();
                    String message = result.getResultMessage();

                    // The local list changes only when the server reports no error; the server's
                    // message is shown as a toast in both cases.
                    if (!result.isResultError()) {

                        // Removes each entry with the deleted id, sending a removal notice for its
                        // position and then a full refresh.
                        for (int i = 0; i < products.size(); i++) {
                            StoreProductResponse.StoreProduct item = products.get(i);
                            if (item.getId() == productId) {
                                products.remove(item);
                                productAdapter.notifyItemRemoved(i);
                            }

                        }
                        productAdapter.notifyDataSetChanged();
                    }
                    Toast.makeText(activity, "" + message, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResultResponse> call, Throwable t) {
                Log.e("onFailure", t.getMessage() + " ");
            }
        });
    }


    public void changeStoreAvatar(View view) {
        // Takes the id from the loaded store if it was never set, as when the avatar is changed
        // before storeId is assigned.
        if (storeId == 0)
            if (store != null)
                storeId = store.getId();
        selectImage();


    }

    /**
     * Copies the whole stream in 1024-byte chunks until read returns -1; for example, 2500 bytes
     * are read as 1024, 1024 and 452. The stream is not closed here.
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

    public String getFileExtension(Uri uri) {
        ContentResolver cR = getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // Maps the content URI's MIME type to an extension through the resolver, for example
        // image/png to png.
        return mime.getExtensionFromMimeType(cR.getType(uri));
    }


    private void selectImage() {
        // Opens a picker over images in shared external storage; the chosen URI comes back in
        // onActivityResult under the GALLERY request code.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, GALLERY);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null data intent are checked, not resultCode; the picked
        // URI is handed to DialogChangeStoreAvatar with the source tag "GALLERY".
        if (requestCode == GALLERY && data != null) {

            Uri contentURI = data.getData();
            DialogChangeStoreAvatar dialogChangeStoreAvatar = new DialogChangeStoreAvatar(activity, contentURI, "GALLERY");
            dialogChangeStoreAvatar.show();

        }
    }
}
