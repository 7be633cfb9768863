// Stand-in for Google AdMob (com.google.android.gms:play-services-ads), an ad service that is not
// rebuilt and that no registry serves: hands out the rewarded video ads.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    /** A rewarded video ad that shows its video on context, the activity that asks for it. */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // A new one is made on each call, while the library hands out one shared instance.
        return new RewardedVideoAd(context);
    }
}
