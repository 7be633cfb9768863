// Replacement for com.franmontiel:LocaleChanger, which no registry serves: recreates an activity
// that comes back to the front after the chosen locale changed.
package com.franmontiel.localechanger.utils;

import android.app.Activity;

import com.franmontiel.localechanger.LocaleChanger;

import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public class ActivityRecreationHelper {
    /** The locale each live activity was showing when it last resumed. */
    private static final Map<Activity, Locale> sLocales = new WeakHashMap<>();

    public static void onResume(Activity activity) {
        Locale now = LocaleChanger.getLocale();
        Locale before = sLocales.put(activity, now);
        if (before != null && !before.equals(now)) {
            activity.recreate();
        }
    }

    public static void onDestroy(Activity activity) {
        sLocales.remove(activity);
    }
}
