package ca.sollevex.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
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
import ca.sollevex.free.webservice.RetroClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Jobs S1-S7: the sample screens, run as a user runs them against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class SampleJobsTest {

    @Before
    public void setUp() {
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
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        text(main, "Samples").performClick();
        SampleActivity samples = Backend.next(SampleActivity.class);
        RecyclerView chips = samples.findViewById(R.id.categoryRecyclerView);
        Backend.waitFor(() -> texts(samples.findViewById(R.id.recyclerViewSamples)).contains(name));
        assertTrue(texts(chips).containsAll(List.of("Food", "Beauty", "Fashion", "Repairs", "Health")));
    }

    @Test
    public void s2FilterSamplesByCategory() throws Exception {
        UserInfo user = Backend.signUp("Sam Filter");
        String repair = "Repair " + System.nanoTime(), health = "Health " + System.nanoTime();
        addSample(user, repair, 4, 1);
        addSample(user, health, 5, 1);
        SampleActivity activity = Robolectric.buildActivity(SampleActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerViewSamples);
        Backend.waitFor(() -> texts(grid).contains(health));
        row(activity.findViewById(R.id.categoryRecyclerView), "Repairs").performClick();
        Backend.waitFor(() -> texts(activity.findViewById(R.id.recyclerViewSamples)).contains(repair));
        assertFalse(texts(activity.findViewById(R.id.recyclerViewSamples)).contains(health));
        assertEquals("Repairs", ((TextView) activity.findViewById(R.id.tvCategoryName)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mainToolbarLayoutCategory).getVisibility());

        text(activity, "Show all").performClick();
        Backend.waitFor(() -> texts(activity.findViewById(R.id.recyclerViewSamples)).contains(health));
        assertEquals(View.GONE, activity.findViewById(R.id.mainToolbarLayoutCategory).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.categoryRecyclerView).getVisibility());
    }

    @Test
    public void s3ViewSample() throws Exception {
        UserInfo user = Backend.signUp("Sam View");
        String name = "View " + System.nanoTime(), sibling = "Sibling " + System.nanoTime();
        addSample(user, sibling, 3, 1);
        addSample(user, name, 3, 2);
        SampleActivity samples = Robolectric.buildActivity(SampleActivity.class).setup().get();
        Backend.waitFor(() -> row(samples.findViewById(R.id.recyclerViewSamples), name) != null);
        row(samples.findViewById(R.id.recyclerViewSamples), name).performClick();
        SampleDetailActivity detail = Backend.next(SampleDetailActivity.class);
        Backend.waitFor(() -> texts(detail.getWindow().getDecorView()).contains("Fashion")
                && texts(detail.findViewById(R.id.recyclerRelatedSamples)).contains(sibling));
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.contains(name) && shown.contains("about " + name));
        assertEquals(2, views(detail.findViewById(R.id.productImageSlider), ViewPager.class).get(0).getAdapter().getCount());
    }

    @Test
    public void s4GetSampleLink() throws Exception {
        UserInfo user = Backend.signUp("Sam Link");
        addSample(user, "Link " + System.nanoTime(), 1, 1);
        SampleResponse.Sample sample = mySamples(user).get(0);
        SampleDetailActivity detail = Robolectric.buildActivity(SampleDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SampleDetailActivity.class).putExtra("sample", sample)).setup().get();
        Backend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog shownOnLoad = ShadowAlertDialog.getLatestAlertDialog();
        shownOnLoad.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Backend.waitFor(() -> !shownOnLoad.isShowing());

        detail.findViewById(R.id.layoutWantThis).performClick();
        Backend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != shownOnLoad);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse(sample.getLink()), link.getData());
    }

    @Test
    public void s5MySamples() throws Exception {
        addSample(Backend.signUp("Sam Other"), "Not mine " + System.nanoTime(), 1, 1);
        UserInfo user = Backend.signUp("Sam Mine");
        String name = "Mine " + System.nanoTime();
        addSample(user, name, 1, 1);
        SamplesUserActivity activity = Robolectric.buildActivity(SamplesUserActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerViewSamples);
        Backend.waitFor(() -> texts(list).contains(name));
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, name).performClick();
        SampleEditActivity edit = Backend.next(SampleEditActivity.class);
        assertEquals(name, views(edit.getWindow().getDecorView(), EditText.class).get(0).getText().toString());
    }

    @Test
    public void s6AddSample() throws Exception {
        UserInfo user = Backend.signUp("Sam Add");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SamplesUserActivity mine = Robolectric.buildActivity(SamplesUserActivity.class).setup().get();
        mine.findViewById(R.id.cardViewAdd).performClick();
        SampleAddNewActivity add = Backend.next(SampleAddNewActivity.class);
        Spinner spinner = add.findViewById(R.id.spinnerCategory);
        Backend.waitFor(() -> spinner.getCount() == 5);
        String name = "Added " + System.nanoTime();
        ((EditText) add.findViewById(R.id.etTitle)).setText(name);
        ((EditText) add.findViewById(R.id.etDesc)).setText("a plain description");
        ((EditText) add.findViewById(R.id.etDetail)).setText("some details");
        spinner.setSelection(2);
        pickPhoto(add, add.findViewById(R.id.tvMorePhoto));
        pickPhoto(add, add.findViewById(R.id.tvMorePhoto));
        add.findViewById(R.id.tvUpdate).performClick();

        SamplesUserActivity after = Backend.next(SamplesUserActivity.class);
        assertEquals("Your sample has been added", ShadowToast.getTextOfLatestToast());
        Backend.waitFor(() -> texts(after.findViewById(R.id.recyclerViewSamples)).contains(name));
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
        SampleEditActivity edit = Robolectric.buildActivity(SampleEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SampleEditActivity.class).putExtra("sample", sample)).setup().get();
        Spinner spinner = edit.findViewById(R.id.spinnerCategory);
        RecyclerView photos = edit.findViewById(R.id.recyclerProductImage);
        Backend.waitFor(() -> spinner.getCount() == 5 && photos.getChildCount() == 2);

        photos.getChildAt(0).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.waitFor(() -> photos.getAdapter().getItemCount() == 1);
        assertEquals(2, mySamples(user).get(0).getImages().size());

        List<EditText> fields = views(edit.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText("After");
        fields.get(1).setText("new description");
        fields.get(2).setText("new details");
        spinner.setSelection(4);
        pickPhoto(edit, edit.findViewById(R.id.tvMorePhoto));
        Backend.waitFor(() -> photos.getAdapter().getItemCount() == 2);
        edit.findViewById(R.id.tvUpdate).performClick();
        Backend.next(SamplesUserActivity.class);
        assertTrue(edit.isFinishing());
        SampleResponse.Sample saved = mySamples(user).get(0);
        assertEquals("After", saved.getName());
        assertEquals("new description", saved.getDescription());
        assertEquals("new details", saved.getDetails());
        assertEquals(5, saved.getCategory_id());
        assertEquals(4, saved.getImages().size());
    }

    // ---------------------------------------------------------------- helpers

    /** Posts a sample with the given number of photos for the user, as SampleAddNewActivity does. */
    static void addSample(UserInfo user, String name, int categoryId, int photos) throws Exception {
        List<MultipartBody.Part> files = new ArrayList<>();
        for (int i = 0; i < photos; i++) {
            java.io.File file = new java.io.File(Backend.photo().getPath());
            files.add(MultipartBody.Part.createFormData("image" + i, file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file)));
        }
        assertFalse(RetroClass.getAPIService().insertSample(files, part("" + photos), part(name), part("details of " + name),
                part("about " + name), part("" + categoryId), part(user.getUserInfoCustomerId())).execute().body()
                .getResult().isResultError());
    }

    private static RequestBody part(String value) {
        return RequestBody.create(MediaType.parse("text/*"), value);
    }

    /** The user's samples as the backend holds them, newest first. */
    static List<SampleResponse.Sample> mySamples(UserInfo user) throws Exception {
        return RetroClass.getAPIService().getUserSamples(Integer.parseInt(user.getUserInfoCustomerId()), 1, 0)
                .execute().body().getSamples();
    }

    /** Taps the view that opens the picker, then answers the picker with one photo. */
    static void pickPhoto(Activity activity, View opener) throws Exception {
        opener.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Backend.photo()));
    }

    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The texts shown under the view; under a list, those of the rows laid out. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : views(root, TextView.class)) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    static View text(Activity activity, String text) {
        for (TextView view : views(activity.getWindow().getDecorView(), TextView.class)) {
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    /** The laid-out row of a list that shows the text, or null. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
