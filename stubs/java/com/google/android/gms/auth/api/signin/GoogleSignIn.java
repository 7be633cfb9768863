// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth), a sign-in service that
// is not rebuilt: its client needs Google Play services on the device. The account comes from
// the result of SignInStandInActivity, where the user types it.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignIn {
    private static GoogleSignInAccount sLastAccount;

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    /** The account of the last sign-in in this run of the app, or null. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return sLastAccount;
    }

    /** The account in the sign-in result, or an ApiException when the user cancelled. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra(SignInStandInActivity.EXTRA_EMAIL) == null) {
            // A cancel gives CommonStatusCodes.CANCELED here, while the library reports
            // GoogleSignInStatusCodes.SIGN_IN_CANCELLED.
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        String photo = data.getStringExtra(SignInStandInActivity.EXTRA_PHOTO_URL);
        sLastAccount = new GoogleSignInAccount(
                data.getStringExtra(SignInStandInActivity.EXTRA_EMAIL),
                data.getStringExtra(SignInStandInActivity.EXTRA_DISPLAY_NAME),
                photo == null ? null : Uri.parse(photo));
        return Tasks.forResult(sLastAccount);
    }
}
