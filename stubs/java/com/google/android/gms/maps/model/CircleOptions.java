// Stand-in for Google Maps (com.google.android.gms:play-services-maps), a host map service that is
// not rebuilt: a circle for GoogleMap.addCircle. The placeholder map lists its circles as text,
// so it keeps their centre and radius and draws no stroke or fill.
package com.google.android.gms.maps.model;

public class CircleOptions {
    LatLng center;
    double radius;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        return this;
    }

    public CircleOptions strokeColor(int color) {
        return this;
    }

    public CircleOptions fillColor(int color) {
        return this;
    }

    @Override
    public String toString() {
        return "circle of " + radius + " m at " + center;
    }
}
