// Stand-in for Google AdMob (com.google.android.gms:play-services-ads), an ad service that is not
// rebuilt and that no registry serves: a banner that shows a plain placeholder, a solid box with
// the word "Ad", of the size it is given.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(255, 160, 0));
    }

    public void setAdSize(AdSize size) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth(Math.round(size.width * density));
        setMinimumHeight(Math.round(size.height * density));
    }

    /** Any unit id is served the same placeholder. */
    public void setAdUnitId(String adUnitId) {
    }

    /** The placeholder shows from the start, so there is nothing to load. */
    public void loadAd(AdRequest request) {
    }
}
