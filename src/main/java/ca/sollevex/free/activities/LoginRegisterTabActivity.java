/*
 * Hosts the login and register tabs and selects the tab named by the "title" extra from
 * LoginRegisterActivity. Google sign-in started from a tab returns here, and the result is handed
 * to LoginRegisterActivity.handleSignInResult, which does the server registration and then leaves
 * this screen.
 */
package ca.sollevex.free.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import ca.sollevex.free.R;
import ca.sollevex.free.databinding.ActivityLoginRegisterTabBinding;
import ca.sollevex.free.views.CustomTab;
import ca.sollevex.free.views.TabViewModelLoginRegister;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.material.tabs.TabLayout;

public class LoginRegisterTabActivity extends AppCompatActivity {
    ActivityLoginRegisterTabBinding loginRegisterBinding;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
       loginRegisterBinding= DataBindingUtil.setContentView(this, R.layout.activity_login_register_tab);

        setViewPagerAdapter();

    }

    private void setViewPagerAdapter() {
        // The view model is built with this activity, which its tabs use to host their screens.
        loginRegisterBinding.setViewModel(new TabViewModelLoginRegister(this));
        // The tabs are made from the pager's adapter when the bindings run, so they run now, before a
        // tab is selected below.
        loginRegisterBinding.executePendingBindings();
        CustomTab tab=loginRegisterBinding.tabs;
      String which=getIntent().getStringExtra("title");
        // A missing or empty title keeps whichever tab the layout shows by default.
        if (which!=null&&!which.isEmpty()){
            switch (which){
                case "Log In":
                    // Tab 0 is login and tab 1 is register; the null checks cover the case where
                    // fewer tabs were created.
                    TabLayout.Tab loginTab = tab.getTabAt(0);
                    if (loginTab != null) {
                        loginTab.select();
                    }

                    break;
                case "Register":
                    TabLayout.Tab registerTab = tab.getTabAt(1);
                    if (registerTab != null) {
                        registerTab.select();
                    }
                    break;

                }
           }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Google button of the tabs starts the sign-in from this activity (request code 1).
        if (requestCode == 1)
            LoginRegisterActivity.handleSignInResult(this, GoogleSignIn.getSignedInAccountFromIntent(data));
    }




}
