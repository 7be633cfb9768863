package ca.sollevex.free.views;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import ca.sollevex.free.BR;
import ca.sollevex.free.activities.MyProductsActivity;
import ca.sollevex.free.fragment.MyProductsFragment;
import ca.sollevex.free.model.ProductsResponse;
import ca.sollevex.free.util.SessionManager;
import ca.sollevex.free.webservice.RetroClass;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Observable state for the user's products. It loads them into productAll, then hands the pager
 * an adapter with one MyProductsFragment per tab; each tab filters productAll by its title.
 */
public class TabViewModelMyProducts extends BaseObservable {

    /**
     * Shared by both tabs; a tab reads it when its view is created, so it is filled before the
     * adapter is set.
     */
    public static ArrayList<ProductsResponse.Product> productAll = new ArrayList<>();
    /**
     * The titles are the filters MyProductsFragment switches on.
     */
    private static final String[] TITLES = {"LISTING", "GONE"};
    private PagerAdapter pagerAdapter;

    public TabViewModelMyProducts(MyProductsActivity activity) {
        // The product list is loaded before any tab exists. The adapter is set only on a
        // successful reply, so on failure the pager stays empty.
        RetroClass.getAPIService().getMyProducts(SessionManager.getUserId()).enqueue(new Callback<ProductsResponse>() {
            @Override
            public void onResponse(@NonNull Call<ProductsResponse> call, @NonNull Response<ProductsResponse> response) {
                if (response.isSuccessful()) {
                    // Cleared and refilled in place, because both tabs read this same static list.
                    productAll.clear();
                    // Expects a body whose product list is not null. addAll throws on a null list.
                    productAll.addAll(response.body().getProducts());
                    // Only the shown tab is resumed. The other stays started.
                    setPagerAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager(),
                            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                        @NonNull
                        @Override
                        public Fragment getItem(int position) {
                            // Called only when no fragment is stored under the tab's tag, so
                            // recreated tabs come back from the fragment manager instead.
                            return new MyProductsFragment(activity, TITLES[position]);
                        }

                        @Override
                        public int getCount() {
                            return TITLES.length;
                        }

                        @Override
                        public CharSequence getPageTitle(int position) {
                            return TITLES[position];
                        }
                    });
                }
            }

            @Override
            public void onFailure(@NonNull Call<ProductsResponse> call, @NonNull Throwable t) {
                // Only logged. A null message is logged as "null ".
                Log.e("onFailure", t.getMessage() + " ");
            }
        });
    }

    @Bindable
    public PagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    public void setPagerAdapter(PagerAdapter pagerAdapter) {
        // The field is set before the notify, so the binding reads the new adapter.
        this.pagerAdapter = pagerAdapter;
        // data binding field id
        notifyPropertyChanged(BR.pagerAdapter);
    }
}
