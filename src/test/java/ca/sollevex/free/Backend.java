package ca.sollevex.free;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import ca.sollevex.free.application.G;
import ca.sollevex.free.model.UserInfo;
import ca.sollevex.free.util.API;
import ca.sollevex.free.util.SessionManager;
import ca.sollevex.free.webservice.RetroClass;

import com.bumptech.glide.Glide;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * Starts the backend replacement (stubs/server) once for the whole run and points the app at it,
 * as the settings in API allow; the process ends with the JVM.
 */
public final class Backend {

    private static final String PORT = "backend.port";
    private static final AtomicInteger users = new AtomicInteger();

    private Backend() {
    }

    /**
     * Points the app at the running replacement, starting it first unless -Dbackend.port names
     * one that is already running.
     */
    public static String start() {
        synchronized (System.getProperties()) {
            if (System.getProperty(PORT) == null) {
                try {
                    Process server = new ProcessBuilder("node", "stubs/server/server.js", "0")
                            .directory(new File(System.getProperty("user.dir")))
                            .redirectError(ProcessBuilder.Redirect.INHERIT).start();
                    Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
                    String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
                    System.setProperty(PORT, line.substring("listening ".length()).trim());
                } catch (Exception e) {
                    throw new IllegalStateException("the backend replacement did not start", e);
                }
            }
        }
        String host = "http://127.0.0.1:" + System.getProperty(PORT) + "/";
        API.BASE_URL_FOLDER = host + "api/";
        API.BASE_IMAGE_URL = host;
        API.BASE_ICON_URL = host + "uploads/images/icon/";
        API.CHAT_URL = host;
        return host;
    }

    /**
     * Ends what the libraries' singletons keep beyond a test, since Robolectric gives each test new
     * Android state: Glide's loads still under way, whose bitmaps would reach the next test, and the
     * snackbar queue, whose current snackbar belongs to a screen that is gone.
     */
    public static void stop() throws Exception {
        Glide.tearDown();
        Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        snackbars.setAccessible(true);
        snackbars.set(null, null);
    }

    /**
     * Runs the main looper, where the backend's answers are handled, until the condition holds.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Registers a new user on the backend and keeps it in the session, as LoginFragment does after
     * a login.
     */
    public static UserInfo signUp(String name) throws Exception {
        String email = name.toLowerCase().replace(' ', '.') + users.incrementAndGet() + "." + System.nanoTime() + "@test.example";
        UserInfo user = RetroClass.getAPIService().getUserRegister(name, email, "avatar", "phone", "43.65", "-79.38",
                "Canada", "Toronto", "secret1").execute().body().getUserInfoResponse().getUserInfo();
        SessionManager.setUser(user);
        G.session.setLogin(true);
        return user;
    }

    /**
     * Waits until the activity the app started last is of the given class and runs it as Android
     * would.
     */
    public static <T extends Activity> T next(Class<T> type) {
        waitFor(() -> {
            Intent last = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return last != null && last.getComponent() != null && type.getName().equals(last.getComponent().getClassName());
        });
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * A small PNG file, as a picked photo.
     */
    public static Uri photo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + users.incrementAndGet() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        }
        return Uri.fromFile(file);
    }
}
