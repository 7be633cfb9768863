/*
 * Keeps a TabLayout's tabs in step with a ViewPager's adapter. A listener added to the pager
 * reruns the layout's setupWithViewPager whenever the adapter is replaced, except when the old and
 * new adapters are both null.
 */
package ca.sollevex.free.views;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class BindingUtil {


    public static void setUpWithViewpager(TabLayout tabLayout, ViewPager viewPager) {
        // Nothing is built at call time; the tabs follow the next reported adapter change.
        viewPager.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
            @Override
            public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter pagerAdapter, @Nullable PagerAdapter pagerAdapterNew) {
                
                if (pagerAdapter == null && pagerAdapterNew==null)
                    return ;
                Log.i("TAG", "onAdapterChanged");
                tabLayout.setupWithViewPager(viewPager);
            }
        });
    }



}
