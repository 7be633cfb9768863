// Stand-in for Google AdMob (com.google.android.gms:play-services-ads), an ad service that is not
// rebuilt and that no registry serves: a rewarded video ad. It loads for any unit id. Shown, it
// opens a plain dialog that stands for the video, with two buttons: "Watch to the end" (the user
// watched it: rewarded, completed, closed) and "Close" (closed early: closed only).
package com.google.android.gms.ads.reward;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private final Context context;
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context) {
        this.context = context;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /** Loads at once; the listener hears of it when the main looper next runs. */
    public void loadAd(String adUnitId, AdRequest request) {
        // This load never fails and ignores the unit id and request, so
        // onRewardedVideoAdFailedToLoad is never called; the library can report a failure.
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    /** As with the library, a video once shown is no longer loaded until loadAd is called again. */
    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        new AlertDialog.Builder(context)
                .setTitle("Rewarded video")
                .setMessage("A video ad plays here.")
                .setCancelable(false)
                .setPositiveButton("Watch to the end", (dialog, which) -> {
                    listener.onRewarded(new RewardItem());
                    listener.onRewardedVideoCompleted();
                    listener.onRewardedVideoAdClosed();
                })
                .setNegativeButton("Close", (dialog, which) -> listener.onRewardedVideoAdClosed())
                .show();
    }

    /** The stand-in video has nothing to pause or resume. */
    public void pause(Context context) {
    }

    public void resume(Context context) {
    }

    public void destroy(Context context) {
        loaded = false;
        listener = null;
    }
}
