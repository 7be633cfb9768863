package ca.sollevex.free.views;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import ca.sollevex.free.BR;
import ca.sollevex.free.activities.ChatRoomsActivity;
import ca.sollevex.free.fragment.ChatRoomsFragment;
import ca.sollevex.free.model.ChatRoomResponse;
import ca.sollevex.free.util.SessionManager;
import ca.sollevex.free.webservice.RetroClass;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Observable state for the chat inbox. It loads the user's rooms into chatRoomAll, then hands the
 * pager an adapter with one ChatRoomsFragment per tab; each tab filters chatRoomAll by its title.
 */
public class TabViewModelChatRooms extends BaseObservable {

    /**
     * Shared by every tab; a tab reads it when its view is created, so it is filled before the
     * adapter is set.
     */
    public static ArrayList<ChatRoomResponse.ChatRoom> chatRoomAll = new ArrayList<>();
    /**
     * The titles are the filters ChatRoomsFragment switches on.
     */
    private static final String[] TITLES = {"All", "LISTING", "GONE", "BLOCK"};
    private PagerAdapter pagerAdapter;

    public TabViewModelChatRooms(ChatRoomsActivity activity) {
        // Tabs exist only after a successful reply. On failure or an error code the pager keeps a
        // null adapter.
        RetroClass.getAPIService().getChatRooms(SessionManager.getUserId()).enqueue(new Callback<ChatRoomResponse>() {
            @Override
            public void onResponse(@NonNull Call<ChatRoomResponse> call, @NonNull Response<ChatRoomResponse> response) {
                if (response.isSuccessful()) {
                    // Cleared and refilled in place, because every tab reads this same static
                    // list.
                    chatRoomAll.clear();
                    // Expects a body whose room list is not null. addAll throws on a null list.
                    chatRoomAll.addAll(response.body().getChatRooms());
                    // Only the shown tab is resumed. The others stay started.
                    setPagerAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager(),
                            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                        @NonNull
                        @Override
                        public Fragment getItem(int position) {
                            // Called only when no fragment is stored under the tab's tag. After a
                            // recreate, the stored fragments are rebuilt by the system instead.
                            return new ChatRoomsFragment(activity, TITLES[position]);
                        }

                        @Override
                        public int getCount() {
                            // The position indexes TITLES in getItem and getPageTitle, so both
                            // stay in range.
                            return TITLES.length;
                        }

                        @Override
                        public CharSequence getPageTitle(int position) {
                            return TITLES[position];
                        }
                    });
                }
            }

            @Override
            public void onFailure(@NonNull Call<ChatRoomResponse> call, @NonNull Throwable t) {
                // Only logged. A null message is logged as "null ".
                Log.e("onFailure", t.getMessage() + " ");
            }
        });
    }

    @Bindable
    public PagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    public void setPagerAdapter(PagerAdapter pagerAdapter) {
        // The field is set before the notify, so the binding reads the new adapter.
        this.pagerAdapter = pagerAdapter;
        // data binding field id
        notifyPropertyChanged(BR.pagerAdapter);
    }
}
