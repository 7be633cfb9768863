/*
 * Runs as one test that starts the backend and launches the package's launcher activity. It then
 * builds each activity that the current one starts until the home screen comes up, and prints that
 * screen's visible texts and product titles.
 */
package ca.sollevex.free.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ca.sollevex.free.Backend;
import ca.sollevex.free.application.G;
import ca.sollevex.free.model.ProductsResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command's host (see README): points the app at the backend replacement, launches the
 * manifest's launcher activity as a phone does, follows it to the home screen and prints what that
 * screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("backend " + Backend.start());
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Each screen before home must start another. waitFor blocks until one is queued, and
        // launch builds it with the same intent.
        while (!(activity instanceof MainActivity)) {
            Backend.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
            activity = launch(shadowOf(app).getNextStartedActivity());
        }
        MainActivity main = (MainActivity) activity;
        // Waits until categories have loaded and the refresh has ended, so the printout shows the
        // loaded list.
        Backend.waitFor(() -> !G.categories.isEmpty() && !main.mainBinding.content.mainSwipeRefresh.isRefreshing());
        System.out.println("home screen shows:");
        print(main.getWindow().getDecorView());
        for (Object item : main.products) {
            if (item instanceof ProductsResponse.Product) {
                System.out.println("  product tile: " + ((ProductsResponse.Product) item).getProductTitle());
            }
        }
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        System.out.println("starting " + intent.getComponent().getClassName());
        // The class comes from the intent's component name, and setup brings it up to resumed.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    private static void print(View view) {
        // A hidden view is skipped together with its whole subtree, and an empty TextView prints
        // nothing.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
