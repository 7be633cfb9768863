package ca.sollevex.free.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import ca.sollevex.free.R;
import ca.sollevex.free.databinding.ActivitySampleBinding;
import ca.sollevex.free.views.SampleViewModel;

import java.util.ArrayList;

/**
 * Lists the sample categories as chips and the samples in a grid. The view model is static, so
 * the category rows reach it to show one category's samples.
 */
public class SampleActivity extends AppCompatActivity {
    /**
     * Set anew in every onCreate, so the category rows reach the view model of the latest screen.
     */
    public static SampleViewModel viewModel;
    ActivitySampleBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sample);
        // A fresh view model each time, so no samples carry over from an earlier screen.
        viewModel = new SampleViewModel();
        // Both lists are set before binding, since showAll clears the categories and the bound
        // adapters read the lists.
        viewModel.setSampleCategories(new ArrayList<>());
        viewModel.setSamples(new ArrayList<>());
        binding.setViewModel(viewModel);
        // Loads the categories, then the first page of samples.
        viewModel.showAll(binding.getRoot());
    }
}
