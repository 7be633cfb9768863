package ca.sollevex.free.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import ca.sollevex.free.R;
import ca.sollevex.free.databinding.ActivityMyProductsBinding;
import ca.sollevex.free.views.TabViewModelMyProducts;

/**
 * The user's products in a Listing and a Gone tab; a row opens EditProductActivity.
 */
public class MyProductsActivity extends AppCompatActivity {

    ActivityMyProductsBinding myProductsBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This forces the light theme for the whole app, whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        myProductsBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_products);
        myProductsBinding.setViewModel(new TabViewModelMyProducts(this));
    }

    /**
     * The home screen finished itself when it opened this one, so back opens it again.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        // This screen is finished so it does not stay under the home screen in the back stack.
        finish();
    }
}
