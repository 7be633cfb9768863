// Stand-in for Google Maps (com.google.android.gms:play-services-maps), a host map service that is
// not rebuilt: its client needs Google Play services on the device. The map keeps its camera
// position and circles and shows them as text in SupportMapFragment's placeholder view. A tap on
// that view goes to the map click listener as the place the camera points at.
package com.google.android.gms.maps;

import android.view.MotionEvent;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    private final UiSettings uiSettings = new UiSettings();
    private final List<CircleOptions> circles = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2);
    private OnMapClickListener onMapClickListener;
    private TextView view;

    GoogleMap() {
    }

    void setView(TextView view) {
        this.view = view;
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && onMapClickListener != null) {
                onMapClickListener.onMapClick(cameraPosition.target);
            }
            return true;
        });
        show();
    }

    private void show() {
        if (view == null) {
            return;
        }
        StringBuilder text = new StringBuilder("Map at " + cameraPosition.target
                + ", zoom " + cameraPosition.zoom);
        for (CircleOptions circle : circles) {
            text.append('\n').append(circle);
        }
        view.setText(text);
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
        show();
    }

    /**
     * This returns nothing, while the library returns the Circle it added.
     */
    public void addCircle(CircleOptions circle) {
        circles.add(circle);
        show();
    }

    public void clear() {
        circles.clear();
        show();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }
}
