package ca.sollevex.free;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import ca.sollevex.free.activities.MainActivity;
import ca.sollevex.free.activities.SplashActivity;
import ca.sollevex.free.application.G;
import ca.sollevex.free.model.FavoriteResponse;
import ca.sollevex.free.model.ProductsResponse;
import ca.sollevex.free.model.SampleResponse;
import ca.sollevex.free.model.StoreProductResponse;
import ca.sollevex.free.model.StoreResponse;
import ca.sollevex.free.model.UserInfo;
import ca.sollevex.free.util.API;
import ca.sollevex.free.util.SessionManager;
import ca.sollevex.free.webservice.APIService;
import ca.sollevex.free.webservice.RetroClass;

import com.bumptech.glide.Glide;

import io.socket.client.IO;
import io.socket.client.Socket;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Starts the backend replacement (stubs/server) once for the whole run and points the app at it,
 * as the settings in API allow; the process ends with the JVM. Also holds the helpers that several
 * test classes share: making data on the backend as the app sends it, and finding, tapping and
 * typing on screens as a user does.
 */
public final class Backend {

    private static final String PORT = "backend.port";
    private static final AtomicInteger users = new AtomicInteger();
    /** An API folder where nothing listens, for client(String). */
    public static final String UNREACHABLE = "http://127.0.0.1:9/api/";

    private Backend() {
    }

    /**
     * Points the app at the running replacement, starting it first unless -Dbackend.port names
     * one that is already running.
     */
    public static String start() {
        // Both the check and the start sit under one lock on the system properties, so test
        // threads that call this together start only one server. The set property is what marks it
        // as started.
        synchronized (System.getProperties()) {
            if (System.getProperty(PORT) == null) {
                try {
                    // The argument 0 leaves the choice of port to the server. Its first line on
                    // standard output names the port it took.
                    Process server = new ProcessBuilder("node", "stubs/server/server.js", "0")
                            .directory(new File(System.getProperty("user.dir")))
                            .redirectError(ProcessBuilder.Redirect.INHERIT).start();
                    // The server is destroyed when the JVM ends, so a run leaves no server behind.
                    Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
                    // This blocks until the server prints its first line. If the server exits
                    // first, the line is null, and substring then throws; the catch below turns
                    // that into the start failure.
                    String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
                    // For example, "listening 53124" gives the port "53124".
                    System.setProperty(PORT, line.substring("listening ".length()).trim());
                } catch (Exception e) {
                    throw new IllegalStateException("the backend replacement did not start", e);
                }
            }
        }
        String host = "http://127.0.0.1:" + System.getProperty(PORT) + "/";
        // This is set on every call, not only when the server starts. That is how client(null)
        // puts the folder back after a test has moved it.
        API.BASE_URL_FOLDER = host + "api/";
        API.BASE_IMAGE_URL = host;
        API.BASE_ICON_URL = host + "uploads/images/icon/";
        API.CHAT_URL = host;
        return host;
    }

    /**
     * Points the app's client at the given API folder, or with null at the backend's again; the
     * app builds its client anew on the next request. Nothing listens at UNREACHABLE, as for a
     * phone that has lost its connection.
     */
    public static void client(String folder) throws Exception {
        // start() restores the backend's folder, so a null folder needs no branch of its own.
        start();
        if (folder != null) {
            API.BASE_URL_FOLDER = folder;
        }
        // The app caches its client in this static field. Clearing it makes the next request build
        // one with the current folder; without this, the old base URL would stay.
        Field client = RetroClass.class.getDeclaredField("apiService");
        client.setAccessible(true);
        client.set(null, null);
    }

    /**
     * Ends what the libraries' singletons keep beyond a test, since Robolectric gives each test new
     * Android state: Glide's loads still under way, whose bitmaps would reach the next test, and the
     * snackbar queue, whose current snackbar belongs to a screen that is gone. The app's client is
     * pointed at the backend again.
     */
    public static void stop() throws Exception {
        client(null);
        // This ends Glide's loads that are still under way, so their bitmaps don't reach the next
        // test.
        Glide.tearDown();
        // Clearing the static instance makes the next snackbar start a fresh queue. No snackbar of
        // a screen that is gone stays current.
        Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        snackbars.setAccessible(true);
        snackbars.set(null, null);
    }

    /**
     * Runs the main looper, where the backend's answers are handled, until the condition holds.
     */
    public static void waitFor(BooleanSupplier condition) {
        // The limit is 15 s of real time, not the looper's clock. idleFor moves the looper's clock
        // on, so only real time bounds the wait.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Each round moves the main looper's clock on by 100 ms and runs what falls due. The
            // condition is checked only after that, so waitFor(() -> true) runs the looper exactly
            // once.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws, which is what ends the loop on a timeout.
                fail("timed out waiting for the app");
            }
            try {
                // This short real-time pause gives the network threads time to post the backend's
                // answers to the main looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Waits for the snackbar that shows the message, then closes it by its OK, as a user does, and
     * waits until it is gone. Material holds a snackbar that waits behind a shown one only weakly,
     * so a collection at that moment would lose the next message.
     */
    public static void readSnackbar(Activity activity, String message) {
        waitFor(() -> find(activity, message) != null);
        tap(activity, "OK");
        // The method returns only once the snackbar is gone, so the next message's snackbar is
        // shown rather than waiting behind this one.
        waitFor(() -> find(activity, message) == null);
    }

    /**
     * Registers a new user on the backend and keeps it in the session, as LoginFragment does after
     * a login.
     */
    public static UserInfo signUp(String name) throws Exception {
        // For example, "Sam Browse" gives "sam.browse3.<nanos>@test.example". The counter keeps
        // emails apart within a run, and the clock keeps them apart across runs against a server
        // that keeps its data.
        String email = name.toLowerCase().replace(' ', '.') + users.incrementAndGet() + "." + System.nanoTime() + "@test.example";
        // This is a synchronous call on the test thread. A body that is null on an error answer
        // ends in an exception here.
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
            // peek leaves the intent queued, so the check can run again on each round.
            Intent last = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return last != null && last.getComponent() != null && type.getName().equals(last.getComponent().getClassName());
        });
        // This takes the intent out of the queue, so a later next() or a check that nothing was
        // started does not see it again.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * A small PNG file, as a picked photo.
     */
    public static Uri photo() throws Exception {
        // The counter gives each photo its own file name, so two picks never write to the same
        // file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + users.incrementAndGet() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        }
        return Uri.fromFile(file);
    }

    /**
     * Runs the main looper until the condition holds or the app's clock has moved on by the given
     * time; answers whether the condition held.
     */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        // The end is on the app's clock, which moves 100 ms per round. So millis of 2000 ends
        // after about 20 rounds, however fast they run, and the method then answers false unless
        // the condition holds.
        long end = SystemClock.uptimeMillis() + millis;
        waitFor(() -> condition.getAsBoolean() || SystemClock.uptimeMillis() >= end);
        return condition.getAsBoolean();
    }

    /**
     * Runs the main looper for half a second of real time, long enough for a request that the app
     * sent to reach the backend and for its answer to be handled, so that a check that nothing was
     * sent can fail.
     */
    public static void settle() {
        // This uses real time, because the request travels through a real socket whose speed the
        // looper's clock does not govern.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    // ------------------------------------------------------------------ data on the backend

    /**
     * The app's own API client, pointed at the backend.
     */
    public static APIService api() {
        return RetroClass.getAPIService();
    }

    /**
     * A text part of a multipart request, as the app's forms send one.
     */
    public static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * A new photo as the file part of the given name.
     */
    public static MultipartBody.Part photoPart(String name) throws Exception {
        File file = new File(photo().getPath());
        return MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
    }

    /**
     * Posts a listing for the user as NewProductActivity does (a photo, then the title and
     * description); returns its id.
     */
    public static int post(UserInfo user, String title, int categoryId, boolean photo) throws Exception {
        // Without a photo, the file part is null. The returned id is needed by the next request,
        // so the two calls keep this order.
        int id = api().addNewProduct(photo ? photoPart("pic") : null, text(user.getUserInfoEmail()), text("43.65"), text("-79.38"),
                text("Toronto"), text("Canada"), text(String.valueOf(categoryId))).execute().body().getNewProduct().getLastId();
        // The title and description go in a second request, against the listing id from the first.
        api().uploadImagesForListing(user.getUserInfoEmail(), id, title, title + " about").execute();
        return id;
    }

    /**
     * The user's listings as the backend holds them, newest first.
     */
    public static List<ProductsResponse.Product> mine(UserInfo user) throws Exception {
        // UserInfo holds the customer id as text, and parseInt throws if it is not a number.
        return api().getMyProducts(Integer.parseInt(user.getUserInfoCustomerId())).execute().body().getProducts();
    }

    /**
     * The ids of the user's favourite listings on the backend.
     */
    public static List<Integer> favourites(UserInfo user) throws Exception {
        return api().getCustomerFavoriteProducts(Integer.parseInt(user.getUserInfoCustomerId())).execute().body()
                .getFavorites().stream().map(FavoriteResponse.Favorite::getListingId).collect(Collectors.toList());
    }

    /**
     * A store of the signed-in user, made on the backend as AddStoreActivity sends it.
     */
    public static StoreResponse.Store store(String name, boolean picture) throws Exception {
        return api().insertStore(picture ? photoPart("pic") : null, text(SessionManager.getUser().getUserInfoCustomerId()),
                text(name), text("About " + name), text("1 Queen St"), text("4165550123"), text("http://shop.example/" + name.length()))
                .execute().body().getStores().get(0);
    }

    /**
     * A product with one photo in the store, as AddStoreProductActivity sends it.
     */
    public static void product(StoreResponse.Store store, int categoryId, String name) throws Exception {
        api().insertStoreProduct(text("1"), text("" + store.getId()), text("" + categoryId), text(name),
                text("About " + name), Collections.singletonList(photoPart("image0"))).execute();
    }

    /**
     * The store's products as the backend holds them.
     */
    public static List<StoreProductResponse.StoreProduct> products(StoreResponse.Store store) throws Exception {
        return api().getStoreProductResponse(store.getId(), 0, 1).execute().body().getStoreProducts();
    }

    /**
     * Posts a sample with the given number of photos for the user, as SampleAddNewActivity does.
     */
    public static void addSample(UserInfo user, String name, int categoryId, int photos) throws Exception {
        // Parts are named image0, image1 and so on, and their count is also sent as text. For
        // example, photos 2 sends image0, image1 and "2"; photos 0 sends no files.
        List<MultipartBody.Part> files = new ArrayList<>();
        for (int i = 0; i < photos; i++) {
            files.add(photoPart("image" + i));
        }
        api().insertSample(files, text("" + photos), text(name), text("details of " + name), text("about " + name),
                text("" + categoryId), text(user.getUserInfoCustomerId())).execute();
    }

    /**
     * The user's samples as the backend holds them, newest first.
     */
    public static List<SampleResponse.Sample> mySamples(UserInfo user) throws Exception {
        return api().getUserSamples(Integer.parseInt(user.getUserInfoCustomerId()), 1, 0).execute().body().getSamples();
    }

    /**
     * A chat message as the app's socket sends it.
     */
    public static JSONObject message(UserInfo from, UserInfo to, int listingId, String text) throws Exception {
        return new JSONObject().put("chat_id", 0).put("listing_id", listingId)
                .put("msg_sender_id", Integer.parseInt(from.getUserInfoCustomerId()))
                .put("msg_receiver_id", Integer.parseInt(to.getUserInfoCustomerId())).put("message", text);
    }

    /**
     * Sends a chat message over a socket of its own, as the other user's app does, and waits until
     * the server has sent it on.
     */
    public static void say(UserInfo from, UserInfo to, int listingId, String text) throws Exception {
        // This socket is separate from the app's own, as the other user's phone would be.
        Socket socket = IO.socket(API.CHAT_URL).connect();
        AtomicBoolean echoed = new AtomicBoolean();
        // The listener is added before the emit, so an echo that comes back quickly is not missed.
        socket.on("new-message", args -> echoed.set(true));
        socket.emit("new-message", message(from, to, listingId, text));
        waitFor(echoed::get);
        // Each call closes its socket, so sockets do not pile up over a run.
        socket.close();
    }

    /**
     * Rewards the user for the given number of watched videos, as CashOutActivity does after each.
     */
    public static void points(UserInfo user, int videos) throws Exception {
        // One request goes out per video; 0 videos sends none.
        for (int i = 0; i < videos; i++) {
            api().insertUserOnlyReward(Integer.parseInt(user.getUserInfoCustomerId())).execute();
        }
    }

    /**
     * The user's points as the backend holds them.
     */
    public static String score(UserInfo user) throws Exception {
        return api().getUserInfo(Integer.parseInt(user.getUserInfoCustomerId())).execute().body()
                .getUserInfoResponse().getUserInfo().getUserInfoScore();
    }

    // ------------------------------------------------------------------ screens

    /**
     * Starts the screen with the given extras (name, value, name, value...) and runs it.
     */
    public static <T extends Activity> T open(Class<T> type, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Extras come in name and value pairs. An odd count throws, and each value must be
        // Serializable; for example, open(SampleDetailActivity.class, "sample", sample).
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra((String) extras[i], (Serializable) extras[i + 1]);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Launches the app as the launcher does and follows it to the loaded home screen.
     */
    public static MainActivity home() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The intent comes from the package manager, as the launcher's does. The splash screen
        // then starts MainActivity, which next() picks up.
        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        return loaded(next(MainActivity.class));
    }

    /**
     * Waits until the home screen has its categories and its grid is idle.
     */
    public static MainActivity loaded(MainActivity main) {
        // G.categories fills only once the categories answer has been handled.
        waitFor(() -> !G.categories.isEmpty());
        idle(main);
        return main;
    }

    /**
     * Waits until the home grid has its answer and is enabled again, as it is 2 s after an answer.
     */
    public static void idle(MainActivity main) {
        View grid = main.findViewById(R.id.productRecyclerView);
        // The SwipeRefreshLayout is the grid's grandparent in the layout. If that nesting changes,
        // this cast fails.
        SwipeRefreshLayout pull = (SwipeRefreshLayout) grid.getParent().getParent();
        waitFor(() -> !pull.isRefreshing() && grid.isEnabled());
    }

    /**
     * Runs the layout's refresh listener, as a pull released far enough does.
     */
    public static void pull(SwipeRefreshLayout layout) throws Exception {
        // There is no public getter for the listener, so it is read from the private field.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /**
     * The ids of the listings in a grid's list of listings and ads.
     */
    public static List<Integer> ids(List<Object> items) {
        // Ads share the list with listings and are skipped here.
        return items.stream().filter(o -> o instanceof ProductsResponse.Product)
                .map(o -> ((ProductsResponse.Product) o).getProductListingId()).collect(Collectors.toList());
    }

    /**
     * The position of the listing in a grid's list of listings and ads, or -1.
     */
    public static int position(List<Object> items, int listingId) {
        // Ads count too, so the result is an adapter position that fits item(RecyclerView, int).
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof ProductsResponse.Product && ((ProductsResponse.Product) items.get(i)).getProductListingId() == listingId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The item view at the adapter position, once the list has laid it out.
     */
    public static View item(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The page that the pager shows at the position, once it is the current one; else null.
     */
    public static View page(ViewPager pager, int position) {
        // The pager's children are not kept in position order, so each one is checked.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The pager lays a child out at its position times the pager's width. For example,
            // position 2 in a 1080 px pager sits at left 2160.
            if (pager.getCurrentItem() == position && page.getLeft() == position * pager.getWidth()) {
                return page;
            }
        }
        return null;
    }

    /**
     * Waits for the latest dialog to show and taps its button (DialogInterface.BUTTON_...).
     */
    public static void answer(int button) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Both the framework and the AppCompat AlertDialog are handled. Any other dialog class
        // fails the cast.
        if (dialog instanceof android.app.AlertDialog) {
            ((android.app.AlertDialog) dialog).getButton(button).performClick();
        } else {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(button).performClick();
        }
        // This runs the looper once, so the click's effects are handled before the method returns.
        waitFor(() -> true);
    }

    /**
     * Opens the profile card, types the value into its dialog and taps save; returns the dialog.
     */
    public static Dialog save(Activity profile, String card, String value) {
        tap(profile, card);
        // tap already ran the looper, so the card's dialog is the latest one by now.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.profileET)).setText(value);
        dialog.findViewById(R.id.profileSaveToServer).performClick();
        return dialog;
    }

    /**
     * Taps the opener and answers the picker that it starts with a new photo: a file Uri, which the
     * media provider also describes, for screens that ask it for the file's path.
     */
    public static void pickPhoto(Activity activity, View opener) throws Exception {
        click(opener);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Uri photo = photo();
        RoboCursor cursor = new RoboCursor();
        // The cursor's DATA column gives the file's path to screens that ask the provider for it.
        cursor.setColumnNames(Collections.singletonList(MediaStore.Images.Media.DATA));
        cursor.setResults(new Object[][]{{photo.getPath()}});
        shadowOf(activity.getContentResolver()).setCursor(photo, cursor);
        // This delivers the result to the screen as if the picker had answered the intent it was
        // started with.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
        waitFor(() -> true);
    }

    // ------------------------------------------------------------------ views

    /**
     * The first shown view under the root that passes the test, or null.
     */
    public static View find(View root, Predicate<View> test) {
        // A hidden view hides all of its children, so the search stops there.
        if (!root.isShown()) {
            return null;
        }
        // The search is depth first with the parent tested before its children. A container that
        // passes is returned instead of anything inside it.
        if (test.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The shown view under the root whose text is the given text, or null.
     */
    public static TextView find(View root, String text) {
        // The whole text must match exactly; a view that only contains the text does not count.
        return (TextView) find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /**
     * The shown view of the screen whose text is the given text, or null.
     */
    public static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /**
     * The shown views of the type under the root.
     */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // The test always answers false, so find visits every shown view and this collects them in
        // tree order.
        find(root, v -> {
            if (type.isInstance(v)) {
                found.add(type.cast(v));
            }
            return false;
        });
        return found;
    }

    /**
     * The texts shown under the view; under a list, those of the rows laid out.
     */
    public static List<String> texts(View root) {
        return views(root, TextView.class).stream().map(v -> v.getText().toString()).collect(Collectors.toList());
    }

    /**
     * Taps the text as a finger does: the nearest clickable view around it takes the tap; then runs
     * the main looper once.
     */
    public static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        click(view);
    }

    /**
     * Taps the text on the screen, as tap(View, String) does.
     */
    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    private static void click(View view) {
        // The tap climbs to the nearest clickable ancestor. If no ancestor is clickable, the climb
        // ends in an exception rather than a silent miss.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        waitFor(() -> true);
    }

    /**
     * Long-presses the view, or the nearest one around it that takes a long press.
     */
    public static void longPress(View view) {
        while (!view.isLongClickable()) {
            view = (View) view.getParent();
        }
        view.performLongClick();
        waitFor(() -> true);
    }

    /**
     * Types the text into the shown field of the screen that has the given hint.
     */
    public static void type(Activity activity, String hint, String text) {
        View field = find(activity.getWindow().getDecorView(),
                v -> v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint())));
        assertNotNull("no field " + hint, field);
        ((EditText) field).setText(text);
    }

    /**
     * A finger put down and lifted at three quarters across the view, half way down.
     */
    public static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // The coordinates are relative to the view. For example, a 400 × 100 view is touched
            // at (300, 50), with both events at the same time and place.
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, view.getWidth() * 0.75f, view.getHeight() / 2f, 0));
        }
    }
}
