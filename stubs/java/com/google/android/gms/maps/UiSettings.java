// Stand-in for Google Maps (com.google.android.gms:play-services-maps), a host map service that is
// not rebuilt: the map's gesture switches. The placeholder map has no zoom or scroll gestures.
package com.google.android.gms.maps;

public class UiSettings {
    UiSettings() {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }

    public void setScrollGesturesEnabled(boolean enabled) {
    }
}
