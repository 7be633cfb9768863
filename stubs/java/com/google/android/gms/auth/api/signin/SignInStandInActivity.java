// Stand-in for the Google Sign-In account picker (com.google.android.gms:play-services-auth),
// which needs Google Play services on the device: a plain screen where the user types the
// account's email, name and (optionally) photo URL, then signs in or cancels. Its result Intent
// carries the account, or nothing when cancelled. Declared in the app's manifest.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class SignInStandInActivity extends Activity {
    static final String EXTRA_EMAIL = "email";
    static final String EXTRA_DISPLAY_NAME = "displayName";
    static final String EXTRA_PHOTO_URL = "photoUrl";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Sign in with Google");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText email = field(layout, "Email");
        EditText name = field(layout, "Name");
        EditText photo = field(layout, "Photo URL (optional)");
        Button signIn = new Button(this);
        signIn.setText("Sign in");
        signIn.setOnClickListener(v -> {
            Intent result = new Intent()
                    .putExtra(EXTRA_EMAIL, email.getText().toString())
                    .putExtra(EXTRA_DISPLAY_NAME, name.getText().toString());
            if (photo.length() > 0) {
                result.putExtra(EXTRA_PHOTO_URL, photo.getText().toString());
            }
            setResult(RESULT_OK, result);
            finish();
        });
        layout.addView(signIn);
        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> finish());
        layout.addView(cancel);
        setContentView(layout);
    }

    private EditText field(LinearLayout layout, String hint) {
        EditText field = new EditText(this);
        field.setHint(hint);
        layout.addView(field);
        return field;
    }
}
