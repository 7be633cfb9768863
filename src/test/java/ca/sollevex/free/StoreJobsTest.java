package ca.sollevex.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.activities.AddStoreActivity;
import ca.sollevex.free.activities.AddStoreProductActivity;
import ca.sollevex.free.activities.MainActivity;
import ca.sollevex.free.activities.NoInternetActivity;
import ca.sollevex.free.activities.ServiceActivity;
import ca.sollevex.free.activities.ServiceDetailActivity;
import ca.sollevex.free.activities.StoreProductActivity;
import ca.sollevex.free.activities.UserStoreActivity;
import ca.sollevex.free.activities.UserStoreProductActivity;
import ca.sollevex.free.model.StoreProductResponse;
import ca.sollevex.free.model.StoreResponse;
import ca.sollevex.free.util.SessionManager;
import ca.sollevex.free.webservice.RetroClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Jobs T1-T10: the services and stores screens, one test a job, run as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        Backend.stop();
    }

    @Test
    public void t1BrowseStores() throws Exception {
        Backend.signUp("Tara Browse");
        StoreResponse.Store store = store("Browse bakery", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, "Services");
        ServiceActivity services = Backend.next(ServiceActivity.class);
        Backend.waitFor(() -> find(services, store.getName()) != null && find(services, "Food") != null);
        assertNotNull(find(services, "Health"));
    }

    @Test
    public void t2FilterStoresByCategory() throws Exception {
        Backend.signUp("Tara Filter");
        StoreResponse.Store repairs = store("Filter repairs", true);
        product(repairs, 4, "Bike tune-up");
        StoreResponse.Store other = store("Filter other", true);
        product(other, 1, "Bread");
        ServiceActivity services = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        Backend.waitFor(() -> find(services, other.getName()) != null && find(services, "Repairs") != null);
        tap(services, "Repairs");
        Backend.waitFor(() -> find(services, repairs.getName()) != null);
        assertNull(find(services, other.getName()));
        assertNotNull(find(services, "Show all"));
        tap(services, "Show all");
        Backend.waitFor(() -> find(services, other.getName()) != null && find(services, repairs.getName()) != null);
    }

    @Test
    public void t3ViewStore() throws Exception {
        Backend.signUp("Tara View");
        StoreResponse.Store store = store("View hardware", true);
        product(store, 4, "Hammer");
        ServiceActivity services = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        Backend.waitFor(() -> find(services, store.getName()) != null);
        tap(services, store.getName());
        ServiceDetailActivity detail = Backend.next(ServiceDetailActivity.class);
        Backend.waitFor(() -> find(detail, "Hammer") != null);
        assertNotNull(find(detail, store.getAddress()));
    }

    @Test
    public void t4VisitWebsiteAndCallStore() throws Exception {
        Backend.signUp("Tara Call");
        StoreResponse.Store store = store("Call florist", true);
        ServiceDetailActivity detail = Robolectric.buildActivity(ServiceDetailActivity.class,
                new Intent(app, ServiceDetailActivity.class).putExtra("store", store)).setup().get();
        answerAd(DialogInterface.BUTTON_NEGATIVE);
        tap(detail, "Visit website");
        answerAd(DialogInterface.BUTTON_POSITIVE);
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(store.getWebsite(), browser.getDataString());

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(detail, "Call");
        answerAd(DialogInterface.BUTTON_POSITIVE);
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + store.getPhone(), call.getDataString());
    }

    @Test
    public void t5ViewStoreProduct() throws Exception {
        Backend.signUp("Tara Product");
        StoreResponse.Store store = store("Product tailor", true);
        product(store, 3, "Silk scarf");
        StoreResponse.Store other = store("Product boutique", true);
        product(other, 3, "Wool hat");
        ServiceDetailActivity detail = Robolectric.buildActivity(ServiceDetailActivity.class,
                new Intent(app, ServiceDetailActivity.class).putExtra("store", store)).setup().get();
        answerAd(DialogInterface.BUTTON_NEGATIVE);
        Backend.waitFor(() -> find(detail, "Silk scarf") != null);
        tap(detail, "Silk scarf");
        StoreProductActivity product = Backend.next(StoreProductActivity.class);
        Backend.waitFor(() -> find(product, "Wool hat") != null);
        assertNotNull(find(product, "Fashion"));
    }

    @Test
    public void t6CreateStore() throws Exception {
        String customer = Backend.signUp("Tara Create").getUserInfoCustomerId();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, "Add store");
        AddStoreActivity add = Backend.next(AddStoreActivity.class);
        type(add, "Store name", "Create corner shop");
        type(add, "Description", "Groceries and more");
        type(add, "Address", "1 King St");
        type(add, "Phone", "4165550101");
        type(add, "Website (http://...)", "http://corner.example");
        pickPhoto(add, add.findViewById(R.id.ivStoreIcon));
        tap(add, "Create store");
        UserStoreActivity mine = Backend.next(UserStoreActivity.class);
        assertNotNull(find(mine, "Create corner shop"));
        StoreResponse.Store saved = RetroClass.getAPIService().getUserStores(Integer.parseInt(customer)).execute().body().getStores().get(0);
        assertEquals("Create corner shop", saved.getName());
        assertEquals("4165550101", saved.getPhone());
        assertTrue(saved.getPicture().startsWith("http"));
    }

    @Test
    public void t7ManageMyStore() throws Exception {
        String customer = Backend.signUp("Tara Manage").getUserInfoCustomerId();
        StoreResponse.Store store = store("Manage deli", true);
        product(store, 1, "Rye loaf");
        UserStoreActivity mine = Robolectric.buildActivity(UserStoreActivity.class,
                new Intent(app, UserStoreActivity.class).putExtra("store", store)).setup().get();
        type(mine, "Store name", "Manage deli and cafe");
        type(mine, "Phone", "4165550199");
        tap(mine, "Save changes");
        Backend.waitFor(() -> find(mine, "Your store has been updated") != null);

        pickPhoto(mine, mine.ivStoreIcon);
        ShadowDialog.getLatestDialog().findViewById(R.id.profileSaveToServer).performClick();
        Backend.waitFor(() -> find(mine, "Your store icon has been updated") != null);

        // Opened again without a store extra, the screen reads the store back from the server.
        UserStoreActivity again = Robolectric.buildActivity(UserStoreActivity.class).setup().get();
        Backend.waitFor(() -> find(again, "Rye loaf") != null);
        assertNotNull(find(again, "Manage deli and cafe"));
        assertNotNull(find(again, "4165550199"));
        StoreResponse.Store saved = RetroClass.getAPIService().getUserStores(Integer.parseInt(customer)).execute().body().getStores().get(0);
        assertNotEquals(store.getPicture(), saved.getPicture());

        longPress(find(again, "Rye loaf"));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.waitFor(() -> find(again, "Rye loaf") == null);
        assertTrue(products(store).isEmpty());
    }

    @Test
    public void t8AddProductToMyStore() throws Exception {
        Backend.signUp("Tara Add");
        StoreResponse.Store store = store("Add garden", true);
        UserStoreActivity mine = Robolectric.buildActivity(UserStoreActivity.class,
                new Intent(app, UserStoreActivity.class).putExtra("store", store)).setup().get();
        tap(mine, "+ Add product");
        AddStoreProductActivity add = Backend.next(AddStoreProductActivity.class);
        Spinner spinner = add.findViewById(R.id.spinnerCategory);
        Backend.waitFor(() -> spinner.getCount() == 5);
        spinner.setSelection(4);
        type(add, "Product name", "Tulip bulbs");
        type(add, "Description", "A bag of ten");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pickPhoto(add, find(add, "Add photos"));
        tap(add, "Save");
        UserStoreActivity back = Backend.next(UserStoreActivity.class);
        Backend.waitFor(() -> find(back, "Tulip bulbs") != null);
        StoreProductResponse.StoreProduct saved = products(store).get(0);
        assertEquals("A bag of ten", saved.getDescription());
        assertEquals(5, saved.getCategory_id());
        assertEquals(2, saved.getImages().size());
    }

    @Test
    public void t9EditStoreProduct() throws Exception {
        Backend.signUp("Tara Edit");
        StoreResponse.Store store = store("Edit books", true);
        product(store, 1, "Cookbook");
        UserStoreActivity mine = Robolectric.buildActivity(UserStoreActivity.class,
                new Intent(app, UserStoreActivity.class).putExtra("store", store)).setup().get();
        Backend.waitFor(() -> find(mine, "Cookbook") != null);
        tap(mine, "Cookbook");
        UserStoreProductActivity edit = Backend.next(UserStoreProductActivity.class);
        String oldPhoto = products(store).get(0).getImages().get(1);
        RecyclerView photos = edit.findViewById(R.id.recyclerProductImage);
        Backend.waitFor(() -> photos.getChildCount() == 1);
        longPress(photos.getChildAt(0));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.waitFor(() -> photos.getChildCount() == 0);

        type(edit, "Product name", "Cookbook, second edition");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        pickPhoto(edit, find(edit, "Add photos"));
        tap(edit, "Save");
        UserStoreActivity back = Backend.next(UserStoreActivity.class);
        Backend.waitFor(() -> find(back, "Cookbook, second edition") != null);
        List<String> images = products(store).get(0).getImages();
        assertEquals(2, images.size());
        assertNotEquals(oldPhoto, images.get(1));
    }

    @Test
    public void t10NoInternetNotice() throws Exception {
        Backend.signUp("Tara Offline");
        StoreResponse.Store store = store("Offline toys", true);
        product(store, 1, "Kite");
        UserStoreActivity mine = Robolectric.buildActivity(UserStoreActivity.class,
                new Intent(app, UserStoreActivity.class).putExtra("store", store)).setup().get();
        Backend.waitFor(() -> find(mine, "Kite") != null);
        tap(mine, "Kite");
        UserStoreProductActivity edit = Backend.next(UserStoreProductActivity.class);
        type(edit, "Product name", "Red kite");
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        tap(edit, "Save");
        NoInternetActivity notice = Backend.next(NoInternetActivity.class);
        assertNotNull(find(notice, "No internet connection"));
        assertEquals("Kite", products(store).get(0).getName());
    }

    // ---------------------------------------------------------------- helpers

    /** A store of the signed-in user, made on the backend as AddStoreActivity sends it. */
    static StoreResponse.Store store(String name, boolean picture) throws Exception {
        MultipartBody.Part pic = !picture ? null
                : MultipartBody.Part.createFormData("pic", "icon.png", RequestBody.create(MediaType.parse("image/*"), png()));
        return RetroClass.getAPIService().insertStore(pic, text(SessionManager.getUser().getUserInfoCustomerId()),
                text(name), text("About " + name), text("1 Queen St"), text("4165550123"), text("http://shop.example/" + name.length()))
                .execute().body().getStores().get(0);
    }

    /** A product with one photo in the store, as AddStoreProductActivity sends it. */
    static void product(StoreResponse.Store store, int categoryId, String name) throws Exception {
        RetroClass.getAPIService().insertStoreProduct(text("1"), text("" + store.getId()), text("" + categoryId), text(name),
                text("About " + name), Collections.singletonList(MultipartBody.Part.createFormData("image0", "p.png",
                        RequestBody.create(MediaType.parse("image/*"), png())))).execute();
    }

    static List<StoreProductResponse.StoreProduct> products(StoreResponse.Store store) throws Exception {
        return RetroClass.getAPIService().getStoreProductResponse(store.getId(), 0, 1).execute().body().getStoreProducts();
    }

    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/*"), value);
    }

    private static byte[] png() throws Exception {
        return Files.readAllBytes(new File(Backend.photo().getPath()).toPath());
    }

    /** The shown view whose text is the given text, or the field with that hint. */
    static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text, false);
    }

    private static TextView find(View view, String text, boolean hint) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(hint ? ((TextView) view).getHint() : ((TextView) view).getText()))) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text, hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view showing the text, or the nearest parent that takes the tap. */
    static void tap(Activity activity, String text) {
        View view = find(activity, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Backend.waitFor(() -> true);
    }

    /**
     * Presses the view (or the nearest parent that takes a long press) with real touches, held past
     * the long-press time, then lifts the finger.
     */
    static void longPress(View view) {
        while (!view.isLongClickable()) {
            view = (View) view.getParent();
        }
        View pressed = view;
        long down = SystemClock.uptimeMillis();
        float x = pressed.getWidth() / 2f, y = pressed.getHeight() / 2f;
        pressed.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        Backend.waitFor(() -> SystemClock.uptimeMillis() > down + ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout());
        pressed.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        Backend.waitFor(() -> true);
    }

    static void type(Activity activity, String hint, String text) {
        EditText field = (EditText) find(activity.getWindow().getDecorView(), hint, true);
        assertNotNull("no field " + hint, field);
        field.setText(text);
    }

    /** Taps the view that opens the picker and answers it with a photo, as a gallery does. */
    static void pickPhoto(Activity activity, View opener) throws Exception {
        opener.performClick();
        Backend.waitFor(() -> true);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no picker was opened", picker);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Backend.photo()));
        Backend.waitFor(() -> true);
    }

    static AlertDialog dialog() {
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Answers the rewarded video that the screen shows. */
    static void answerAd(int button) {
        dialog().getButton(button).performClick();
        Backend.waitFor(() -> true);
    }
}
