/*
 * Lists chat rooms in a RecyclerView, binding each room into a data-bound row with an unread-count
 * badge, and passes taps and long presses on a row to two separate listeners. The room list is the
 * caller's own, read by position on each bind and by size in getItemCount. Either listener may be
 * null, and then that gesture is ignored for every row, though a long press is still consumed.
 */
package ca.sollevex.free.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.databinding.ChatRoomItemRow;
import ca.sollevex.free.model.ChatRoomResponse;

import java.util.ArrayList;

public class ChatRoomsAdapter extends RecyclerView.Adapter<ChatRoomsAdapter.ChatRoomViewHolder> {

    public interface ChatRoomItemLongClickListener {
        void onChatRoomItemLongClickListener(ChatRoomResponse.ChatRoom chatRoom);
    }

    public interface ChatRoomItemClickListener {
        void onChatRoomItemClickListener(ChatRoomResponse.ChatRoom chatRoom);
    }

    static class ChatRoomViewHolder extends RecyclerView.ViewHolder {
        ChatRoomItemRow chatRoomItemRow;

        public ChatRoomViewHolder(ChatRoomItemRow itemView) {
            super(itemView.getRoot());
            chatRoomItemRow = itemView;
        }
    }

    /**
     * Made from the first parent's context and kept for later rows.
     */
    private LayoutInflater layoutInflater;
    private ArrayList<ChatRoomResponse.ChatRoom> chatRooms;
    private ChatRoomItemClickListener itemClickListener;
    private ChatRoomItemLongClickListener itemLongClickListener;

    /**
     * The long-press listener comes first in the parameter list, ahead of the click listener.
     */
    public ChatRoomsAdapter(ChatRoomItemLongClickListener itemLongClickListener,
                            ChatRoomItemClickListener itemClickListener,
                            ArrayList<ChatRoomResponse.ChatRoom> chatRooms) {
        this.chatRooms = chatRooms;
        this.itemClickListener = itemClickListener;
        this.itemLongClickListener = itemLongClickListener;
    }

    @NonNull
    @Override
    public ChatRoomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        ChatRoomItemRow row = DataBindingUtil.inflate(layoutInflater, R.layout.list_row_chat_rooms, parent, false);
        return new ChatRoomViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatRoomViewHolder holder, int position) {
        final ChatRoomResponse.ChatRoom chatRoom = chatRooms.get(position);
        holder.chatRoomItemRow.setChatRoomItem(chatRoom);
        Log.e("getUnreadMsgCount", chatRoom.getUnreadMsgCount() + "  ");

            // Both branches set the visibility because holders are recycled: a row that showed a
            // badge for one room must hide it when rebound to a room with no unread messages. For
            // example, a count of 3 shows the badge reading "3", while 0 or a negative count hides
            // it with GONE so it takes no space.
            if (chatRoom.getUnreadMsgCount() > 0) {
                holder.chatRoomItemRow.count.setVisibility(View.VISIBLE);
                holder.chatRoomItemRow.count.setText(String.valueOf(chatRoom.getUnreadMsgCount()));
            } else {
                holder.chatRoomItemRow.count.setVisibility(View.GONE);
            }

        // Handlers are attached anew on each bind, capturing this position's room, so a recycled
        // row never reports the room it showed before.
        holder.chatRoomItemRow.chatRoomItemRoot.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onChatRoomItemClickListener(chatRoom);
            }
        });

        // Returning true consumes the long press, so it does not also open the room as a click.
        holder.chatRoomItemRow.chatRoomItemRoot.setOnLongClickListener(v -> {
            if (itemLongClickListener != null) {
                itemLongClickListener.onChatRoomItemLongClickListener(chatRoom);
            }
            return true;
        });

    }

    @Override
    public int getItemCount() {
        return chatRooms.size();
    }
}
