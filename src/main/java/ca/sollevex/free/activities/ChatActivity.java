/*
 * Shows one chat room, passed in the intent as the serializable extra "chatRoom", and its messages
 * in a list that starts from the bottom. History comes from a REST call, and live messages arrive
 * as "new-message" events on the shared ChatService socket. Sent messages go out as a JSON
 * "new-message" event on that same socket. Socket listeners are added in onCreate and removed in
 * onDestroy using the same listener objects, so a closed screen stops getting events.
 */
package ca.sollevex.free.activities;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.adapter.MessageNewAdapter;
import ca.sollevex.free.application.G;
import ca.sollevex.free.databinding.ActivityChatBinding;
import ca.sollevex.free.model.ChatRoomResponse;
import ca.sollevex.free.model.MessageResponse;
import ca.sollevex.free.service.ChatService;
import ca.sollevex.free.util.SessionManager;
import ca.sollevex.free.webservice.RetroClass;

import io.socket.emitter.Emitter;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatActivity extends AppCompatActivity {

    ActivityChatBinding chatBinding;
    MessageNewAdapter messageAdapter;
    ChatRoomResponse.ChatRoom chatRoom;
    /**
     * The adapter is built over this same list, so adding to it and calling notifyDataSetChanged
     * is how new messages show up.
     */
    ArrayList<MessageResponse.Message> messages = new ArrayList<>();
    LinearLayoutManager linearLayoutManager;
    /**
     * Created in onCreate on the main thread; the socket listeners post their work here so list
     * and view changes run on that thread.
     */
    public Handler handler;
    EditText chatMessageET;
    RecyclerView recyclerViewMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        chatBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        chatRoom = (ChatRoomResponse.ChatRoom) getIntent().getSerializableExtra("chatRoom");
        chatBinding.setChatRoomItem(chatRoom);

        chatMessageET = chatBinding.chatMessageET;
        handler = new Handler();
        recyclerViewMessage = chatBinding.recyclerViewMessage;


        // Without a chat room no history is loaded and initRecycler never runs, so the adapter and
        // layout manager stay null.
        if (chatRoom != null)
            getChatRoomsMessages(chatRoom.getChatId());


        if (ChatService.mSocket != null) {
            ChatService.mSocket.on("new-message", handleIncomingMessage);
            ChatService.mSocket.on("typing", handlerTyping);
            ChatService.mSocket.on("stop-typing", handlerStopTyping);
        } else {
            Toast.makeText(this, "There is a problem connecting to the chat server", Toast.LENGTH_SHORT).show();

        }


        chatBinding.cardViewSend.setOnClickListener(v -> {
            sendMessage();

        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ChatService.mSocket != null) {
            ChatService.mSocket.off("new-message", handleIncomingMessage);
            ChatService.mSocket.off("typing", handlerTyping);
            ChatService.mSocket.off("stop-typing", handlerStopTyping);
        }
    }

    public void sendMessage() {
        // An empty message is refused with a toast and nothing is emitted.
        String message = chatMessageET.getText().toString();
        if (message.isEmpty()) {
            Toast.makeText(this, "please enter your message", Toast.LENGTH_SHORT).show();

        } else {
            JSONObject object = new JSONObject();
            try {
                object.put("chat_id", chatRoom.getChatId());
                // The sender id comes from the session user's customer id string parsed as an int,
                // while the receiver and listing come from the chat room.
                object.put("msg_sender_id", Integer.parseInt(G.session.getUser().getUserInfoCustomerId()));
                object.put("msg_receiver_id", chatRoom.getRemoteUserId());
                object.put("message", message);
                object.put("listing_id", chatRoom.getListingId());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            //send the ChatMessageObject to the server
            if (ChatService.mSocket != null) {
                ChatService.mSocket.emit("new-message", object);
                // The input is cleared only after a successful emit, so text typed while the
                // socket is missing is kept.
                chatMessageET.setText("");

            } else {
                Toast.makeText(this, "There is a problem connecting to the chat server", Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * Turns each incoming socket event into a Message and appends it, but only when its chat_id
     * matches this room. A missing key or wrong type throws JSONException, and the catch drops
     * that message.
     */
    public Emitter.Listener handleIncomingMessage = new Emitter.Listener() {

        @Override
        public void call(final Object... args) {
            handler.post(() -> {

                MessageResponse.Message message = new MessageResponse.Message();

                // The payload is taken to be a JSONObject in the first argument.
                JSONObject data = (JSONObject) args[0];
                try {


                    //extract data from fired event

                    int chat_id = data.getInt("chat_id");
                    int msg_sender_id = data.getInt("msg_sender_id");
                    int msg_receiver_id = data.getInt("msg_receiver_id");

                    String messageContent = data.getString("message");
                    int listing_id = data.getInt("listing_id");
                    message.setChatId(chat_id);
                    message.setMessage(messageContent);
                    message.setSenderId(msg_sender_id);
                    message.setReceiverId(msg_receiver_id);

                    int user = Integer.parseInt(G.session.getUser().getUserInfoCustomerId());


                    // Messages of other chat rooms are not shown here.
                    if (chat_id != chatRoom.getChatId())
                        return;

                    messages.add(message);
                    // Scrolls to the new last index so the newest message stays in view.
                    linearLayoutManager.scrollToPosition(messages.size() - 1);

                    recyclerViewMessage.scrollToPosition(messages.size() - 1);
                    messageAdapter.notifyDataSetChanged();


                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    };

    /**
     * Reads the "message" field of a typing event inside a try, so a bad payload is only logged.
     */
    public Emitter.Listener handlerTyping = args -> {
        handler.post(() -> {

            JSONObject data = (JSONObject) args[0];

            try {

                String userName = data.getString("message");

            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    };

    public Emitter.Listener handlerStopTyping = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            handler.post(() -> {

                JSONObject data = (JSONObject) args[0];

                try {
                    String userName = data.getString("message");

                } catch (Exception e) {
                    e.printStackTrace();
                }

            });
        }
    };

    /**
     * Builds the adapter and a vertical layout manager that stacks from the end, so a short list
     * sits at the bottom like a chat. With an empty list the scroll target is -1.
     */
    void initRecycler() {
        messageAdapter = new MessageNewAdapter(messages);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        linearLayoutManager.setStackFromEnd(true);
        recyclerViewMessage.setLayoutManager(linearLayoutManager);
        linearLayoutManager.scrollToPosition(messages.size() - 1);

        recyclerViewMessage.scrollToPosition(messages.size() - 1);
        recyclerViewMessage.setAdapter(messageAdapter);

    }


    private void getChatRoomsMessages(int chatId) {

        // The recycler is set up before the request so the adapter exists when the reply arrives.
        initRecycler();
        RetroClass.getAPIService().getChatRoomMessages(SessionManager.getUser().
                getUserInfoCustomerId(), chatId)
                .enqueue(new Callback<MessageResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<MessageResponse> call, @NonNull Response<MessageResponse> response) {

                        if (response.isSuccessful()) {
                            // A successful reply with no body leaves the list as it is; a message
                            // that came in over the socket before the history arrived stays ahead
                            // of the history.
                            if (response.body() != null)
                               messages.addAll(response.body().getMessages());

                            messageAdapter.notifyDataSetChanged();



                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<MessageResponse> call, @NonNull Throwable t) {
                        Log.e("onFailure", t.getMessage() + " ");

                    }
                });


    }

}
