/*
 * Runs user journeys through the app's screens under Robolectric. Each test makes accounts and
 * data with Backend and the api() client, opens activities, types, taps and waits. It then checks
 * both what the screen shows and what the server returns when asked again. setUp starts Backend
 * and saves the default locale. tearDown stops Backend, destroys a ChatService if a test made one,
 * and puts the locale back, so one test's language change does not carry into the next. The
 * helpers at the end wrap repeated steps: serving a picked image, finishing a Google sign-in,
 * saving a profile field, finding the chat list and typing into a field.
 */
package ca.sollevex.free;

import static ca.sollevex.free.Backend.api;
import static ca.sollevex.free.Backend.find;
import static ca.sollevex.free.Backend.page;
import static ca.sollevex.free.Backend.points;
import static ca.sollevex.free.Backend.say;
import static ca.sollevex.free.Backend.score;
import static ca.sollevex.free.Backend.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ca.sollevex.free.activities.AboutUsActivity;
import ca.sollevex.free.activities.CashOutActivity;
import ca.sollevex.free.activities.ChatActivity;
import ca.sollevex.free.activities.ChatRoomsActivity;
import ca.sollevex.free.activities.LoginRegisterActivity;
import ca.sollevex.free.activities.LoginRegisterTabActivity;
import ca.sollevex.free.activities.MainActivity;
import ca.sollevex.free.activities.MapActivity;
import ca.sollevex.free.activities.ProfileActivity;
import ca.sollevex.free.application.G;
import ca.sollevex.free.model.ChatRoomResponse;
import ca.sollevex.free.model.MessageResponse;
import ca.sollevex.free.model.UserInfo;
import ca.sollevex.free.service.ChatService;
import ca.sollevex.free.util.SessionManager;

import com.franmontiel.localechanger.LocaleChanger;
import com.google.android.gms.auth.api.signin.SignInStandInActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Collections;
import java.util.Locale;

/**
 * Jobs A1-A17 (account, profile, chat and points), each run as a user runs it against the backend
 * replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Its shadow records the activities and services the app starts, which the tests read to
     * follow navigation.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only by the tests that start the chat service; otherwise null, so tearDown skips it.
     */
    private ServiceController<ChatService> chatService;
    private Locale locale;

    @Before
    public void setUp() {
        Backend.start();
        // Saved before any test runs, because a10 switches the app to French.
        locale = Locale.getDefault();
    }

    @After
    public void tearDown() throws Exception {
        Backend.stop();
        if (chatService != null) {
            chatService.destroy();
        }
        // Both the JVM default and LocaleChanger's locale are reset, so later tests start in the
        // same language.
        Locale.setDefault(locale);
        LocaleChanger.setLocale(locale);
    }

    @Test
    public void a01LogInWithEmail() throws Exception {
        UserInfo ann = Backend.signUp("Ann");
        // The account exists on the server but the session is logged out, so the full email login
        // runs.
        G.session.setLogin(false);
        tap(Robolectric.buildActivity(LoginRegisterActivity.class).setup().get(), "Log In");
        LoginRegisterTabActivity tabs = Backend.next(LoginRegisterTabActivity.class);
        View page = tabs.findViewById(R.id.viewPager);
        // The form's fields exist only after the pager has created the Log In page.
        Backend.waitFor(() -> tabs.findViewById(R.id.loginEditTextEmail) != null);
        type(tabs, R.id.loginEditTextEmail, ann.getUserInfoEmail());
        type(tabs, R.id.loginEditTextPassword, "secret1");
        // The tap searches inside the pager, so it hits the form's Log In button and not the tab
        // titled Log In.
        tap(page, "Log In");

        // A successful login opens MainActivity and starts ChatService.
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(shadowOf(app).getAllStartedServices().stream()
                .anyMatch(i -> i.getComponent() != null && ChatService.class.getName().equals(i.getComponent().getClassName())));
        assertTrue(SessionManager.isLoggedIn());
        assertEquals(ann.getUserInfoCustomerId(), SessionManager.getUser().getUserInfoCustomerId());
    }

    @Test
    public void a02RegisterWithEmail() throws Exception {
        // The nano time makes the address new on every run, so registration never hits an existing
        // account.
        String email = "bea" + System.nanoTime() + "@test.example";
        tap(Robolectric.buildActivity(LoginRegisterActivity.class).setup().get(), "Register");
        LoginRegisterTabActivity tabs = Backend.next(LoginRegisterTabActivity.class);
        Backend.waitFor(() -> tabs.findViewById(R.id.registerEmail) != null);
        // The Register button opens the tab screen on page 1, the Register tab.
        assertEquals(1, ((ViewPager) tabs.findViewById(R.id.viewPager)).getCurrentItem());
        type(tabs, R.id.registerFullName, "Bea");
        type(tabs, R.id.registerEmail, email);
        type(tabs, R.id.registerPassword, "secret2");
        tap(tabs.findViewById(R.id.viewPager), "Register");

        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(SessionManager.isLoggedIn());
        // Logging in with the new details proves the server stored the account. It records source
        // "phone" for an email registration.
        UserInfo bea = api().getUserLogin(email, "secret2").execute().body().getUserInfoResponse().getUserInfo();
        assertEquals("Bea", bea.getUserInfoFullName());
        assertEquals("phone", bea.getUserInfoSource());
        assertEquals(bea.getUserInfoCustomerId(), SessionManager.getUser().getUserInfoCustomerId());
    }

    @Test
    public void a03SignInWithGoogle() throws Exception {
        String email = "cy" + System.nanoTime() + "@test.example";
        LoginRegisterActivity login = Robolectric.buildActivity(LoginRegisterActivity.class).setup().get();
        tap(login, "Google");
        // signIn completes the Google flow that the button started and returns the result to the
        // login screen.
        signIn(login, email, "Cy");

        assertEquals(MainActivity.class.getName(), nextStarted());
        assertEquals(email, SessionManager.getUser().getUserInfoEmail());
        assertEquals("google", SessionManager.getUser().getUserInfoSource());
        assertTrue(SessionManager.isLoggedIn());
    }

    @Test
    public void a04FacebookButton() {
        tap(Robolectric.buildActivity(LoginRegisterActivity.class).setup().get(), "Facebook");
        // In this app the Facebook button only shows this toast.
        assertEquals("faceBookLogin", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void a05ViewProfile() throws Exception {
        UserInfo dan = Backend.signUp("Dan");
        points(dan, 1);
        // Read back from the server after points, so the session holds the current score.
        SessionManager.setUser(api().getUserInfo(Integer.parseInt(dan.getUserInfoCustomerId())).execute().body()
                .getUserInfoResponse().getUserInfo());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, "Profile");
        ProfileActivity profile = Backend.next(ProfileActivity.class);

        // Each string must appear somewhere on the profile screen. points(dan, 1) shows as " 100",
        // the same factor a16 shows with 50 points as 5000.
        for (String shown : new String[]{"Dan", dan.getUserInfoEmail(), "43.65 -79.38", " 100"}) {
            assertNotNull(shown, find(profile, shown));
        }
    }

    @Test
    public void a06ChangeNamePasswordEmail() throws Exception {
        UserInfo eve = Backend.signUp("Eve");
        String email = "eve" + System.nanoTime() + "@test.example";
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // Each field is saved through its own dialog, and the test waits for the dialog to close
        // before the next change.
        change(profile, "Full name", "Eve Adams");
        change(profile, "Change password", "secret3");
        change(profile, "Email", email);

        assertNotNull(find(profile, "Eve Adams"));
        assertNotNull(find(profile, email));
        // Logging in with the new email and password proves that both changes reached the server,
        // and that the customer id did not change.
        UserInfo changed = api().getUserLogin(email, "secret3").execute().body().getUserInfoResponse().getUserInfo();
        assertEquals(eve.getUserInfoCustomerId(), changed.getUserInfoCustomerId());
        assertEquals("Eve Adams", changed.getUserInfoFullName());
    }

    @Test
    public void a07ChangeAvatar() throws Exception {
        UserInfo fay = Backend.signUp("Fay");
        File picked = new File(Backend.photo().getPath());
        // Set before the provider is created, because Robolectric builds it with no constructor
        // arguments.
        PickedImages.file = picked;
        Robolectric.setupContentProvider(PickedImages.class, "picked.images");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        tap(profile, "Change photo");
        Intent pick = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The profile gets a content Uri, as a gallery returns, whose bytes come from
        // PickedImages.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://picked.images/" + picked.getName())));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The save button in the dialog sends the avatar; the dialog closes when the request ends.
        dialog.findViewById(R.id.profileSaveToServer).performClick();
        Backend.waitFor(() -> !dialog.isShowing());

        String avatar = api().getUserInfo(Integer.parseInt(fay.getUserInfoCustomerId())).execute().body()
                .getUserInfoResponse().getUserInfo().getUserInfoAvatar();
        assertTrue(avatar, avatar.endsWith(".png"));
        // The session's avatar must match the file name the server stored.
        assertEquals(avatar, G.session.getAvatar());
    }

    @Test
    public void a08ChangeLocation() throws Exception {
        UserInfo gus = Backend.signUp("Gus");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        tap(profile, "Location");
        Intent toMap = shadowOf(app).getNextStartedActivity();
        MapActivity map = Robolectric.buildActivity(MapActivity.class, toMap).setup().get();
        Address address = new Address(Locale.CANADA);
        address.setLocality("Montreal");
        // The map's geocoder is replaced through reflection, so the reverse lookup returns
        // Montreal with no network.
        shadowOf((Geocoder) ReflectionHelpers.getField(map, "geocoder")).setFromLocation(Collections.singletonList(address));
        View mapView = map.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        // The map view needs a size before a touch can land on it.
        Backend.waitFor(() -> mapView.getWidth() > 0);
        Backend.touch(mapView);
        assertTrue(map.isFinishing());
        // Robolectric does not pass results between activities built separately, so the map's
        // result is handed to the profile by hand.
        shadowOf(profile).receiveResult(toMap, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        Backend.waitFor(() -> "Montreal".equals(G.session.getCity()));

        UserInfo moved = api().getUserInfo(Integer.parseInt(gus.getUserInfoCustomerId())).execute().body()
                .getUserInfoResponse().getUserInfo();
        assertEquals("Montreal", moved.getUserInfoCity());
        // The latitude the server stored must equal the session's latitude filter.
        assertEquals(G.session.getLatitudeFilter(), moved.getUserInfoLatitude());
    }

    @Test
    public void a09DistanceUnitAndNotificationSwitches() throws Exception {
        Backend.signUp("Hal");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        tap(profile, "Distance unit");
        tap(profile, "Mile");
        tap(profile, "Notifications");
        CompoundButton sound = (CompoundButton) find(profile, "Sound");
        boolean wasOn = G.session.getSound();
        sound.performClick();

        assertEquals("Mile", G.session.getDistance());
        // CompoundButtons are excluded, so this finds the unit shown on the profile rather than
        // the Mile choice itself.
        assertNotNull(find(profile.getWindow().getDecorView(),
                v -> v instanceof TextView && !(v instanceof CompoundButton) && "Mile".contentEquals(((TextView) v).getText())));
        assertEquals(!wasOn, G.session.getSound());
    }

    @Test
    public void a10ChooseLanguage() throws Exception {
        Backend.signUp("Ida");
        // The test starts at language 0; picking French from the two-item list must make it 1.
        SessionManager.setLanguage(0);
        ActivityController<ProfileActivity> screen = Robolectric.buildActivity(ProfileActivity.class).setup();
        screen.get().findViewById(R.id.languageSelection).performClick();
        Dialog languages = ShadowDialog.getLatestDialog();
        RecyclerView list = languages.findViewById(R.id.Listview_dialog_lang_selector);
        Backend.waitFor(() -> list.getChildCount() == 2);
        String french = Locale.FRENCH.getDisplayLanguage();
        tap(list, french);

        // Waits until the recreated screen shows the name of French written in French.
        Backend.waitFor(() -> find(screen.get().getWindow().getDecorView(), Locale.FRENCH.getDisplayLanguage(Locale.FRENCH)) != null);
        assertEquals(1, SessionManager.getLanguage());
        assertEquals(Locale.FRENCH, screen.get().getResources().getConfiguration().getLocales().get(0));
    }

    @Test
    public void a11ReadTermsPrivacyAbout() throws Exception {
        Backend.signUp("Jo");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // Parallel arrays: each page's title resource and a fragment of HTML its body must
        // contain.
        int[] pages = {R.string.term_and_condition, R.string.privacy_policy, R.string.about_us};
        String[] headings = {"<h2>Terms of Use</h2>", ">privacy policy</span></h2>", "<h1>About "};
        for (int i = 0; i < pages.length; i++) {
            tap(profile, profile.getString(pages[i]));
            AboutUsActivity about = Backend.next(AboutUsActivity.class);
            assertEquals(profile.getString(pages[i]), about.getTitle().toString());
            // In a data URL (loadData) a '#' starts the fragment; loadDataWithBaseURL shows the text whole.
            ShadowWebView web = shadowOf((WebView) about.findViewById(R.id.aboutWebView));
            String body = web.getLastLoadData() != null ? web.getLastLoadData().data.split("#")[0] : web.getLastLoadDataWithBaseURL().data;
            assertTrue(body, body.contains(headings[i]));
        }
    }

    @Test
    public void a12ChatInbox() throws Exception {
        UserInfo kim = Backend.signUp("Kim");
        // The listing is marked gone, so Lee's room about it belongs under GONE, while Mo's room
        // about listing 0 belongs under LISTING.
        int sold = Backend.post(kim, "Kim's lamp", 1, true);
        api().markAsGoneInServer(1, sold, kim.getUserInfoEmail()).execute();
        UserInfo lee = Backend.signUp("Lee");
        say(lee, kim, sold, "Is it still there?");
        say(Backend.signUp("Mo"), kim, 0, "Is the chair free?");
        SessionManager.setUser(kim);
        ActivityController<ChatRoomsActivity> screen = Robolectric.buildActivity(ChatRoomsActivity.class).setup();
        ChatRoomsActivity inbox = screen.get();
        RecyclerView rooms = roomsOf(inbox);

        tap(rooms, "Lee");
        // Tapping a room opens ChatActivity with the room as the "chatRoom" extra.
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(Integer.parseInt(lee.getUserInfoCustomerId()),
                ((ChatRoomResponse.ChatRoom) chat.getSerializableExtra("chatRoom")).getRemoteUserId());
        ViewPager pager = inbox.findViewById(R.id.viewPager);
        tap(inbox, "GONE");
        // The pages follow the tab titles: 0 is All, 1 is LISTING and 2 is GONE.
        Backend.waitFor(() -> page(pager, 2) != null && find(page(pager, 2), "Lee") != null);
        assertNull(find(page(pager, 2), "Mo"));
        tap(inbox, "LISTING");
        Backend.waitFor(() -> page(pager, 1) != null && find(page(pager, 1), "Mo") != null);
        assertNull(find(page(pager, 1), "Lee"));

        // Turned: the system makes the tabs anew, the LISTING tab still shown.
        screen.recreate();
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so this
        // finds the restored LISTING page after recreate.
        View listing = screen.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1").getView();
        Backend.waitFor(() -> find(listing, "Mo") != null);
        assertNull(find(listing, "Lee"));
        tap(listing, "Mo");
        assertEquals(ChatActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void a13DeleteConversation() throws Exception {
        UserInfo max = Backend.signUp("Max");
        UserInfo ned = Backend.signUp("Ned");
        say(ned, max, 0, "Hello");
        SessionManager.setUser(max);
        ChatRoomsActivity inbox = Robolectric.buildActivity(ChatRoomsActivity.class).setup().get();
        RecyclerView rooms = roomsOf(inbox);
        // No network: the wait dialog closes and the room stays; then the delete is tried again.
        Backend.client(Backend.UNREACHABLE);
        Backend.longPress(find(rooms, "Ned"));
        Backend.answer(AlertDialog.BUTTON_POSITIVE);
        Backend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The client is reset with null before the retry, so the second delete can succeed.
        Backend.client(null);
        assertEquals(inbox.getString(R.string.string_some_thing_wrong), ShadowToast.getTextOfLatestToast());
        assertNotNull(find(rooms, "Ned"));
        Backend.longPress(find(rooms, "Ned"));
        Backend.answer(AlertDialog.BUTTON_POSITIVE);
        Backend.waitFor(() -> find(rooms, "Ned") == null);

        // The server must list no rooms for Max after the delete.
        assertTrue(api().getChatRooms(Integer.parseInt(max.getUserInfoCustomerId())).execute().body().getChatRooms().isEmpty());
    }

    @Test
    public void a14HaveAConversation() throws Exception {
        UserInfo ola = Backend.signUp("Ola");
        UserInfo pat = Backend.signUp("Pat");
        UserInfo uma = Backend.signUp("Uma");
        say(pat, ola, 0, "Can I pick it up today?");
        SessionManager.setUser(ola);
        chatService = Robolectric.buildService(ChatService.class).create();
        // The socket must be connected before the chat opens, so new-message events reach the
        // screen.
        Backend.waitFor(ChatService.mSocket::connected);
        ChatRoomResponse.ChatRoom room = api().getChatRooms(Integer.parseInt(ola.getUserInfoCustomerId())).execute().body()
                .getChatRooms().get(0);
        ActivityController<ChatActivity> screen = Robolectric.buildActivity(ChatActivity.class,
                new Intent(app, ChatActivity.class).putExtra("chatRoom", room)).setup();
        ChatActivity chat = screen.get();
        RecyclerView messages = chat.findViewById(R.id.recyclerViewMessage);
        Backend.waitFor(() -> find(messages, "Can I pick it up today?") != null);

        type(chat, R.id.chatMessageET, "Yes, after six");
        chat.findViewById(R.id.cardViewSend).performClick();
        Backend.waitFor(() -> find(messages, "Yes, after six") != null);
        say(uma, ola, 0, "Is the desk free?");
        say(pat, ola, 0, "Great, thanks");
        Backend.waitFor(() -> find(messages, "Great, thanks") != null);
        // Pat's message was sent after Uma's, so once it shows, Uma's message from another room
        // has had time to arrive and must still be absent.
        assertNull(find(messages, "Is the desk free?"));
        screen.destroy();
        // Destroying the screen must take its handler off the socket's new-message listeners.
        assertFalse(ChatService.mSocket.listeners("new-message").contains(chat.handleIncomingMessage));

        MessageResponse.Message sent = api().getChatRoomMessages(pat.getUserInfoCustomerId(), room.getChatId()).execute().body()
                .getMessages().get(1);
        assertEquals("Yes, after six", sent.getMessage());
        assertEquals(Integer.parseInt(ola.getUserInfoCustomerId()), sent.getSenderId());
    }

    @Test
    public void a15ChatNotifications() throws Exception {
        UserInfo quinn = Backend.signUp("Quinn");
        UserInfo ray = Backend.signUp("Ray");
        SessionManager.setUser(quinn);
        chatService = Robolectric.buildService(ChatService.class).create();
        Backend.waitFor(ChatService.mSocket::connected);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The server routes Ray's message to Quinn once it has handled the service's messenger-ready,
        // which may come after the message: sent again, up to three times.
        boolean notified = false;
        // At most three sends, with each wait lasting up to 3000 ms.
        for (int i = 0; i < 3 && !notified; i++) {
            say(ray, quinn, 0, "Still want the lamp?");
            notified = Backend.waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty(), 3000);
        }
        assertTrue("no notification", notified);

        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Still want the lamp?", shadowOf(notification).getContentText().toString());
        Intent[] opens = shadowOf(notification.contentIntent).getSavedIntents();
        // The last saved intent is the screen the notification opens; any earlier ones form the
        // back stack below it.
        assertEquals(ChatRoomsActivity.class.getName(), opens[opens.length - 1].getComponent().getClassName());
    }

    @Test
    public void a16SeePointsAndCashOut() throws Exception {
        UserInfo sam = Backend.signUp("Sam");
        points(sam, 50);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, "Points");
        CashOutActivity cash = Backend.next(CashOutActivity.class);
        RecyclerView cards = cash.findViewById(R.id.recyclerView);
        Backend.waitFor(() -> cards.getChildCount() > 0);
        // The label's spacing must match exactly. Here it has two spaces before "=", while the
        // label after cashing out has one.
        assertNotNull(find(cash, "Your Points  = 5000"));

        // Card 1 is clicked, then card 0. Only the last card clicked must end green, and every
        // other card white.
        for (int card : new int[]{1, 0}) {
            cards.findViewHolderForAdapterPosition(card).itemView.performClick();
            Backend.waitFor(() -> !cards.isLayoutRequested());
        }
        for (int i = 0; i < cards.getChildCount(); i++) {
            CardView card = (CardView) cards.getChildAt(i);
            assertEquals(cards.getChildAdapterPosition(card) == 0 ? Color.GREEN : Color.WHITE, card.getCardBackgroundColor().getDefaultColor());
        }
        type(cash, R.id.etPayCardNumber, "4111 2222");
        type(cash, R.id.etPayCardValue, "3000");
        tap(cash, "Cash out");
        // Cashing out 3000 of 5000 points leaves 2000, and the server reports the same value.
        Backend.waitFor(() -> find(cash, "Your Points = 2000") != null);

        assertEquals("2000", score(sam));
    }

    @Test
    public void a17EarnPointsWithVideo() throws Exception {
        UserInfo tia = Backend.signUp("Tia");
        CashOutActivity cash = Robolectric.buildActivity(CashOutActivity.class).setup().get();
        Backend.waitFor(() -> find(cash, "Your Points  = 0") != null);
        View earn = cash.findViewById(R.id.cardViewEarnMoreCash);
        Backend.waitFor(earn::isShown);
        earn.performClick();
        // Watching the video to the end raises the score from 0 to 100.
        Backend.answer(AlertDialog.BUTTON_POSITIVE);
        Backend.waitFor(() -> find(cash, "Your Points  = 100") != null);

        assertEquals("100", score(tia));

        earn.performClick();
        Backend.answer(AlertDialog.BUTTON_NEGATIVE);
        String closedEarly = cash.getString(R.string.reward_non_complete);
        Backend.waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), closedEarly) != null);
        // After the next video is closed early, the server holds 50.
        assertEquals("50", score(tia));
    }

    // ------------------------------------------------------------------ helpers

    /**
     * The pick result a gallery gives: a content Uri with the image's type.
     */
    public static class PickedImages extends ContentProvider {
        static File file;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Reports the picked file as a PNG image.
            return "image/png";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /**
         * Returns no cursor, so FileUtils.getFile keeps the Uri's last path segment as the name,
         * which here is the file name.
         */
        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String s, String[] a) {
            return 0;
        }
    }

    /**
     * Takes the intent the Google button started, runs SignInStandInActivity on it, fills its
     * first two fields with the email and name, and passes its result back to the starting
     * activity.
     */
    private void signIn(Activity from, String email, String name) {
        Intent request = shadowOf(app).getNextStartedActivity();
        SignInStandInActivity picker = Robolectric.buildActivity(SignInStandInActivity.class, request).setup().get();
        ViewGroup fields = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) fields.getChildAt(0)).setText(email);
        ((EditText) fields.getChildAt(1)).setText(name);
        tap(picker, "Sign in");
        shadowOf(from).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static void change(ProfileActivity profile, String card, String value) {
        // Backend.save returns the dialog it used, so the test can wait for that dialog to close.
        Dialog dialog = Backend.save(profile, card, value);
        Backend.waitFor(() -> !dialog.isShowing());
    }

    private static RecyclerView roomsOf(ChatRoomsActivity inbox) {
        // Waits for the pager's pages, then for the first page's room list to be shown and filled.
        Backend.waitFor(() -> ((ViewPager) inbox.findViewById(R.id.viewPager)).getChildCount() > 0);
        ViewPager pager = inbox.findViewById(R.id.viewPager);
        RecyclerView rooms = (RecyclerView) find(pager.getChildAt(0), v -> v instanceof RecyclerView);
        Backend.waitFor(() -> rooms.isShown() && rooms.getChildCount() > 0);
        return rooms;
    }

    private String nextStarted() {
        // Waits first, because the next activity may start only after an asynchronous reply.
        Backend.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Sets the text directly, without key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
