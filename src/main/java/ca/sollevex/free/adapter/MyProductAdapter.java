/*
 * Shows the user's own products in a RecyclerView through the MyProductItemRow binding and reports
 * row taps to a listener. onCreateViewHolder inflates list_row_my_product with a lazily created
 * inflater. onBindViewHolder sets the product on the binding and installs a click handler on the
 * row root.
 */
package ca.sollevex.free.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.databinding.MyProductItemRow;
import ca.sollevex.free.model.ProductsResponse.Product;

import java.util.ArrayList;

public class MyProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater layoutInflater;
    private MyProductItemClickListener itemClickListener;
    private ArrayList<Product> products;

    /**
     * The listener may be null, in which case row taps do nothing.
     */
    public MyProductAdapter(MyProductItemClickListener itemClickListener, ArrayList<Product> products) {
        this.itemClickListener = itemClickListener;
        this.products = products;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        MyProductItemRow binding = DataBindingUtil.inflate(layoutInflater, R.layout.list_row_my_product, parent, false);
        return new MyProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The adapter is declared with the base ViewHolder type, but onCreateViewHolder only
        // returns MyProductViewHolder, so the cast below holds.
        Product product = products.get(position);
        MyProductViewHolder myProductViewHolder = (MyProductViewHolder) holder;
        myProductViewHolder.myProductItemRow.setMyProductItem(product);

        // Each bind replaces the previous handler, and the new one captures this position's
        // product. A recycled row therefore reports the item it now shows, not the one it showed
        // first.
        myProductViewHolder.myProductItemRow.myProductItemRoot.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onMyProductItemClickListener(product);
            }
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Keeps the binding, so binds reach myProductItemRoot and set the product without lookups.
     */
    public static class MyProductViewHolder extends RecyclerView.ViewHolder {
        MyProductItemRow myProductItemRow;

        MyProductViewHolder(MyProductItemRow myProductItemRow) {
            super(myProductItemRow.getRoot());
            this.myProductItemRow = myProductItemRow;
        }
    }


    public interface MyProductItemClickListener {
        void onMyProductItemClickListener(Product product);
    }

}
