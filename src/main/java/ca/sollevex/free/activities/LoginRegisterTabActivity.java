package ca.sollevex.free.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import ca.sollevex.free.R;
import ca.sollevex.free.databinding.ActivityLoginRegisterTabBinding;
import ca.sollevex.free.views.CustomTab;
import ca.sollevex.free.views.TabViewModelLoginRegister;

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
        loginRegisterBinding.setViewModel(new TabViewModelLoginRegister(this));
        CustomTab tab=loginRegisterBinding.tabs;
      String which=getIntent().getStringExtra("title");
        if (which!=null&&!which.isEmpty()){
            switch (which){
                case "Log In":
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




}
