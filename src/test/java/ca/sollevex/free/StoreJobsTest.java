/*
 * Runs the services and stores jobs T1 to T10 end to end, the way a user would. Each test signs up
 * through Backend and creates stores and products with Backend.store and Backend.product. It then
 * drives screens with tap, type, pickPhoto and answer, and follows each screen change with
 * Backend.next, which yields the started activity. Results are checked on screen with find and on
 * the server through Backend.api() or products(), with Backend.start before and Backend.stop after
 * every test.
 */
package ca.sollevex.free;

import static ca.sollevex.free.Backend.answer;
import static ca.sollevex.free.Backend.find;
import static ca.sollevex.free.Backend.open;
import static ca.sollevex.free.Backend.pickPhoto;
import static ca.sollevex.free.Backend.product;
import static ca.sollevex.free.Backend.products;
import static ca.sollevex.free.Backend.store;
import static ca.sollevex.free.Backend.tap;
import static ca.sollevex.free.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.activities.AddStoreActivity;
import ca.sollevex.free.activities.AddStoreProductActivity;
import ca.sollevex.free.activities.LoginRegisterActivity;
import ca.sollevex.free.activities.MainActivity;
import ca.sollevex.free.activities.NoInternetActivity;
import ca.sollevex.free.activities.ServiceActivity;
import ca.sollevex.free.activities.ServiceDetailActivity;
import ca.sollevex.free.activities.StoreProductActivity;
import ca.sollevex.free.activities.UserStoreActivity;
import ca.sollevex.free.activities.UserStoreProductActivity;
import ca.sollevex.free.model.StoreProductResponse;
import ca.sollevex.free.model.StoreResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Jobs T1-T10: the services and stores screens, one test a job, run as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {

    /**
     * The shadow of this application holds the activities and intents the screens start, and takes
     * the permission grants.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Every test starts its own backend here and stops it in tearDown.
        Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        Backend.stop();
    }

    @Test
    public void t1BrowseStores() throws Exception {
        Backend.signUp("Tara Browse");
        // The second argument true gives the store a picture; StoreRulesTest passes false for a
        // store saved without one.
        StoreResponse.Store store = store("Browse bakery", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, "Services");
        ServiceActivity services = Backend.next(ServiceActivity.class);
        // The store list and the category chips load separately, so the wait needs both the store
        // name and the Food chip before Health is checked.
        Backend.waitFor(() -> find(services, store.getName()) != null && find(services, "Food") != null);
        assertNotNull(find(services, "Health"));
    }

    @Test
    public void t2FilterStoresByCategory() throws Exception {
        Backend.signUp("Tara Filter");
        StoreResponse.Store repairs = store("Filter repairs", true);
        // Only the repairs store gets a product in category 4, so it alone should stay listed once
        // the Repairs chip is tapped.
        product(repairs, 4, "Bike tune-up");
        StoreResponse.Store other = store("Filter other", true);
        product(other, 1, "Bread");
        ServiceActivity services = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        Backend.waitFor(() -> find(services, other.getName()) != null && find(services, "Repairs") != null);
        tap(services, "Repairs");
        Backend.waitFor(() -> find(services, repairs.getName()) != null);
        assertNull(find(services, other.getName()));
        // Choosing a category adds a Show all chip, and tapping it must bring back both stores.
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
        // The detail screen shows the store's address as well as its products.
        assertNotNull(find(detail, store.getAddress()));
    }

    @Test
    public void t4VisitWebsiteAndCallStore() throws Exception {
        Backend.signUp("Tara Call");
        StoreResponse.Store store = store("Call florist", true);
        ServiceDetailActivity detail = open(ServiceDetailActivity.class, "store", store);
        // After the screen settles, no dialog may be showing until a button is tapped.
        Backend.settle();
        assertNull("no video before a button is tapped", ShadowDialog.getLatestDialog());
        tap(detail, "Visit website");
        // The positive answer must start an ACTION_VIEW intent whose data is exactly the stored
        // website.
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(store.getWebsite(), browser.getDataString());
        tap(detail, "Visit website");
        // The negative answer must start nothing. The settle makes sure a late start would still
        // be seen.
        answer(DialogInterface.BUTTON_NEGATIVE);
        Backend.settle();
        assertNull(shadowOf(app).getNextStartedActivity());

        // CALL_PHONE is granted up front, so the call starts directly. StoreRulesTest covers the
        // permission request path.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(detail, "Call");
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + store.getPhone(), call.getDataString());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void t5ViewStoreProduct() throws Exception {
        Backend.signUp("Tara Product");
        StoreResponse.Store store = store("Product tailor", true);
        // Both stores get a product in category 3. The other store's Wool hat is expected among
        // the related products of Silk scarf.
        product(store, 3, "Silk scarf");
        StoreResponse.Store other = store("Product boutique", true);
        product(other, 3, "Wool hat");
        ServiceDetailActivity detail = open(ServiceDetailActivity.class, "store", store);
        Backend.waitFor(() -> find(detail, "Silk scarf") != null);
        tap(detail, "Silk scarf");
        StoreProductActivity product = Backend.next(StoreProductActivity.class);
        Backend.waitFor(() -> find(product, "Wool hat") != null);
        // The name is looked for inside R.id.view and the About line inside R.id.view3, so each
        // text is tied to its own section rather than anywhere on screen.
        assertNotNull(find(product.findViewById(R.id.view), "Silk scarf"));
        assertNotNull(find(product.findViewById(R.id.view3), "About Silk scarf"));
        assertNotNull(find(product, "Fashion"));
        // A related product's card takes about two thirds of the screen's width, on any density.
        int width = Backend.item(product.findViewById(R.id.recyclerRelatedProducts), 0).getWidth();
        // Half the screen width is the lower bound for a card meant to be about two thirds wide.
        // For example, with widthPixels 720 the card must be wider than 360.
        assertTrue(width > app.getResources().getDisplayMetrics().widthPixels / 2);
    }

    @Test
    public void t6CreateStore() throws Exception {
        // Before anyone signs up, Add store must lead to the login screen instead of the form.
        tap(Robolectric.buildActivity(MainActivity.class).setup().get(), "Add store");
        Backend.next(LoginRegisterActivity.class);
        String customer = Backend.signUp("Tara Create").getUserInfoCustomerId();
        // A new MainActivity is built after signUp, so the signed-in state is picked up when the
        // screen starts.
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
        // The customer id from signUp is numeric text; it is parsed to query the stores saved for
        // this user.
        StoreResponse.Store saved = Backend.api().getUserStores(Integer.parseInt(customer)).execute().body().getStores().get(0);
        assertEquals("Create corner shop", saved.getName());
        assertEquals("4165550101", saved.getPhone());
        // A picture value starting with http shows that the picked photo was uploaded, not kept as
        // a local path.
        assertTrue(saved.getPicture().startsWith("http"));
    }

    @Test
    public void t7ManageMyStore() throws Exception {
        String customer = Backend.signUp("Tara Manage").getUserInfoCustomerId();
        StoreResponse.Store store = store("Manage deli", true);
        product(store, 1, "Rye loaf");
        UserStoreActivity mine = open(UserStoreActivity.class, "store", store);
        type(mine, "Store name", "Manage deli and cafe");
        type(mine, "Phone", "4165550199");
        tap(mine, "Save changes");
        // Both changes go out in one save, confirmed by the snackbar.
        Backend.readSnackbar(mine, "Your store has been updated");

        // Picking a new icon opens a dialog, and its profileSaveToServer button sends the upload.
        pickPhoto(mine, mine.ivStoreIcon);
        ShadowDialog.getLatestDialog().findViewById(R.id.profileSaveToServer).performClick();
        Backend.waitFor(() -> find(mine, "Your store icon has been updated") != null);

        // Opened again without a store extra, the screen reads the store back from the server.
        UserStoreActivity again = Robolectric.buildActivity(UserStoreActivity.class).setup().get();
        Backend.waitFor(() -> find(again, "Rye loaf") != null);
        assertNotNull(find(again, "Manage deli and cafe"));
        assertNotNull(find(again, "4165550199"));
        StoreResponse.Store saved = Backend.api().getUserStores(Integer.parseInt(customer)).execute().body().getStores().get(0);
        // The server picture must differ from the one the store was created with, which proves the
        // icon upload replaced it.
        assertNotEquals(store.getPicture(), saved.getPicture());

        // A long press on the product asks for confirmation. Only the positive answer removes it,
        // both on screen and on the server.
        Backend.longPress(find(again, "Rye loaf"));
        answer(DialogInterface.BUTTON_POSITIVE);
        Backend.waitFor(() -> find(again, "Rye loaf") == null);
        assertTrue(products(store).isEmpty());
    }

    @Test
    public void t8AddProductToMyStore() throws Exception {
        Backend.signUp("Tara Add");
        StoreResponse.Store store = store("Add garden", true);
        UserStoreActivity mine = open(UserStoreActivity.class, "store", store);
        // The add product form is opened from the user's store screen and leads back to it after
        // saving.
        tap(mine, "+ Add product");
        AddStoreProductActivity add = Backend.next(AddStoreProductActivity.class);
        Spinner spinner = add.findViewById(R.id.spinnerCategory);
        Backend.waitFor(() -> spinner.getCount() > 0);
        // Spinner position 4 is expected to be saved as category_id 5.
        spinner.setSelection(4);
        type(add, "Product name", "Tulip bulbs");
        type(add, "Description", "A bag of ten");
        // Storage permissions are granted before Add photos, so picking a photo does not stop at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pickPhoto(add, find(add, "Add photos"));
        tap(add, "Save");
        UserStoreActivity back = Backend.next(UserStoreActivity.class);
        Backend.waitFor(() -> find(back, "Tulip bulbs") != null);
        StoreProductResponse.StoreProduct saved = products(store).get(0);
        assertEquals("A bag of ten", saved.getDescription());
        assertEquals(5, saved.getCategory_id());
        // One photo was picked, yet the saved product lists two images.
        assertEquals(2, saved.getImages().size());
    }

    @Test
    public void t9EditStoreProduct() throws Exception {
        Backend.signUp("Tara Edit");
        StoreResponse.Store store = store("Edit books", true);
        product(store, 1, "Cookbook");
        UserStoreActivity mine = open(UserStoreActivity.class, "store", store);
        Backend.waitFor(() -> find(mine, "Cookbook") != null);
        tap(mine, "Cookbook");
        UserStoreProductActivity edit = Backend.next(UserStoreProductActivity.class);
        // The old photo's entry is read from the server before it is deleted, to compare it with
        // the new one later.
        String oldPhoto = products(store).get(0).getImages().get(1);
        RecyclerView photos = edit.findViewById(R.id.recyclerProductImage);
        Backend.waitFor(() -> photos.getChildCount() == 1);
        Backend.longPress(photos.getChildAt(0));
        answer(DialogInterface.BUTTON_POSITIVE);
        // The tile count falls to zero once the confirmed delete succeeds.
        Backend.waitFor(() -> photos.getChildCount() == 0);

        type(edit, "Product name", "Cookbook, second edition");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        pickPhoto(edit, find(edit, "Add photos"));
        tap(edit, "Save");
        UserStoreActivity back = Backend.next(UserStoreActivity.class);
        Backend.waitFor(() -> find(back, "Cookbook, second edition") != null);
        List<String> images = products(store).get(0).getImages();
        assertEquals(2, images.size());
        // The image list is back to two entries, but its second entry is now a different photo.
        assertNotEquals(oldPhoto, images.get(1));
    }

    @Test
    public void t10NoInternetNotice() throws Exception {
        Backend.signUp("Tara Offline");
        StoreResponse.Store store = store("Offline toys", true);
        product(store, 1, "Kite");
        UserStoreActivity mine = open(UserStoreActivity.class, "store", store);
        Backend.waitFor(() -> find(mine, "Kite") != null);
        tap(mine, "Kite");
        UserStoreProductActivity edit = Backend.next(UserStoreProductActivity.class);
        type(edit, "Product name", "Red kite");
        // The network is cut after editing and before Save, so the save itself meets the missing
        // connection.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        tap(edit, "Save");
        NoInternetActivity notice = Backend.next(NoInternetActivity.class);
        assertNotNull(find(notice, "No internet connection"));
        Backend.settle();
        // After settling, the server still holds the old name, so the edit was never sent.
        assertEquals("Kite", products(store).get(0).getName());
    }
}
