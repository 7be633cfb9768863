// Stand-in for Google Maps (com.google.android.gms:play-services-maps), a host map service that is
// not rebuilt: makes the camera moves the app asks for.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class CameraUpdateFactory {
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(new CameraPosition(latLng, zoom));
    }
}
