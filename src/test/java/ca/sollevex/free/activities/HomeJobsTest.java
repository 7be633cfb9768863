package ca.sollevex.free.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.location.Address;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import ca.sollevex.free.Backend;
import ca.sollevex.free.R;
import ca.sollevex.free.application.G;
import ca.sollevex.free.model.FavoriteResponse;
import ca.sollevex.free.model.ProductsResponse;
import ca.sollevex.free.model.UserInfo;
import ca.sollevex.free.service.ChatService;
import ca.sollevex.free.webservice.APIService;
import ca.sollevex.free.webservice.RetroClass;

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

import java.io.File;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Jobs H1-H17 (shared/JOBS.md): the start, the home grid and the product screens, run as a user
 * runs them against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        Backend.stop();
    }

    @Test
    public void h01StartApp() throws Exception {
        int id = post(Backend.signUp("Start Seller"), "Start lamp", 1, true);
        UserInfo user = Backend.signUp("Start User");
        api().insertProductToFavorite(Integer.parseInt(user.getUserInfoCustomerId()), id).execute();
        MainActivity main = home();
        assertEquals(ChatService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        assertTrue(G.favorites.stream().anyMatch(f -> f.getListingId() == id));
        assertEquals("Toronto", main.mainBinding.content.contentTvCity.getText().toString());
        assertEquals(8, main.categoryRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void h02BrowseHomeGrid() throws Exception {
        int id = post(Backend.signUp("Grid Seller"), "Grid chair", 2, true);
        MainActivity main = home();
        assertNotNull(find(main.categoryRecyclerView, "Furniture"));
        assertTrue(main.products.get(0) instanceof AdView);
        assertEquals(1, position(main, id));
        assertNotNull(tile(main, 1).findViewById(R.id.favoriteIcon));
    }

    @Test
    public void h03PullToRefresh() throws Exception {
        UserInfo seller = Backend.signUp("Refresh Seller");
        MainActivity main = home();
        int id = post(seller, "Fresh kettle", 1, true);
        assertEquals(-1, position(main, id));
        pull(main);
        assertEquals(1, position(main, id));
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
        assertTrue(position(main, book) > 0);
        assertTrue(products(main).stream().allMatch(p -> p.getProductCategoryId() == 4));
        tap(main.getWindow().getDecorView(), "Show all");
        idle(main);
        assertEquals(View.VISIBLE, main.categoryRecyclerView.getVisibility());
        assertEquals(View.GONE, main.mainToolbarLayoutCategory.getVisibility());
        assertTrue(position(main, toy) > 0);
    }

    @Test
    public void h05SearchByTitle() throws Exception {
        UserInfo seller = Backend.signUp("Search Seller");
        String word = "Quartz" + System.nanoTime();
        int id = post(seller, word + " clock", 1, true);
        post(seller, "Plain clock", 1, true);
        MainActivity main = home();
        main.etSearch.setText(word.toLowerCase(Locale.ROOT));
        tap(main.getWindow().getDecorView(), "Search");
        idle(main);
        assertEquals(Collections.singletonList(id), ids(main));
    }

    @Test
    public void h06FilterListings() throws Exception {
        UserInfo seller = Backend.signUp("Filter Seller");
        int bike = post(seller, "Filter bike", 7, true);
        int shirt = post(seller, "Filter shirt", 3, true);
        G.session.setCityFilter("Toronto");
        MainActivity main = home();
        tap(main.getWindow().getDecorView(), "Filter");
        FilterActivity filter = Backend.next(FilterActivity.class);
        View screen = filter.getWindow().getDecorView();
        tap(screen, "Sports");
        tap(screen, "Last 24 hours");
        tap(screen, "Within 5 km");
        tap(screen, "Apply");
        MainActivity filtered = loaded(Backend.next(MainActivity.class));
        assertEquals("7", filtered.getIntent().getStringExtra("categoryIds"));
        assertEquals("Toronto", filtered.getIntent().getStringExtra("cityName"));
        assertEquals(1, filtered.getIntent().getIntExtra("posted", -1));
        assertTrue(position(filtered, bike) > 0);
        assertEquals(-1, position(filtered, shirt));
        assertTrue(products(filtered).stream().allMatch(p -> p.getProductCategoryId() == 7));
    }

    @Test
    public void h07ChangeFilterLocation() {
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class).setup().get();
        tap(filter.getWindow().getDecorView(), "Change location");
        MapActivity map = Backend.next(MapActivity.class);
        Address place = new Address(Locale.CANADA);
        place.setLocality("Ottawa");
        shadowOf(map.geocoder).setFromLocation(Collections.singletonList(place));
        idle(map);
        View view = map.findViewById(R.id.map);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals("Ottawa", G.session.getCityFilter());
        assertFalse(G.session.getLatitudeFilter().isEmpty());
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        assertTrue(map.isFinishing());
    }

    @Test
    public void h08ViewProduct() throws Exception {
        int id = post(Backend.signUp("Detail Seller"), "Detail desk", 2, true);
        Backend.signUp("Detail Viewer");
        ProductDetailActivity detail = open(home());
        View screen = detail.getWindow().getDecorView();
        Backend.waitFor(() -> find(screen, "Detail Seller") != null && ((TextView) detail.findViewById(R.id.productMap)).getText().toString().contains("circle"));
        assertEquals("Detail desk", detail.getTitle().toString());
        assertNotNull(find(screen, "Detail desk about"));
        assertTrue(texts(screen).stream().anyMatch(s -> s.contains("Toronto")));
        detail.findViewById(R.id.imageItemSlider).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.productImageDialog));
        tap(screen, "Share");
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/" + id + "/"));
    }

    @Test
    public void h09MessageSeller() throws Exception {
        post(Backend.signUp("Chat Seller"), "Chat lamp", 1, true);
        UserInfo buyer = Backend.signUp("Chat Buyer");
        ServiceController<ChatService> chat = Robolectric.buildService(ChatService.class).create();
        Backend.waitFor(() -> ChatService.mSocket.connected());
        ProductDetailActivity detail = open(home());
        ((TextView) detail.findViewById(R.id.editTextChat)).setText("Is the lamp still free?");
        tap(detail.getWindow().getDecorView(), "Send");
        RecyclerView bubbles = detail.findViewById(R.id.listMessages);
        Backend.waitFor(() -> bubbles.getAdapter().getItemCount() == 1);
        assertEquals("Is the lamp still free?", detail.messages.get(0).getMessage());
        assertEquals(1, api().getChatRooms(Integer.parseInt(buyer.getUserInfoCustomerId())).execute().body().getChatRooms().size());
        chat.destroy();
    }

    @Test
    public void h10SellerOtherProducts() throws Exception {
        UserInfo seller = Backend.signUp("Other Seller");
        int first = post(seller, "Other vase", 6, true);
        int second = post(seller, "Other rug", 6, true);
        ProductDetailActivity detail = open(home());
        Backend.waitFor(() -> find(detail.getWindow().getDecorView(), "Other Seller") != null);
        tap(detail.getWindow().getDecorView(), "See the seller's other products");
        UserMoreProductActivity more = Backend.next(UserMoreProductActivity.class);
        Backend.waitFor(() -> more.productRecyclerView.getVisibility() == View.VISIBLE);
        assertEquals(List.of(second, first), more.products.stream().filter(o -> o instanceof ProductsResponse.Product)
                .map(o -> ((ProductsResponse.Product) o).getProductListingId()).collect(Collectors.toList()));
        assertTrue(shown(more.productRecyclerView, first(more.products)));
    }

    @Test
    public void h11ToggleFavourite() throws Exception {
        int id = post(Backend.signUp("Heart Seller"), "Heart mug", 1, true);
        UserInfo user = Backend.signUp("Heart User");
        MainActivity main = home();
        ImageView heart = tile(main, 1).findViewById(R.id.favoriteIcon);
        heart.performClick();
        Backend.waitFor(() -> G.favorites.stream().anyMatch(f -> f.getListingId() == id));
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP), heart.getColorFilter());
        assertEquals(List.of(id), favourites(user));
    }

    @Test
    public void h12ViewFavourites() throws Exception {
        int id = post(Backend.signUp("Saved Seller"), "Saved teapot", 1, true);
        UserInfo user = Backend.signUp("Saved User");
        api().insertProductToFavorite(Integer.parseInt(user.getUserInfoCustomerId()), id).execute();
        MainActivity main = home();
        tap(main.getWindow().getDecorView(), "Favorites");
        FavoriteActivity favorites = Backend.next(FavoriteActivity.class);
        Backend.waitFor(() -> favorites.productRecyclerView.getVisibility() == View.VISIBLE);
        int at = first(favorites.products);
        assertEquals(id, ((ProductsResponse.Product) favorites.products.get(at)).getProductListingId());
        assertTrue(shown(favorites.productRecyclerView, at));
    }

    @Test
    public void h13MyProducts() throws Exception {
        UserInfo user = Backend.signUp("Shelf Owner");
        post(user, "Shelf listed", 2, true);
        int gone = post(user, "Shelf gone", 2, true);
        api().markAsGoneInServer(1, gone, user.getUserInfoEmail()).execute();
        MainActivity main = home();
        tap(main.getWindow().getDecorView(), "My items");
        MyProductsActivity mine = Backend.next(MyProductsActivity.class);
        ViewPager pager = mine.findViewById(R.id.viewPager);
        Backend.waitFor(() -> pager.getAdapter() != null && find(pager, "Shelf listed") != null && find(pager, "Shelf gone") != null);
        assertEquals("LISTING", pager.getAdapter().getPageTitle(0).toString());
        assertNull(find(pager.getChildAt(0), "Shelf gone"));
        assertNull(find(pager.getChildAt(1), "Shelf listed"));
        tap(mine.getWindow().getDecorView(), "GONE");
        assertEquals(1, pager.getCurrentItem());
        tap(pager.getChildAt(1), "Shelf gone");
        EditProductActivity edit = Backend.next(EditProductActivity.class);
        assertEquals("Shelf gone", edit.etTitle.getText().toString());
    }

    @Test
    public void h14PostNewProduct() throws Exception {
        UserInfo user = Backend.signUp("New Seller");
        MainActivity main = home();
        tap(main.getWindow().getDecorView(), "Sell");
        NewProductActivity sell = Backend.next(NewProductActivity.class);
        tap(sell.getWindow().getDecorView(), "Choose a photo");
        pickPhoto(sell);
        sell.newProductBinding.spinnerCategory.setSelection(3);
        sell.etTitle.setText("Poetry book");
        sell.etDesc.setText("Hardly read");
        tap(sell.getWindow().getDecorView(), "Post");
        loaded(Backend.next(MainActivity.class));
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
        EditProductActivity edit = edit(mine(user).get(0));
        edit.etTitle.setText("Edit lamp, brass");
        tap(edit.getWindow().getDecorView(), "Add photos");
        pickPhoto(edit);
        assertEquals(2, edit.imageGalleryEdits.size());
        tap(edit.getWindow().getDecorView(), "Save");
        loaded(Backend.next(MainActivity.class));
        ProductsResponse.Product saved = mine(user).get(0);
        assertEquals("Edit lamp, brass", saved.getProductTitle());
        assertEquals(4, saved.getProductImages().size());

        EditProductActivity again = edit(saved);
        gallery(again, 0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.waitFor(() -> again.imageGalleryEdits.size() == 1);
        assertEquals(saved.getProductImages().subList(2, 4), mine(user).get(0).getProductImages());
    }

    @Test
    public void h16MarkGone() throws Exception {
        UserInfo user = Backend.signUp("Gone Owner");
        post(user, "Gone stool", 2, true);
        EditProductActivity edit = edit(mine(user).get(0));
        edit.markAsGoneCheckBox.performClick();
        Backend.waitFor(() -> "Marked as gone".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, mine(user).get(0).getProductSold());
        edit.markAsGoneCheckBox.performClick();
        Backend.waitFor(() -> "Listed again".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, mine(user).get(0).getProductSold());
    }

    @Test
    public void h17ExitFromHome() {
        MainActivity main = home();
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.waitFor(main::isFinishing);
    }

    // ------------------------------------------------------------------ helpers

    /**
     * Posts a listing for the user as NewProductActivity does (a photo, then the title and
     * description); returns its id.
     */
    static int post(UserInfo user, String title, int categoryId, boolean photo) throws Exception {
        MultipartBody.Part pic = null;
        if (photo) {
            File file = new File(Backend.photo().getPath());
            pic = MultipartBody.Part.createFormData("pic", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        }
        int id = api().addNewProduct(pic, form(user.getUserInfoEmail()), form("43.65"), form("-79.38"), form("Toronto"),
                form("Canada"), form(String.valueOf(categoryId))).execute().body().getNewProduct().getLastId();
        api().uploadImagesForListing(user.getUserInfoEmail(), id, title, title + " about").execute();
        return id;
    }

    static APIService api() {
        return RetroClass.getAPIService();
    }

    private static RequestBody form(String value) {
        return RequestBody.create(MultipartBody.FORM, value);
    }

    /**
     * Launches the app as the launcher does and follows it to the loaded home screen.
     */
    static MainActivity home() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        return loaded(Backend.next(MainActivity.class));
    }

    static MainActivity loaded(MainActivity main) {
        Backend.waitFor(() -> !G.categories.isEmpty());
        idle(main);
        return main;
    }

    /**
     * Waits until the home grid has its answer and the grid is enabled again.
     */
    static void idle(Activity activity) {
        if (activity instanceof MainActivity) {
            MainActivity main = (MainActivity) activity;
            Backend.waitFor(() -> !main.mainBinding.content.mainSwipeRefresh.isRefreshing() && !main.isLoading);
        } else {
            Backend.waitFor(() -> true);
        }
    }

    /**
     * A pull on the grid: what SwipeRefreshLayout calls once the pull is released far enough.
     */
    static void pull(MainActivity main) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(main.mainBinding.content.mainSwipeRefresh)).onRefresh();
        idle(main);
    }

    static List<ProductsResponse.Product> products(MainActivity main) {
        return main.products.stream().filter(o -> o instanceof ProductsResponse.Product)
                .map(o -> (ProductsResponse.Product) o).collect(Collectors.toList());
    }

    static List<Integer> ids(MainActivity main) {
        return products(main).stream().map(ProductsResponse.Product::getProductListingId).collect(Collectors.toList());
    }

    /**
     * The position of the first product in a grid's list of products and ads.
     */
    static int first(List<Object> items) {
        return items.indexOf(items.stream().filter(o -> o instanceof ProductsResponse.Product).findFirst().get());
    }

    static int position(MainActivity main, int listingId) {
        for (int i = 0; i < main.products.size(); i++) {
            if (main.products.get(i) instanceof ProductsResponse.Product
                    && ((ProductsResponse.Product) main.products.get(i)).getProductListingId() == listingId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The grid cell at an adapter position, laid out on screen.
     */
    static View tile(MainActivity main, int position) {
        RecyclerView grid = main.productRecyclerView;
        Backend.waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Whether the grid shows a product tile (not an empty ad cell) at the position.
     */
    static boolean shown(RecyclerView grid, int position) {
        Backend.waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null);
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.favoriteIcon) != null;
    }

    /**
     * Taps the newest tile of the home grid and runs the product screen it opens.
     */
    static ProductDetailActivity open(MainActivity main) {
        tile(main, 1).performClick();
        return Backend.next(ProductDetailActivity.class);
    }

    static EditProductActivity edit(ProductsResponse.Product product) {
        return Robolectric.buildActivity(EditProductActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditProductActivity.class).putExtra("product", product)).setup().get();
    }

    static View gallery(EditProductActivity edit, int position) {
        Backend.waitFor(() -> edit.recyclerView.findViewHolderForAdapterPosition(position) != null);
        return edit.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Answers the photo picker with a picked gallery image, as the media provider describes it.
     */
    static void pickPhoto(Activity activity) throws Exception {
        Uri photo = Backend.photo();
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Collections.singletonList(MediaStore.Images.Media.DATA));
        cursor.setResults(new Object[][]{{photo.getPath()}});
        shadowOf(activity.getContentResolver()).setCursor(photo, cursor);
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
    }

    static List<ProductsResponse.Product> mine(UserInfo user) throws Exception {
        return api().getMyProducts(Integer.parseInt(user.getUserInfoCustomerId())).execute().body().getProducts();
    }

    static List<Integer> favourites(UserInfo user) throws Exception {
        return api().getCustomerFavoriteProducts(Integer.parseInt(user.getUserInfoCustomerId())).execute().body()
                .getFavorites().stream().map(FavoriteResponse.Favorite::getListingId).collect(Collectors.toList());
    }

    static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static List<String> texts(View view) {
        List<String> texts = new java.util.ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Taps the text as a finger does: the nearest view under it that handles clicks gets the click.
     */
    static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
