/*
 * Fills a RecyclerView with store products, one data-bound list_row_store_product row per entry,
 * and forwards taps and long presses on a row to optional listeners along with that row's product.
 * onCreateViewHolder inflates rows from a lazily made inflater. onBindViewHolder sets the product
 * as the row's view model, resizes the row when the adapter was built horizontal, and attaches
 * both handlers. In horizontal mode getSize gives each card 1.9 / 3 of the screen width, with 10
 * px margins on every side.
 */
package ca.sollevex.free.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.databinding.StoreProductItemRow;
import ca.sollevex.free.model.StoreProductResponse;

import java.util.ArrayList;

public class StoreProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Either listener may be null; the handlers check for null before calling.
     */
    private StoreProductItemClickListener itemClickListener;
    private StoreProductItemLongClickListener itemLongClickListener;
    private LayoutInflater layoutInflater;
    private ArrayList<StoreProductResponse.StoreProduct> products;
    /**
     * When true, onBindViewHolder resizes each row for a horizontal strip.
     */
    boolean horizontal;
    public StoreProductAdapter(StoreProductItemClickListener itemClickListener, StoreProductItemLongClickListener itemLongClickListener,ArrayList<StoreProductResponse.StoreProduct> storeProducts,boolean horizontal){
        this.itemClickListener = itemClickListener;
        this.itemLongClickListener = itemLongClickListener;
        this.products = storeProducts;
        this.horizontal = horizontal;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if(layoutInflater==null)
            layoutInflater = LayoutInflater.from(parent.getContext());

        // Only one row layout is inflated, so the cast to StoreProductViewHolder in
        // onBindViewHolder holds.
        StoreProductItemRow storeProductItemRow = DataBindingUtil.inflate(layoutInflater ,R.layout.list_row_store_product,parent,false);

        return new StoreProductViewHolder(storeProductItemRow);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

       StoreProductResponse.StoreProduct product = products.get(position);

       StoreProductViewHolder storeProductViewHolder = (StoreProductViewHolder) holder;
       // The product itself is the binding's view model; no wrapper object is made.
       storeProductViewHolder.storeProductItemRow.setViewModel(product);

       if(horizontal){

           int size = getSize(storeProductViewHolder.storeProductItemRow.productItemRoot.getContext());
           // The new LinearLayout params start from the row's current ones, so the height is kept
           // and only the width and the 10 px margins change.
           LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(storeProductViewHolder.storeProductItemRow.productItemRoot.getLayoutParams());
           params.setMargins(10,10,10,10);
           params.width = size;

           storeProductViewHolder.storeProductItemRow.productItemRoot.setLayoutParams(params);
       }


       // Handlers are set again on each bind so that a reused row reports the product it now
       // shows.
       storeProductViewHolder.storeProductItemRow.productItemRoot.setOnClickListener(view -> {

           if (itemClickListener!=null){
               itemClickListener.onStoreProductItemClickListener(product);
           }
       });

        // This handler runs on every long press, whether or not a long-click listener was given.
        storeProductViewHolder.storeProductItemRow.productItemRoot.setOnLongClickListener(view -> {
            if (itemLongClickListener!=null){
                itemLongClickListener.onStoreProductItemLongClickListener(product);
            }
            // Returning true consumes the long press, so no normal click follows it.
            return true;
        });
    }
//Get Size
    int getSize(Context context){
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // Dividing by density here and multiplying by it again below cancel out, so the card width
        // is in effect the pixel width times 1.9 / 3.
        float dpWidth = width / density;

        // The width is screen dp times 1.9 / 3, turned back into pixels. Example: 432 dp at
        // density 2.5 gives 273.6 dp, which is 684 px.
        int cardSize = Math.round(dpWidth*1.9f/3f*density);
       return cardSize;

    }

    @Override
    public int getItemCount() {
        // The count is the size of the list passed in, which the adapter keeps rather than copies.
        return products.size();
    }

    public static class StoreProductViewHolder extends RecyclerView.ViewHolder{

        StoreProductItemRow storeProductItemRow;
        StoreProductViewHolder(StoreProductItemRow storeProductItemRow){
            super(storeProductItemRow.getRoot());
            this.storeProductItemRow = storeProductItemRow;
        }
    }

    public interface StoreProductItemClickListener{
        void onStoreProductItemClickListener(StoreProductResponse.StoreProduct storeProduct);
    }

    public interface StoreProductItemLongClickListener{
        void onStoreProductItemLongClickListener(StoreProductResponse.StoreProduct storeProduct);
    }
}
