/*
 * Robolectric tests that drive the app's screens, adapter and chat service against the Backend
 * test helper and check what each refuses or allows. Every test runs between Backend.start in
 * setUp and Backend.stop in tearDown, and most begin by creating users with Backend.signUp. Screen
 * actions go through helpers such as tap, save and type, then Backend.waitFor or Backend.settle
 * lets asynchronous replies land before toasts, started activities or server records are checked.
 * Most failure checks pair a visible message with proof that nothing changed: no activity started,
 * no login, unchanged points or profile.
 */
package ca.sollevex.free;

import static ca.sollevex.free.Backend.api;
import static ca.sollevex.free.Backend.find;
import static ca.sollevex.free.Backend.page;
import static ca.sollevex.free.Backend.save;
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
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import ca.sollevex.free.activities.AboutUsActivity;
import ca.sollevex.free.activities.CashOutActivity;
import ca.sollevex.free.activities.ChatActivity;
import ca.sollevex.free.activities.ChatRoomsActivity;
import ca.sollevex.free.activities.LoginRegisterActivity;
import ca.sollevex.free.activities.LoginRegisterTabActivity;
import ca.sollevex.free.activities.MainActivity;
import ca.sollevex.free.activities.ProfileActivity;
import ca.sollevex.free.adapter.MessageNewAdapter;
import ca.sollevex.free.application.G;
import ca.sollevex.free.model.MessageResponse;
import ca.sollevex.free.model.UserInfo;
import ca.sollevex.free.service.ChatService;
import ca.sollevex.free.util.SessionManager;

import com.google.android.gms.auth.api.signin.SignInStandInActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The rules and error paths that jobs A1-A17 rest on: refused input, answers with error true, the
 * reward branches, block versus delete, and whose messages notify.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Only the notification test builds the service, so it stays null elsewhere and tearDown
     * destroys it only when set.
     */
    private ServiceController<ChatService> chatService;

    @Before
    public void setUp() {
        Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        Backend.stop();
        if (chatService != null) {
            // Destroying the service here, after Backend.stop, means it is torn down even when its
            // test fails.
            chatService.destroy();
        }
    }

    @Test
    public void loginRefusesBadEmailAndEmptyPasswordThenShowsTheServersMessage() throws Exception {
        UserInfo ann = Backend.signUp("Ann");
        // Signing up leaves a session behind, so login is switched off to make the tab screen
        // start logged out.
        G.session.setLogin(false);
        LoginRegisterTabActivity tabs = tabs("Log In");

        // The address has no @, so it is refused locally and a toast appears at once, without
        // waiting.
        logIn(tabs, "ann.example.com", "secret1");
        assertEquals("Email not Valid", ShadowToast.getTextOfLatestToast());
        // A password of only spaces counts as empty, which shows that the field is trimmed before
        // the check.
        logIn(tabs, ann.getUserInfoEmail(), "  ");
        assertEquals("Please enter the Email Or Password!", ShadowToast.getTextOfLatestToast());
        logIn(tabs, ann.getUserInfoEmail(), "wrong");
        // A wrong password passes the local checks, so the toast comes from the server's answer
        // and must be waited for.
        Backend.waitFor(() -> "Wrong email or password".equals(ShadowToast.getTextOfLatestToast()));

        // After all three refusals no activity has been started and the session is still logged
        // out.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(SessionManager.isLoggedIn());
    }

    @Test
    public void theTabsComeBackAfterTheScreenIsRecreatedAndStillLogIn() throws Exception {
        UserInfo ann = Backend.signUp("Ann");
        G.session.setLogin(false);
        // recreate() tears the screen down and builds it again, as after a rotation, so the tab
        // fragments must be restored and still work.
        LoginRegisterTabActivity tabs = Robolectric.buildActivity(LoginRegisterTabActivity.class,
                new Intent(app, LoginRegisterTabActivity.class).putExtra("title", "Log In")).setup().recreate().get();
        // Both pages must exist again before the login fields can be typed into.
        Backend.waitFor(() -> tabs.findViewById(R.id.registerEmail) != null && tabs.findViewById(R.id.loginEditTextEmail) != null);
        // The signUp helper's accounts use the password secret1, so this login succeeds and
        // MainActivity is opened.
        logIn(tabs, ann.getUserInfoEmail(), "secret1");
        Backend.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerRefusesEmptyFieldsAndBadEmailThenATakenEmail() throws Exception {
        UserInfo bea = Backend.signUp("Bea");
        G.session.setLogin(false);
        LoginRegisterTabActivity tabs = tabs("Register");

        // An empty full name is refused before the email is even checked.
        register(tabs, "", "bea2@test.example");
        assertEquals("Please enter the Email Or Password Or FullName!", ShadowToast.getTextOfLatestToast());
        register(tabs, "Bea", "bea2.test.example");
        assertEquals("Email not Valid", ShadowToast.getTextOfLatestToast());
        // A well-formed but already used email passes local checks and is refused by the server.
        register(tabs, "Bea", bea.getUserInfoEmail());
        Backend.waitFor(() -> "This email is already registered".equals(ShadowToast.getTextOfLatestToast()));

        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(SessionManager.isLoggedIn());
    }

    @Test
    public void googleSignInFromTheTabsCancelledThenCompleted() throws Exception {
        // nanoTime makes the address unique, so the completed sign-in creates a fresh account on
        // each run.
        String email = "cy" + System.nanoTime() + "@test.example";
        LoginRegisterTabActivity tabs = tabs("Log In");
        tap(tabs.findViewById(R.id.viewPager), "Google");
        // Tapping Google starts the picker activity; its intent is rebuilt as a real activity so
        // its buttons can be tapped.
        Intent cancelled = shadowOf(app).getNextStartedActivity();
        SignInStandInActivity picker = Robolectric.buildActivity(SignInStandInActivity.class, cancelled).setup().get();
        tap(picker, "Cancel");
        // The picker's result is handed back to the tab screen by hand, as Robolectric does not
        // return it on its own.
        shadowOf(tabs).receiveResult(cancelled, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Backend.settle();
        // A cancelled pick must neither open the home screen nor log anyone in.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(SessionManager.isLoggedIn());

        tap(tabs.findViewById(R.id.viewPager), "Google");
        Intent request = shadowOf(app).getNextStartedActivity();
        picker = Robolectric.buildActivity(SignInStandInActivity.class, request).setup().get();
        Backend.type(picker, "Email", email);
        tap(picker, "Sign in");
        shadowOf(tabs).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Backend.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(email, SessionManager.getUser().getUserInfoEmail());
        // On success the tab screen finishes, so back does not return to it.
        assertTrue(tabs.isFinishing());
    }

    @Test
    public void profileChangesRefuseEmptyInputAndATakenEmail() throws Exception {
        UserInfo taken = Backend.signUp("Cat");
        UserInfo dan = Backend.signUp("Dan");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();

        // An empty full name leaves the edit dialog open instead of saving.
        Dialog name = save(profile, "Full name", "");
        Backend.settle();
        assertTrue(name.isShowing());
        name.dismiss();
        // Trying Cat's email for Dan must be refused by the server while the dialog stays open.
        Dialog email = save(profile, "Email", taken.getUserInfoEmail());
        Backend.waitFor(() -> "This email can not be used".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(email.isShowing());

        // The server record, the session and the screen are all checked, so a refused change must
        // leave all three as they were.
        UserInfo kept = api().getUserInfo(Integer.parseInt(dan.getUserInfoCustomerId())).execute().body()
                .getUserInfoResponse().getUserInfo();
        assertEquals("Dan", kept.getUserInfoFullName());
        assertEquals(dan.getUserInfoEmail(), kept.getUserInfoEmail());
        assertEquals(dan.getUserInfoEmail(), SessionManager.getUser().getUserInfoEmail());
        assertNotNull(find(profile, dan.getUserInfoEmail()));
    }

    @Test
    public void cashOutRefusesUnder5000PointsAnEmptyFieldAndNoCard() throws Exception {
        UserInfo eve = Backend.signUp("Eve");
        // A new account shows 0 points, below the 5000 needed, so tapping Cash out only writes the
        // warning into the result text.
        CashOutActivity cash = cashOut("Your Points  = 0");
        tap(cash, "Cash out");
        assertEquals(cash.getString(R.string.need_at_least_points), ((TextView) cash.findViewById(R.id.tvResult)).getText().toString());

        // After points(eve, 50) the screen is expected to read 5000, which is enough to get past
        // the points check.
        Backend.points(eve, 50);
        CashOutActivity rich = cashOut("Your Points  = 5000");
        EditText number = rich.findViewById(R.id.etPayCardNumber);
        ((EditText) rich.findViewById(R.id.etPayCardValue)).setText("1000");
        tap(rich, "Cash out");
        // A value without a card number sets an error on the number field.
        assertNotNull(number.getError());
        number.setText("4111 2222");
        tap(rich, "Cash out");
        // With both fields filled, cash out is still refused until a card is picked.
        assertEquals("Please select your card", ShadowToast.getTextOfLatestToast());

        Backend.settle();
        // None of the refused attempts may take points away, so the score is still 5000.
        assertEquals("5000", score(eve));
    }

    @Test
    public void blockMovesTheRoomToTheBlockTabAndStopsDelivery() throws Exception {
        UserInfo gus = Backend.signUp("Gus");
        UserInfo hal = Backend.signUp("Hal");
        say(hal, gus, 0, "Hello");
        SessionManager.setUser(gus);
        ChatRoomsActivity inbox = Robolectric.buildActivity(ChatRoomsActivity.class).setup().get();
        ViewPager pager = inbox.findViewById(R.id.viewPager);
        Backend.waitFor(() -> page(pager, 0) != null && find(page(pager, 0), "Hal") != null);
        // Long-pressing a room opens a dialog whose negative button blocks the other user.
        Backend.longPress(find(page(pager, 0), "Hal"));
        Backend.answer(AlertDialog.BUTTON_NEGATIVE);
        Backend.waitFor(() -> "User blocked".equals(ShadowToast.getTextOfLatestToast()));

        // A second inbox reloads the rooms, so the tabs show the server's state after the block.
        ChatRoomsActivity again = Robolectric.buildActivity(ChatRoomsActivity.class).setup().get();
        ViewPager tabs = again.findViewById(R.id.viewPager);
        Backend.waitFor(() -> page(tabs, 0) != null && find(page(tabs, 0), "Hal") != null);
        tap(again, "LISTING");
        Backend.waitFor(() -> page(tabs, 1) != null && find(page(tabs, 1), "No conversations here") != null);
        tap(again, "BLOCK");
        // The room is on both the first tab and the BLOCK tab, while LISTING stays empty.
        Backend.waitFor(() -> page(tabs, 3) != null && find(page(tabs, 3), "Hal") != null);

        // Hal writes again after the block; Gus's view keeps only the first message while Hal's
        // shows both, so blocked messages are not delivered.
        say(hal, gus, 0, "Are you there?");
        int chatId = api().getChatRooms(Integer.parseInt(gus.getUserInfoCustomerId())).execute().body().getChatRooms().get(0).getChatId();
        assertEquals(1, api().getChatRoomMessages(gus.getUserInfoCustomerId(), chatId).execute().body().getMessages().size());
        assertEquals(2, api().getChatRoomMessages(hal.getUserInfoCustomerId(), chatId).execute().body().getMessages().size());
    }

    @Test
    public void chatServiceDoesNotNotifyTheUsersOwnMessage() throws Exception {
        UserInfo ida = Backend.signUp("Ida");
        UserInfo jo = Backend.signUp("Jo");
        SessionManager.setUser(ida);
        chatService = Robolectric.buildService(ChatService.class).create();
        Backend.waitFor(ChatService.mSocket::connected);
        AtomicBoolean echoed = new AtomicBoolean();
        // The listener is added before the emit so the server's echo cannot be missed.
        ChatService.mSocket.on("new-message", args -> echoed.set(true));
        ChatService.mSocket.emit("new-message", Backend.message(ida, jo, 0, "Mine"));
        Backend.waitFor(echoed::get);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // This waitFor overload gives up after 2000 ms and returns false, so the test passes only
        // if no notification appeared in that time.
        assertFalse(Backend.waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty(), 2000));
    }

    @Test
    public void aRecycledMessageRowShowsNoOldStatus() throws Exception {
        UserInfo kit = Backend.signUp("Kit");
        List<MessageResponse.Message> rows = Arrays.asList(message(kit, true), message(kit, false));
        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(screen);

        MessageNewAdapter recycler = new MessageNewAdapter(new ArrayList<>(rows));
        MessageNewAdapter.MessageViewHolder holder = recycler.onCreateViewHolder(parent, 0);
        // Binding a read row and then an unread row into the same holder is how a RecyclerView
        // reuses a row.
        recycler.onBindViewHolder(holder, 0);
        recycler.onBindViewHolder(holder, 1);
        // The unread row has no delivered or read flag, so it must clear the status image left by
        // the first bind.
        assertNull(((ImageView) holder.itemView.findViewById(R.id.itemMessageImage)).getDrawable());
    }

    @Test
    public void backOnTheLoginScreenOverTheHomeScreenClosesIt() {
        // The static flag is saved and restored so this test does not leak a fake home screen into
        // others.
        boolean active = ReflectionHelpers.getStaticField(MainActivity.class, "active");
        ReflectionHelpers.setStaticField(MainActivity.class, "active", true);
        LoginRegisterActivity login = Robolectric.buildActivity(LoginRegisterActivity.class).setup().get();
        login.onBackPressed();
        // Restoring before the assert keeps the flag right even when the assert fails.
        ReflectionHelpers.setStaticField(MainActivity.class, "active", active);
        assertTrue(login.isFinishing());
    }

    @Test
    public void aboutUsWithoutAPageClosesTheScreen() {
        // Started with no extras, the screen has no page to show and finishes itself during setup.
        assertTrue(Robolectric.buildActivity(AboutUsActivity.class).setup().get().isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    private static LoginRegisterTabActivity tabs(String title) {
        LoginRegisterTabActivity tabs = Backend.open(LoginRegisterTabActivity.class, "title", title);
        // Both the register and login fields are awaited, since each tab's fragment builds its
        // views separately.
        Backend.waitFor(() -> tabs.findViewById(R.id.registerEmail) != null && tabs.findViewById(R.id.loginEditTextEmail) != null);
        return tabs;
    }

    private static void logIn(Activity tabs, String email, String password) {
        ((EditText) tabs.findViewById(R.id.loginEditTextEmail)).setText(email);
        ((EditText) tabs.findViewById(R.id.loginEditTextPassword)).setText(password);
        // The button is looked up under the pager, not the whole screen; the screen title can
        // carry the same words.
        tap(tabs.findViewById(R.id.viewPager), "Log In");
    }

    private static void register(Activity tabs, String name, String email) {
        ((EditText) tabs.findViewById(R.id.registerFullName)).setText(name);
        ((EditText) tabs.findViewById(R.id.registerEmail)).setText(email);
        ((EditText) tabs.findViewById(R.id.registerPassword)).setText("secret2");
        // The password is always filled, so each refusal here comes from the name or the email.
        tap(tabs.findViewById(R.id.viewPager), "Register");
    }

    private static MessageResponse.Message message(UserInfo from, boolean read) {
        // The JSON sets is_delivered and is_read to the same flag, so false gives a row with
        // neither status.
        return new Gson().fromJson("{\"message\":\"Hi\",\"msg_sender_id\":" + from.getUserInfoCustomerId()
                + ",\"is_delivered\":" + read + ",\"is_read\":" + read + "}", MessageResponse.Message.class);
    }

    private static CashOutActivity cashOut(String points) {
        CashOutActivity cash = Robolectric.buildActivity(CashOutActivity.class).setup().get();
        // Waiting for the exact points text makes sure the server's reply has been shown before
        // the test taps anything.
        Backend.waitFor(() -> find(cash, points) != null);
        return cash;
    }
}
