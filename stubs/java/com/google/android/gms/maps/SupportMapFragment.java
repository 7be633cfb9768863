// Stand-in for Google Maps (com.google.android.gms:play-services-maps), a host map service that is
// not rebuilt: its client needs Google Play services on the device. The fragment shows a plain
// placeholder (a light green box with the map's state as text) and hands its GoogleMap to
// getMapAsync's callback when the main looper next runs.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.rgb(200, 230, 201));
        map.setView(view);
        return view;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
