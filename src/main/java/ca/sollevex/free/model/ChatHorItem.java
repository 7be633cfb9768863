/*
 * Wraps one message string for data binding: the constructor sets it silently, and setMessage
 * replaces it and signals bound views.
 */
package ca.sollevex.free.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import ca.sollevex.free.BR;

public class ChatHorItem extends BaseObservable {
    private String messageChatHorItem;

    /**
     * No change event is raised here, since no view can observe the object before it exists.
     */
    public ChatHorItem(String message) {
        this.messageChatHorItem = message;
    }

    @Bindable
    public String getMessageChatHorItem() {
        return messageChatHorItem;
    }

    public void setMessage(String message) {
        this.messageChatHorItem = message;
        // Raises a change for messageChatHorItem so bound views reread the getter.
        notifyPropertyChanged(BR.messageChatHorItem);
    }
}
