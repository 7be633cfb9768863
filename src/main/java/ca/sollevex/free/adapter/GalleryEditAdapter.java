/*
 * Shows ImageGalleryEdit items in a RecyclerView through data-bound rows and sends a tap on a
 * row's root view to one listener and a long press to another. The list passed in is used
 * directly, indexed on each bind and sized in getItemCount. Handlers are reattached on every bind
 * and capture the item bound then, so recycled rows report their current item.
 */
package ca.sollevex.free.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.databinding.ImageGalleryEditItem;
import ca.sollevex.free.model.ImageGalleryEdit;

import java.util.ArrayList;

public class GalleryEditAdapter extends RecyclerView.Adapter<GalleryEditAdapter.ImageGalleryEditViewHolder> {

    public interface GalleryEditLongClickListener {
        void onGalleryEditItemLongClickListener(ImageGalleryEdit imageGalleryEdit);
    }

    public interface GalleryEditClickListener {
        void onGalleryEditItemClickListener(ImageGalleryEdit imageGalleryEdit);
    }

    public static class ImageGalleryEditViewHolder extends RecyclerView.ViewHolder {
        ImageGalleryEditItem galleryEditItem;

        ImageGalleryEditViewHolder(ImageGalleryEditItem itemView) {
            super(itemView.getRoot());
            galleryEditItem = itemView;
        }
    }

    /**
     * Created from the first parent's context on demand and reused for later rows.
     */
    private LayoutInflater layoutInflater;
    private ArrayList<ImageGalleryEdit> imageGalleryEdits;
    private GalleryEditClickListener itemClickListener;
    private GalleryEditLongClickListener longClickListener;

    /**
     * Takes the long-press listener first and the click listener second; either may be null, which
     * silences that gesture.
     */
    public GalleryEditAdapter(GalleryEditLongClickListener longClickListener,
                              GalleryEditClickListener itemClickListener,
                              ArrayList<ImageGalleryEdit> imageGalleryEdits) {
        this.itemClickListener = itemClickListener;
        this.imageGalleryEdits = imageGalleryEdits;
        this.longClickListener = longClickListener;
    }

    @NonNull
    @Override
    public ImageGalleryEditViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        // Inflated unattached; RecyclerView adds the row to the parent itself.
        ImageGalleryEditItem row = DataBindingUtil.inflate(layoutInflater, R.layout.list_row_gallery_edit, parent, false);
        return new ImageGalleryEditViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageGalleryEditViewHolder holder, int position) {
        final ImageGalleryEdit galleryEdit = imageGalleryEdits.get(position);
        holder.galleryEditItem.setImageGalleryEdit(galleryEdit);

        holder.galleryEditItem.imageGalleryRoot.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onGalleryEditItemClickListener(galleryEdit);
            }
        });
        // Returning true marks the long press as handled, so lifting the finger does not also fire
        // the click handler; it is returned even when there is no listener.
        holder.galleryEditItem.imageGalleryRoot.setOnLongClickListener(v -> {
            if (longClickListener != null) {
                longClickListener.onGalleryEditItemLongClickListener(galleryEdit);
            }
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return imageGalleryEdits.size();
    }
}
