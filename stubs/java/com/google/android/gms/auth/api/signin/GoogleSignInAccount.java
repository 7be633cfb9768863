// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth), a sign-in service that
// is not rebuilt: the account the user gave on the sign-in stand-in screen.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    private final String email;
    private final String displayName;
    private final Uri photoUrl;

    GoogleSignInAccount(String email, String displayName, Uri photoUrl) {
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** Null when the user gave no photo. */
    public Uri getPhotoUrl() {
        return photoUrl;
    }

    @Override
    public String toString() {
        return displayName + " <" + email + ">";
    }
}
