/*
 * Shows a list of categories in a RecyclerView, one data-bound row per category, and reports the
 * category of a tapped row to a listener. The constructor stores the caller's list itself rather
 * than a copy, so getItemCount and onBindViewHolder read its current contents, and changes to that
 * list need a matching notify call before they appear. onCreateViewHolder inflates rows from
 * list_row_category, and onBindViewHolder fills a row and attaches a new click handler each time
 * the row is rebound.
 */
package ca.sollevex.free.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.databinding.CategoryItemRow;
import ca.sollevex.free.model.CategoryResponse;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    public interface CategoryItemClickListener {
        void onCategoryItemClickListener(CategoryResponse.Category category);
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        CategoryItemRow categoryItemRow;

        CategoryViewHolder(CategoryItemRow itemRow) {
            super(itemRow.getRoot());
            this.categoryItemRow = itemRow;
        }
    }

    /**
     * Created from the first parent's context the first time a row is needed, then reused for
     * every later row.
     */
    private LayoutInflater layoutInflater;
    private CategoryItemClickListener itemClickListener;
    private ArrayList<CategoryResponse.Category> categories;

    public CategoryAdapter(CategoryItemClickListener itemClickListener,
                           ArrayList<CategoryResponse.Category> categories) {
        this.itemClickListener = itemClickListener;
        this.categories = categories;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // only supplies layout parameters.
        CategoryItemRow row = DataBindingUtil.inflate(layoutInflater, R.layout.list_row_category, parent, false);
        return new CategoryViewHolder(row);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        final CategoryResponse.Category category = categories.get(position);
        holder.categoryItemRow.setCategoryItem(category);
        // The handler captures the category bound at this moment, so a recycled holder reports its
        // new item once rebound. With a null listener, taps do nothing.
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
