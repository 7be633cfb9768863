// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth), a sign-in service that
// is not rebuilt: its sign-in intent opens SignInStandInActivity.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

public class GoogleSignInClient {
    private final Activity activity;

    GoogleSignInClient(Activity activity) {
        this.activity = activity;
    }

    public Intent getSignInIntent() {
        return new Intent(activity, SignInStandInActivity.class);
    }
}
