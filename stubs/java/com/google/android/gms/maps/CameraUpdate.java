// Stand-in for Google Maps (com.google.android.gms:play-services-maps), a host map service that is
// not rebuilt: a move of the camera, made by CameraUpdateFactory.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
