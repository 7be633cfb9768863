// Stand-in for Google AdMob (com.google.android.gms:play-services-ads), an ad service that is not
// rebuilt and that no registry serves: a banner size in dp.
package com.google.android.gms.ads;

public class AdSize {
    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
