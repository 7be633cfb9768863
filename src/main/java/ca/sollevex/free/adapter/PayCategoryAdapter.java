/*
 * Lists pay categories as cards and highlights the chosen card in green. lastSelectedPosition
 * holds the adapter position of the last tapped card. onBindViewHolder compares each position with
 * it to pick green or white. The click handler tells the listener, updates the field and calls
 * notifyDataSetChanged, so every visible card is recoloured against the new choice.
 */
package ca.sollevex.free.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.databinding.PayCategoryItem;
import ca.sollevex.free.model.PayCategoryResponse.PayCategory;

import java.util.ArrayList;

public class PayCategoryAdapter extends RecyclerView.Adapter<PayCategoryAdapter.CategoryViewHolder> {

    private LayoutInflater layoutInflater;
    private PayCategoryItemClickListener itemClickListener;
    private ArrayList<PayCategory> categories;
    /**
     * Starts at -1, which never equals a real position, so no card is green before the first tap.
     */
    private int lastSelectedPosition = -1;

    public PayCategoryAdapter(PayCategoryItemClickListener itemClickListener, ArrayList<PayCategory> categories) {
        this.itemClickListener = itemClickListener;
        this.categories = categories;
    }


    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        PayCategoryItem payCategoryItem = DataBindingUtil.inflate(layoutInflater, R.layout.list_row_pay_card, parent, false);
        return new CategoryViewHolder(payCategoryItem);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        PayCategory category = categories.get(position);
        // The colour is set on every bind because a recycled card may still be green from the
        // position it showed before.
        holder.payCategoryItem.setViewModel(category);
        // Only the last tapped card is green; a rebound or recycled card is white otherwise.
        holder.payCategoryItem.payCardItem.setCardBackgroundColor(position == lastSelectedPosition ? Color.GREEN : Color.WHITE);

        // When the listener is null, a tap changes nothing, not even the selection.
        holder.payCategoryItem.payCardItem.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onPayCategoryItemClickListener(category);
                if (lastSelectedPosition >= 0)
                    holder.payCategoryItem.payCardItem.setCardBackgroundColor(Color.WHITE);
                // getAdapterPosition gives the holder's current position, which can differ from
                // the position captured at bind time after items move. While a layout is pending
                // it can return RecyclerView.NO_POSITION (-1), and then no card stays green after
                // the rebind.
                lastSelectedPosition = holder.getAdapterPosition();
                holder.payCategoryItem.payCardItem.setCardBackgroundColor(Color.GREEN);
                // Rebinds every row, so the card tapped before turns white again.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Holds the binding, so binds reach payCardItem and set the view model directly.
     */
    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        PayCategoryItem payCategoryItem;

        CategoryViewHolder(PayCategoryItem payCategoryItem) {
            super(payCategoryItem.getRoot());
            this.payCategoryItem = payCategoryItem;

        }
    }


    public interface PayCategoryItemClickListener {
        void onPayCategoryItemClickListener(PayCategory payCategory);
    }
}
