/*
 * Shows the user's chat rooms through a TabViewModelChatRooms bound to the layout, with night mode
 * turned off. Back always opens ProfileActivity and closes this screen.
 */
package ca.sollevex.free.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import ca.sollevex.free.R;
import ca.sollevex.free.databinding.ActivityChatListBinding;
import ca.sollevex.free.views.TabViewModelChatRooms;

public class ChatRoomsActivity extends AppCompatActivity {

    ActivityChatListBinding chatListBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);


        chatListBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat_list);
        TabViewModelChatRooms tabViewModel = new TabViewModelChatRooms(this);
        chatListBinding.setViewModel(tabViewModel);


    }

    @Override
    public void onBackPressed() {
        // Back starts ProfileActivity and finishes this one instead of simply returning to the
        // screen below.
        startActivity(new Intent(this,ProfileActivity.class));
        finish();
    }
}
