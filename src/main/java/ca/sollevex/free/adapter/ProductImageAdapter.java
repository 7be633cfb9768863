/*
 * Shows image thumbnails from a list of Uri values, loading each with Glide. Taps and long presses
 * are reported to two separate listeners. Each bind loads the Uri into the holder's ImageView and
 * installs both handlers, which capture that bind's Uri.
 */
package ca.sollevex.free.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ProductImageAdapter extends RecyclerView.Adapter<ProductImageAdapter.ProductImageViewHolder> {

    private ProductImageClickListener itemClickListener;
    private ProductImageLongClickListener longClickListener;
    private ArrayList<Uri> arrayList;

    /**
     * The long-press listener comes first and the tap listener second; either may be null.
     */
    public ProductImageAdapter(ProductImageLongClickListener longClickListener, ProductImageClickListener itemClickListener, ArrayList<Uri> arrayList) {
        this.itemClickListener = itemClickListener;
        this.arrayList = arrayList;
        this.longClickListener = longClickListener;
    }

    @NonNull
    @Override
    public ProductImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_product_image, parent, false);
        return new ProductImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductImageViewHolder holder, int position) {
        final Uri uri = arrayList.get(position);
        // Glide.with(view) ties the load to that view's lifecycle. Loading into the same ImageView
        // replaces any load still pending from the holder's previous bind.
        Glide.with(holder.ivProductImage).load(uri).into(holder.ivProductImage);
        holder.ivProductImage.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onProductImageItemClickListener(uri);
            }
        });

        // Both handlers are replaced on each bind, so a recycled holder reports the Uri it shows
        // now.
        holder.ivProductImage.setOnLongClickListener(view -> {
            if (longClickListener != null) {
                longClickListener.onProductImageLongClickListener(uri);
            }
            // Returning true consumes the long press even when no listener is set, so a tap is not
            // also reported for the same touch.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public interface ProductImageLongClickListener {
        void onProductImageLongClickListener(Uri uri);
    }

    public interface ProductImageClickListener {
        void onProductImageItemClickListener(Uri uri);
    }

    public static class ProductImageViewHolder extends RecyclerView.ViewHolder {
        ImageView ivProductImage;

        ProductImageViewHolder(View view) {
            super(view);
            // The row layout must contain ivProductImage. Otherwise findViewById returns null, and
            // the first bind throws NullPointerException.
            ivProductImage = view.findViewById(R.id.ivProductImage);
        }
    }
}
