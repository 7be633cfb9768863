/*
 * Applies the language saved in the session to every subclass. It picks the locale, makes it the
 * JVM default and pushes it into the resources, and uses LocaleChanger to wrap the base context
 * and to recreate activities when the locale changes.
 */
package ca.sollevex.free.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ca.sollevex.free.application.G;
import ca.sollevex.free.util.SessionManager;

import com.franmontiel.localechanger.LocaleChanger;
import com.franmontiel.localechanger.utils.ActivityRecreationHelper;

import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the resources carry the chosen locale before creation
        // continues; the locale is the entry at the session language index in G.getLocals().
        LocaleChanger.setLocale(G.getLocals().get(SessionManager.getLanguage()));
        setLocal(LocaleChanger.getLocale());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleChanger.configureBaseContext(newBase));
    }

    @Override
    protected void onResume() {
        ActivityRecreationHelper.onResume(this);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        ActivityRecreationHelper.onDestroy(this);
        super.onDestroy();
    }

    private void setLocal(Locale locale) {
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, null);
    }
}
