/*
 * Fills a RecyclerView with categories, inflating each row from list_row_category_new into a
 * CategoryItemRowNew binding and passing a tapped row's category to a listener. The list given to
 * the constructor is kept by reference, so its size and contents are read live on each count and
 * bind, and edits made by the caller show only after a notify call. A row is inflated once per
 * holder and rebound as it scrolls, and every bind replaces the row's click handler.
 */
package ca.sollevex.free.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.databinding.CategoryItemRowNew;
import ca.sollevex.free.model.CategoryResponse;

import java.util.ArrayList;

public class CategoryAdapterNew extends RecyclerView.Adapter<CategoryAdapterNew.CategoryViewHolder> {

    public interface CategoryItemClickListener {
        void onCategoryItemClickListener(CategoryResponse.Category category);
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        CategoryItemRowNew categoryItemRow;

        CategoryViewHolder(CategoryItemRowNew itemRow) {
            super(itemRow.getRoot());
            this.categoryItemRow = itemRow;
        }
    }

    /**
     * Made lazily from the first parent's context and kept for all later rows.
     */
    private LayoutInflater layoutInflater;
    private CategoryItemClickListener itemClickListener;
    private ArrayList<CategoryResponse.Category> categories;

    public CategoryAdapterNew(CategoryItemClickListener itemClickListener,
                           ArrayList<CategoryResponse.Category> categories) {
        this.itemClickListener = itemClickListener;
        this.categories = categories;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        // Not attached on inflate, since RecyclerView places the row into the parent on its own;
        // the parent is passed for layout parameters.
        CategoryItemRowNew row = DataBindingUtil.inflate(layoutInflater, R.layout.list_row_category_new, parent, false);
        return new CategoryViewHolder(row);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        final CategoryResponse.Category category = categories.get(position);
        holder.categoryItemRow.setCategoryItem(category);
        // Attached anew on each bind so the captured category always belongs to the position just
        // bound. A null listener makes the tap a no-op.
        holder.categoryItemRow.categoryItemRoot.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onCategoryItemClickListener(category); }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
