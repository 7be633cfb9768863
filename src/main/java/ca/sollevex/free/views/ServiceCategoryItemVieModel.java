/*
 * Binds one service category item. It holds the category, loads the category image with Glide, and
 * on a click filters the service screen to that category. The click reaches into ServiceActivity's
 * static view model, store list and adapter, so the activity must have set these up first. The
 * fetch empties the shared store list, shows a progress dialog and requests page 0 of the stores
 * for the category id. On success it records that id in ServiceActivity and refills the list.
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

import ca.sollevex.free.BR;
import ca.sollevex.free.activities.ServiceActivity;
import ca.sollevex.free.model.ServiceCategoryResponse;
import ca.sollevex.free.model.StoreResponse;
import ca.sollevex.free.util.SessionManager;
import ca.sollevex.free.webservice.RetroClass;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceCategoryItemVieModel extends BaseObservable {
    ServiceCategoryResponse.ServiceCategory serviceCategory;

    @Bindable
    public ServiceCategoryResponse.ServiceCategory getServiceCategory() {
        return serviceCategory;
    }

    public void setServiceCategory(ServiceCategoryResponse.ServiceCategory serviceCategory) {
        this.serviceCategory = serviceCategory;
        // data binding field id
        notifyPropertyChanged(BR.serviceCategory);
    }

    /**
     * Static loader: Glide loads the given image string into the view, scoped to the view's
     * context.
     */
    public static void setServiceCategoryImage(ImageView imageView, String image) {
        Context context = imageView.getContext();
        Glide.with(context).load(image).into(imageView);
    }

    /**
     * The request starts before the title and visibility change, and its response arrives later,
     * so the emptied grid shows until then.
     */
    public void onServiceCategory(View view) {
        Context context = view.getContext();
        getStoreFromServer(context);
        ServiceActivity.viewModel.setCategoryTitle(serviceCategory.getTitle());
        // Hides the full store grid while the category results are shown.
        ServiceActivity.viewModel.setVisibleRecycler(View.GONE);
        ServiceActivity.viewModel.setVisibleCategory(View.VISIBLE);
    }

    /**
     * Clearing and notifying first empties the shown list at once, so stores from the previous
     * category do not stay on screen during the request.
     */
    private void getStoreFromServer(Context context) {
        ServiceActivity.stores.clear();
        ServiceActivity.serviceAdapter.notifyDataSetChanged();
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please waite...");
        progressDialog.show();
        SessionManager.setOffset(0);
        RetroClass.getAPIService().getStoresWithCategory(SessionManager.getOffset(), SessionManager.getLanguage() + 1, serviceCategory.getCategory_id()).enqueue(new Callback<List<StoreResponse.Store>>() {
            @Override
            public void onResponse(Call<List<StoreResponse.Store>> call, Response<List<StoreResponse.Store>> response) {
                if (response.isSuccessful()) {
                    // categoryId is updated only on success, so after a failed or non-successful
                    // request ServiceActivity keeps the previous id while showing the emptied
                    // list.
                    ServiceActivity.categoryId = serviceCategory.getCategory_id();
                    // Copies the body into a new list, then appends it to the shared list the
                    // adapter reads.
                    List<StoreResponse.Store> newStores = new ArrayList<>(response.body());
                    ServiceActivity.stores.addAll(newStores);
                    ServiceActivity.serviceAdapter.notifyDataSetChanged();
                }
                // Runs for successful and non-successful responses alike, so the dialog never
                // outlives the request by more than 500 ms.
                new Handler().postDelayed(progressDialog::dismiss, 500);

            }

            @Override
            public void onFailure(Call<List<StoreResponse.Store>> call, Throwable t) {
                Log.e("onFailure", t.getMessage() + " ");
                new Handler().postDelayed(progressDialog::dismiss, 500);
            }
        });
    }

}
