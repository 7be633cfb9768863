/*
 * Shows one tab of the user's products, filtered from the static list
 * TabViewModelMyProducts.productAll by the tab title. onCreateView restores the host and title,
 * copies the matching products into a new list and passes it to initRecyclerView. That method
 * builds a fresh MyProductAdapter and, after 500 ms, shows either the list or the no-result card.
 * Tapping a product opens EditProductActivity with that product and finishes the host activity.
 */
package ca.sollevex.free.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.activities.EditProductActivity;
import ca.sollevex.free.adapter.MyProductAdapter;
import ca.sollevex.free.databinding.FragmentMyProductBinding;
import ca.sollevex.free.model.ProductsResponse;
import ca.sollevex.free.views.TabViewModelMyProducts;

import java.util.ArrayList;

public class MyProductsFragment extends Fragment implements MyProductAdapter.MyProductItemClickListener {

    private static final String TAG = "MyProductsFragment";
    private RecyclerView recyclerView;
    private CardView cardViewNoResult;
    private Activity activity;
    /**
     * "LISTING" keeps products with productSold 0 and "GONE" keeps those with 1; any other title
     * matches no case and yields an empty list.
     */
    String title;

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A fragment that the system recreates gets its host and title back here.
        activity = getActivity();
        // Read from the arguments bundle because it survives recreation, while fields set in the
        // two-argument constructor do not.
        title = getArguments().getString("title");
        FragmentMyProductBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_product, container, false);
        recyclerView = binding.chatAllRecycler;
        cardViewNoResult = binding.chatAllNoResultLayout;
        cardViewNoResult.setVisibility(View.GONE);

        ArrayList<ProductsResponse.Product> tempMyProduct;
        tempMyProduct = new ArrayList<>();
        // A null title makes this String switch throw NullPointerException; a product whose
        // productSold is neither 0 nor 1 appears in neither tab.
        switch (title) {
            case "LISTING":
                for (ProductsResponse.Product c : TabViewModelMyProducts.productAll) {
                    if (c.getProductSold() == 0)
                        tempMyProduct.add(c);
                }
                break;
            case "GONE":
                for (ProductsResponse.Product c : TabViewModelMyProducts.productAll) {
                    if (c.getProductSold() == 1)
                        tempMyProduct.add(c);
                }
                break;
        }

        initRecyclerView(tempMyProduct);
        return binding.getRoot();
    }

    public MyProductsFragment() {
    }

    public MyProductsFragment(Activity activity, String title) {
        this.activity = activity;
        this.title = title;
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        setArguments(arguments);
    }

    private void initRecyclerView(ArrayList<ProductsResponse.Product> products) {
        // This fragment is the item click listener, and each call replaces the adapter field.
        myProductAdapter = new MyProductAdapter(this, products);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(myProductAdapter);
        recyclerView.setFitsSystemWindows(true);

        // The list size captured at build time decides after 500 ms: more than zero shows and
        // refreshes the recycler, zero only reveals the no-result card.
        new Handler().postDelayed(() -> {
            if (products.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                myProductAdapter.notifyDataSetChanged();
            } else {
                cardViewNoResult.setVisibility(View.VISIBLE);
            }
        }, 500);
    }

    @Override
    public void onMyProductItemClickListener(ProductsResponse.Product product) {
        Intent intent = new Intent(activity, EditProductActivity.class);
        // putExtra accepts an object only as Serializable or Parcelable, so Product must be one of
        // these.
        intent.putExtra("product", product);
        activity.startActivity(intent);
        // The host is finished right after the editor starts, so it is not left underneath the
        // editor.
        activity.finish();
    }

    /**
     * Each tab keeps its own adapter, so a tab's delayed task updates its own list.
     */
    public MyProductAdapter myProductAdapter;
}
