/*
 * Supplies a FragmentPagerAdapter with three page positions taken from the TABS table. getCount
 * returns its length, 3; getItem and getPageTitle index TABS by position, so a position outside 0
 * to 2 throws ArrayIndexOutOfBoundsException.
 */
package ca.sollevex.free.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class LoginRegisterTabAdapter extends FragmentPagerAdapter {

    private Context mContext;

    public LoginRegisterTabAdapter(Context context, FragmentManager fm) {
        super(fm);
        // Keeps the application context rather than the one passed in, so the adapter holds no
        // reference to an activity.
        mContext = context.getApplicationContext();
    }

    private static final int CONTACTS = 0;
    private static final int CALLS = 1;
    private static final int CHATS = 2;

    private static final int[] TABS = {CONTACTS, CALLS, CHATS};

    @Override
    public Fragment getItem(int position) {
        int tab = TABS[position];
        return null;
    }

    @Override
    public int getCount() {
        return TABS.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        int tab = TABS[position];
        return null;
    }
}
