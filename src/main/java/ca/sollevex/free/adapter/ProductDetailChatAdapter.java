/*
 * Shows chat entries in a RecyclerView through the ChatHorItemObject binding and forwards taps on
 * an entry to a listener. One LayoutInflater is created from the first parent and reused for later
 * holders. Each bind sets the item on the binding and replaces the click handler, so it reports
 * the item the row now shows.
 */
package ca.sollevex.free.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.databinding.ChatHorItemObject;
import ca.sollevex.free.model.ChatHorItem;

import java.util.ArrayList;

public class ProductDetailChatAdapter extends RecyclerView.Adapter<ProductDetailChatAdapter.ChatHorViewHolder> {

    private LayoutInflater layoutInflater;
    private ChatHorClickListener chatHorClickListener;
    private ArrayList<ChatHorItem> chatHorItems;

    /**
     * The listener may be null, in which case taps on entries do nothing.
     */
    public ProductDetailChatAdapter(ChatHorClickListener chatHorClickListener, ArrayList<ChatHorItem> chatHorItems) {
        this.chatHorClickListener = chatHorClickListener;
        this.chatHorItems = chatHorItems;
    }


    @NonNull
    @Override
    public ChatHorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        ChatHorItemObject chatHorDetail = DataBindingUtil.inflate(layoutInflater, R.layout.list_row_product_detail_chat, parent, false);
        return new ChatHorViewHolder(chatHorDetail);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatHorViewHolder holder, int position) {
        ChatHorItem chatHorItem = chatHorItems.get(position);
        holder.chatHorItem.setChatHorItem(chatHorItem);
        // The lambda captures this bind's chatHorItem, so a recycled holder reports its new item,
        // not the one it was created with.
        holder.chatHorItem.itemChatHorItem.setOnClickListener(view -> {
            if (chatHorClickListener != null) {
                chatHorClickListener.onChatHorClickListener(chatHorItem);
            }
        });
    }

    @Override
    public int getItemCount() {
        return chatHorItems.size();
    }

    public interface ChatHorClickListener {
        void onChatHorClickListener(ChatHorItem chatHorItem);
    }


    /**
     * Keeps the binding, so the bind code reaches itemChatHorItem without findViewById.
     */
    static class ChatHorViewHolder extends RecyclerView.ViewHolder {
        ChatHorItemObject chatHorItem;

        ChatHorViewHolder(ChatHorItemObject chatHorItem) {
            super(chatHorItem.getRoot());
            this.chatHorItem = chatHorItem;
        }
    }
}
