// Replacement for com.franmontiel:LocaleChanger, which no registry serves: keeps the locale the
// app chose and applies it to the base context of its activities.
package com.franmontiel.localechanger;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public class LocaleChanger {
    private static Locale sLocale;

    public static void setLocale(Locale locale) {
        sLocale = locale;
    }

    /** The chosen locale, or the default one before any is chosen. */
    public static Locale getLocale() {
        return sLocale != null ? sLocale : Locale.getDefault();
    }

    /** A context whose configuration uses the chosen locale (the context itself before one is). */
    public static Context configureBaseContext(Context context) {
        if (sLocale == null) {
            return context;
        }
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(sLocale);
        return context.createConfigurationContext(config);
    }
}
