/*
 * A TabLayout whose pairing with a ViewPager first runs the standard setup, then calls
 * createTabIcons only if the pager already has an adapter.
 */
package ca.sollevex.free.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class CustomTab extends TabLayout {
    public CustomTab(Context context) {
        super(context);
    }

    public CustomTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        Log.i("TAG", "setupWithViewPager");
        // Without an adapter only the base setup runs. If this layout is the one given to
        // BindingUtil, the method runs again once an adapter is set.
        if (viewPager.getAdapter() == null)
            return;

        createTabIcons();
    }


    private void createTabIcons() {
        Log.i("TAG", "createTabIcons");
    }

}
