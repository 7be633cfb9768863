/*
 * Shows a two-column grid of stores that are fetched page by page from the web service. The store
 * categories are fetched first. The first page of stores is requested from the category callback,
 * and later pages are requested when the grid is scrolled to its end. The stores list, adapter,
 * view model and category id are static and are replaced on each onCreate. The paging offset is
 * kept in SessionManager, and ServiceDetailActivity also resets and advances it. Paging and
 * refresh run only while categoryId is 0.
 */
package ca.sollevex.free.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ca.sollevex.free.R;
import ca.sollevex.free.adapter.ServiceAdapter;
import ca.sollevex.free.databinding.ActivityServiceBinding;
import ca.sollevex.free.model.ServiceCategoryResponse;
import ca.sollevex.free.model.StoreResponse;
import ca.sollevex.free.util.SessionManager;
import ca.sollevex.free.views.ServiceViewModel;
import ca.sollevex.free.webservice.APIService;
import ca.sollevex.free.webservice.RetroClass;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceActivity extends AppCompatActivity {
    /**
     * These four are static, so they outlive any one instance; onCreate gives each a fresh value,
     * and the paging callbacks read them rather than instance fields.
     */
    public static ServiceViewModel viewModel;
    public static ServiceAdapter serviceAdapter;
    public static List<StoreResponse.Store> stores;
    /**
     * Within this class it is only ever set to 0, in onCreate, so the scroll and refresh branches
     * for other values do nothing here.
     */
    public static int categoryId;
    ActivityServiceBinding binding;
    RecyclerView recyclerView;
    ServiceActivity activity = this;
    SwipeRefreshLayout swipeRefresh;
    List<ServiceCategoryResponse.ServiceCategory> serviceCategories;
    /**
     * Set when a scroll asks for the next page and cleared when that page arrives or fails, so the
     * many scroll events fired at the end of the grid start just one request.
     */
    boolean isLoading = false;
    /**
     * The latest page request, kept so a swipe refresh can cancel it.
     */
    Call<StoreResponse> storeCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces the light theme for the whole app, not just this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service);
        recyclerView = binding.recyclerViewService;
        swipeRefresh = binding.swipeRefresh;
        serviceCategories = new ArrayList<>();
        // The same list object goes to the view model and, in initAdapter, to the adapter, so
        // pages appended in getStoreFromServer show up after notifyDataSetChanged without handing
        // over a new list.
        stores = new ArrayList<>();
        categoryId = 0;
        viewModel = new ServiceViewModel();
        viewModel.setStores(stores);
        viewModel.setServiceCategories(serviceCategories);
        binding.setViewModel(viewModel);
        // Paging starts from the first page; the offset is shared state, so an offset left over
        // from another screen must not carry over.
        SessionManager.setOffset(0);
        initAdapter();
        initScrollListener();
        initScrollListener();
        // Only categories are requested here; the first page of stores follows from the category
        // callback.
        getStoreCategories();
        // A refresh restarts paging from offset 0 and empties the list before refetching; a page
        // still on its way is cancelled, so it cannot land in the emptied list. The spinner is
        // hidden after one second whether or not the response has arrived.
        swipeRefresh.setOnRefreshListener(() -> {
            if (categoryId == 0) {
                if (storeCall != null) {
                    storeCall.cancel();
                }
                SessionManager.setOffset(0);
                stores.clear();
                getStoreFromServer();
                new Handler().postDelayed(() -> swipeRefresh.setRefreshing(false), 1000);
            } else {
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * The adapter wraps the shared stores list and lays it out two items per row.
     */
    private void initAdapter() {
        serviceAdapter = new ServiceAdapter(stores);
        recyclerView.setAdapter(serviceAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(serviceAdapter);
    }

    private void initScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // GridLayoutManager extends LinearLayoutManager, so this cast holds as long as
                // initAdapter has set the grid manager first.
                LinearLayoutManager linearLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = linearLayoutManager.getItemCount();
                int lastVisible = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                // With 20 items loaded, a last fully visible position of 19 gives 19 + 1 >= 20, so
                // the end is reached; at position 18 it is not.
                boolean endHasBeenReached = lastVisible + 1 >= totalItemCount;
                if (categoryId == 0) {
                    // The count check keeps scrolling on an empty grid from starting a request
                    // before the first page, which comes from getStoreCategories.
                    if (totalItemCount > 0 && endHasBeenReached && !isLoading) {
                        swipeRefresh.setRefreshing(true);
                        getStoreFromServer();
                        isLoading = true;
                    }
                }
            }
        });
    }

    /**
     * Appends the page at the stored offset and then moves the offset on by 20. A failure is
     * shown and ends the loading, so the next scroll to the end asks for the page again.
     */
    private void getStoreFromServer() {
        APIService apiService = RetroClass.getAPIService();
        // The offset is read when the call is built: after two successful pages it is 40, so the
        // third page starts there.
        storeCall = apiService.getStoreWithOffset(SessionManager.getOffset());
        storeCall.enqueue(new Callback<StoreResponse>() {
            @Override
            public void onResponse(@NonNull Call<StoreResponse> call, @NonNull Response<StoreResponse> response) {
                Log.e("getStoreFromServer", "" + response.message());
                if (response.isSuccessful()) {
                    Log.e("getStoreFromServer", "" + response.message());
                    // Appends to the list the adapter shows; notifyDataSetChanged then redraws the
                    // whole grid.
                    stores.addAll(response.body().getStores());
                    serviceAdapter.notifyDataSetChanged();
                    // The offset only moves on success, so a page that fails is asked for again at
                    // the same offset.
                    SessionManager.setOffset(SessionManager.getOffset() + 20);
                    isLoading = false;
                    new Handler().postDelayed(() -> swipeRefresh.setRefreshing(false), 1000);
                }
            }

            @Override
            public void onFailure(@NonNull Call<StoreResponse> call, @NonNull Throwable t) {
                Log.e("onFailure", t.getMessage() + " ");
                // A page cancelled by a refresh is no error; the refresh loads the list again.
                if (call.isCanceled()) {
                    return;
                }
                isLoading = false;
                swipeRefresh.setRefreshing(false);
                Toast.makeText(activity, R.string.string_some_thing_wrong, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getStoreCategories() {
        // Resets paging and empties any earlier categories before the new ones are added.
        SessionManager.setOffset(0);
        serviceCategories.clear();
        APIService apiService = RetroClass.getAPIService();
        apiService.getStoreCategory(1).enqueue(new Callback<List<ServiceCategoryResponse.ServiceCategory>>() {
                    @Override
                    public void onResponse(@NotNull Call<List<ServiceCategoryResponse.ServiceCategory>> call, @NotNull Response<List<ServiceCategoryResponse.ServiceCategory>> response) {
                        if (response.isSuccessful()) {
                            Log.e("getStoreCategories", "" + response.toString());
                            serviceCategories.addAll(response.body());
                            viewModel.setServiceCategories(serviceCategories);
                        }
                        // Runs for any HTTP response, successful or not, so the stores load even
                        // when the categories do not; a transport failure in onFailure requests no
                        // stores.
                        getStoreFromServer();
                    }

                    @Override
                    public void onFailure(@NotNull Call<List<ServiceCategoryResponse.ServiceCategory>> call, @NotNull Throwable t) {
                        Log.e("onFailure", t.getMessage() + " ");
                    }
                }
        );
    }

    @Override
    public void onBackPressed() {
        // Back opens MainActivity and finishes this screen, rather than just returning to whatever
        // was below it.
        startActivity(new Intent(activity, MainActivity.class));
        finish();
    }

    /**
     * Takes a View so a layout can bind it as a click handler; it behaves like the back key.
     */
    public void OnBackPress(View view) {
        onBackPressed();
    }
}
