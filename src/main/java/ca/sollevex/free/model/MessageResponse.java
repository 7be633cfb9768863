/*
 * Gson fills the message list of one chat room, and each Message holds the chat id, the text, the
 * sender and receiver ids and the delivered and read flags. Setters exist only for the chat id,
 * text, sender and receiver.
 */
package ca.sollevex.free.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson target for the messages of one chat room; messages stays null when the key is missing.
 */
public class MessageResponse {
    @SerializedName("messages")
    private List<Message> messages;

    public List<Message> getMessages() {
        return messages;
    }

    /**
     * One chat message, read from the server or built from a socket event.
     */
    public static class Message {
        @SerializedName("chat_id")
        private int chatId;
        @SerializedName("message")
        private String message;
        /**
         * The tests compare this with the user's customer id, which they hold as a string and
         * parse to an int first.
         */
        @SerializedName("msg_sender_id")
        private int senderId;
        @SerializedName("msg_receiver_id")
        private int receiverId;
        /**
         * Neither flag has a setter, so a Message built in code keeps both at false, Java's
         * default.
         */
        @SerializedName("is_delivered")
        private boolean delivered;
        @SerializedName("is_read")
        private boolean read;

        public void setChatId(int chatId) {
            this.chatId = chatId;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getSenderId() {
            return senderId;
        }

        public void setSenderId(int senderId) {
            this.senderId = senderId;
        }

        public int getReceiverId() {
            return receiverId;
        }

        public void setReceiverId(int receiverId) {
            this.receiverId = receiverId;
        }

        public boolean isDelivered() {
            return delivered;
        }

        public boolean isRead() {
            return read;
        }
    }
}
