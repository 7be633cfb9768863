// Stand-in for Google AdMob (com.google.android.gms:play-services-ads), an ad service that is not
// rebuilt and that no registry serves: the reward handed to onRewarded. The app reads nothing
// from it.
package com.google.android.gms.ads.reward;

public class RewardItem {
    RewardItem() {
    }
}
