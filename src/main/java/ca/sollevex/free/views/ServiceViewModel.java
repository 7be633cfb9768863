/*
 * Backs the service screen through data binding with lists of store categories and stores, two
 * visibility flags and a category title. Static setup methods turn one RecyclerView into a
 * horizontal category row and another into a two-column store grid. showAll clears filter state
 * shared with ServiceActivity. It then fetches the categories and, after their response, the first
 * page of all stores into ServiceActivity's static store list, and advances the shared offset for
 * the next page. Navigation handlers recreate this screen, go home, or pass through a login check,
 * and finish the current activity when they start another.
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
import ca.sollevex.free.activities.NewProductActivity;
import ca.sollevex.free.activities.SampleActivity;
import ca.sollevex.free.activities.ServiceActivity;
import ca.sollevex.free.adapter.ServiceAdapter;
import ca.sollevex.free.adapter.ServiceCategoryAdapter;
import ca.sollevex.free.model.ServiceCategoryResponse;
import ca.sollevex.free.model.StoreResponse;
import ca.sollevex.free.util.SessionManager;
import ca.sollevex.free.webservice.RetroClass;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceViewModel extends BaseObservable {

    /**
     * Must be non-null before showAll, since getStoreCategories clears and refills it in place.
     */
    List<ServiceCategoryResponse.ServiceCategory> serviceCategories;
    /**
     * Not the list the fetch fills; that is ServiceActivity.stores. setStores republishes this
     * field's own reference.
     */
    List<StoreResponse.Store> stores;
    /**
     * The category row starts hidden and the full store grid shown.
     */
    int visibleCategory = View.GONE;
    int visibleRecycler = View.VISIBLE;
    /**
     * Starts null and stays null until setCategoryTitle is called.
     */
    String categoryTitle;

    @Bindable
    public List<ServiceCategoryResponse.ServiceCategory> getServiceCategories() {
        return serviceCategories;
    }

    public void setServiceCategories(List<ServiceCategoryResponse.ServiceCategory> serviceCategories) {
        this.serviceCategories = serviceCategories;
        // data binding field id
        notifyPropertyChanged(BR.serviceCategories);
    }

    @Bindable
    public List<StoreResponse.Store> getStores() {
        return stores;
    }

    public void setStores(List<StoreResponse.Store> stores) {
        this.stores = stores;
        notifyPropertyChanged(BR.stores);
    }

    @Bindable
    public int getVisibleCategory() {
        return visibleCategory;
    }

    public void setVisibleCategory(int visibleCategory) {
        this.visibleCategory = visibleCategory;
        notifyPropertyChanged(BR.visibleCategory);
    }

    @Bindable
    public int getVisibleRecycler() {
        return visibleRecycler;
    }

    public void setVisibleRecycler(int visibleRecycler) {
        this.visibleRecycler = visibleRecycler;
        notifyPropertyChanged(BR.visibleRecycler);
    }

    @Bindable
    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
        notifyPropertyChanged(BR.categoryTitle);
    }

    /**
     * Horizontal, non-reversed row with a new ServiceCategoryAdapter over the passed list; each
     * call replaces any adapter already set.
     */
    public static void initServiceCategories(RecyclerView recyclerView, List<ServiceCategoryResponse.ServiceCategory> serviceCategories) {
        Context context = recyclerView.getContext();
        ServiceCategoryAdapter adapter = new ServiceCategoryAdapter(serviceCategories);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Two-column grid over the given list. The adapter wraps that list, so it shows changes to it
     * once notified.
     */
    public static void initServices(RecyclerView recyclerView, List<StoreResponse.Store> stores) {
        Context context = recyclerView.getContext();
        ServiceAdapter serviceAdapter = new ServiceAdapter(stores);
        recyclerView.setAdapter(serviceAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
    }

    boolean isLoading = false;

    /**
     * Undoes a category filter by resetting the offset to 0, emptying the shared store list and
     * setting categoryId to 0. It then swaps visibility back before refetching. The list is
     * cleared without notifying the adapter, which is next notified when the store page arrives.
     */
    public void showAll(View view) {
        SessionManager.setOffset(0);
        ServiceActivity.stores.clear();
        ServiceActivity.categoryId = 0;
        setVisibleRecycler(View.VISIBLE);
        setVisibleCategory(View.GONE);
        getStoreCategories(view.getContext());
    }

    /**
     * Fetches page 0 of all stores, with no language or category argument. The shared list is
     * cleared inside onResponse before the success check, so a non-successful response leaves it
     * empty; a failure leaves it as it was and is only logged.
     */
    private void getStoreFromServer() {
        SessionManager.setOffset(0);
        RetroClass.getAPIService().getStoreWithOffset(SessionManager.getOffset()).enqueue(new Callback<StoreResponse>() {
            @Override
            public void onResponse(Call<StoreResponse> call, Response<StoreResponse> response) {
                ServiceActivity.stores.clear();
                if (response.isSuccessful()) {
                    ServiceActivity.stores.addAll(response.body().getStores());
                    ServiceActivity.serviceAdapter.notifyDataSetChanged();
                    // As in ServiceActivity, the next scroll to the end asks for the page after it.
                    SessionManager.setOffset(SessionManager.getOffset() + 20);
                    setStores(stores);
                }
            }

            @Override
            public void onFailure(Call<StoreResponse> call, Throwable t) {
                Log.e("onFailure", t.getMessage() + " ");
            }
        });
    }

    /**
     * Clears the category list in place, shows a progress dialog and requests the categories for
     * the session language plus one. The all-stores fetch is chained from onResponse whatever its
     * status, but not from onFailure. The dialog is dismissed 500 ms after either outcome.
     */
    private void getStoreCategories(Context context) {
        serviceCategories.clear();
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please waite ...");
        progressDialog.show();
        SessionManager.setOffset(0);
        RetroClass.getAPIService().getStoreCategory(SessionManager.getLanguage() + 1).enqueue(new Callback<List<ServiceCategoryResponse.ServiceCategory>>() {
            @Override
            public void onResponse(Call<List<ServiceCategoryResponse.ServiceCategory>> call, Response<List<ServiceCategoryResponse.ServiceCategory>> response) {
                if (response.isSuccessful()) {
                    Log.e("getStoreCategories", "" + response.toString());
                    serviceCategories.addAll(response.body());
                    setServiceCategories(serviceCategories);
                }
                getStoreFromServer();
                new Handler().postDelayed(progressDialog::dismiss, 500);
            }

            @Override
            public void onFailure(Call<List<ServiceCategoryResponse.ServiceCategory>> call, Throwable t) {
                Log.e("onFailure", t.getMessage() + " ");
                new Handler().postDelayed(progressDialog::dismiss, 500);
            }
        });
    }

    public void newProduct(View view) {
        Context context = view.getContext();
        openNewActivity(context, new NewProductActivity());
    }

    public void openSample(View view) {
        Context context = view.getContext();
        openNewActivity(context, new SampleActivity());
    }

    public void openMyList(View view) {
        Context context = view.getContext();
        openNewActivity(context, new MyProductsActivity());
    }

    /**
     * This is already the service screen, so the activity recreates itself and reruns its setup
     * instead of stacking a new copy.
     */
    public void openService(View view) {
        Context context = view.getContext();
        Activity activity = (Activity) context;
        activity.recreate();
    }

    /**
     * Starts MainActivity and finishes the current activity; no login check applies.
     */
    public void homeClick(View view) {
        Context context = view.getContext();
        context.startActivity(new Intent(context, MainActivity.class));
        Activity activity = (Activity) context;
        activity.finish();
    }

    // Opens the given activity when logged in, otherwise the login screen
    private void openNewActivity(Context context, Activity activity) {
        // The login intent is built on every call but started only when isLoggedIn is false. When
        // it is true, only the class of the passed instance is used.
        Intent myIntent = new Intent(context, LoginRegisterActivity.class);
        context.startActivity(SessionManager.isLoggedIn() ? new Intent(context, activity.getClass()) : myIntent);
        Activity ac = (Activity) context;
        ac.finish();
    }

}
