/*
 * Waits for the map fragment to load, then turns each map tap into a reverse-geocode lookup for
 * the tapped point's locality. Only a tap that yields a locality writes the city, latitude and
 * longitude to G.session together and closes the screen with RESULT_OK. Any other tap leaves the
 * screen open and the session unchanged, so a caller that sees RESULT_OK can rely on all three
 * values being set.
 */
package ca.sollevex.free.activities;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import ca.sollevex.free.R;
import ca.sollevex.free.application.G;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import java.io.IOException;
import java.util.List;

/**
 * Chooses the filter location: the tapped place and its city become the session's filter
 * location, which FilterActivity reads when a distance is chosen and ProfileActivity sends as the
 * user's location.
 */
public class MapActivity extends AppCompatActivity implements OnMapReadyCallback {

    Geocoder geocoder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        DataBindingUtil.setContentView(this, R.layout.activity_map);
        // Created once per screen and reused for every tap. The tap listener reads this field, so
        // it must be set before the map can report taps.
        geocoder = new Geocoder(this);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // When the layout has no fragment with this id, getMapAsync is never called and taps never
        // arrive.
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMap.setOnMapClickListener(latLng -> {
            String city = null;
            try {
                // Asks for at most one match, and only the first address's locality is used.
                List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    city = addresses.get(0).getLocality();
                }
            } catch (IOException e) {
                // A geocoder failure leaves city null, so the tap is handled like a place without
                // a city.
                Log.e("onMapClick", e.getMessage() + " ");
            }
            // A place without a city keeps the screen open for another tap.
            if (city == null) {
                Toast.makeText(this, "No city found here", Toast.LENGTH_SHORT).show();
            } else {
                // Coordinates are stored as decimal strings from String.valueOf, e.g. 45.5 becomes
                // "45.5". ProfileActivity parses them back with Double.parseDouble.
                G.session.setCityFilter(city);
                G.session.setLatitudeFilter(String.valueOf(latLng.latitude));
                G.session.setLongitudeFilter(String.valueOf(latLng.longitude));
                // ProfileActivity checks for RESULT_OK before sending the location, so leaving
                // this screen without a tap that finds a city sends nothing.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
