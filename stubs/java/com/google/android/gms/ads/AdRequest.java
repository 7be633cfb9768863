// Stand-in for Google AdMob (com.google.android.gms:play-services-ads), an ad service that is not
// rebuilt and that no registry serves: an ad request, which carries nothing here.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
