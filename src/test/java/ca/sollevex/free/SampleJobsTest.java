/*
 * Runs the sample screens against the backend replacement as a user would. Each test signs up a
 * fresh user and puts samples on the backend, either through Backend's helpers or through the
 * screens themselves. It then drives the activities and checks both what they show and what the
 * backend holds afterwards. The backend process lives for the whole run, so rows from earlier
 * tests stay on it; names carry System.nanoTime() so each test finds its own rows among them.
 */
package ca.sollevex.free;

import static ca.sollevex.free.Backend.addSample;
import static ca.sollevex.free.Backend.mySamples;
import static ca.sollevex.free.Backend.open;
import static ca.sollevex.free.Backend.pickPhoto;
import static ca.sollevex.free.Backend.tap;
import static ca.sollevex.free.Backend.texts;
import static ca.sollevex.free.Backend.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ca.sollevex.free.activities.MainActivity;
import ca.sollevex.free.activities.SampleActivity;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Jobs S1-S7: the sample screens, run as a user runs them against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class SampleJobsTest {

    @Before
    public void setUp() {
        // Called before every test, but the server is started only while no port is recorded;
        // later calls only set API's URLs again, so every test talks to the same backend.
        Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        Backend.stop();
    }

    @Test
    public void s1BrowseSamples() throws Exception {
        UserInfo user = Backend.signUp("Sam Browse");
        String name = "Browse " + System.nanoTime();
        addSample(user, name, 2, 1);
        // MainActivity is built directly instead of through home(), so the test does not wait for
        // the home categories or grid; only the Samples entry is used.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, "Samples");
        SampleActivity samples = Backend.next(SampleActivity.class);
        RecyclerView chips = samples.findViewById(R.id.categoryRecyclerView);
        Backend.waitFor(() -> texts(samples.findViewById(R.id.recyclerViewSamples)).contains(name));
        // texts reads only the chips the list has laid out, so each of these five names must be on
        // a shown chip.
        assertTrue(texts(chips).containsAll(List.of("Food", "Beauty", "Fashion", "Repairs", "Health")));
    }

    @Test
    public void s2FilterSamplesByCategory() throws Exception {
        UserInfo user = Backend.signUp("Sam Filter");
        String repair = "Repair " + System.nanoTime(), health = "Health " + System.nanoTime();
        // The test relies on category 4 being listed under the Repairs chip, so the Health sample
        // in category 5 must drop out once that chip is chosen.
        addSample(user, repair, 4, 1);
        addSample(user, health, 5, 1);
        SampleActivity activity = Robolectric.buildActivity(SampleActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerViewSamples);
        // Waiting for the unfiltered grid first means the later absence of the health sample comes
        // from the filter, not from a list that had not loaded yet.
        Backend.waitFor(() -> texts(grid).contains(health));
        tap(activity.findViewById(R.id.categoryRecyclerView), "Repairs");
        Backend.waitFor(() -> texts(activity.findViewById(R.id.recyclerViewSamples)).contains(repair));
        assertFalse(texts(activity.findViewById(R.id.recyclerViewSamples)).contains(health));
        // Choosing a chip replaces the chip row with a toolbar that names the category; Show all
        // below is expected to reverse both.
        assertEquals("Repairs", ((TextView) activity.findViewById(R.id.tvCategoryName)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mainToolbarLayoutCategory).getVisibility());

        tap(activity, "Show all");
        Backend.waitFor(() -> texts(activity.findViewById(R.id.recyclerViewSamples)).contains(health));
        assertEquals(View.GONE, activity.findViewById(R.id.mainToolbarLayoutCategory).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.categoryRecyclerView).getVisibility());
    }

    @Test
    public void s3ViewSample() throws Exception {
        UserInfo user = Backend.signUp("Sam View");
        // The sibling shares category 3 with the viewed sample so it can appear among the related
        // samples; the viewed one gets two photos for the slider check.
        String name = "View " + System.nanoTime(), sibling = "Sibling " + System.nanoTime();
        addSample(user, sibling, 3, 1);
        addSample(user, name, 3, 2);
        SampleActivity samples = Robolectric.buildActivity(SampleActivity.class).setup().get();
        Backend.waitFor(() -> texts(samples.findViewById(R.id.recyclerViewSamples)).contains(name));
        tap(samples.findViewById(R.id.recyclerViewSamples), name);
        SampleDetailActivity detail = Backend.next(SampleDetailActivity.class);
        // Category 3 is expected to read Fashion on the detail screen; both parts are awaited in
        // one condition since either may be filled later.
        Backend.waitFor(() -> texts(detail.getWindow().getDecorView()).contains("Fashion")
                && texts(detail.findViewById(R.id.recyclerRelatedSamples)).contains(sibling));
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.contains(name) && shown.contains("about " + name));
        // The slider's first ViewPager must hold one page per photo, two here.
        assertEquals(2, views(detail.findViewById(R.id.productImageSlider), ViewPager.class).get(0).getAdapter().getCount());
    }

    @Test
    public void s4GetSampleLink() throws Exception {
        UserInfo user = Backend.signUp("Sam Link");
        addSample(user, "Link " + System.nanoTime(), 1, 1);
        // The user is new, so get(0) is the one sample just posted and its link is the one the
        // screen should open.
        SampleResponse.Sample sample = mySamples(user).get(0);
        SampleDetailActivity detail = open(SampleDetailActivity.class, "sample", sample);
        // Half a second of looper time gives the screen the chance to show a dialog on its own, so
        // the null check below can fail.
        Backend.settle();
        assertNull("no video before the card is tapped", ShadowAlertDialog.getLatestAlertDialog());

        detail.findViewById(R.id.layoutWantThis).performClick();
        Backend.answer(AlertDialog.BUTTON_POSITIVE);
        Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse(sample.getLink()), link.getData());

        // The toast count is taken before the second tap so exactly one new toast can be told
        // apart from any earlier ones.
        int toasts = ShadowToast.shownToastCount();
        detail.findViewById(R.id.layoutWantThis).performClick();
        Backend.answer(AlertDialog.BUTTON_NEGATIVE);
        Backend.settle();
        // After the negative answer the screen must start no activity and show only the completion
        // toast.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("Video should play Completed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void s5MySamples() throws Exception {
        // Another user's sample is made first; signUp then replaces the session's user, so the
        // list must hold only Sam Mine's single sample.
        addSample(Backend.signUp("Sam Other"), "Not mine " + System.nanoTime(), 1, 1);
        UserInfo user = Backend.signUp("Sam Mine");
        String name = "Mine " + System.nanoTime();
        addSample(user, name, 1, 1);
        SamplesUserActivity activity = Robolectric.buildActivity(SamplesUserActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerViewSamples);
        Backend.waitFor(() -> texts(list).contains(name));
        assertEquals(1, list.getAdapter().getItemCount());
        tap(list, name);
        SampleEditActivity edit = Backend.next(SampleEditActivity.class);
        assertEquals(name, views(edit.getWindow().getDecorView(), EditText.class).get(0).getText().toString());
    }

    @Test
    public void s6AddSample() throws Exception {
        UserInfo user = Backend.signUp("Sam Add");
        // Storage permissions are granted to the app before the add screen's photo pickers are
        // used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SamplesUserActivity mine = Robolectric.buildActivity(SamplesUserActivity.class).setup().get();
        mine.findViewById(R.id.cardViewAdd).performClick();
        SampleAddNewActivity add = Backend.next(SampleAddNewActivity.class);
        Spinner spinner = add.findViewById(R.id.spinnerCategory);
        // The spinner's entries come from the backend, so a selection made before they arrive
        // would have nothing to select.
        Backend.waitFor(() -> spinner.getCount() > 0);
        String name = "Added " + System.nanoTime();
        ((EditText) add.findViewById(R.id.etTitle)).setText(name);
        ((EditText) add.findViewById(R.id.etDesc)).setText("a plain description");
        ((EditText) add.findViewById(R.id.etDetail)).setText("some details");
        // Position 2 is expected to save as category 3, just as position 4 saves as category 5 in
        // s7.
        spinner.setSelection(2);
        pickPhoto(add, add.findViewById(R.id.tvMorePhoto));
        pickPhoto(add, add.findViewById(R.id.tvMorePhoto));
        add.findViewById(R.id.tvUpdate).performClick();

        // After saving, the app starts the user's sample list; the toast is checked at once, while
        // the new row is awaited because the list loads from the backend.
        SamplesUserActivity after = Backend.next(SamplesUserActivity.class);
        assertEquals("Your sample has been added", ShadowToast.getTextOfLatestToast());
        Backend.waitFor(() -> texts(after.findViewById(R.id.recyclerViewSamples)).contains(name));
        // The user has no other sample, so get(0) is the one the add screen just sent.
        SampleResponse.Sample saved = mySamples(user).get(0);
        assertEquals("a plain description", saved.getDescription());
        assertEquals("some details", saved.getDetails());
        assertEquals(3, saved.getCategory_id());
        assertEquals(4, saved.getImages().size());
    }

    @Test
    public void s7EditSample() throws Exception {
        UserInfo user = Backend.signUp("Sam Edit");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        addSample(user, "Before " + System.nanoTime(), 1, 2);
        SampleResponse.Sample sample = mySamples(user).get(0);
        SampleEditActivity edit = open(SampleEditActivity.class, "sample", sample);
        Spinner spinner = edit.findViewById(R.id.spinnerCategory);
        RecyclerView photos = edit.findViewById(R.id.recyclerProductImage);
        // Both saved photos must be laid out in the photo list before the first one can be
        // long-pressed.
        Backend.waitFor(() -> spinner.getCount() > 0 && photos.getChildCount() == 2);

        Backend.longPress(photos.getChildAt(0));
        Backend.answer(AlertDialog.BUTTON_POSITIVE);
        // The removal shows in the list at once but is not yet on the backend, which still holds
        // both images.
        Backend.waitFor(() -> photos.getAdapter().getItemCount() == 1);
        assertEquals(2, mySamples(user).get(0).getImages().size());

        // Fields are taken in layout order: name, then description, then details, as the saved
        // values below confirm.
        List<EditText> fields = views(edit.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText("After");
        fields.get(1).setText("new description");
        fields.get(2).setText("new details");
        spinner.setSelection(4);
        pickPhoto(edit, edit.findViewById(R.id.tvMorePhoto));
        pickPhoto(edit, edit.findViewById(R.id.tvMorePhoto));
        Backend.waitFor(() -> photos.getChildCount() == 3);
        // With three photo rows laid out, this long-presses the last one, leaving two in the list
        // before the update.
        Backend.longPress(photos.getChildAt(2));
        Backend.answer(AlertDialog.BUTTON_POSITIVE);
        Backend.waitFor(() -> photos.getAdapter().getItemCount() == 2);
        edit.findViewById(R.id.tvUpdate).performClick();
        Backend.next(SamplesUserActivity.class);
        // Saving must both start the user's sample list and finish the edit screen.
        assertTrue(edit.isFinishing());
        SampleResponse.Sample saved = mySamples(user).get(0);
        assertEquals("After", saved.getName());
        assertEquals("new description", saved.getDescription());
        assertEquals("new details", saved.getDetails());
        assertEquals(5, saved.getCategory_id());
        assertEquals(4, saved.getImages().size());
    }
}
