/*
 * Keeps a Socket.IO connection to the chat server open while the service runs and turns incoming
 * chat messages into a system notification. The constructor builds the socket and stores it in the
 * static mSocket. onCreate then connects it, sends the logged-in customer id with messenger-ready,
 * and registers the new-message listener. The listener moves each event onto the handler's thread
 * and reads the message fields. When the sender is someone else, it posts showNotification one
 * second later.
 */
package ca.sollevex.free.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import ca.sollevex.free.R;
import ca.sollevex.free.activities.ChatRoomsActivity;
import ca.sollevex.free.util.API;
import ca.sollevex.free.util.SessionManager;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public class ChatService extends Service {

    /**
     * Public and static, so every class sees the socket of the most recently constructed
     * ChatService; each constructor assigns a new one.
     */
    public static Socket mSocket;
    NotificationManager notificationManager;
    NotificationChannel mChannel;
    public Handler handler;

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    public ChatService() {
        try {
            // One OkHttpClient serves as both the polling call factory and the WebSocket factory,
            // so both transports share its connection pool and settings.
            final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .build();
            final IO.Options opts = new IO.Options();
            opts.callFactory = okHttpClient;
            opts.webSocketFactory = okHttpClient;

            // IO.socket only builds the client; no network connection starts until connect() runs
            // in onCreate.
            mSocket = IO.socket(API.CHAT_URL, opts);
        } catch (URISyntaxException e) {
            // A malformed URL fails immediately rather than leaving mSocket null.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initNotificationManager();
        mSocket.connect();
        handler = new Handler();
        // connect() starts the handshake asynchronously, so this check reports the state at this
        // moment, before the handshake has had time to finish.
        if (mSocket.connected()) {
            Log.e("mSocket", "Connected");
        } else {
            Log.e("mSocket", "Not connected");
        }
        // emit buffers events while the socket is not yet connected, so sending the customer id
        // straight after connect() is allowed. Without a session, nothing is sent.
        if (SessionManager.isLoggedIn()) {
            mSocket.emit("messenger-ready", SessionManager.getUser().getUserInfoCustomerId());
        }
        mSocket.on("new-message", handleIncomingMessageService);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSocket.close();
        mSocket.disconnect();
    }

    public Emitter.Listener handleIncomingMessageService = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            // Socket.IO invokes listeners on its own event thread. Posting to handler moves the
            // work to the thread that created it in onCreate, which for a service is the main
            // thread. handler is assigned before the listener is registered, so it is set by the
            // time this runs.
            handler.post(() -> {
                JSONObject data = (JSONObject) args[0];
                Log.e("IncomingMessage", "*********************************************");
                Log.e("IncomingMessage", data.toString());
                Log.e("IncomingMessage", "*********************************************");

                // getString throws JSONException when any of these keys is missing. The catch
                // below then drops the whole message, and no notification is shown.
                try {
                    String chat_id = data.getString("chat_id");
                    String msg_sender_id = data.getString("msg_sender_id");
                    String msg_receiver_id = data.getString("msg_receiver_id");
                    String message = data.getString("message");
                    String listing_id = data.getString("listing_id");
                    String ok = data.getString("ok");
                    String message_id = data.getString("message_id");
                    String created_date = data.getString("message_date");
                    String is_read = data.getString("is_read");
                    String blocked_message = data.getString("blocked_message");

                    // Only notify for messages sent by someone else
                    if (!msg_sender_id.equals(SessionManager.getUser().getUserInfoCustomerId())) {
                        // Messages whose sender id equals the current customer's id are skipped.
                        // Any other message reaches showNotification 1000 ms later through a
                        // Handler bound to this thread's looper.
                        new Handler().postDelayed(() -> showNotification(message), 1000);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            });
        }
    };

    public void initNotificationManager() {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    private void showNotification(String message) {
        // Notification channels exist only from API 26. Creating a channel again with an existing
        // id updates its name and description rather than adding a second channel, so repeating
        // this for each message leaves one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mChannel = new NotificationChannel(API.CHANNEL_ID, API.NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription(API.NOTIFICATION_CHANNEL_DESCRIPTION);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            notificationManager.createNotificationChannel(mChannel);
        }
        // Below API 26, NotificationCompat ignores the channel id. Every notification is posted
        // with the same NOTIFICATION_ID, so a newer message replaces the one already shown instead
        // of stacking beside it.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, API.CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle("Take It Free")
                .setContentText(message);
        Intent notifyIntent = new Intent(this, ChatRoomsActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(ChatRoomsActivity.class);
        stackBuilder.addNextIntent(notifyIntent);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, opening
        // ChatRoomsActivity with its parent stack behind it. From target SDK 31 a PendingIntent must
        // say whether it is mutable.
        PendingIntent notifyPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notificationBuilder.setContentIntent(notifyPendingIntent);
        notificationManager.notify(API.NOTIFICATION_ID, notificationBuilder.build());
    }
}
