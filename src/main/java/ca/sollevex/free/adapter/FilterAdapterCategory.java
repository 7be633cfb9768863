/*
 * Shows categories as a multi-select filter list in a RecyclerView: tapping a row reports its
 * category to the listener and toggles that category's check mark. The set of ticked category ids,
 * checkedIds, is the only record of selection. onBindViewHolder reads it to draw the mark, and the
 * click handler updates it together with the mark, so the two stay in step when rows are recycled.
 */
package ca.sollevex.free.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.databinding.CategoryItemRowFilter;
import ca.sollevex.free.model.CategoryResponse;

import java.util.ArrayList;
import java.util.HashSet;

public class FilterAdapterCategory extends RecyclerView.Adapter<FilterAdapterCategory.CategoryViewHolder> {

    public interface CategoryItemClickListener {
        void onCategoryItemClickListener(CategoryResponse.Category category);
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        CategoryItemRowFilter categoryItemRow;

        CategoryViewHolder(CategoryItemRowFilter itemRow) {
            super(itemRow.getRoot());
            this.categoryItemRow = itemRow;
        }
    }

    private LayoutInflater layoutInflater;
    private CategoryItemClickListener itemClickListener;
    private ArrayList<CategoryResponse.Category> categories;
    /**
     * Ids of the ticked categories, so a rebound row shows its check mark again.
     */
    private HashSet<Integer> checkedIds = new HashSet<>();

    public FilterAdapterCategory(CategoryItemClickListener itemClickListener,
                                 ArrayList<CategoryResponse.Category> categories) {
        this.itemClickListener = itemClickListener;
        this.categories = categories;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        CategoryItemRowFilter row = DataBindingUtil.inflate(layoutInflater, R.layout.list_row_category_filter, parent, false);
        return new CategoryViewHolder(row);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        final CategoryResponse.Category category = categories.get(position);
        holder.categoryItemRow.setCategoryItem(category);
        // Each bind shows the check mark of a ticked category and hides the others.
        holder.categoryItemRow.checkBox.setVisibility(checkedIds.contains(category.getCategory_id()) ? View.VISIBLE : View.INVISIBLE);
        // Selection lives in checkedIds; nothing on the category object records it.
        holder.categoryItemRow.categoryItemRoot.setOnClickListener(v -> {
            // The listener is called before the toggle, so it sees the selection as it was; with a
            // null listener the tap neither notifies nor toggles.
            if (itemClickListener != null) {
                itemClickListener.onCategoryItemClickListener(category);

                // The new state is taken from the mark currently shown, which matches checkedIds
                // because each bind sets the mark from the set.
                boolean isVisible = holder.categoryItemRow.checkBox.getVisibility() == View.VISIBLE;

                holder.categoryItemRow.checkBox.setVisibility(isVisible ? View.INVISIBLE : View.VISIBLE);
                // Set.remove returns true when the id was present, which unticks it; otherwise the
                // id is added. For example, tapping id 7 twice adds 7, then removes it.
                if (!checkedIds.remove(category.getCategory_id())) {
                    checkedIds.add(category.getCategory_id());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
