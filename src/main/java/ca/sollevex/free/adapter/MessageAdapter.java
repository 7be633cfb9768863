/*
 * Fills the rows of a chat ListView from a list of messages. Each row is styled by whether the
 * message's sender id matches the customer id read from G.session. getView either reuses a
 * recycled row and the ViewHolder stored as its tag, or inflates list_row_chat and attaches a new
 * holder. On every call it then sets gravity, colours, text and the status icon. Each branch
 * writes every property it touches, so a recycled row never keeps the look of the message it
 * showed before.
 */
package ca.sollevex.free.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ca.sollevex.free.R;
import ca.sollevex.free.application.G;
import ca.sollevex.free.model.MessageResponse;

import java.util.List;

public class MessageAdapter extends ArrayAdapter<MessageResponse.Message> {
    private Activity activity;
    private List<MessageResponse.Message> messages;

    /**
     * Caches the child views of one inflated row, so findViewById runs once per row and not on
     * every bind. The row root must be a LinearLayout, or the cast in the constructor throws
     * ClassCastException.
     */
    private class ViewHolder {
        private TextView msg;
        CardView cardView;
        ImageView imageView;
        LinearLayout linearLayout;

        public ViewHolder(View itemView) {
            msg = itemView.findViewById(R.id.itemMessageMSG);
            cardView = itemView.findViewById(R.id.itemMessageCard);
            imageView = itemView.findViewById(R.id.itemMessageImage);
            linearLayout = (LinearLayout) itemView;
        }
    }

    /**
     * The Activity is kept to reach the inflater service in getView. The list goes to
     * ArrayAdapter, which getItem reads from.
     */
    public MessageAdapter(Activity context, int resource, List<MessageResponse.Message> objects) {
        super(context, resource, objects);
        activity = context;
        messages = objects;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        MessageResponse.Message message = getItem(position);

        ViewHolder rowObject;

        // A non-null convertView comes from the pool for this row's view type, and its tag is the
        // holder set when that view was first inflated.
        if (convertView != null) {
            rowObject = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.list_row_chat, parent, false);
            rowObject = new ViewHolder(convertView);
            convertView.setTag(rowObject);
        }

        // The int sender id is turned into a String before comparing. For example, sender 42
        // matches the customer id "42" but not "042".
        if (G.session.getUser().getUserInfoCustomerId().equals(String.valueOf(message.getSenderId()))) {
            rowObject.imageView.setVisibility(View.VISIBLE);
            rowObject.linearLayout.setGravity(Gravity.LEFT);
            rowObject.cardView.setCardBackgroundColor(Color.rgb(50, 50, 50));
            rowObject.msg.setTextColor(Color.rgb(65, 195, 180));
        } else {
            rowObject.imageView.setVisibility(View.GONE);
            rowObject.linearLayout.setGravity(Gravity.RIGHT);
            rowObject.cardView.setCardBackgroundColor(Color.rgb(65, 195, 180));
            rowObject.msg.setTextColor(Color.rgb(50, 50, 50));
        }

        // With a null message body, the text view is emptied.
        if (message.getMessage() != null) {
            rowObject.msg.setText(message.getMessage().trim());
        } else {
            rowObject.msg.setText("");
        }

        // The read icon replaces the delivered icon, so a read message must also be delivered to
        // show it. If it is not delivered, the image is cleared.
        if (message.isDelivered()) {
            rowObject.imageView.setImageResource(R.drawable.ic_send_two_all_white_24dp);
            if (message.isRead()) {
                rowObject.imageView.setImageResource(R.drawable.ic_send_two_tic_recive);
            }
        } else {
            rowObject.imageView.setImageDrawable(null);
        }

        return convertView;
    }

    /**
     * Rows alternate between two recycle pools by parity, so position 5 gets type 1 and position 6
     * gets type 0. getViewTypeCount must return at least the largest type plus one, hence 2.
     */
    @Override
    public int getItemViewType(int position) {
        return (position % 2);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }
}
