/*
 * Backs one sample-category row. Its binding adapter loads the category image, and a tap asks the
 * server for the first page of samples in that category and the session language. The tap updates
 * SampleActivity's static viewModel right away with the category title and the switch from the
 * sample list to the category view. The samples are set later, from the network callback.
 */
package ca.sollevex.free.views;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import ca.sollevex.free.BR;
import ca.sollevex.free.activities.SampleActivity;
import ca.sollevex.free.application.G;
import ca.sollevex.free.model.SampleResponse;
import ca.sollevex.free.model.ServiceCategoryResponse;
import ca.sollevex.free.webservice.APIService;
import ca.sollevex.free.webservice.RetroClass;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SampleCategoryItemVieModel extends BaseObservable {

    ServiceCategoryResponse.ServiceCategory serviceCategory ;

    @Bindable
    public ServiceCategoryResponse.ServiceCategory getServiceCategory() {
        return serviceCategory;
    }

    public void setServiceCategory(ServiceCategoryResponse.ServiceCategory serviceCategory) {
        this.serviceCategory = serviceCategory;
        notifyPropertyChanged(BR.serviceCategory);
    }

    @BindingAdapter("samplecategory")
    public static void setSampleCategoryImage(ImageView imageView, String imagerString) {
        Glide.with(imageView.getContext())
                .load(imagerString)
                .into(imageView);
    }



    /**
     * The request is only queued here. The title and visibility switch happen before any response
     * arrives.
     */
    public void onSampleCategory(View view) {
        getSamplesFromServer(view.getContext());

        SampleActivity.viewModel.setCategorySampleTitle(serviceCategory.getTitle());
        SampleActivity.viewModel.setVisibleSampleRecycler(View.GONE);
        SampleActivity.viewModel.setVisibleSampleCategory(View.VISIBLE);

    }

    private void getSamplesFromServer(Context context)
    {
        final ProgressDialog progressBar = new ProgressDialog(context);
        progressBar.setMessage("Please wait ...");
        progressBar.show();

        // A new list on each tap, so samples from an earlier category are not mixed in. The clear
        // is a no-op on a fresh list.
        List<SampleResponse.Sample> samples = new ArrayList<>();

        samples.clear();
        // The session offset is reset to 0 so the request starts at the first page, and later
        // paging reads it from G.session.
        G.session.setOffset(0);

        APIService apiService =RetroClass.getAPIService();
        // The language sent is the session value plus one, so session language 0 is sent as 1.
        Call call = apiService.getSamplesWithCategory(G.session.getOffset() ,G.session.getLanguage() + 1, serviceCategory.getCategory_id());

        call.enqueue(new Callback<SampleResponse>() {
            @Override
            public void onResponse(Call<SampleResponse> call, Response<SampleResponse> response) {
                // On an unsuccessful response, the activity's samples are left unchanged and only
                // the dialog is closed.
                if(response.isSuccessful()){
                    samples.addAll(response.body().getSamples());

                    SampleActivity.viewModel.setSamples(samples);
                }
                new Handler().postDelayed(
                        progressBar::dismiss, 300);
            }
            @Override
            public void onFailure(Call<SampleResponse> call, Throwable t) {
                Log.e("onFailure",t.getMessage()+" ");
                new Handler().postDelayed(
                        progressBar::dismiss, 300);
            }
        });

    }
}
