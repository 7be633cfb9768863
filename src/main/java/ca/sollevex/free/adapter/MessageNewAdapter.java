/*
 * Binds chat messages into a RecyclerView through the data-bound MessageItem layout.
 * onCreateViewHolder inflates list_row_chat for each new holder, with one LayoutInflater taken
 * from the first parent and reused. onBindViewHolder sets the message on the binding, then
 * restyles the row. When the sender id equals the parsed customer id from G.session, the row shows
 * the status icon, leans to the start side and uses a dark card with teal text. Otherwise it hides
 * the icon, leans to the end side and swaps the two colours.
 */
package ca.sollevex.free.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.application.G;
import ca.sollevex.free.databinding.MessageItem;
import ca.sollevex.free.model.CategoryResponse;
import ca.sollevex.free.model.MessageResponse;

import java.util.ArrayList;

public class MessageNewAdapter extends RecyclerView.Adapter<MessageNewAdapter.MessageViewHolder> {

    /**
     * Created lazily in onCreateViewHolder from the first parent's context, then reused for every
     * later holder.
     */
    private LayoutInflater layoutInflater;
    private CategoryItemClickListener itemClickListener;
    /**
     * Held by reference, so the caller's later changes to this list show here once the caller
     * notifies the adapter.
     */
    private ArrayList<MessageResponse.Message> messages;

    public MessageNewAdapter(ArrayList<MessageResponse.Message> messages) {
        this.messages = messages;
    }


    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        MessageItem binding = DataBindingUtil.inflate(layoutInflater, R.layout.list_row_chat, parent, false);
        return new MessageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        MessageResponse.Message message = messages.get(position);
        holder.messageItem.setMessageItem(message);


        // parseInt throws NumberFormatException on a non-numeric customer id such as "abc". An id
        // of "42" matches sender 42. START and END follow the layout direction, so they flip in
        // right-to-left locales.
        if (Integer.parseInt(G.session.getUser().getUserInfoCustomerId()) == message.getSenderId()) {
            holder.messageItem.itemMessageImage.setVisibility(View.VISIBLE);
            holder.messageItem.itemMessageLayout.setGravity(Gravity.START);
            holder.messageItem.itemMessageCard.setCardBackgroundColor(Color.rgb(50, 50, 50));
            holder.messageItem.itemMessageMSG.setTextColor(Color.rgb(65, 195, 180));
        } else {
            holder.messageItem.itemMessageImage.setVisibility(View.GONE);
            holder.messageItem.itemMessageLayout.setGravity(Gravity.END);
            holder.messageItem.itemMessageCard.setCardBackgroundColor(Color.rgb(65, 195, 180));
            holder.messageItem.itemMessageMSG.setTextColor(Color.rgb(50, 50, 50));
        }

        // A null body empties the text, so a recycled holder shows no previous message.
        if (message.getMessage() != null) {
            holder.messageItem.itemMessageMSG.setText(message.getMessage().trim());
        } else {
            holder.messageItem.itemMessageMSG.setText("");
        }

        // The read icon takes precedence over the delivered icon. Undelivered messages clear the
        // image.
        if (message.isDelivered()) {
            holder.messageItem.itemMessageImage.setImageResource(R.drawable.ic_send_two_all_white_24dp);
            if (message.isRead()) {
                holder.messageItem.itemMessageImage.setImageResource(R.drawable.ic_send_two_tic_recive);
            }
        } else {
            holder.messageItem.itemMessageImage.setImageDrawable(null);
        }

    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Keeps the generated binding, so onBindViewHolder reaches each child view through its id
     * field without lookups.
     */
    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        MessageItem messageItem;

        MessageViewHolder(MessageItem messageItem) {
            super(messageItem.getRoot());
            this.messageItem = messageItem;
        }
    }

    public interface CategoryItemClickListener {
        void onCategoryItemClickListener(CategoryResponse.Category category);
    }
}
