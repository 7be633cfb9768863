/*
 * Shows a grid of products loaded page by page from a web API, with a horizontal category strip, a
 * search box and banner ads mixed into the list. Each request goes through getProductsFromServer,
 * which appends the kept products to the shared products list, inserts ads, advances the static
 * offset held by SessionManager and clears isLoading two seconds later. Which request is sent is
 * chosen in the same order in three places (refresh, scrolling, the first load): filter extras
 * from the launching intent, then a chosen category, then a search title, then the plain list.
 * Every path that starts a new list resets the offset to 0 and clears products before asking for
 * the first page.
 */
package ca.sollevex.free.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ca.sollevex.free.R;
import ca.sollevex.free.adapter.CategoryAdapter;
import ca.sollevex.free.adapter.ProductAdapter;
import ca.sollevex.free.application.G;
import ca.sollevex.free.databinding.ActivityMainBinding;
import ca.sollevex.free.model.CategoryResponse;
import ca.sollevex.free.model.ProductsResponse;
import ca.sollevex.free.model.StoreResponse;
import ca.sollevex.free.util.SessionManager;
import ca.sollevex.free.util.SpannedGridLayoutManager;
import ca.sollevex.free.webservice.APIService;
import ca.sollevex.free.webservice.RetroClass;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for both adapters, so category taps narrow the list and product taps
 * open a detail screen.
 */
public class MainActivity extends AppCompatActivity implements CategoryAdapter.CategoryItemClickListener, ProductAdapter.ProductItemClickListener {

    private static final String TAG = "MainActivity";
    private MainActivity activity = this;
    ActivityMainBinding mainBinding;
    private SwipeRefreshLayout swipeRefreshLayout;
    LinearLayout mainToolbarLayoutCategory;
    TextView tvCategoryName;
    /**
     * Set true in onStart and false only in onDestroy, so it stays true while the activity is
     * stopped but alive.
     */
    static boolean active;

    APIService apiService;
    CategoryAdapter categoryAdapter;
    RecyclerView categoryRecyclerView;


    /**
     * Holds ProductsResponse.Product items and AdView items side by side; the product adapter
     * reads this same list, so it must be notified after every change.
     */
    ArrayList<Object> products = new ArrayList<>();
    SpannedGridLayoutManager spannedGridLayoutManager;
    ProductAdapter productAdapter;
    RecyclerView productRecyclerView;
    boolean isLoading = false;
    boolean isCategoryClicked = false;
    EditText etSearch;

    /**
     * Null when the intent has no "filtering" extra; every check tests for null before comparing
     * it with "filtering".
     */
    String filtering = "";
    String cityName, categoryIds;
    /**
     * These three values are read from the intent only when filtering is "filtering", and are
     * reused unchanged for every later page and refresh.
     */
    int posted;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO); // disable dark mode

        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mainBinding.content.setManageClickHandler(new ManageClickHandler(this));
        swipeRefreshLayout = mainBinding.content.mainSwipeRefresh;
        mainToolbarLayoutCategory = mainBinding.mainToolbarLayoutCategory;
        tvCategoryName = mainBinding.tvCategoryName;
        categoryRecyclerView = mainBinding.categoryRecyclerView;
        etSearch = mainBinding.etSearch;


        // Shows the session city, or the city filter when the session city is empty.
        mainBinding.content.contentTvCity.setText(!G.session.getCity().isEmpty() ? G.session.getCity() : G.session.getCityFilter());

        categoryAdapter = new CategoryAdapter(this, G.categories);
        productRecyclerView = mainBinding.content.productRecyclerView;
        productAdapter = new ProductAdapter(this, products);
        mainBinding.setClickListener(new ManageClickHandler(this));


        // Used for product requests; categories and stores fetch their own service instance from
        // RetroClass.
        apiService = RetroClass.getAPIService();

        // ad positions take a 2x2 cell, products a single cell
        spannedGridLayoutManager = new SpannedGridLayoutManager(position -> {

            if (G.isAdPosition(position)) {
                return new SpannedGridLayoutManager.SpanInfo(2, 2);
            } else {
                return new SpannedGridLayoutManager.SpanInfo(1, 1);
            }

        }, 3, 1f);

        // A new screen lists from the first page, whatever offset the last screen left.
        SessionManager.setOffset(0);
        // Starts the category request and sets up its strip before any product request is made.
        getCategoryFromServer();
        initProductRecyclerView();

        filtering = getIntent().getStringExtra("filtering");
        if (filtering != null && filtering.equals("filtering")) {
            posted = getIntent().getIntExtra("posted", 0);
            cityName = getIntent().getStringExtra("cityName");
            categoryIds = getIntent().getStringExtra("categoryIds");
            Log.e("filtering", "cityName " + cityName + " categoryIds " + categoryIds + " posted : " + posted);
            // Filter extras take priority over everything else, so the first page is already
            // filtered by city, categories and posted value.
            getProductsFromServer(apiService.getProductsFilter(SessionManager.getOffset(), posted, cityName, categoryIds));
        } else {
            getProductsFromServer(apiService.getProductWithOffset(SessionManager.getOffset()));
        }

        // A pull clears the list and restarts at offset 0, then repeats the same request choice as
        // scrolling: filter, category, search, or the plain list.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            products.clear();
            SessionManager.setOffset(0);

            if (filtering != null && filtering.equals("filtering")) {
                Log.e("filtering Refresh", "cityName " + cityName + " categoryIds " + categoryIds + " posted : " + posted);
                getProductsFromServer(apiService.getProductsFilter(SessionManager.getOffset(), posted, cityName, categoryIds));

            } else if (isCategoryClicked && category != null) {
                getProductsFromServer(apiService.productsWithCategoryLimited(category.getCategory_id(), SessionManager.getOffset()));

            } else {
                // The sentinel "title" means no search has been made yet; after a search the box
                // is read again, so edited text is used even without pressing search.
                if (!title.equals("title")) {
                    searchProduct(title = etSearch.getText().toString());
                } else {
                    getProductsFromServer(apiService.getProductWithOffset(SessionManager.getOffset()));
                }

            }
        });

        // Built once here from the screen width, so every ad view created by addBannerAds gets
        // this square size.
        customAdSize = new AdSize(getSize(), getSize());
    }

    private AdSize customAdSize;

    /**
     * Converts the screen width to dp and takes 1.9/3 of it, rounded; for example 1080 px at
     * density 3 gives 360 dp, and 360 * 1.9 / 3 = 228.
     */
    int getSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        float dpWidth = widthPixels / density;

        return Math.round(dpWidth * 1.9f / 3f);
    }

    private void initCategoryRecyclerView() {
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        categoryRecyclerView.setAdapter(categoryAdapter);
    }

    /**
     * Clears the shared G.categories before the request, so the strip is empty until a successful
     * response refills it; a failure is only logged.
     */
    private void getCategoryFromServer() {
        initCategoryRecyclerView();
        G.categories.clear();

        // The language value from the session is sent plus one.
        RetroClass.getAPIService().getCategories(SessionManager.getLanguage() + 1).enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                if (response.isSuccessful()) {
                    // Appends into the same list the adapter was built with, then notifies it.
                    G.categories.addAll(response.body().getCategories());
                    categoryAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable t) {
                Log.e("onFailure", t.getMessage() + " ");

            }
        });
    }

    private void initProductRecyclerView() {

        productRecyclerView.setLayoutManager(spannedGridLayoutManager);
        productRecyclerView.setAdapter(productAdapter);
        // The grid is given a fixed size, so item changes do not resize the RecyclerView itself.
        productRecyclerView.setHasFixedSize(true);
        productRecyclerView.setFitsSystemWindows(true);
        productRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                SpannedGridLayoutManager layoutManager = (SpannedGridLayoutManager) recyclerView.getLayoutManager();
                int itemCount = layoutManager.getItemCount();
                // A page is asked for when the first visible position is within 18 of the item
                // count; for example with 40 items and position 22 visible, 22 + 18 = 40, so
                // another page is requested.
                boolean nearEnd = layoutManager.getFirstVisibleItemPosition() + 18 >= itemCount;
                // The isLoading flag allows only one page request at a time. It is set when a
                // request is queued and cleared by the delayed task after a successful response,
                // or at once when the request fails.
                if ((itemCount > 0) && nearEnd && !isLoading) {
                    if (filtering != null && filtering.equals("filtering")) {
                        Log.e("filtering onScrolled", "cityName " + cityName + " categoryIds " + categoryIds + " posted : " + posted);
                        getProductsFromServer(apiService.getProductsFilter(SessionManager.getOffset(), posted, cityName, categoryIds));

                    } else if (isCategoryClicked && category != null) {
                        getProductsFromServer(apiService.productsWithCategoryLimited(category.getCategory_id(), SessionManager.getOffset()));

                    } else {

                        if (!title.equals("title")) {
                            title = etSearch.getText().toString();
                            searchProduct(title);
                        } else {
                            getProductsFromServer(apiService.getProductWithOffset(SessionManager.getOffset()));
                        }
                    }
                }
            }
        });
    }

    /**
     * Scans the whole list, since dropped products and inserted ads keep list positions apart from
     * the server offset. A position that already holds an ad is skipped.
     */
    private void addBannerAds() {
        for (int i = 0; i < products.size(); i++) {
            // Inserting at i pushes the item that was at i to i + 1, so the loop goes on with the
            // next positions over the grown list.
            if (G.isAdPosition(i) && !(products.get(i) instanceof AdView)) {
                final AdView adView = new AdView(this);
                adView.setAdSize(customAdSize);
                // Each ad view starts loading as soon as it is created, before the adapter is
                // notified.
                adView.setAdUnitId(getString(R.string.ad_unit_id_banner));
                // Request the Google Ad.
                adView.loadAd(new AdRequest.Builder().build());
                products.add(i, adView);
            }
        }
    }

    /**
     * Every product request goes through here, so isLoading, the spinner and the offset are kept
     * in one place.
     */
    private void getProductsFromServer(Call<ProductsResponse> call) {

        // Set before the call is queued, so scroll events while it is in flight cannot queue
        // another page.
        isLoading = true;
        productRecyclerView.setEnabled(false);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }


        call.enqueue(new Callback<ProductsResponse>() {
            @Override
            public void onResponse(Call<ProductsResponse> call, Response<ProductsResponse> response) {

                if (response.isSuccessful()) {
                    for (ProductsResponse.Product product : response.body().getProducts()) {
                        // Only products with two or more images are kept; the rest are dropped
                        // from the list.
                        if (product.getProductImages().size() >= 2) {
                            products.add(product);
                        }
                    }
                    addBannerAds();

                    productAdapter.notifyDataSetChanged();

                    // The offset moves on by 20 per successful response, however many products
                    // were kept, so the next request starts after this page.
                    SessionManager.setOffset(SessionManager.getOffset() + 20);

                    // The two-second delay keeps further paging blocked for a while after the list
                    // grows; it also makes the list visible again after a category tap hid it.
                    new Handler().postDelayed(() -> {
                        isLoading = false;
                        spannedGridLayoutManager.setScrollEnabled(true);
                        productRecyclerView.setVisibility(View.VISIBLE);
                        productRecyclerView.setEnabled(true);
                    }, 2000);
                    // The spinner stops at once, before the delayed task runs.
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                } else {
                    loadFailed();
                }
            }

            @Override
            public void onFailure(Call<ProductsResponse> call, Throwable t) {
                Log.e("onFailure", t.getMessage() + " ");
                loadFailed();
            }
        });
    }

    /**
     * A failed request leaves the list as it is and lets the next scroll or pull ask again.
     */
    private void loadFailed() {
        isLoading = false;
        productRecyclerView.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Non-null only after a category tap; showAll sets it back to null, which turns category
     * paging off.
     */
    CategoryResponse.Category category;

    @Override
    public void onCategoryItemClickListener(CategoryResponse.Category category) {
        // Swaps the category strip for a toolbar with the category name and hides the list until
        // the delayed task in getProductsFromServer shows it again.
        categoryRecyclerView.setVisibility(View.GONE);
        mainToolbarLayoutCategory.setVisibility(View.VISIBLE);
        productRecyclerView.setVisibility(View.GONE);
        tvCategoryName.setText(category.getCategoryTitle());
        this.category = category;
        // Reset before the request, since the category request reads the offset when it is built.
        SessionManager.setOffset(0);
        isCategoryClicked = true;
        products.clear();
        getProductsFromServer(apiService.productsWithCategoryLimited(category.getCategory_id(), SessionManager.getOffset()));
    }

    @Override
    public void onProductItemClickListener(Object item) {

        // Compares the exact class, so ad views and any other item types are ignored.
        if (item.getClass() == ProductsResponse.Product.class) {
            // Counts each opened product in two session counters, both reset to zero when the user
            // confirms leaving.
            G.session.setPlayGoogleAdsCount(G.session.getPlayGoogleAdsCount() + 1);

            G.session.setSeenProduct(G.session.getSeenProduct() + 1);
            ProductsResponse.Product product = (ProductsResponse.Product) item;
            Intent intent = new Intent(activity, ProductDetailActivity.class);
            intent.putExtra("product", product);
            startActivity(intent);
        }
    }

    /**
     * Starts as the sentinel "title"; it is replaced by the box's text only once a search has been
     * made.
     */
    String title = "title";

    @Override
    public void onStart() {
        super.onStart();
        active = true;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        active = false;
    }

    /**
     * Back never closes the screen directly; it always asks first.
     */
    @Override
    public void onBackPressed() {
        exitAlert();
    }

    public void exitAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_name);
        builder.setIcon(R.drawable.ic_launcher);
        // The dialog cannot be dismissed by touching outside it; "Yes" resets the ad flag and both
        // counters before closing the activity.
        builder.setMessage("Do you want to exit?").setCancelable(false).setPositiveButton("Yes", (dialog, i) -> {

            G.session.setIsPlayGoogleAds(false);
            G.session.setPlayGoogleAdsCount(0);
            G.session.setSeenProduct(0);

            finish();
        }).setNegativeButton("No", (dialog, i) -> dialog.cancel());
        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Starts a new search from the first page; the cleared list stays empty if the text is too
     * short.
     */
    public void searchProducts(View view) {
        SessionManager.setOffset(0);
        products.clear();
        title = etSearch.getText().toString();
        searchProduct(title);
    }

    private void searchProduct(String newText) {
        // Only text of at least 4 characters is sent. Shorter text only shows an error on the box,
        // ends a pull's spinner and leaves the list as is.
        if (!newText.isEmpty() && newText.length() > 3) {
            getProductsFromServer(apiService.searchProduct(newText, SessionManager.getOffset()));
        } else {
            etSearch.setError("Please enter title");
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Parses the user's customer id as an integer and opens only the first store returned.
     */
    private void getStoreFromServer() {
        ArrayList<StoreResponse.Store> stores = new ArrayList<>();
        // Resets the shared product offset even though no product request follows here.
        SessionManager.setOffset(0);
        RetroClass.getAPIService().getUserStores(Integer.parseInt(SessionManager.getUser().getUserInfoCustomerId())).enqueue(new Callback<StoreResponse>() {
            @Override
            public void onResponse(Call<StoreResponse> call, Response<StoreResponse> response) {
                if (response.isSuccessful()) {
                    stores.addAll(response.body().getStores());
                    Intent intent = new Intent(activity, UserStoreActivity.class);
                    intent.putExtra("store", stores.get(0));
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<StoreResponse> call, Throwable t) {
                Log.e("onFailure", t.getMessage() + " ");
            }
        });
    }

    /**
     * Logged-in users go to the add-store screen and others to login or register; either way this
     * screen is closed.
     */
    public void addStore(View view) {
        Intent intent = new Intent(activity, LoginRegisterActivity.class);

        intent = SessionManager.isLoggedIn() ? new Intent(activity, AddStoreActivity.class) : intent;
        startActivity(intent);
        finish();

    }

    /**
     * Keeps the outer activity in context, which both creators pass as this, and works on its list
     * and views through it.
     */
    public class ManageClickHandler extends MainActivity {

        MainActivity context;

        ManageClickHandler(MainActivity context) {
            this.context = context;
        }

        public void openCashOutActivity(View view) {
            context.startActivity(new Intent(context, CashOutActivity.class));
        }

        public void openService(View v) {
            Intent serviceIntent = new Intent(v.getContext(), ServiceActivity.class);
            // Starts and closes through the view's context, which the cast requires to be an
            // activity.
            v.getContext().startActivity(serviceIntent);
            ((Activity) v.getContext()).finish();

        }

        public void clearSearchBar(View view) {
            // Only shows a short message; the search box itself is not cleared.
            Toast.makeText(context, "clearSearchBar", Toast.LENGTH_SHORT).show();
        }

        public void openProfileSetting(View view) {
            openNewActivity(new ProfileActivity());
        }

        public void openFavorite(View view) {
            openNewActivity(new FavoriteActivity());
        }

        public void newProduct(View view) {
            openNewActivity(new NewProductActivity());
        }

        public void openSample(View view) {
            openNewActivity(new SampleActivity());
        }

        public void openMyList(View view) {
            openNewActivity(new MyProductsActivity());
        }

        public void openFilter(View view) {
            context.startActivity(new Intent(context, FilterActivity.class));
            context.finish();
        }

        public void homeClick(View view) {
            // Recreating runs onCreate again, which resets the offset and reloads categories and
            // the first page.
            context.recreate();
        }

        public void logoClicked(View view) {
            showAll();
        }

        public void showAllClicked(View view) {
            showAll();
        }

        /**
         * Leaves category mode and requests the plain list from offset 0; filtering is left
         * untouched, so when it is "filtering" later pages and refreshes still send the filter
         * request.
         */
        private void showAll() {
            context.products.clear();
            SessionManager.setOffset(0);
            context.isCategoryClicked = false;
            context.category = null;
            context.categoryRecyclerView.setVisibility(View.VISIBLE);
            // The list stays hidden until the delayed task after a successful response shows it
            // again.
            context.productRecyclerView.setVisibility(View.GONE);
            context.mainToolbarLayoutCategory.setVisibility(View.GONE);
            context.swipeRefreshLayout.setRefreshing(true);
            // The request is sent through the outer activity, so its isLoading flag and products
            // list are the ones updated.
            MainActivity.this.getProductsFromServer(context.apiService.getProductWithOffset(SessionManager.getOffset()));
        }

        /**
         * Only the class of the given instance is used, to build the intent; users who are not
         * logged in are sent to login or register instead, and this screen is closed.
         */
        private void openNewActivity(Activity activity) {
            Intent intent = new Intent(context, LoginRegisterActivity.class);

            intent = SessionManager.isLoggedIn() ? new Intent(context, activity.getClass()) : intent;
            context.startActivity(intent);
            context.finish();
        }

        @Override
        public void onPointerCaptureChanged(boolean hasCapture) {

        }
    }
}
