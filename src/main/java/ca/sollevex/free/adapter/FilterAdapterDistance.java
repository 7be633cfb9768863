/*
 * Shows distance filter options as a single-select list in a RecyclerView, keeping the choice both
 * in each FilterItem's itemCheck flag and in lastSelectedPosition. Binding draws a row's check
 * mark from its flag. A tap reports the item to the listener, clears the previous choice's flag
 * and asks for that row to be rebound, then marks the tapped item and records its position.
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

public class FilterAdapterDistance extends RecyclerView.Adapter<FilterAdapterDistance.DistanceFilterViewHolder> {

    public interface DistanceFilterItemClickListener {
        void onDistanceFilterItemClickListener(FilterItem filterItem);
    }

    public static class DistanceFilterViewHolder extends RecyclerView.ViewHolder {
       FilterItemHolder filterItem;

        DistanceFilterViewHolder(FilterItemHolder itemRow) {
            super(itemRow.getRoot());
            this.filterItem = itemRow;
        }
    }

    private LayoutInflater layoutInflater;
    private DistanceFilterItemClickListener itemClickListener;
    private ArrayList<FilterItem> filterItems;

    public FilterAdapterDistance(DistanceFilterItemClickListener itemClickListener,
                                 ArrayList<FilterItem> filterItems) {
        this.itemClickListener = itemClickListener;
        this.filterItems = filterItems;
    }

    /**
     * Position of the last tapped row, or -1 before any tap, in which case there is nothing to
     * clear.
     */
    private int lastSelectedPosition = -1;

    @Override
    public DistanceFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        FilterItemHolder row = DataBindingUtil.inflate(layoutInflater, R.layout.list_row_filter, parent, false);
        return new DistanceFilterViewHolder(row);
    }

    @Override
    public void onBindViewHolder(DistanceFilterViewHolder holder, int position) {
        final FilterItem filterItem = filterItems.get(position);
        holder.filterItem.setFilterItem(filterItem);
        // The check mark follows the item's itemCheck value on every bind.
        holder.filterItem.checkBox.setVisibility(filterItem.isItemCheck() ? View.VISIBLE : View.INVISIBLE);

        holder.filterItem.filterItemLayout.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // The listener runs before any flag changes, so it sees the tapped item's
                // itemCheck as it was.
                itemClickListener.onDistanceFilterItemClickListener(filterItem);

                // The tapped row is the chosen one, also when it is tapped again.
                holder.filterItem.checkBox.setVisibility(View.VISIBLE);

                // Clears the previous item's flag and check mark first, so that when the same row
                // is tapped again the toggle below turns it back on.
                if (lastSelectedPosition >= 0) {
                    FilterItem item = filterItems.get(lastSelectedPosition);
                    item.setItemCheck(false);
                    // The rebind happens later, after the flag is already false, so the old row's
                    // mark is hidden then. Example: with row 2 chosen and row 4 tapped, row 2
                    // becomes false and is rebound without a mark, row 4 toggles from false to
                    // true, and lastSelectedPosition becomes 4.
                    notifyItemChanged(lastSelectedPosition);
                }
                filterItem.setItemCheck(!filterItem.isItemCheck());

                // getAdapterPosition gives the row's current position, not the one captured when
                // this handler was bound.
                lastSelectedPosition = holder.getAdapterPosition();
            }
        });
    }

    @Override
    public int getItemCount() {
        return filterItems.size();
    }
}
