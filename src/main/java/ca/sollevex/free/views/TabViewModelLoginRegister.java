/*
 * Builds, once in its constructor, the pager adapter for the login screen. The adapter has two
 * tabs, and each page fragment is created with the activity. The bindable getter returns that same
 * adapter every time, so nothing here calls notifyPropertyChanged.
 */
package ca.sollevex.free.views;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import ca.sollevex.free.activities.LoginRegisterTabActivity;
import ca.sollevex.free.fragment.LoginFragment;
import ca.sollevex.free.fragment.RegisterFragment;

/**
 * Observable state for the login screen: a pager adapter with the Log In tab (0) and the Register
 * tab (1), whose fragments act on the given activity.
 */
public class TabViewModelLoginRegister extends BaseObservable {

    /**
     * Index 0 is the Log In tab and index 1 is the Register tab, in the same order that getItem
     * uses.
     */
    private static final String[] TITLES = {"Log In", "Register"};
    private PagerAdapter pagerAdapter;

    public TabViewModelLoginRegister(LoginRegisterTabActivity activity) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page that is shown. The others
        // stay started.
        pagerAdapter = new FragmentPagerAdapter(activity.getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 gives the Register tab; getCount keeps positions at 0
                // and 1.
                return position == 0 ? new LoginFragment(activity) : new RegisterFragment(activity);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        };
    }

    @Bindable
    public PagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }
}
