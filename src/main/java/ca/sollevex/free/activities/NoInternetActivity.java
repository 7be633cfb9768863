package ca.sollevex.free.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ca.sollevex.free.R;

/**
 * Tells the user that a save found no network connection.
 */
public class NoInternetActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A plain layout with no logic. SampleAddNewActivity finishes itself before opening this
        // screen.
        setContentView(R.layout.activity_no_internet);
    }
}
