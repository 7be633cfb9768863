/*
 * Presents FilterItem options in a RecyclerView where one option at a time is chosen, storing the
 * choice in each item's itemCheck flag and in lastSelectedPosition. onBindViewHolder draws the
 * check mark from the flag. A tap informs the listener, unsets the earlier choice and schedules a
 * rebind of its row, then toggles the tapped item and remembers where it is.
 */
package ca.sollevex.free.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.databinding.FilterItemHolder;
import ca.sollevex.free.model.FilterItem;

import java.util.ArrayList;

public class FilterAdapterPosted extends RecyclerView.Adapter<FilterAdapterPosted.PostedFilterViewHolder> {

    public interface PostedFilterItemClickListener {
        void onPostedFilterItemClickListener(FilterItem filterItem);
    }

    public static class PostedFilterViewHolder extends RecyclerView.ViewHolder {
       FilterItemHolder filterItem;

        PostedFilterViewHolder(FilterItemHolder itemRow) {
            super(itemRow.getRoot());
            this.filterItem = itemRow;
        }
    }

    private LayoutInflater layoutInflater;
    private PostedFilterItemClickListener itemClickListener;
    private ArrayList<FilterItem> filterItems;

    public FilterAdapterPosted(PostedFilterItemClickListener itemClickListener,
                                 ArrayList<FilterItem> filterItems) {
        this.itemClickListener = itemClickListener;
        this.filterItems = filterItems;
    }

    /**
     * Holds -1 until the first tap, so the first tap has no earlier choice to unset.
     */
    private int lastSelectedPosition = -1;

    @Override
    public PostedFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        FilterItemHolder row = DataBindingUtil.inflate(layoutInflater, R.layout.list_row_filter, parent, false);
        return new PostedFilterViewHolder(row);
    }

    @Override
    public void onBindViewHolder(PostedFilterViewHolder holder, int position) {
        final FilterItem filterItem = filterItems.get(position);
        holder.filterItem.setFilterItem(filterItem);
        // Set on every bind, so the check mark follows itemCheck after a rebind.
        holder.filterItem.checkBox.setVisibility(filterItem.isItemCheck() ? View.VISIBLE : View.INVISIBLE);

        holder.filterItem.filterItemLayout.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // Called while the flags are still unchanged, so the listener sees the tapped
                // item's previous itemCheck value.
                itemClickListener.onPostedFilterItemClickListener(filterItem);

                // The tapped row is the chosen one, also when it is tapped again.
                holder.filterItem.checkBox.setVisibility(View.VISIBLE);

                // The old selection and its check mark are cleared before the toggle, so tapping
                // the same row twice leaves it checked.
                if (lastSelectedPosition >= 0) {
                    FilterItem item = filterItems.get(lastSelectedPosition);
                    item.setItemCheck(false);
                    // Requests a later rebind of the old row, which then finds its flag false and
                    // hides the mark.
                    notifyItemChanged(lastSelectedPosition);
                }
                // Tapping row 1 twice: the first tap sets it true and records 1; the second clears
                // item 1 to false, then this toggle sets it true again.
                filterItem.setItemCheck(!filterItem.isItemCheck());

                // Taken from the holder at tap time, so it is the row's current position even if
                // items moved after binding.
                lastSelectedPosition = holder.getAdapterPosition();
            }
        });
    }

    @Override
    public int getItemCount() {
        return filterItems.size();
    }
}
