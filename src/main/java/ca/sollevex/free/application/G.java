package ca.sollevex.free.application;

import android.app.Application;
import android.content.Context;
import android.util.Patterns;

import ca.sollevex.free.model.CategoryResponse;
import ca.sollevex.free.model.FavoriteResponse;
import ca.sollevex.free.util.SessionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The Application class: holds the session, the application context and the category and
 * favourite lists that the screens share, set up once when the process starts.
 */
public class G extends Application {

    public static Context context;
    public static SessionManager session;
    public static ArrayList<CategoryResponse.Category> categories;
    public static ArrayList<FavoriteResponse.Favorite> favorites;

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context is kept rather than an activity, so this static field does not
        // keep a screen alive.
        context = getApplicationContext();
        session = new SessionManager(this);
        categories = new ArrayList<>();
        favorites = new ArrayList<>();
    }

    /**
     * The languages the app offers. SessionManager.getLanguage() indexes this list, and the
     * server's language_id is that index plus one.
     */
    public static List<Locale> getLocals() {
        // The order is fixed: index 0 is English (server id 1) and index 1 is French (server id
        // 2).
        return Arrays.asList(Locale.ENGLISH, Locale.FRENCH);
    }

    /**
     * The flag image of each locale, in the order of getLocals, as strings Glide can load.
     */
    public static List<String> getLocalsFlags() {
        // Must stay in the same order as getLocals.
        return Arrays.asList("android.resource://ca.sollevex.free/drawable/flag_en",
                "android.resource://ca.sollevex.free/drawable/flag_fr");
    }

    /**
     * Whether a product grid shows an ad (a 2x2 cell) at this position: 0, 10, 18, 28, 36 ...
     * On 3 columns, two 2x2 ads and 16 single products fill 8 rows without a gap, the ad on the
     * left at 0, 18 ... and on the right at 10, 28 ..., matching the two ad pictures of
     * ProductAdapter.
     */
    public static boolean isAdPosition(int position) {
        return position % 18 == 0 || position % 18 == 10;
    }

    /**
     * Height in pixels of a store card: one column of the two-column store grid, so cards are
     * square.
     */
    public static int getSize() {
        // Example: a 1080-pixel-wide screen gives 540-pixel cards.
        return context.getResources().getDisplayMetrics().widthPixels / 2;
    }

    public static boolean isEmailValid(String email) {
        // matches() requires the whole string to be an address, so leading or trailing spaces
        // fail.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
