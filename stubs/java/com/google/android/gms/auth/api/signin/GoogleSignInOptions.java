// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth), a sign-in service that
// is not rebuilt: its client needs Google Play services on the device. The stand-in asks for the
// same account (email, name, photo) whatever the options say, so they hold nothing.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    private GoogleSignInOptions() {
    }

    public static class Builder {
        public Builder(GoogleSignInOptions options) {
        }

        public Builder requestEmail() {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
