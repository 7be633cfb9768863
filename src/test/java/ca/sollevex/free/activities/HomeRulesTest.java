package ca.sollevex.free.activities;

import static ca.sollevex.free.activities.HomeJobsTest.edit;
import static ca.sollevex.free.activities.HomeJobsTest.favourites;
import static ca.sollevex.free.activities.HomeJobsTest.gallery;
import static ca.sollevex.free.activities.HomeJobsTest.home;
import static ca.sollevex.free.activities.HomeJobsTest.idle;
import static ca.sollevex.free.activities.HomeJobsTest.ids;
import static ca.sollevex.free.activities.HomeJobsTest.mine;
import static ca.sollevex.free.activities.HomeJobsTest.pickPhoto;
import static ca.sollevex.free.activities.HomeJobsTest.position;
import static ca.sollevex.free.activities.HomeJobsTest.post;
import static ca.sollevex.free.activities.HomeJobsTest.pull;
import static ca.sollevex.free.activities.HomeJobsTest.tap;
import static ca.sollevex.free.activities.HomeJobsTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.ImageView;
import android.widget.TextView;

import ca.sollevex.free.Backend;
import ca.sollevex.free.R;
import ca.sollevex.free.application.G;
import ca.sollevex.free.model.UserInfo;
import ca.sollevex.free.util.SessionManager;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The rules and error paths that the home and product jobs rest on: search length, paging,
 * filters, favourites, the exit answers and the edit screen's refused changes.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        Backend.stop();
    }

    @Test
    public void searchUnderFourCharactersShowsTheFieldErrorAndSendsNothing() {
        MainActivity main = home();
        main.etSearch.setText("jar");
        tap(main.getWindow().getDecorView(), "Search");
        assertEquals("Please enter title", main.etSearch.getError().toString());
        assertFalse(main.mainBinding.content.mainSwipeRefresh.isRefreshing());
    }

    @Test
    public void pagingMovesTwentyAPageAndEveryNewListRestartsAtZero() throws Exception {
        UserInfo seller = Backend.signUp("Pager Seller");
        String word = "Pager" + System.nanoTime();
        List<Integer> newest = new ArrayList<>();
        for (int i = 0; i < 65; i++) {
            newest.add(0, post(seller, word + " " + i, 8, true));
        }
        int bare = post(seller, word + " without photo", 8, false);
        MainActivity main = home();
        main.etSearch.setText(word);
        tap(main.getWindow().getDecorView(), "Search");
        idle(main);
        // The first page holds 20 listings; the one without a photo is dropped, the offset still
        // moves by 20.
        assertEquals(newest.subList(0, 19), ids(main));
        assertEquals(20, SessionManager.getOffset());
        assertAdsAtGridPositions(main);

        for (int page = 2; page <= 4; page++) {
            main.productRecyclerView.scrollBy(0, 100000);
            idle(main);
            assertEquals(20 * page, SessionManager.getOffset());
            assertAdsAtGridPositions(main);
        }
        assertEquals(newest, ids(main));
        assertEquals(-1, position(main, bare));

        main.productRecyclerView.scrollBy(0, -100000);
        pull(main);
        assertEquals(newest.subList(0, 19), ids(main));
        assertEquals(20, SessionManager.getOffset());

        main.productRecyclerView.scrollBy(0, 5000);
        idle(main);
        main.categoryRecyclerView.scrollToPosition(7);
        idle(main);
        tap(main.categoryRecyclerView, "Other");
        idle(main);
        assertEquals(1, position(main, newest.get(0)));

        main.productRecyclerView.scrollBy(0, 5000);
        idle(main);
        assertEquals(1, position(home(), newest.get(0)));
    }

    @Test
    public void filterMapsPostedJoinsCategoriesAndResetClears() {
        MainActivity main = home();
        tap(main.getWindow().getDecorView(), "Filter");
        FilterActivity filter = Backend.next(FilterActivity.class);
        int[] expected = {1, 7, 30, 0};
        String[] rows = {"Last 24 hours", "Last 7 days", "Last 30 days", "All products"};
        for (int i = 0; i < rows.length; i++) {
            tap(filter.getWindow().getDecorView(), rows[i]);
            assertEquals(rows[i], expected[i], filter.postedFilter);
        }
        tap(filter.getWindow().getDecorView(), "Last 7 days");
        tap(filter.getWindow().getDecorView(), "Clothing");
        tap(filter.getWindow().getDecorView(), "Sports");
        tap(filter.getWindow().getDecorView(), "Books");
        tap(filter.getWindow().getDecorView(), "Sports");
        tap(filter.getWindow().getDecorView(), "Not set");
        tap(filter.getWindow().getDecorView(), "Apply");
        Intent applied = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("3^4", applied.getStringExtra("categoryIds"));
        assertEquals(7, applied.getIntExtra("posted", -1));
        assertEquals("city", applied.getStringExtra("cityName"));

        FilterActivity again = Robolectric.buildActivity(FilterActivity.class).setup().get();
        G.session.setCityFilter("Toronto");
        for (String row : new String[]{"Clothing", "Last 7 days", "Within 1 km", "Reset", "Apply"}) {
            tap(again.getWindow().getDecorView(), row);
        }
        applied = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("categoryIds", applied.getStringExtra("categoryIds"));
        assertEquals(0, applied.getIntExtra("posted", -1));
        assertEquals("city", applied.getStringExtra("cityName"));
    }

    @Test
    public void heartFollowsTheServerBothWaysAndNeedsLogin() throws Exception {
        int id = post(Backend.signUp("Toggle Seller"), "Toggle vase", 6, true);
        UserInfo user = Backend.signUp("Toggle User");
        HomeJobsTest.api().insertProductToFavorite(Integer.parseInt(user.getUserInfoCustomerId()), id).execute();
        MainActivity main = home();
        ImageView heart = tile(main, 1).findViewById(R.id.favoriteIcon);
        assertEquals(tint(Color.RED), heart.getColorFilter());

        heart.performClick();
        Backend.waitFor(() -> G.favorites.stream().noneMatch(f -> f.getListingId() == id));
        assertEquals(tint(Color.WHITE), heart.getColorFilter());
        assertEquals(Collections.emptyList(), favourites(user));

        heart.performClick();
        Backend.waitFor(() -> G.favorites.stream().anyMatch(f -> f.getListingId() == id));
        assertEquals(tint(Color.RED), heart.getColorFilter());
        assertEquals(List.of(id), favourites(user));

        G.session.setLogin(false);
        heart.performClick();
        idle(main);
        assertEquals("Please login", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(id), favourites(user));
        assertEquals(1, G.favorites.size());
    }

    @Test
    public void messageNeedsTextAndLogin() throws Exception {
        post(Backend.signUp("Quiet Seller"), "Quiet bell", 1, true);
        G.session.setLogin(false);
        ProductDetailActivity detail = HomeJobsTest.open(home());
        tap(detail.getWindow().getDecorView(), "Send");
        assertEquals("Please enter your message", ShadowToast.getTextOfLatestToast());
        ((TextView) detail.findViewById(R.id.editTextChat)).setText("Hello?");
        tap(detail.getWindow().getDecorView(), "Send");
        assertEquals(LoginRegisterActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitNoKeepsTheScreenAndYesResetsTheCounters() throws Exception {
        post(Backend.signUp("Exit Seller"), "Exit chair", 2, true);
        MainActivity main = home();
        tile(main, 1).performClick();
        assertEquals(1, G.session.getSeenProduct());
        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(main);
        assertFalse(main.isFinishing());
        assertEquals(1, G.session.getPlayGoogleAdsCount());
        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.waitFor(main::isFinishing);
        assertEquals(0, G.session.getSeenProduct());
        assertEquals(0, G.session.getPlayGoogleAdsCount());
    }

    @Test
    public void editShowsTheServersRefusals() throws Exception {
        UserInfo owner = Backend.signUp("Refused Owner");
        post(owner, "Refused lamp", 1, true);
        Backend.signUp("Refused Other");
        EditProductActivity edit = edit(mine(owner).get(0));
        tap(edit.getWindow().getDecorView(), "Add photos");
        pickPhoto(edit);
        gallery(edit, 1).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.waitFor(() -> "This photo is not on the server".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, edit.imageGalleryEdits.size());

        edit.markAsGoneCheckBox.performClick();
        Backend.waitFor(() -> "Product not found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, mine(owner).get(0).getProductSold());
        assertFalse(edit.isFinishing());
    }

    private static PorterDuffColorFilter tint(int color) {
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    private static void assertAdsAtGridPositions(MainActivity main) {
        for (int i = 0; i < main.products.size(); i++) {
            assertEquals("position " + i, G.getPosition(i), main.products.get(i) instanceof AdView);
        }
    }
}
