// Stand-in for Google Maps (com.google.android.gms:play-services-maps), a host map service that is
// not rebuilt: told when SupportMapFragment's map is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
