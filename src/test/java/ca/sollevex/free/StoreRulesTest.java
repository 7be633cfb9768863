/*
 * Checks the rules and error paths behind the store screens. These include paging the store list
 * twenty at a time, where ServiceActivity.stores, ServiceActivity.categoryId and
 * SessionManager.getOffset are read as static state across screen instances, and how a chosen
 * category stops paging. They also cover which empty field the create form names first, the call
 * permission round trip through Dexter, and failed deletes, uploads and saves that must leave the
 * screen as it was. The helpers at the end build many stores, choose the Beauty chip, scroll to
 * the end, check for duplicates and answer the permission screen.
 */
package ca.sollevex.free;

import static ca.sollevex.free.Backend.answer;
import static ca.sollevex.free.Backend.find;
import static ca.sollevex.free.Backend.open;
import static ca.sollevex.free.Backend.product;
import static ca.sollevex.free.Backend.products;
import static ca.sollevex.free.Backend.store;
import static ca.sollevex.free.Backend.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ca.sollevex.free.activities.AddStoreActivity;
import ca.sollevex.free.activities.AddStoreProductActivity;
import ca.sollevex.free.activities.ServiceActivity;
import ca.sollevex.free.activities.ServiceDetailActivity;
import ca.sollevex.free.activities.UserStoreActivity;
import ca.sollevex.free.activities.UserStoreProductActivity;
import ca.sollevex.free.model.StoreProductResponse;
import ca.sollevex.free.model.StoreResponse;
import ca.sollevex.free.util.SessionManager;

import com.karumi.dexter.DexterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The rules and error paths that the store jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreRulesTest {

    /**
     * Used to read string resources and to check which activities were started.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Every test starts its own backend here, which tearDown stops.
        Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        Backend.stop();
    }

    @Test
    public void storePagingStepsByTwentyAndRefreshStartsOver() throws Exception {
        // With 21 stores, one more than a page, the first load shows 20 and the next page has 1.
        // The last store made is expected first in the list.
        StoreResponse.Store newest = stores("Paging", 21);
        ServiceActivity services = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        // After the first page the shared offset is expected to be 20.
        Backend.waitFor(() -> ServiceActivity.stores.size() == 20 && SessionManager.getOffset() == 20);
        assertEquals(newest.getId(), ServiceActivity.stores.get(0).getId());
        // A page that cannot be had is reported, and the next scroll to the end asks again.
        Backend.client(Backend.UNREACHABLE);
        scrollToEnd(services);
        Backend.waitFor(() -> app.getString(R.string.string_some_thing_wrong).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(services.<SwipeRefreshLayout>findViewById(R.id.swipeRefresh).isRefreshing());
        // With null the client goes back to the one that reaches the backend, so the retry below
        // can succeed.
        Backend.client(null);
        // The list is scrolled back to the top first, so the next scroll to the end is a new
        // approach to the end that can ask for the page again.
        services.<RecyclerView>findViewById(R.id.recyclerViewService).scrollToPosition(0);
        Backend.waitFor(() -> true);
        scrollToEnd(services);
        // The offset steps by 20 even though the second page held a single store, so it goes from
        // 20 to 40.
        Backend.waitFor(() -> ServiceActivity.stores.size() > 20 && SessionManager.getOffset() == 40);
        // The failed request must not have left any store in the list twice after the retry.
        assertDistinct(ServiceActivity.stores);

        // A pull to refresh starts over, with 20 stores, an offset of 20, and the newest store
        // first again.
        Backend.pull(services.findViewById(R.id.swipeRefresh));
        Backend.waitFor(() -> ServiceActivity.stores.size() == 20 && SessionManager.getOffset() == 20);
        assertEquals(newest.getId(), ServiceActivity.stores.get(0).getId());
    }

    @Test
    public void categoryChipStopsPagingUntilShowAllOrReopen() throws Exception {
        StoreResponse.Store newest = stores("Chip", 21);
        // Only the newest store gets a product in category 2, the category the Beauty chip
        // selects.
        product(newest, 2, "Lip balm");
        ServiceActivity services = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        chooseBeauty(services);
        int shown = ServiceActivity.stores.size();
        scrollToEnd(services);
        Backend.pull(services.findViewById(R.id.swipeRefresh));
        Backend.settle();
        // While a chip is chosen, neither the scroll to the end nor a pull may change the list.
        assertEquals(shown, ServiceActivity.stores.size());
        assertEquals(newest.getId(), ServiceActivity.stores.get(0).getId());

        tap(services, "Show all");
        Backend.waitFor(() -> ServiceActivity.stores.size() == 20 && find(services, "Beauty") != null);
        // Show all returns to the paged full list of 20 and takes its own chip away.
        assertNull(find(services, "Show all"));
        scrollToEnd(services);
        Backend.waitFor(() -> ServiceActivity.stores.size() > 20);
        assertDistinct(ServiceActivity.stores);

        // Left with a category chosen, the screen opens again on the whole list, paged.
        chooseBeauty(services);
        ServiceActivity again = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        Backend.waitFor(() -> ServiceActivity.stores.size() == 20 && SessionManager.getOffset() == 20);
        scrollToEnd(again);
        Backend.waitFor(() -> ServiceActivity.stores.size() > 20);
    }

    @Test
    public void createStoreNamesTheFirstEmptyField() throws Exception {
        String customer = Backend.signUp("Rita Empty").getUserInfoCustomerId();
        // Without a store, the store screen gives way to the form for a new one.
        Robolectric.buildActivity(UserStoreActivity.class).setup();
        AddStoreActivity add = Backend.next(AddStoreActivity.class);
        // Each pair is the label of a form field and the text to type into it, in the order the
        // form checks them.
        String[][] fields = {{"Store name", "Empty stall"}, {"Description", "Odds and ends"}, {"Address", "2 Bay St"},
                {"Website (http://...)", "stall.example"}, {"Phone", "4165550111"}};
        String[] messages = {"Name is empty", "Description is empty", "Address is empty", "Website is empty", "Phone is empty"};
        // Each round taps Create, expects the message for the first empty field, then fills that
        // field. For example, round 0 gets Name is empty and round 4 gets Phone is empty.
        for (int i = 0; i < fields.length; i++) {
            tap(add, "Create store");
            Backend.readSnackbar(add, messages[i]);
            Backend.type(add, fields[i][0], fields[i][1]);
        }
        tap(add, "Create store");
        // With every field filled, a missing icon is the last check, and the form still sends
        // nothing.
        Backend.readSnackbar(add, "please select new icon");
        Backend.settle();
        // The customer's store list must be empty, since the form refused every try.
        assertTrue(Backend.api().getUserStores(Integer.parseInt(customer)).execute().body().getStores().isEmpty());

        // A store saved without a picture is refused by the same checks on the edit screen.
        StoreResponse.Store bare = store("Bare stall", false);
        // The bare store is opened on the edit screen, where the same checks apply.
        UserStoreActivity mine = open(UserStoreActivity.class, "store", bare);
        Backend.type(mine, "Store name", "Bare stall renamed");
        tap(mine, "Save changes");
        // The rename must be refused for the missing picture, so the server keeps the old name.
        Backend.waitFor(() -> find(mine, "Picture is empty") != null);
        Backend.settle();
        assertEquals("Bare stall", Backend.api().getUserStores(Integer.parseInt(customer)).execute().body().getStores().get(0).getName());
    }

    /**
     * CALL_PHONE is not granted beforehand, so each confirmed call goes through Dexter's
     * permission screen.
     */
    @Test
    public void callAsksForThePhonePermissionAndCallsOnlyWhenGranted() throws Exception {
        Backend.signUp("Rita Permission");
        StoreResponse.Store store = store("Permission shop", true);
        ServiceDetailActivity detail = open(ServiceDetailActivity.class, "store", store);
        tap(detail, "Call");
        answer(DialogInterface.BUTTON_POSITIVE);
        // When the permission is denied, no call intent may start.
        answerPermission(PackageManager.PERMISSION_DENIED);
        assertNull(shadowOf(app).getNextStartedActivity());

        tap(detail, "Call");
        answer(DialogInterface.BUTTON_POSITIVE);
        answerPermission(PackageManager.PERMISSION_GRANTED);
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + store.getPhone(), call.getDataString());
    }

    @Test
    public void cancelledProductDeleteKeepsItAndOpensNothing() throws Exception {
        Backend.signUp("Rita Cancel");
        StoreResponse.Store store = store("Cancel corner", true);
        product(store, 5, "Vitamin C");
        UserStoreActivity mine = open(UserStoreActivity.class, "store", store);
        Backend.waitFor(() -> find(mine, "Vitamin C") != null);
        Backend.longPress(find(mine, "Vitamin C"));
        // The negative answer cancels the delete. The product must stay on screen and on the
        // server, and tapping it must not open its edit screen.
        answer(DialogInterface.BUTTON_NEGATIVE);
        Backend.settle();
        assertNotNull(find(mine, "Vitamin C"));
        assertEquals(1, products(store).size());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void photoDeleteAnsweredWithErrorKeepsTheTile() throws Exception {
        Backend.signUp("Rita Photo");
        StoreResponse.Store store = store("Photo studio", true);
        product(store, 3, "Linen shirt");
        StoreProductResponse.StoreProduct product = products(store).get(0);
        // open takes extras as key and value pairs, here both the product and its store.
        UserStoreProductActivity edit = open(UserStoreProductActivity.class, "storeProduct", product, "store", store);
        RecyclerView photos = edit.findViewById(R.id.recyclerProductImage);
        Backend.waitFor(() -> photos.getChildCount() == 1);
        // The photo is gone on the server already, so the app's delete is answered with an error.
        Backend.api().storeDeleteProductPhoto(Integer.parseInt(product.getImages().get(0)), product.getId()).execute();
        Backend.longPress(photos.getChildAt(0));
        answer(DialogInterface.BUTTON_POSITIVE);
        Backend.waitFor(() -> "Photo not found".equals(ShadowToast.getTextOfLatestToast()));
        // The tile stays after the error, so the grid still shows one photo.
        assertEquals(1, photos.getChildCount());
    }

    @Test
    public void storeIconNotSavedKeepsTheDialogAndSaysSo() throws Exception {
        Backend.signUp("Rita Icon");
        StoreResponse.Store store = store("Icon kiosk", true);
        UserStoreActivity mine = open(UserStoreActivity.class, "store", store);
        Backend.pickPhoto(mine, mine.ivStoreIcon);
        // The dialog is kept so the check below can see that it stays open.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Answered with a status that is not a success.
        Backend.client(Backend.start() + "missing/");
        dialog.findViewById(R.id.profileSaveToServer).performClick();
        Backend.waitFor(() -> find(mine, app.getString(R.string.string_some_thing_wrong)) != null);
        // A failed icon upload must leave the dialog showing, so the user can try again.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void productWithoutLoadedCategoriesIsNotSent() throws Exception {
        Backend.signUp("Rita Category");
        StoreResponse.Store store = store("Category cart", true);
        // The client is unreachable while the form opens, so the category spinner never loads. The
        // working client is restored only after that.
        Backend.client(Backend.UNREACHABLE);
        AddStoreProductActivity add = open(AddStoreProductActivity.class, "store", store);
        Backend.settle();
        Backend.client(null);
        Backend.type(add, "Product name", "Teapot");
        tap(add, "Save");
        // With no category to choose, Save must be refused before anything is sent.
        Backend.waitFor(() -> find(add, "Please select a category") != null);
        Backend.settle();
        assertTrue(products(store).isEmpty());
    }

    // ---------------------------------------------------------------- helpers

    /** Stores of a new user, the newest returned. */
    private static StoreResponse.Store stores(String name, int count) throws Exception {
        // A new user is signed up first, so all the stores belong to one fresh customer.
        Backend.signUp("Rita " + name);
        StoreResponse.Store store = null;
        // Each store is named after the given name and its index. The store from the last round,
        // the newest, is returned, or null when count is 0.
        for (int i = 0; i < count; i++) {
            store = store(name + " " + i, true);
        }
        return store;
    }

    private static void chooseBeauty(ServiceActivity services) {
        // The first page of at least 20 stores and the Beauty chip must both be present before the
        // chip is tapped.
        Backend.waitFor(() -> ServiceActivity.stores.size() >= 20 && find(services, "Beauty") != null);
        tap(services, "Beauty");
        // The chip is taken as chosen once the static categoryId is 2 and the filtered list is not
        // empty.
        Backend.waitFor(() -> ServiceActivity.categoryId == 2 && !ServiceActivity.stores.isEmpty());
    }

    private static void scrollToEnd(ServiceActivity services) {
        RecyclerView grid = services.findViewById(R.id.recyclerViewService);
        // Scrolls to the last loaded store. With an empty list this asks for position -1.
        grid.scrollToPosition(ServiceActivity.stores.size() - 1);
        // This waitFor has a condition that is already true. The tests use it after a scroll as a
        // step that lets the screen react before they check.
        Backend.waitFor(() -> true);
    }

    private static void assertDistinct(List<StoreResponse.Store> stores) {
        Set<Integer> ids = new HashSet<>();
        // HashSet.add returns false on a repeated id, and the message then names that store.
        for (StoreResponse.Store store : stores) {
            assertTrue("store " + store.getId() + " shown twice", ids.add(store.getId()));
        }
    }

    /** Runs the permission screen that Dexter starts and answers its request as the user does. */
    private static void answerPermission(int answer) {
        // The permission screen Dexter starts is taken from the next started activities.
        DexterActivity dexter = Backend.next(DexterActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
        // The request must have asked the system for permissions, with CALL_PHONE as its first
        // permission.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(dexter).getNextStartedActivity().getAction());
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // On a grant the permission is set on the application before the result is delivered.
            // This way the screen's own permission check after the result agrees with the answer.
            shadowOf(dexter.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // The result is passed back with one answer for the one permission requested.
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer});
        Backend.waitFor(() -> true);
    }
}
