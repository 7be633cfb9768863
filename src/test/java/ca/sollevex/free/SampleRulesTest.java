/*
 * Checks the rules behind the sample screens: which samples count as related, what a refused or
 * failed save does, and how a photo that is already gone is handled. Each test runs between
 * Backend.start and Backend.stop and builds its data through Backend (signUp, addSample). It opens
 * a screen with Backend.open or Robolectric, uses Backend.waitFor to let async loads finish, and
 * then checks toasts, view text and the finishing state. Server state is read back with mySamples
 * to confirm what was or was not sent.
 */
package ca.sollevex.free;

import static ca.sollevex.free.Backend.addSample;
import static ca.sollevex.free.Backend.mySamples;
import static ca.sollevex.free.Backend.open;
import static ca.sollevex.free.Backend.texts;
import static ca.sollevex.free.Backend.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.activities.NoInternetActivity;
import ca.sollevex.free.activities.SampleAddNewActivity;
import ca.sollevex.free.activities.SampleDetailActivity;
import ca.sollevex.free.activities.SampleEditActivity;
import ca.sollevex.free.activities.SamplesUserActivity;
import ca.sollevex.free.model.SampleResponse;
import ca.sollevex.free.model.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * The rules and error paths that jobs S1-S7 rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class SampleRulesTest {

    /**
     * Used to reach the shadow application, for the next started activity, and the connectivity
     * service that the offline test switches off.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Paired with Backend.stop in tearDown, so every test runs against a backend started for it.
     */
    @Before
    public void setUp() {
        Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        Backend.stop();
    }

    /**
     * Four samples are added: two in category 5 with a photo, one in category 1 and one with no
     * photo. Whichever sample mySamples lists first is opened, and only the two category-5 samples
     * that have photos may appear as related.
     */
    @Test
    public void relatedSamplesAreOfTheSameCategoryAndHavePhotos() throws Exception {
        UserInfo user = Backend.signUp("Sam Related");
        // The nanoTime suffix keeps names unique, so a text match can only hit this run's samples.
        long n = System.nanoTime();
        addSample(user, "Shown " + n, 5, 1);
        addSample(user, "Other category " + n, 1, 1);
        addSample(user, "No photo " + n, 5, 0);
        addSample(user, "Opened " + n, 5, 1);
        SampleDetailActivity detail = open(SampleDetailActivity.class, "sample", mySamples(user).get(0));
        RecyclerView related = detail.findViewById(R.id.recyclerRelatedSamples);
        // The related list fills in asynchronously. The wait holds until one expected name shows,
        // and only then is the list read once for the checks.
        Backend.waitFor(() -> texts(related).contains("Shown " + n));
        List<String> shown = texts(related);
        assertTrue(shown.contains("Opened " + n));
        assertFalse(shown.contains("Other category " + n));
        assertFalse(shown.contains("No photo " + n));
    }

    @Test
    public void addSampleThatTheServerRefusesStaysOnTheForm() {
        // Nobody is logged in: the form goes up empty, without photos, for user 0.
        SampleAddNewActivity add = Robolectric.buildActivity(SampleAddNewActivity.class).setup().get();
        Spinner spinner = add.findViewById(R.id.spinnerCategory);
        // The save is clicked only once the category spinner has items, so the refusal is not
        // caused by categories that have not loaded yet.
        Backend.waitFor(() -> spinner.getCount() > 0);
        add.findViewById(R.id.tvUpdate).performClick();
        // Exactly one toast is expected. A second message, such as a success toast, would break
        // the count.
        Backend.waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("Please log in first", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Only the name, details and category are changed. The description and images must come back
     * from the server exactly as before, which shows that no photo upload replaced them.
     */
    @Test
    public void editWithoutNewPhotosSendsTheFieldsOnly() throws Exception {
        UserInfo user = Backend.signUp("Sam Fields");
        addSample(user, "Fields " + System.nanoTime(), 2, 1);
        SampleResponse.Sample before = mySamples(user).get(0);
        SampleEditActivity edit = open(SampleEditActivity.class, "sample", before);
        Spinner spinner = edit.findViewById(R.id.spinnerCategory);
        Backend.waitFor(() -> spinner.getCount() > 0);
        // The form's EditTexts are taken in view order. Index 0 is the name, 1 the description
        // (left alone) and 2 the details, as the later assertions on after confirm.
        List<EditText> fields = views(edit.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText("Renamed");
        fields.get(2).setText("changed details");
        // Spinner position 0 is expected to be stored as category_id 1.
        spinner.setSelection(0);
        edit.findViewById(R.id.tvUpdate).performClick();
        // A successful update leads to SamplesUserActivity, and the toast is read after that.
        Backend.next(SamplesUserActivity.class);
        assertEquals("Sample updated", ShadowToast.getTextOfLatestToast());
        SampleResponse.Sample after = mySamples(user).get(0);
        assertEquals("Renamed", after.getName());
        assertEquals(before.getDescription(), after.getDescription());
        assertEquals("changed details", after.getDetails());
        assertEquals(1, after.getCategory_id());
        assertEquals(before.getImages(), after.getImages());
    }

    /**
     * The edit screen is built with no sample extra. Saving must show the generic error text and
     * keep the screen open.
     */
    @Test
    public void saveWithoutASampleTellsTheUserAndStays() {
        SampleEditActivity edit = Robolectric.buildActivity(SampleEditActivity.class).setup().get();
        Spinner spinner = edit.findViewById(R.id.spinnerCategory);
        Backend.waitFor(() -> spinner.getCount() > 0);
        spinner.setSelection(1);
        edit.findViewById(R.id.tvUpdate).performClick();
        Backend.waitFor(() -> Backend.find(edit, edit.getString(R.string.string_some_thing_wrong)) != null);
        assertFalse(edit.isFinishing());
    }

    @Test
    public void aRefusedUpdateClosesTheWaitAndKeepsTheForm() throws Exception {
        UserInfo owner = Backend.signUp("Sam Owner");
        addSample(owner, "Owned " + System.nanoTime(), 1, 1);
        SampleResponse.Sample owned = mySamples(owner).get(0);
        // Another user's sample: the server answers with an error.
        Backend.signUp("Sam Other");
        SampleEditActivity edit = open(SampleEditActivity.class, "sample", owned);
        Spinner spinner = edit.findViewById(R.id.spinnerCategory);
        Backend.waitFor(() -> spinner.getCount() > 0);
        edit.findViewById(R.id.tvUpdate).performClick();
        Backend.waitFor(() -> "Sample not found".equals(ShadowToast.getTextOfLatestToast()));
        // The wait dialog must be dismissed on the error path too, not only on success.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Answered with a status that is not a success.
        Backend.client(Backend.start() + "missing/");
        // The activity keeps its own apiService field from when it was created. Replacing it by
        // reflection is what makes the second click use the new client.
        ReflectionHelpers.setField(edit, "apiService", Backend.api());
        edit.findViewById(R.id.tvUpdate).performClick();
        Backend.waitFor(() -> Backend.find(edit, edit.getString(R.string.string_some_thing_wrong)) != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // settle lets any late callback run before the check that the form did not close.
        Backend.settle();
        assertFalse(edit.isFinishing());
    }

    @Test
    public void deletingAPhotoThatTheServerNoLongerHoldsKeepsTheTile() throws Exception {
        UserInfo user = Backend.signUp("Sam Gone");
        addSample(user, "Gone " + System.nanoTime(), 3, 1);
        SampleResponse.Sample sample = mySamples(user).get(0);
        SampleEditActivity edit = open(SampleEditActivity.class, "sample", sample);
        RecyclerView photos = edit.findViewById(R.id.recyclerProductImage);
        // The delete is sent only after the single photo tile is bound, so the long press has a
        // view to act on.
        Backend.waitFor(() -> photos.getChildCount() == 1);
        // The photo is removed elsewhere (another device) while this screen shows it.
        Backend.api().deleteSamplePhoto(Integer.parseInt(sample.getImages().get(0)), sample.getId()).execute();

        Backend.longPress(photos.getChildAt(0));
        Backend.answer(AlertDialog.BUTTON_POSITIVE);
        Backend.waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("Photo not found", ShadowToast.getTextOfLatestToast());
        // The adapter still holds one item: a failed delete must not remove the tile locally.
        assertEquals(1, photos.getAdapter().getItemCount());
    }

    /**
     * With no active network, both the edit and the add screens hand over to NoInternetActivity
     * and finish. Neither request may reach the server.
     */
    @Test
    public void savingWithoutNetworkOpensNoInternetAndSendsNothing() throws Exception {
        UserInfo user = Backend.signUp("Sam Offline");
        String name = "Offline " + System.nanoTime();
        addSample(user, name, 4, 1);
        SampleResponse.Sample sample = mySamples(user).get(0);
        // Setting the active network info to null is how the screens are made to see no
        // connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        SampleEditActivity edit = open(SampleEditActivity.class, "sample", sample);
        Backend.waitFor(() -> ((Spinner) edit.findViewById(R.id.spinnerCategory)).getCount() > 0);
        views(edit.getWindow().getDecorView(), EditText.class).get(0).setText("Never sent");
        edit.findViewById(R.id.tvUpdate).performClick();
        Backend.next(NoInternetActivity.class);
        assertTrue(edit.isFinishing());

        // The add form is checked under the same offline state, with only the title filled in.
        SampleAddNewActivity add = Robolectric.buildActivity(SampleAddNewActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.etTitle)).setText("Never added");
        add.findViewById(R.id.tvUpdate).performClick();
        Backend.next(NoInternetActivity.class);
        assertTrue(add.isFinishing());

        // After settling, the server must still hold exactly one sample under its original name.
        // This shows the rename was never sent and no new sample was added.
        Backend.settle();
        List<SampleResponse.Sample> held = mySamples(user);
        assertEquals(1, held.size());
        assertEquals(name, held.get(0).getName());
    }
}
