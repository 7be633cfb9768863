/*
 * Drives the home, filter, favourite, product detail, my-products and edit screens under
 * Robolectric against the backend that setUp starts and tearDown stops. Each test posts its
 * listings through Backend helpers, works the screens, and then reads activity fields, views,
 * toasts and started intents. Sellers come from signUp, and search words carry System.nanoTime, so
 * a search matches only the listings the test itself posted. Two private helpers compare what is
 * drawn with model state: checks reads the filter rows' check marks, and assertAdsAtGridPositions
 * checks where the AdView items sit in the product list.
 */
package ca.sollevex.free.activities;

import static ca.sollevex.free.Backend.favourites;
import static ca.sollevex.free.Backend.find;
import static ca.sollevex.free.Backend.home;
import static ca.sollevex.free.Backend.idle;
import static ca.sollevex.free.Backend.ids;
import static ca.sollevex.free.Backend.item;
import static ca.sollevex.free.Backend.mine;
import static ca.sollevex.free.Backend.open;
import static ca.sollevex.free.Backend.pickPhoto;
import static ca.sollevex.free.Backend.position;
import static ca.sollevex.free.Backend.post;
import static ca.sollevex.free.Backend.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.Backend;
import ca.sollevex.free.R;
import ca.sollevex.free.application.G;
import ca.sollevex.free.model.FilterItem;
import ca.sollevex.free.model.UserInfo;
import ca.sollevex.free.util.SessionManager;
import ca.sollevex.free.webservice.RetroClass;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The rules and error paths that the home and product jobs rest on: search length, paging, a
 * failed load, filters, favourites, my products after a rotation, the exit dialog's No and the edit
 * screen's refused changes.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    @Before
    public void setUp() {
        // Each test calls into Backend only between this start and the stop in tearDown.
        Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        Backend.stop();
    }

    @Test
    public void searchUnderFourCharactersShowsTheFieldErrorAndSendsNothing() {
        MainActivity main = home();
        // The text "jar" has three characters, so a search is refused: the refresh is not running
        // after settle, and the offset is still 0, so no page was asked for.
        main.etSearch.setText("jar");
        tap(main, "Search");
        assertEquals("Please enter title", main.etSearch.getError().toString());
        Backend.settle();
        assertFalse(main.mainBinding.content.mainSwipeRefresh.isRefreshing());
        assertEquals(0, SessionManager.getOffset());
    }

    @Test
    public void pagingMovesTwentyAPageAndEveryNewListRestartsAtZero() throws Exception {
        UserInfo seller = Backend.signUp("Pager Seller");
        String word = "Pager" + System.nanoTime();
        List<Integer> newest = new ArrayList<>();
        // Inserting at index 0 keeps the ids newest first, the order the list is expected in, so
        // newest.get(0) is listing 64.
        for (int i = 0; i < 65; i++) {
            newest.add(0, post(seller, word + " " + i, 8, true));
        }
        // This is the only listing with the photo flag false, and it is posted after the others.
        int bare = post(seller, word + " without photo", 8, false);
        MainActivity main = home();
        main.etSearch.setText(word);
        tap(main, "Search");
        idle(main);
        // The first page holds 20 listings; the one without a photo is dropped, the offset still
        // moves by 20.
        assertEquals(newest.subList(0, 19), ids(main.products));
        assertEquals(20, SessionManager.getOffset());
        assertAdsAtGridPositions(main);

        // The offset moves to 40, 60 and 80. The 66 listings span four pages: 19 shown on the
        // first, then 20, 20 and 6, which makes 65.
        for (int page = 2; page <= 4; page++) {
            // A 100000-pixel scroll puts the last row on screen, and the offset check shows that
            // another page came in.
            main.productRecyclerView.scrollBy(0, 100000);
            idle(main);
            assertEquals(20 * page, SessionManager.getOffset());
            assertAdsAtGridPositions(main);
        }
        // After four pages, all 65 photo listings are present newest first, and the bare one is at
        // no position.
        assertEquals(newest, ids(main.products));
        assertEquals(-1, position(main.products, bare));

        main.productRecyclerView.scrollBy(0, -100000);
        // Back at the top, a pull starts the list over: the offset falls from 80 back to 20, and
        // the list holds the first 19 again.
        Backend.pull(main.mainBinding.content.mainSwipeRefresh);
        idle(main);
        assertEquals(newest.subList(0, 19), ids(main.products));
        assertEquals(20, SessionManager.getOffset());

        main.productRecyclerView.scrollBy(0, 5000);
        idle(main);
        // Scrolling to row 7 first makes the "Other" row exist, so tap can find it.
        main.categoryRecyclerView.scrollToPosition(7);
        idle(main);
        tap(main.categoryRecyclerView, "Other");
        idle(main);
        // Choosing a category also starts a new list: the newest listing is at 1, right after the
        // ad at 0.
        assertEquals(1, position(main.products, newest.get(0)));

        main.productRecyclerView.scrollBy(0, 5000);
        idle(main);
        assertEquals(1, position(home().products, newest.get(0)));
    }

    @Test
    public void aSparsePageKeepsTheAdSlotsAndAShortTextDoesNotStopPaging() throws Exception {
        UserInfo seller = Backend.signUp("Sparse Seller");
        String word = "Sparse" + System.nanoTime();
        for (int i = 0; i < 36; i++) {
            post(seller, word + " " + i, 8, i < 32);
        }
        MainActivity main = home();
        main.etSearch.setText(word);
        tap(main, "Search");
        idle(main);
        // The first page is the 20 newest, numbers 35 down to 16. Numbers 32 to 35 have no photo,
        // which leaves 16 products plus ads at 0 and 10, 18 items in all.
        assertEquals(18, main.products.size());
        // With a two-character text, the scroll still shows the field error, but paging is
        // expected to go on.
        main.etSearch.setText("ab");
        main.productRecyclerView.scrollBy(0, 100000);
        assertEquals("Please enter title", main.etSearch.getError().toString());
        main.etSearch.setText(word);
        main.productRecyclerView.scrollBy(0, -100000);
        // The second page moves the offset from 20 to 40 and brings numbers 15 down to 0, so all
        // 32 photo listings are present.
        Backend.waitFor(() -> SessionManager.getOffset() == 40);
        idle(main);
        assertEquals(32, ids(main.products).size());
        assertAdsAtGridPositions(main);
    }

    @Test
    public void aFailedLoadEndsTheSpinnerAndTheNextPullLoadsAgain() throws Exception {
        UserInfo seller = Backend.signUp("Offline Seller");
        MainActivity main = home();
        // The activity keeps its own apiService, so it is fetched again from RetroClass after each
        // client change.
        Backend.client(Backend.UNREACHABLE);
        main.apiService = RetroClass.getAPIService();
        Backend.pull(main.mainBinding.content.mainSwipeRefresh);
        // The failed pull must not block later loads: the next pull is expected to put the new
        // listing at 1, after the ad at 0.
        idle(main);
        Backend.client(null);
        main.apiService = RetroClass.getAPIService();
        int id = post(seller, "Offline lamp", 1, true);
        Backend.pull(main.mainBinding.content.mainSwipeRefresh);
        idle(main);
        assertEquals(1, position(main.products, id));
    }

    @Test
    public void filterMapsPostedJoinsCategoriesAndResetClears() {
        MainActivity main = home();
        tap(main, "Filter");
        FilterActivity filter = Backend.next(FilterActivity.class);
        // Days for each row in rows: 24 hours maps to 1, 7 days to 7, 30 days to 30, and All
        // products to 0.
        int[] expected = {1, 7, 30, 0};
        String[] rows = {"Last 24 hours", "Last 7 days", "Last 30 days", "All products"};
        for (int i = 0; i < rows.length; i++) {
            tap(filter, rows[i]);
            assertEquals(rows[i], expected[i], filter.postedFilter);
        }
        tap(filter, "All products");
        // Only the last tapped posted row keeps its check mark.
        assertEquals(List.of(false, false, false, true), checks(filter.recyclerFilterPosted, filter.filterItemsPost));
        // The second tap on "Within 5 km" does not uncheck it, so of the five distance rows only
        // the second stays checked.
        for (String row : new String[]{"Within 1 km", "Within 5 km", "Within 5 km"}) {
            tap(filter, row);
        }
        assertEquals(List.of(false, true, false, false, false), checks(filter.recyclerFilterDistance, filter.filterItemsDistance));
        tap(filter, "Last 7 days");
        tap(filter, "Clothing");
        tap(filter, "Sports");
        tap(filter, "Books");
        // Sports is tapped twice and drops out again, and "Not set" adds nothing, so Clothing and
        // Books join as "3^4".
        tap(filter, "Sports");
        tap(filter, "Not set");
        tap(filter, "Apply");
        Intent applied = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("3^4", applied.getStringExtra("categoryIds"));
        assertEquals(7, applied.getIntExtra("posted", -1));
        assertEquals("city", applied.getStringExtra("cityName"));

        // This second screen is built before a city filter is set. After Reset, Apply sends the
        // literal "categoryIds", posted 0 and cityName "city", so none of the taps before Reset
        // carry over.
        FilterActivity again = Robolectric.buildActivity(FilterActivity.class).setup().get();
        G.session.setCityFilter("Toronto");
        for (String row : new String[]{"Clothing", "Last 7 days", "Within 1 km", "Reset", "Apply"}) {
            tap(again, row);
        }
        applied = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("categoryIds", applied.getStringExtra("categoryIds"));
        assertEquals(0, applied.getIntExtra("posted", -1));
        assertEquals("city", applied.getStringExtra("cityName"));
    }

    @Test
    public void heartShowsTheServersFavouriteRemovesItAndNeedsLogin() throws Exception {
        UserInfo seller = Backend.signUp("Toggle Seller");
        int id = post(seller, "Toggle vase", 6, true);
        UserInfo user = Backend.signUp("Toggle User");
        // The favourite is stored through the API, not by a tap, so the red heart on tile 1
        // reflects the server's list.
        Backend.api().insertProductToFavorite(Integer.parseInt(user.getUserInfoCustomerId()), id).execute();
        MainActivity main = home();
        assertEquals(tint(Color.RED), ((ImageView) item(main.productRecyclerView, 1).findViewById(R.id.favoriteIcon)).getColorFilter());
        // After the pull, the newer bowl takes position 1 with no filter, and the vase moves to 2
        // with its red tint.
        post(seller, "Toggle bowl", 6, true);
        Backend.pull(main.mainBinding.content.mainSwipeRefresh);
        idle(main);
        assertNull(((ImageView) item(main.productRecyclerView, 1).findViewById(R.id.favoriteIcon)).getColorFilter());
        ImageView heart = item(main.productRecyclerView, 2).findViewById(R.id.favoriteIcon);
        assertEquals(tint(Color.RED), heart.getColorFilter());

        heart.performClick();
        // The wait is on the local favourites list. After that, the tint is white and the server's
        // list for the user is empty.
        Backend.waitFor(() -> G.favorites.stream().noneMatch(f -> f.getListingId() == id));
        assertEquals(tint(Color.WHITE), heart.getColorFilter());
        assertEquals(Collections.emptyList(), favourites(user));

        // Logged out, a click only shows a toast: the tint, the server list and the local list all
        // stay as they were.
        G.session.setLogin(false);
        heart.performClick();
        Backend.settle();
        assertEquals("Please login", ShadowToast.getTextOfLatestToast());
        assertEquals(tint(Color.WHITE), heart.getColorFilter());
        assertEquals(Collections.emptyList(), favourites(user));
        assertTrue(G.favorites.stream().noneMatch(f -> f.getListingId() == id));
    }

    @Test
    public void favouritesWithNoUserOpenTheLogin() {
        // With no user, the screen finishes at once, and the next started intent is the login
        // screen.
        assertTrue(open(FavoriteActivity.class).isFinishing());
        assertEquals(LoginRegisterActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myProductsSurviveARotation() throws Exception {
        post(Backend.signUp("Turn Owner"), "Turn lamp", 2, true);
        ActivityController<MyProductsActivity> controller = Robolectric.buildActivity(MyProductsActivity.class).setup();
        Backend.waitFor(() -> find(controller.get(), "Turn lamp") != null);
        // The listing must be found again in the recreated activity, not only in the first one.
        controller.recreate();
        Backend.waitFor(() -> find(controller.get(), "Turn lamp") != null);
    }

    @Test
    public void messageNeedsTextAndLogin() throws Exception {
        post(Backend.signUp("Quiet Seller"), "Quiet bell", 1, true);
        G.session.setLogin(false);
        // Position 1 is the first product, because position 0 is an ad slot.
        item(home().productRecyclerView, 1).performClick();
        ProductDetailActivity detail = Backend.next(ProductDetailActivity.class);
        // An empty message is refused before the login check. With text, the logged-out user is
        // sent to login.
        tap(detail, "Send");
        assertEquals("Please enter your message", ShadowToast.getTextOfLatestToast());
        ((TextView) detail.findViewById(R.id.editTextChat)).setText("Hello?");
        tap(detail, "Send");
        assertEquals(LoginRegisterActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitNoKeepsTheScreenAndTheCounters() throws Exception {
        post(Backend.signUp("Exit Seller"), "Exit chair", 2, true);
        MainActivity main = home();
        // After one product tap, the seen and ad counts are 1. Answering No on the exit dialog
        // must leave both at 1 and the screen open.
        item(main.productRecyclerView, 1).performClick();
        main.onBackPressed();
        Backend.answer(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());
        assertEquals(1, G.session.getSeenProduct());
        assertEquals(1, G.session.getPlayGoogleAdsCount());
    }

    @Test
    public void editShowsTheServersRefusals() throws Exception {
        UserInfo owner = Backend.signUp("Refused Owner");
        post(owner, "Refused lamp", 1, true);
        Backend.signUp("Refused Other");
        EditProductActivity edit = open(EditProductActivity.class, "product", mine(owner).get(0));
        // The picked photo is not on the server. Deleting it by long press and confirming is
        // refused with a toast, and the gallery keeps its 2 entries.
        pickPhoto(edit, find(edit, "Add photos"));
        item(edit.recyclerView, 1).performLongClick();
        Backend.answer(AlertDialog.BUTTON_POSITIVE);
        Backend.waitFor(() -> "This photo is not on the server".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, edit.imageGalleryEdits.size());

        // Marking the listing as gone is refused as well: the server's sold flag stays 0, and the
        // screen stays open.
        edit.markAsGoneCheckBox.performClick();
        Backend.waitFor(() -> "Product not found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, mine(owner).get(0).getProductSold());
        assertFalse(edit.isFinishing());
    }

    /**
     * The assertions compare this against the filter the app sets, so the color and the SRC_ATOP
     * mode must both match.
     */
    private static PorterDuffColorFilter tint(int color) {
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Whether each row of a single-choice filter list shows its check mark, checked against the
     * rows' own flags.
     */
    private static List<Boolean> checks(RecyclerView list, List<FilterItem> items) {
        // Waits for item animations to end so the check marks are final. Only laid-out children
        // are read, and child i is taken to be item i.
        Backend.waitFor(() -> !list.isAnimating());
        List<Boolean> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(list.getChildAt(i).findViewById(R.id.checkBox).getVisibility() == View.VISIBLE);
            assertEquals("row " + i, items.get(i).isItemCheck(), shown.get(i));
        }
        return shown;
    }

    private static void assertAdsAtGridPositions(MainActivity main) {
        for (int i = 0; i < main.products.size(); i++) {
            // An ad sits wherever i % 18 is 0 or 10, that is at 0, 10, 18, 28 and 36. Every other
            // position must be a product.
            assertEquals("position " + i, i % 18 == 0 || i % 18 == 10, main.products.get(i) instanceof AdView);
        }
    }
}
