/*
 * Robolectric tests that drive the app's screens (home, filter, map, product detail, chat,
 * favourites, my items, new and edit product) as a user would, against the Backend helper. Each
 * test seeds users and listings through Backend.signUp, post and api() calls. It then opens a
 * screen with home, open or next, taps controls by their visible text, and waits for asynchronous
 * results with waitFor or idle. The tests share static state across screens, such as G.favorites,
 * G.session and ChatService.mSocket. The private helpers at the end separate product entries from
 * ad entries in the grids' mixed lists.
 */
package ca.sollevex.free.activities;

import static ca.sollevex.free.Backend.api;
import static ca.sollevex.free.Backend.favourites;
import static ca.sollevex.free.Backend.find;
import static ca.sollevex.free.Backend.home;
import static ca.sollevex.free.Backend.idle;
import static ca.sollevex.free.Backend.ids;
import static ca.sollevex.free.Backend.item;
import static ca.sollevex.free.Backend.loaded;
import static ca.sollevex.free.Backend.mine;
import static ca.sollevex.free.Backend.open;
import static ca.sollevex.free.Backend.pickPhoto;
import static ca.sollevex.free.Backend.position;
import static ca.sollevex.free.Backend.post;
import static ca.sollevex.free.Backend.tap;
import static ca.sollevex.free.Backend.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.location.Address;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ca.sollevex.free.Backend;
import ca.sollevex.free.R;
import ca.sollevex.free.application.G;
import ca.sollevex.free.model.ProductsResponse;
import ca.sollevex.free.model.UserInfo;
import ca.sollevex.free.service.ChatService;
import ca.sollevex.free.util.SessionManager;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * Jobs H1-H17 (shared/JOBS.md): the start, the home grid and the product screens, run as a user
 * runs them against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Only h09 assigns this, by starting ChatService itself, so it stays null in every other test;
     * tearDown checks for that before destroying.
     */
    private ServiceController<ChatService> chat;

    @Before
    public void setUp() {
        // Runs before each test, so the backend is up before any signUp, post or api() call in the
        // test body.
        Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        Backend.stop();
        // Destroys the chat service only when h09 built one; the backend is stopped first in
        // either case.
        if (chat != null) {
            chat.destroy();
        }
    }

    @Test
    public void h01StartApp() throws Exception {
        // post returns the new listing's id, and the tests later match that id against grid
        // positions, favourites and share text.
        int id = post(Backend.signUp("Start Seller"), "Start lamp", 1, true);
        UserInfo user = Backend.signUp("Start User");
        // The favourite is written on the server before home() runs, so the assertion on
        // G.favorites shows that startup loaded it.
        api().insertProductToFavorite(Integer.parseInt(user.getUserInfoCustomerId()), id).execute();
        MainActivity main = home();
        // Opening home must start ChatService, read here as the next service the application
        // started.
        assertEquals(ChatService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        assertTrue(G.favorites.stream().anyMatch(f -> f.getListingId() == id));
        assertEquals("Toronto", main.mainBinding.content.contentTvCity.getText().toString());
        // The category strip must hold as many entries as the categories API returns for the same
        // language argument.
        assertEquals(api().getCategories(SessionManager.getLanguage() + 1).execute().body().getCategories().size(),
                main.categoryRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void h02BrowseHomeGrid() throws Exception {
        int id = post(Backend.signUp("Grid Seller"), "Grid chair", 2, true);
        MainActivity main = home();
        assertNotNull(find(main.categoryRecyclerView, "Furniture"));
        // Slot 0 of the home list is an AdView, so the newest listing lands at position 1 rather
        // than 0.
        assertTrue(main.products.get(0) instanceof AdView);
        assertEquals(1, position(main.products, id));
        // The shown helper tells a real product tile from an empty ad cell by looking for the
        // favourite icon.
        assertTrue(shown(main.productRecyclerView, 1));
    }

    @Test
    public void h03PullToRefresh() throws Exception {
        UserInfo seller = Backend.signUp("Refresh Seller");
        MainActivity main = home();
        int id = post(seller, "Fresh kettle", 1, true);
        // A listing posted after the home screen has loaded is absent (-1) until the list is
        // refreshed.
        assertEquals(-1, position(main.products, id));
        Backend.pull(main.mainBinding.content.mainSwipeRefresh);
        // idle lets the refresh request finish before the list is checked again.
        idle(main);
        assertEquals(1, position(main.products, id));
    }

    @Test
    public void h04BrowseCategory() throws Exception {
        UserInfo seller = Backend.signUp("Category Seller");
        int book = post(seller, "Category atlas", 4, true);
        int toy = post(seller, "Category kite", 5, true);
        MainActivity main = home();
        tap(main.categoryRecyclerView, "Books");
        idle(main);
        assertEquals("Books", main.tvCategoryName.getText().toString());
        // The check is > 0 and not >= 0 because position 0 holds the ad.
        assertTrue(position(main.products, book) > 0);
        // Ads are filtered out first, so only listings have their category checked against 4.
        assertTrue(products(main).stream().allMatch(p -> p.getProductCategoryId() == 4));
        // Show all leaves the category view: the strip comes back, the category toolbar hides, and
        // the kite from category 5 is listed again.
        tap(main, "Show all");
        idle(main);
        assertEquals(View.VISIBLE, main.categoryRecyclerView.getVisibility());
        assertEquals(View.GONE, main.mainToolbarLayoutCategory.getVisibility());
        assertTrue(position(main.products, toy) > 0);
    }

    @Test
    public void h05SearchByTitle() throws Exception {
        UserInfo seller = Backend.signUp("Search Seller");
        // The nanoTime suffix keeps the word unique among listings posted by other tests, which
        // the exact singleton assertion below depends on.
        String word = "Quartz" + System.nanoTime();
        int id = post(seller, word + " clock", 1, true);
        post(seller, "Plain clock", 1, true);
        MainActivity main = home();
        // The query is the lowercased word while the title starts with "Quartz", so the match must
        // ignore case.
        main.etSearch.setText(word.toLowerCase(Locale.ROOT));
        tap(main, "Search");
        idle(main);
        assertEquals(Collections.singletonList(id), ids(main.products));
    }

    @Test
    public void h06FilterListings() throws Exception {
        UserInfo seller = Backend.signUp("Filter Seller");
        int bike = post(seller, "Filter bike", 7, true);
        int shirt = post(seller, "Filter shirt", 3, true);
        // The city filter is set before Filter is opened, and it reappears as the cityName extra
        // of the filtered home screen.
        G.session.setCityFilter("Toronto");
        MainActivity main = home();
        tap(main, "Filter");
        FilterActivity filter = Backend.next(FilterActivity.class);
        View screen = filter.getWindow().getDecorView();
        tap(screen, "Sports");
        tap(screen, "Last 24 hours");
        tap(screen, "Within 5 km");
        tap(screen, "Apply");
        // Apply starts a new MainActivity carrying the chosen filters as extras; loaded waits
        // until its list is filled.
        MainActivity filtered = loaded(Backend.next(MainActivity.class));
        // Sports maps to category id 7 here, the same id the bike was posted under.
        assertEquals("7", filtered.getIntent().getStringExtra("categoryIds"));
        assertEquals("Toronto", filtered.getIntent().getStringExtra("cityName"));
        // Choosing Last 24 hours arrives as posted = 1; the -1 default would show the extra was
        // missing.
        assertEquals(1, filtered.getIntent().getIntExtra("posted", -1));
        assertTrue(position(filtered.products, bike) > 0);
        assertEquals(-1, position(filtered.products, shirt));
        assertTrue(products(filtered).stream().allMatch(p -> p.getProductCategoryId() == 7));
    }

    @Test
    public void h07ChangeFilterLocation() {
        // The filter screen is built on its own, without the home screen.
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class).setup().get();
        tap(filter, "Change location");
        MapActivity map = Backend.next(MapActivity.class);
        Address place = new Address(Locale.CANADA);
        place.setLocality("Ottawa");
        // The shadow geocoder answers every lookup with the single Ottawa address.
        shadowOf(map.geocoder).setFromLocation(Collections.singletonList(place));
        View view = map.findViewById(R.id.map);
        // The map view must be laid out before the touch, or the touch has no area to land in.
        Backend.waitFor(() -> view.getWidth() > 0);
        Backend.touch(view);
        // Touching the map stores the geocoded city and a latitude in the session, then the map
        // returns RESULT_OK and finishes.
        assertEquals("Ottawa", G.session.getCityFilter());
        assertFalse(G.session.getLatitudeFilter().isEmpty());
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        assertTrue(map.isFinishing());
    }

    @Test
    public void h08ViewProduct() throws Exception {
        int id = post(Backend.signUp("Detail Seller"), "Detail desk", 2, true);
        Backend.signUp("Detail Viewer");
        ProductDetailActivity detail = detail(home());
        View screen = detail.getWindow().getDecorView();
        // The seller name and the productMap text load asynchronously; the wait needs both before
        // the title and description are read.
        Backend.waitFor(() -> find(screen, "Detail Seller") != null && ((TextView) detail.findViewById(R.id.productMap)).getText().toString().contains("circle"));
        assertEquals("Detail desk", detail.getTitle().toString());
        // The description checked is the text the post helper stored for the listing.
        assertNotNull(find(screen, "Detail desk about"));
        assertTrue(texts(screen).stream().anyMatch(s -> s.contains("Toronto")));
        // Tapping the image slider opens a dialog that holds the enlarged product image.
        detail.findViewById(R.id.imageItemSlider).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.productImageDialog));
        tap(screen, "Share");
        // Share starts a chooser; the actual share intent sits inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared link ends with "/<id>/", which ties the link to the listing opened.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/" + id + "/"));
    }

    @Test
    public void h09MessageSeller() throws Exception {
        UserInfo seller = Backend.signUp("Chat Seller");
        int rug = post(seller, "Chat rug", 1, true);
        int lamp = post(seller, "Chat lamp", 1, true);
        UserInfo buyer = Backend.signUp("Chat Buyer");
        // ChatService is built and created directly, and its socket must be connected before the
        // detail screen sends anything.
        chat = Robolectric.buildService(ChatService.class).create();
        Backend.waitFor(() -> ChatService.mSocket.connected());
        // The lamp was posted after the rug, so it is the newest tile, and that is the listing
        // this chat belongs to.
        ProductDetailActivity detail = detail(home());
        ((TextView) detail.findViewById(R.id.editTextChat)).setText("Is the lamp still free?");
        tap(detail, "Send");
        RecyclerView bubbles = detail.findViewById(R.id.listMessages);
        // The sent message appears only after a round trip, hence the wait for one bubble.
        Backend.waitFor(() -> bubbles.getAdapter().getItemCount() == 1);
        assertEquals("Is the lamp still free?", detail.messages.get(0).getMessage());
        // Sending the first message creates exactly one chat room for the buyer on the server.
        assertEquals(1, api().getChatRooms(Integer.parseInt(buyer.getUserInfoCustomerId())).execute().body().getChatRooms().size());

        // The seller's answer joins the list and leaves what the buyer is typing; a message on
        // another listing stays out; a closed product screen no longer listens.
        TextView input = detail.findViewById(R.id.editTextChat);
        input.setText("Can I come today?");
        // Both messages come from the seller, but only the lamp one concerns the open screen.
        Backend.say(seller, buyer, rug, "The rug is gone");
        Backend.say(seller, buyer, lamp, "Yes, it is");
        // The count stops at 2 because the rug message is not added to this screen.
        Backend.waitFor(() -> bubbles.getAdapter().getItemCount() == 2);
        assertEquals("Yes, it is", detail.messages.get(1).getMessage());
        // Receiving a message must leave the half-typed text in the input untouched.
        assertEquals("Can I come today?", input.getText().toString());
        // A second detail screen is built from the same intent, set up and destroyed, and its
        // handler must then be gone from the socket's new-message listeners.
        ProductDetailActivity closed = Robolectric.buildActivity(ProductDetailActivity.class, detail.getIntent()).setup().destroy().get();
        assertFalse(ChatService.mSocket.listeners("new-message").contains(closed.handleIncomingMessage));
    }

    @Test
    public void h10SellerOtherProducts() throws Exception {
        UserInfo seller = Backend.signUp("Other Seller");
        int first = post(seller, "Other vase", 6, true);
        int second = post(seller, "Other rug", 6, true);
        ProductDetailActivity detail = detail(home());
        // The seller section has to load before the link to the seller's other products can be
        // tapped.
        Backend.waitFor(() -> find(detail, "Other Seller") != null);
        tap(detail, "See the seller's other products");
        UserMoreProductActivity more = Backend.next(UserMoreProductActivity.class);
        Backend.waitFor(() -> more.productRecyclerView.getVisibility() == View.VISIBLE);
        // Ads are filtered out, and the expected order is newest first: the second listing, then
        // the first.
        assertEquals(List.of(second, first), more.products.stream().filter(o -> o instanceof ProductsResponse.Product)
                .map(o -> ((ProductsResponse.Product) o).getProductListingId()).collect(Collectors.toList()));
        // first skips leading ad cells to find the first product position.
        assertTrue(shown(more.productRecyclerView, first(more.products)));

        // A list that cannot be had is reported.
        Backend.client(Backend.UNREACHABLE);
        open(UserMoreProductActivity.class, "userInfo", seller);
        // more is used only to resolve the string resource; the toast comes from the newly opened
        // screen.
        Backend.waitFor(() -> more.getString(R.string.string_some_thing_wrong).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void h11ToggleFavourite() throws Exception {
        int id = post(Backend.signUp("Heart Seller"), "Heart mug", 1, true);
        UserInfo user = Backend.signUp("Heart User");
        MainActivity main = home();
        // Position 1 is the only listing's tile, right after the ad at 0.
        ImageView heart = item(main.productRecyclerView, 1).findViewById(R.id.favoriteIcon);
        heart.performClick();
        Backend.waitFor(() -> G.favorites.stream().anyMatch(f -> f.getListingId() == id));
        // A favourite heart is tinted red with SRC_ATOP.
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP), heart.getColorFilter());
        // favourites reads the server-side list, so the tap must reach the server as well as
        // G.favorites.
        assertEquals(List.of(id), favourites(user));
    }

    @Test
    public void h12ViewFavourites() throws Exception {
        int id = post(Backend.signUp("Saved Seller"), "Saved teapot", 1, true);
        UserInfo user = Backend.signUp("Saved User");
        api().insertProductToFavorite(Integer.parseInt(user.getUserInfoCustomerId()), id).execute();
        MainActivity main = home();
        tap(main, "Favorites");
        FavoriteActivity favorites = Backend.next(FavoriteActivity.class);
        Backend.waitFor(() -> favorites.productRecyclerView.getVisibility() == View.VISIBLE);
        // first skips any ad entries so the favourite's real position can be checked.
        int at = first(favorites.products);
        assertEquals(id, ((ProductsResponse.Product) favorites.products.get(at)).getProductListingId());
        assertTrue(shown(favorites.productRecyclerView, at));
    }

    @Test
    public void h13MyProducts() throws Exception {
        UserInfo user = Backend.signUp("Shelf Owner");
        post(user, "Shelf listed", 2, true);
        int gone = post(user, "Shelf gone", 2, true);
        // The flag 1 matches the sold value h16 reads back after marking a listing gone.
        api().markAsGoneInServer(1, gone, user.getUserInfoEmail()).execute();
        MainActivity main = home();
        tap(main, "My items");
        MyProductsActivity mine = Backend.next(MyProductsActivity.class);
        ViewPager pager = mine.findViewById(R.id.viewPager);
        // The pager builds its pages asynchronously; the wait needs the adapter and both titles
        // somewhere in the pager.
        Backend.waitFor(() -> pager.getAdapter() != null && find(pager, "Shelf listed") != null && find(pager, "Shelf gone") != null);
        assertEquals("LISTING", pager.getAdapter().getPageTitle(0).toString());
        // Each tab keeps to its own state: the listed page never shows the gone item, and the gone
        // page never shows the listed one.
        assertNull(find(pager.getChildAt(0), "Shelf gone"));
        assertNull(find(pager.getChildAt(1), "Shelf listed"));
        tap(mine, "GONE");
        // Tapping the GONE tab moves the pager to page 1.
        assertEquals(1, pager.getCurrentItem());
        // Tapping a gone item opens it for editing with its title filled in.
        tap(pager.getChildAt(1), "Shelf gone");
        EditProductActivity edit = Backend.next(EditProductActivity.class);
        assertEquals("Shelf gone", edit.etTitle.getText().toString());
    }

    @Test
    public void h14PostNewProduct() throws Exception {
        UserInfo user = Backend.signUp("New Seller");
        MainActivity main = home();
        tap(main, "Sell");
        NewProductActivity sell = Backend.next(NewProductActivity.class);
        pickPhoto(sell, find(sell, "Choose a photo"));
        // Spinner position 3 is stored as category id 4, as asserted below.
        sell.newProductBinding.spinnerCategory.setSelection(3);
        sell.etTitle.setText("Poetry book");
        sell.etDesc.setText("Hardly read");
        tap(sell, "Post");
        loaded(Backend.next(MainActivity.class));
        // The user has posted only this listing, so the first entry of mine is the one just made.
        ProductsResponse.Product posted = mine(user).get(0);
        assertEquals("Poetry book", posted.getProductTitle());
        assertEquals("Hardly read", posted.getProductDescription());
        assertEquals(4, posted.getProductCategoryId());
        assertEquals(2, posted.getProductImages().size());
    }

    @Test
    public void h15EditProduct() throws Exception {
        UserInfo user = Backend.signUp("Edit Owner");
        post(user, "Edit lamp", 1, true);
        EditProductActivity edit = open(EditProductActivity.class, "product", mine(user).get(0));
        edit.etTitle.setText("Edit lamp, brass");
        pickPhoto(edit, find(edit, "Add photos"));
        // The second photo comes from a provider without a file path, so the screen has to cope
        // with a cursor that has only a display name.
        pickWithoutPath(edit);
        assertEquals(3, edit.imageGalleryEdits.size());
        tap(edit, "Save");
        loaded(Backend.next(MainActivity.class));
        ProductsResponse.Product saved = mine(user).get(0);
        assertEquals("Edit lamp, brass", saved.getProductTitle());
        assertEquals(6, saved.getProductImages().size());
        // Save starts only the one MainActivity taken by next above; null shows no further screen
        // was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        EditProductActivity again = open(EditProductActivity.class, "product", saved);
        // A long press on the first image asks for confirmation, and the positive button confirms
        // the removal.
        item(again.recyclerView, 0).performLongClick();
        Backend.answer(AlertDialog.BUTTON_POSITIVE);
        Backend.waitFor(() -> again.imageGalleryEdits.size() == 2);
        // The server keeps images 2 to 5 of the six, so the first two are gone from the stored
        // list.
        assertEquals(saved.getProductImages().subList(2, 6), mine(user).get(0).getProductImages());
    }

    @Test
    public void h16MarkGone() throws Exception {
        UserInfo user = Backend.signUp("Gone Owner");
        post(user, "Gone stool", 2, true);
        EditProductActivity edit = open(EditProductActivity.class, "product", mine(user).get(0));
        // Each click toggles the sold state; the toast confirms the change, then the server value
        // is checked (1 for gone, 0 for listed again).
        edit.markAsGoneCheckBox.performClick();
        Backend.waitFor(() -> "Marked as gone".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, mine(user).get(0).getProductSold());
        edit.markAsGoneCheckBox.performClick();
        Backend.waitFor(() -> "Listed again".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, mine(user).get(0).getProductSold());
    }

    @Test
    public void h17ExitFromHome() throws Exception {
        post(Backend.signUp("Exit Seller"), "Exit chair", 2, true);
        MainActivity main = home();
        // Opening a tile from home counts one seen product in the session.
        item(main.productRecyclerView, 1).performClick();
        assertEquals(1, G.session.getSeenProduct());
        // Back on home asks for confirmation instead of closing at once.
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.waitFor(main::isFinishing);
        // Confirming exit finishes the screen and resets the seen-product and ad counters to 0.
        assertEquals(0, G.session.getSeenProduct());
        assertEquals(0, G.session.getPlayGoogleAdsCount());
    }

    // ------------------------------------------------------------------ helpers

    /**
     * Answers the "Add photos" picker with a photo from a provider whose cursor has no file path.
     */
    private static void pickWithoutPath(Activity activity) throws Exception {
        tap(activity, "Add photos");
        // Tapping Add photos starts the picker intent; it is taken here so the result can be
        // delivered as its answer.
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Uri photo = Backend.photo();
        RoboCursor cursor = new RoboCursor();
        // The cursor has only the display-name column, so any lookup of a file-path column finds
        // nothing.
        cursor.setColumnNames(Collections.singletonList(OpenableColumns.DISPLAY_NAME));
        cursor.setResults(new Object[][]{{photo.getLastPathSegment()}});
        // Queries the activity makes for this Uri now return the one-row cursor.
        shadowOf(activity.getContentResolver()).setCursor(photo, cursor);
        // Delivers the picked photo as if the picker had returned it with RESULT_OK.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
    }

    /**
     * Keeps only the listings from the home list, dropping ad views.
     */
    private static List<ProductsResponse.Product> products(MainActivity main) {
        return main.products.stream().filter(o -> o instanceof ProductsResponse.Product)
                .map(o -> (ProductsResponse.Product) o).collect(Collectors.toList());
    }

    /**
     * The position of the first product in a grid's list of products and ads.
     */
    private static int first(List<Object> items) {
        // get() throws when the list holds no product, so a list with only ads fails the calling
        // test here.
        return items.indexOf(items.stream().filter(o -> o instanceof ProductsResponse.Product).findFirst().get());
    }

    /**
     * Whether the grid shows a product tile (not an empty ad cell) at the position.
     */
    private static boolean shown(RecyclerView grid, int position) {
        // Ad cells carry no favourite icon, so a non-null icon marks a product tile.
        return item(grid, position).findViewById(R.id.favoriteIcon) != null;
    }

    /**
     * Taps the newest tile of the home grid and runs the product screen it opens.
     */
    private static ProductDetailActivity detail(MainActivity main) {
        // Position 1 is the newest listing because the ad occupies position 0.
        item(main.productRecyclerView, 1).performClick();
        return Backend.next(ProductDetailActivity.class);
    }
}
