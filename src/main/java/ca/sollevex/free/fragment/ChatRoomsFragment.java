/*
 * Shows one tab of chat rooms, filtered from the static list TabViewModelChatRooms.chatRoomAll,
 * and lets a long press block or delete a room on the server. onCreateView reads the tab title,
 * copies the matching rooms into a fresh ArrayList and hands it to initRecyclerView, which builds
 * a new adapter for that list. A long press opens a dialog whose block and delete buttons pass the
 * matching Retrofit call to changeChatRoomStatus. On a 2xx reply it removes the room from the
 * shared list, filters again by title and rebuilds the adapter.
 */
package ca.sollevex.free.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.activities.ChatActivity;
import ca.sollevex.free.adapter.ChatRoomsAdapter;
import ca.sollevex.free.application.G;
import ca.sollevex.free.databinding.FragmentChatBinding;
import ca.sollevex.free.model.ChatRoomResponse;
import ca.sollevex.free.model.ResultResponse;
import ca.sollevex.free.util.SessionManager;
import ca.sollevex.free.views.TabViewModelChatRooms;
import ca.sollevex.free.webservice.APIService;
import ca.sollevex.free.webservice.RetroClass;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatRoomsFragment extends Fragment implements ChatRoomsAdapter.ChatRoomItemClickListener,
        ChatRoomsAdapter.ChatRoomItemLongClickListener {

    private static final String TAG = "ChatRoomsFragment";
    private RecyclerView recyclerView;
    private CardView cardViewNoResult;
    private Activity activity;
    /**
     * Tab filter key: "All", "GONE", "BLOCK" or "LISTING" select rows; any other value matches no
     * case and leaves the tab showing the no-result card.
     */
    String title;
    /**
     * Shown when a block or delete button is pressed; hidden again in onFailure or once the room
     * is found and removed.
     */
    private ProgressBar chatProgressBar;


    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // requireActivity and requireArguments throw IllegalStateException when the fragment is
        // detached or was built without an arguments bundle.
        activity = requireActivity();
        title = requireArguments().getString("title");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        FragmentChatBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat, container, false);
        recyclerView = binding.chatAllRecycler;
        cardViewNoResult = binding.chatAllNoResultLayout;

        chatProgressBar = binding.chatProgressBar;
        chatProgressBar.setVisibility(View.GONE);

        cardViewNoResult.setVisibility(View.GONE);

        // The wait dialog stays up for a fixed 500 ms, set on the postDelayed below, however long
        // the filtering takes.
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please waite ...");
        progressDialog.show();

        ArrayList<ChatRoomResponse.ChatRoom> tempChatRoom;
        tempChatRoom = new ArrayList<>();

        // A null title makes this String switch throw NullPointerException, and matching is
        // case-sensitive. Example: a room with remoteUserBlocked true and listingSold 1 lands in
        // "All" and "BLOCK" but not in "GONE".
        switch (title) {
            case "All":
                tempChatRoom.addAll(TabViewModelChatRooms.chatRoomAll);
                break;
            case "GONE":
                for (ChatRoomResponse.ChatRoom c : TabViewModelChatRooms.chatRoomAll) {
                    // A blocked user's room is kept out here and in "LISTING", so it shows only
                    // under "All" and "BLOCK".
                    if (!c.getRemoteUserBlocked() && c.getListingSold() == 1)
                        tempChatRoom.add(c);
                }
                break;
            case "BLOCK":
                for (ChatRoomResponse.ChatRoom c : TabViewModelChatRooms.chatRoomAll) {
                    if (c.getRemoteUserBlocked())
                        tempChatRoom.add(c);
                }
                break;
            case "LISTING":
                for (ChatRoomResponse.ChatRoom c : TabViewModelChatRooms.chatRoomAll) {
                    // A listingSold value other than 0 or 1 matches neither this tab nor "GONE".
                    if (!c.getRemoteUserBlocked() && c.getListingSold() == 0)
                        tempChatRoom.add(c);
                }
                break;
        }

        initRecyclerView(tempChatRoom);
        // A Handler made with no Looper argument binds to the calling thread's looper, here the
        // main thread.
        new Handler().postDelayed(progressDialog::dismiss, 500);
        return binding.getRoot();
    }

    /**
     * The system uses this constructor when it recreates the tab; the title then comes from the
     * arguments.
     */
    public ChatRoomsFragment() {
    }

    /**
     * The activity and title come in through the constructor; the title is also kept in the
     * arguments, and onCreateView reads both again, since title drives the switch and activity
     * backs the dialog and layout manager.
     */
    public ChatRoomsFragment(Activity activity, String title) {
        this.activity = activity;
        this.title = title;
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        setArguments(arguments);
    }

    /**
     * Builds a new adapter for the given list each time, and replaces this tab's adapter that
     * changeChatRoomStatus later notifies.
     */
    private void initRecyclerView(ArrayList<ChatRoomResponse.ChatRoom> tempChatRoom) {
        // This fragment serves as both the click and the long-click listener; each call replaces
        // the field that the removal callback later notifies.
        chatRoomsAdapter = new ChatRoomsAdapter(this, this, tempChatRoom);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(chatRoomsAdapter);
        recyclerView.setFitsSystemWindows(true);
        // After 500 ms the size of the captured list decides: more than zero shows the recycler
        // and refreshes it, zero only sets the no-result card visible.
        new Handler().postDelayed(() -> {
            if (tempChatRoom.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                chatRoomsAdapter.notifyDataSetChanged();
            } else {
                cardViewNoResult.setVisibility(View.VISIBLE);
            }
        }, 500);
    }

    @Override
    public void onChatRoomItemClickListener(ChatRoomResponse.ChatRoom chatRoom) {
        Intent intent = new Intent(activity, ChatActivity.class);
        // putExtra accepts an object only as Serializable or Parcelable, so ChatRoom must be one
        // of these for this line to compile.
        intent.putExtra("chatRoom", chatRoom);
        startActivity(intent);
    }

    @Override
    public void onChatRoomItemLongClickListener(ChatRoomResponse.ChatRoom chatRoom) {

        // Read once per long press and sent with either request, so a user must be stored in
        // SessionManager before rooms can be blocked or deleted.
        String customerId = SessionManager.getUser().getUserInfoCustomerId();

        APIService service = RetroClass.getAPIService();

        // The negative button blocks, the positive button deletes and the neutral one only closes;
        // tempDialog is also handed on so the response can close it.
        AlertDialog tempDialog = new AlertDialog.Builder(activity).create();
        tempDialog.setTitle(chatRoom.getCustomerFullName() + " Chat's");
        tempDialog.setMessage("Please Select One");
        tempDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "BLOCK USER",
                (dialog, which) -> {
                    chatProgressBar.setVisibility(View.VISIBLE);
                    // The Call is only built here; nothing goes to the server until
                    // changeChatRoomStatus enqueues it.
                    changeChatRoomStatus(chatRoom, tempDialog, service.chatRoomBlock(customerId, chatRoom.getChatId()));
                }
        );
        tempDialog.setButton(AlertDialog.BUTTON_POSITIVE, "DELETE",
                (dialog, which) -> {
                    chatProgressBar.setVisibility(View.VISIBLE);
                    changeChatRoomStatus(chatRoom, tempDialog, service.chatRoomDelete(customerId, chatRoom.getChatId()));
                }
        );
        tempDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "CANCEL",
                (dialog, which) -> dialog.dismiss()
        );
        tempDialog.show();
    }

    /**
     * Sends the given block or delete call, then on success removes the room from the shared list
     * and rebuilds this tab; the third parameter is the block or delete call.
     */
    private void changeChatRoomStatus(ChatRoomResponse.ChatRoom chatRoom, AlertDialog tempDialog, Call<ResultResponse> statusCall) {

        // A second, blocking wait dialog on top of the progress bar, closed on any HTTP response
        // or in onFailure.
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please waite ...");
        progressDialog.show();

        // Retrofit on Android delivers these callbacks on the main thread, which the Toast and
        // view updates below rely on.
        statusCall.enqueue(new Callback<ResultResponse>() {
            @Override
            public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                // Only a 2xx status changes the list; any other status just closes both dialogs.
                if (response.isSuccessful()) {
                    ResultResponse.Result result = response.body().getResult();
                    Toast.makeText(activity, result.getResultMessage(), Toast.LENGTH_LONG).show();
                    // Filled inside the delayed task below, which runs after onResponse has
                    // returned.
                    ArrayList<ChatRoomResponse.ChatRoom> tempChatRoom = new ArrayList<>();

                    // The list change waits 1000 ms, so it happens after the dialogs close at 0
                    // and 500 ms.
                    new Handler().postDelayed(() -> {

                        // Remove the chat from the shared list
                        for (int i = 0; i < TabViewModelChatRooms.chatRoomAll.size(); i++) {
                            ChatRoomResponse.ChatRoom chatRoomOld = TabViewModelChatRooms.chatRoomAll.get(i);
                            // Stops at the first room whose id matches; if none matches, nothing
                            // is removed and the tab is rebuilt from the unchanged list.
                            if (chatRoom.getChatId() != chatRoomOld.getChatId())
                                Log.e("onResponse", chatRoom.getChatId() + " " + chatRoomOld.getChatId() + " " + 0);
                            else {
                                Log.e("onResponse", "***********************************");
                                // Removing from the static list changes what every tab sees the
                                // next time it filters; other tabs keep their own copied lists
                                // until they rebuild.
                                TabViewModelChatRooms.chatRoomAll.remove(i);
                                chatRoomsAdapter.notifyItemRemoved(i);
                                chatProgressBar.setVisibility(View.GONE);
                                chatRoomsAdapter.notifyDataSetChanged();
                                break;
                            }
                        }

                        // Same filter as onCreateView, run again on the shrunken shared list so
                        // this tab drops the removed room.
                        switch (title) {
                            case "All":
                                tempChatRoom.addAll(TabViewModelChatRooms.chatRoomAll);
                                break;
                            case "GONE":
                                for (ChatRoomResponse.ChatRoom c : TabViewModelChatRooms.chatRoomAll) {
                                    if (!c.getRemoteUserBlocked() && c.getListingSold() == 1)
                                        tempChatRoom.add(c);
                                }
                                break;
                            case "BLOCK":
                                for (ChatRoomResponse.ChatRoom c : TabViewModelChatRooms.chatRoomAll) {
                                    if (c.getRemoteUserBlocked())
                                        tempChatRoom.add(c);
                                }
                                break;
                            case "LISTING":
                                for (ChatRoomResponse.ChatRoom c : TabViewModelChatRooms.chatRoomAll) {
                                    if (!c.getRemoteUserBlocked() && c.getListingSold() == 0)
                                        tempChatRoom.add(c);
                                }
                                break;
                        }
                        // Replaces this tab's adapter with one over the new list and repeats the
                        // 500 ms visibility check.
                        initRecyclerView(tempChatRoom);
                    }, 1000);
                }
                // The wait dialog closes on any HTTP response; a failed call closes it in onFailure.
                progressDialog.dismiss();
                // The action dialog closes 500 ms after the wait dialog.
                new Handler().postDelayed(tempDialog::dismiss, 500);
            }

            @Override
            public void onFailure(@NonNull Call<ResultResponse> call, @NonNull Throwable t) {
                // Appending " " turns a null getMessage() into the text "null " instead of passing
                // null to Log.
                Log.e("onFailure", t.getMessage() + " ");
                Toast.makeText(activity, R.string.string_some_thing_wrong, Toast.LENGTH_LONG).show();
                // onFailure covers network errors and other exceptions during the call; HTTP error
                // codes go to onResponse instead.
                chatProgressBar.setVisibility(View.GONE);
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Each tab keeps its own adapter, which the delete callback notifies.
     */
    public ChatRoomsAdapter chatRoomsAdapter;
}
