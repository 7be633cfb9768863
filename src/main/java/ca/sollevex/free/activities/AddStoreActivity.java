/*
 * Lets the user set up a new store by binding a blank store model to the layout through an edit
 * view model, and swaps in a gallery image as the store icon. onCreate must run first, because the
 * gallery result handler writes into the view model and the icon view that it sets up.
 */
package ca.sollevex.free.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import ca.sollevex.free.R;
import ca.sollevex.free.databinding.ActivityAddStoreBinding;
import ca.sollevex.free.model.StoreResponse;
import ca.sollevex.free.views.EditStoreViewModel;

public class AddStoreActivity extends AppCompatActivity {
    private AddStoreActivity activity = this;
    ActivityAddStoreBinding binding;
    ImageView ivStoreIcon;
    /**
     * Request code for the gallery pick, matched in onActivityResult.
     */
    private int GALLERY = 1;
    private static final String IMAGE_DIRECTORY = "/TakeItFree";
    EditStoreViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_store);
        ivStoreIcon = binding.ivStoreIcon;
        StoreResponse.Store store = new StoreResponse.Store();

        store.setName("");
        store.setDescription("");
        store.setPhone("");
        store.setAddress("");
        store.setWebsite("");
        // The default picture is the launcher drawable given as a resource URI, so the icon shows
        // something before a gallery image is chosen.
        store.setPicture("android.resource://ca.sollevex.free/drawable/ic_launcher");

        viewModel = new EditStoreViewModel(this, store);
        binding.setViewModel(viewModel);
    }


    public void chooseStoreIcon(View v) {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, GALLERY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request code and a non-null intent gate the update. The picked URI goes to both
        // the model and the icon view, so the two stay in step.
        if (requestCode == GALLERY) {
            if (data != null) {
                Uri uri = data.getData();
                viewModel.getStore().setPicture(String.valueOf(uri));
                EditStoreViewModel.setStoreImage(ivStoreIcon, String.valueOf(uri));
            }
        }
    }
}
