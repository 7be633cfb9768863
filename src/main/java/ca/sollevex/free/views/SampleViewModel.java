/*
 * Backs the sample screen through data binding: bindable lists of samples and sample categories,
 * two visibility flags and a category title, with each setter raising its BR property change. Two
 * static methods set up a RecyclerView, one as a horizontal category row and one as a two-column
 * sample grid. showAll resets the flags and starts a chain of requests. The category list is
 * fetched first under a progress dialog, and any response to it, successful or not, then triggers
 * the sample fetch. The other handlers move between screens; several finish the current activity,
 * and one route goes through a login check.
 */
package ca.sollevex.free.views;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.BR;
import ca.sollevex.free.activities.LoginRegisterActivity;
import ca.sollevex.free.activities.MainActivity;
import ca.sollevex.free.activities.MyProductsActivity;
import ca.sollevex.free.activities.SampleAddNewActivity;
import ca.sollevex.free.activities.ServiceActivity;
import ca.sollevex.free.adapter.SampleAdapter;
import ca.sollevex.free.adapter.SampleCategoryAdapter;
import ca.sollevex.free.model.SampleResponse;
import ca.sollevex.free.model.ServiceCategoryResponse;
import ca.sollevex.free.util.SessionManager;
import ca.sollevex.free.webservice.RetroClass;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SampleViewModel extends BaseObservable {

    /**
     * Replaced by a fresh list at the start of each sample fetch, and published through setSamples
     * only once a successful response has filled it.
     */
    List<SampleResponse.Sample> samples;
    /**
     * Set only through setSampleCategories; getSampleCategoriesFromServer clears and refills it in
     * place, so it must already hold a list before showAll runs.
     */
    List<ServiceCategoryResponse.ServiceCategory> sampleCategories;
    /**
     * The category row starts hidden and the sample grid shown.
     */
    int visibleSampleCategory = View.GONE;
    int visibleSampleRecycler = View.VISIBLE;
    /**
     * Starts as an empty string, and nothing in this class changes it except
     * setCategorySampleTitle.
     */
    String categorySampleTitle = "";

    @Bindable
    public List<SampleResponse.Sample> getSamples() {
        return samples;
    }

    /**
     * Assigning the field alone does not refresh the layout; the property-change call makes bound
     * views read getSamples again.
     */
    public void setSamples(List<SampleResponse.Sample> samples) {
        this.samples = samples;
        // data binding field id
        notifyPropertyChanged(BR.samples);
    }

    @Bindable
    public List<ServiceCategoryResponse.ServiceCategory> getSampleCategories() {
        return sampleCategories;
    }

    public void setSampleCategories(List<ServiceCategoryResponse.ServiceCategory> sampleCategories) {
        this.sampleCategories = sampleCategories;
        notifyPropertyChanged(BR.sampleCategories);
    }

    @Bindable
    public int getVisibleSampleCategory() {
        return visibleSampleCategory;
    }

    public void setVisibleSampleCategory(int visibleSampleCategory) {
        this.visibleSampleCategory = visibleSampleCategory;
        notifyPropertyChanged(BR.visibleSampleCategory);
    }

    @Bindable
    public int getVisibleSampleRecycler() {
        return visibleSampleRecycler;
    }

    public void setVisibleSampleRecycler(int visibleSampleRecycler) {
        this.visibleSampleRecycler = visibleSampleRecycler;
        notifyPropertyChanged(BR.visibleSampleRecycler);
    }

    @Bindable
    public String getCategorySampleTitle() {
        return categorySampleTitle;
    }

    public void setCategorySampleTitle(String categorySampleTitle) {
        this.categorySampleTitle = categorySampleTitle;
        notifyPropertyChanged(BR.categorySampleTitle);
    }

    /**
     * Gives the row a horizontal, non-reversed linear layout and a new SampleCategoryAdapter over
     * the passed list. Each call replaces any adapter already set.
     */
    public static void initSampleCategories(RecyclerView recyclerView, List<ServiceCategoryResponse.ServiceCategory> serviceCategories) {
        Context context = recyclerView.getContext();
        SampleCategoryAdapter adapter = new SampleCategoryAdapter(serviceCategories);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds the adapter with its second argument false. It is set before the two-column grid
     * manager, the reverse of the category method; both are in place once the method returns.
     */
    public static void initSamples(RecyclerView recyclerView, List<SampleResponse.Sample> samples) {
        Context context = recyclerView.getContext();
        SampleAdapter sampleAdapter = new SampleAdapter(samples, false);
        recyclerView.setAdapter(sampleAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
    }


    /**
     * The visibility swap happens at once, while the category and sample requests finish later in
     * the background.
     */
    public void showAll(View view) {
        setVisibleSampleRecycler(View.VISIBLE);
        setVisibleSampleCategory(View.GONE);
        getSampleCategoriesFromServer(view.getContext());
    }

    /**
     * Opens the add-sample screen on top of this one without finishing it and without a login
     * check.
     */
    public void addSample(View view) {
        Context context = view.getContext();
        context.startActivity(new Intent(context, SampleAddNewActivity.class));
    }

    /**
     * Resets the shared paging offset to 0 and asks for that page in the session language plus
     * one. On success the body's samples are appended and setSamples republishes the list. A
     * non-successful response leaves the new empty list unpublished, and a failure is only logged.
     */
    private void getSamplesFromServer() {
        samples = new ArrayList<>();
        samples.clear();
        SessionManager.setOffset(0);
        RetroClass.getAPIService().getSampleWithOffset(SessionManager.getOffset(), SessionManager.getLanguage() + 1).enqueue(new Callback<SampleResponse>() {
            @Override
            public void onResponse(Call<SampleResponse> call, Response<SampleResponse> response) {
                if (response.isSuccessful()) {
                    samples.addAll(response.body().getSamples());
                    setSamples(samples);
                }
            }

            @Override
            public void onFailure(Call<SampleResponse> call, Throwable t) {
                Log.e("onFailure", t.getMessage() + " ");
            }
        });
    }

    /**
     * Shows a progress dialog, empties the category list in place and requests the categories. In
     * either callback the dialog is dismissed 500 ms later by a Handler created on the thread that
     * runs the callback.
     */
    private void getSampleCategoriesFromServer(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please waite ...");
        progressDialog.show();
        SessionManager.setOffset(0);
        sampleCategories.clear();
        RetroClass.getAPIService().getSampleCategoriesNew(SessionManager.getLanguage() + 1).enqueue(new Callback<ServiceCategoryResponse>() {
            @Override
            public void onResponse(Call<ServiceCategoryResponse> call, Response<ServiceCategoryResponse> response) {
                if (response.isSuccessful()) {
                    Log.e("getStoreCategories", "" + response.toString());
                    sampleCategories.addAll(response.body().getServiceCategories());
                    setSampleCategories(sampleCategories);
                }
                // Called from onResponse whatever the status code, but not from onFailure, so a
                // network failure on categories leaves the sample list as it was.
                getSamplesFromServer();
                new Handler().postDelayed(progressDialog::dismiss, 500);
            }

            @Override
            public void onFailure(Call<ServiceCategoryResponse> call, Throwable t) {
                Log.e("onFailure", t.getMessage() + " ");
                new Handler().postDelayed(progressDialog::dismiss, 500);
            }
        });
    }

    /**
     * Recreating the current activity rebuilds the sample screen in place instead of starting
     * another copy.
     */
    public void openSample(View view) {
        Activity activity = (Activity) view.getContext();
        activity.recreate();
    }

    /**
     * Only the class of the new MyProductsActivity instance is used, read inside openNewActivity;
     * the instance is never started.
     */
    public void openMyList(View view) {
        Context context = view.getContext();
        openNewActivity(context,new MyProductsActivity());
    }

    /**
     * Starts the service screen and finishes this one, so it is not left under the new screen.
     */
    public void openService(View view) {
        Context context = view.getContext();
        context.startActivity(new Intent(context, ServiceActivity.class));
        Activity activity = (Activity) context;
        activity.finish();
    }

    /**
     * Same pattern as openService: start MainActivity, then finish the current activity.
     */
    public void homeClick(View view) {
        Context context = view.getContext();
        context.startActivity(new Intent(context, MainActivity.class));
        Activity activity = (Activity) context;
        activity.finish();
    }

    // Opens the given activity when logged in, otherwise the login screen
    private void openNewActivity(Context context, Activity activity) {
        Intent myIntent = new Intent(context, LoginRegisterActivity.class);
        // isLoggedIn is read at click time. When it is true, the target comes from
        // activity.getClass(); otherwise the login screen opens instead.
        context.startActivity(SessionManager.isLoggedIn() ? new Intent(context,activity.getClass()) : myIntent);
        // The view's context must be an Activity here, or the cast throws ClassCastException.
        Activity ac = (Activity) context;
        ac.finish();
    }
}
