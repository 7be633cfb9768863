/*
 * Lists the logged-in user's samples in a three-column grid and leads to adding or editing them.
 * onCreate sets up the grid and requests the first page, offset 0, for the session's user and
 * language. The response fills the shared list and refreshes the adapter. Tapping a sample opens
 * SampleEditActivity with that sample as the "sample" extra.
 */
package ca.sollevex.free.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.adapter.SampleAdapter;
import ca.sollevex.free.databinding.ActivitySamplesUserBinding;
import ca.sollevex.free.model.SampleResponse;
import ca.sollevex.free.util.SessionManager;
import ca.sollevex.free.webservice.RetroClass;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SamplesUserActivity extends AppCompatActivity implements SampleAdapter.SampleClickListener {
    ActivitySamplesUserBinding binding;
    ArrayList<SampleResponse.Sample> samples;
    SampleAdapter sampleAdapter;
    RecyclerView recyclerViewSamples;
    SamplesUserActivity activity = this;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_samples_user);
        setTitle(R.string.your_sample);
        recyclerViewSamples = binding.recyclerViewSamples;
        getSamplesFromServer();
    }

    private void initRecyclerView() {
        samples = new ArrayList<>();
        sampleAdapter = new SampleAdapter(samples, false, this);
        recyclerViewSamples.setAdapter(sampleAdapter);
        recyclerViewSamples.setLayoutManager(new GridLayoutManager(this,3));
    }

    /**
     * Builds a fresh list and adapter, then asks for the first page. The language index is sent
     * plus one, like the category request. A failure is only logged, and the grid stays empty.
     */
    private void getSamplesFromServer() {
        initRecyclerView();
        samples.clear();
        // The offset lives in SessionManager and is reset here so this load starts from the first
        // sample.
        SessionManager.setOffset(0);

        RetroClass.getAPIService().getUserSamples(SessionManager.getUserId(), SessionManager.getLanguage() + 1, SessionManager.getOffset()).enqueue(new Callback<SampleResponse>() {
            @Override
            public void onResponse(Call<SampleResponse> call, Response<SampleResponse> response) {
                if (response.isSuccessful()) {
                    samples.addAll(response.body().getSamples());
                    sampleAdapter.notifyDataSetChanged();
                    }
                }

            @Override
            public void onFailure(Call<SampleResponse> call, Throwable t) {
                Log.e("onFailure", t.getMessage() + " ");
            }
        });
    }

    /**
     * Opens the add screen without finishing this one.
     */
    public void addSample(View view) {
        startActivity(new Intent(activity, SampleAddNewActivity.class));
    }
    @Override
    public void onSampleClickListener(SampleResponse.Sample sample){
        Intent intent = new Intent(activity, SampleEditActivity.class);
        intent.putExtra("sample", sample);
        startActivity(intent);
    }
    public void onSampleLongClickListener(SampleResponse.Sample sample){}
}
