/*
 * Drives repair requests from the main screen under Robolectric: a request is filed through
 * category, sub-category and form, then saved through a waiver step, synced, listed with its
 * status, edited and given an activity log comment. serverRequest reads the server's list for one
 * property and finds a request by its exact description, so the tests can check the urgency and
 * access answers sent. The building is chosen inside each test rather than in setUp, because
 * Harbour View and Maple Court carry different form settings. tearDown clears the five repair
 * Realm types so no request or setting carries over into the next test.
 */
package com.welravia.mainapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welravia.mainapp.core.model.workers.SyncOrchestrator;
import com.welravia.savills.R;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.MaintenanceRequestSettings;
import unnamed.RealmMaintenanceRequest;
import unnamed.RealmMaintenanceRequestAction;
import unnamed.RealmMaintenanceRequestAttachment;
import unnamed.RealmMaintenanceRequestCategory;
import unnamed.RepairRequestFormFragment;

/**
 * From the app's start: the resident signs in and chooses Harbour View, whose sync
 * chain stores the repair request settings, categories and requests; from the home a request is
 * filed (category, urgency, permission to enter, description, photo, waiver), then listed with its
 * status from the stand-in after a sync, edited, and given an activity-log entry; the stand-in holds
 * the urgency and the answer tapped. Maple Court's settings hide the fields they turn off.
 */
@RunWith(RobolectricTestRunner.class)
public class RepairRequestsTest {
    /**
     * The helper whose current activity all taps and lookups go through; tests point it back at
     * the right screen after a child one finishes.
     */
    private Screens screens;
    /**
     * Set by choose(); every new-request flow starts from its quick action button.
     */
    private Activity mainScreen;
    /**
     * The test WorkManager, used to start an extra sync after a save.
     */
    private WorkManager workManager;

    @Before
    public void setUp() throws Exception {
        screens = Screens.start();
        Context context = ApplicationProvider.getApplicationContext();
        // Set up before the app launches so the app's sync work uses the synchronous executor.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        workManager = WorkManager.getInstance(context);
        screens.launchApp();
        screens.signIn(Screens.EMAIL, Screens.PASSWORD);
        // Stops at the building list; each test then picks its building with choose().
        Screens.waitFor(() -> screens.buildings() != null);
    }

    /** Chooses the building, releases its sync chain and opens the main screen. */
    private void choose(String building) throws InterruptedException {
        screens.tap(building);
        // The main intent is recorded only once the chosen building's sync chain is queued.
        Screens.waitFor(() -> !Screens.syncChain().isEmpty());
        Intent main = shadowOf(screens.activity).getNextStartedActivity();
        // The chain is released before the main screen opens, so the settings and categories are
        // stored when the form needs them.
        Screens.releaseSyncChain();
        mainScreen = screens.launch(main);
    }

    @After
    public void tearDown() {
        // Deletes the five repair types in one transaction before the app stops, so no request,
        // category or setting leaks into the next test.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            r.delete(RealmMaintenanceRequestAttachment.class);
            r.delete(RealmMaintenanceRequestAction.class);
            r.delete(RealmMaintenanceRequest.class);
            r.delete(RealmMaintenanceRequestCategory.class);
            r.delete(MaintenanceRequestSettings.class);
        });
        realm.close();
        screens.stop();
    }

    /** Launches the screen the last one started and returns it. */
    private Activity next(Activity from) {
        // Skips recorded intents that have no component until one names an activity, or the queue
        // is empty.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The main screen's notification permission request comes and goes on its own.
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        // Fails here if the screen never started a named activity, instead of passing null on to
        // launch.
        assertNotNull(intent);
        return screens.launch(intent);
    }

    private void save(Activity form) {
        shadowOf(form).clickMenuItem(R.id.menu_item_save);
        // Idles the main looper so the save's dialogs and errors are on screen before the next
        // check.
        Screens.idle();
    }

    private RepairRequestFormFragment form(Activity activity) {
        // Null until the activity has added the fragment under this tag, so callers wait for it to
        // be non-null before use.
        return (RepairRequestFormFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("form_fragment");
    }

    /** From the main screen's quick add, New repair request: the category, the sub-category, the form. */
    private Activity newRequestForm() throws Exception {
        // The quick action button opens a menu that includes "New repair request".
        screens.click(mainScreen.findViewById(R.id.quickActionButton));
        screens.tap("New repair request");
        Activity form = next(mainScreen);
        // The form activity shows the category list first; each level is waited for before it is
        // tapped.
        Screens.waitFor(() -> screens.shows("Plumbing"));
        screens.tap("Plumbing");
        Screens.waitFor(() -> screens.shows("Leak"));
        screens.tap("Leak");
        // The form is ready only when the fragment exists and the chosen sub-category is on
        // screen.
        Screens.waitFor(() -> form(form) != null && screens.shows("Leak"));
        return form;
    }

    /** The stand-in's copy of the resident's request in Harbour View with this description. */
    private JsonObject serverRequest(String description) throws Exception {
        // Lists one property's requests; the match below needs the exact description, since
        // contains would not do.
        Request list = new Request.Builder().url(screens.server.url() + "maintenance-requests?propertyId=property-1").build();
        try (Response response = new OkHttpClient().newCall(list).execute()) {
            // Walks the "requests" array and returns the first entry with this description.
            for (JsonElement request : JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("requests")) {
                if (description.equals(request.getAsJsonObject().get("description").getAsString())) {
                    return request.getAsJsonObject();
                }
            }
        }
        // Fails the test when no request has that description.
        throw new AssertionError("The stand-in has no request " + description);
    }

    @Test
    public void filesARequestEditsItAndLogsAnEntryAndSeesItsStatusAfterASync() throws Exception {
        // Harbour View's settings show every field the steps below fill in.
        choose("Harbour View");
        Activity form = newRequestForm();
        // A new request has no status yet.
        assertFalse(screens.shows("Status"));
        // The description is typed before urgency and access, so the later save has no missing
        // text.
        screens.type(form.findViewById(R.id.requestDescription), "The kitchen tap drips.");
        screens.tap("High");
        // "No" is the answer on permission to enter; it comes back from the server as
        // accessInstructions.
        screens.tap("No");
        // A 4×4 PNG in a temp file stands in for the picked photo.
        File photo = File.createTempFile("leak", ".png");
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The photo picker hands its pick to the presenter.
        form(form).getPresenter().addPhoto(Uri.fromFile(photo));
        // Two items are expected after one photo is added; the rotation test drops back to one
        // when the photo is removed, so one item is there with no photo at all.
        RecyclerView photos = form.findViewById(R.id.photoRecyclerView);
        Screens.waitFor(() -> photos.getAdapter().getItemCount() == 2);
        // The first save brings up the waiver; only the second, after accepting it, sends the
        // request.
        save(form);
        screens.tap("I accept the waiver");
        save(form);
        assertTrue(screens.shows("Your repair request was sent."));
        screens.tap("Done");
        // Tapping "Done" on the confirmation closes the form.
        assertTrue(form.isFinishing());

        // Sent with the sync work, then the list comes back from the stand-in with its status.
        screens.activity = mainScreen;
        // Work the save queued is released, then a full sync is started and its chain released
        // too, so the upload is sent and the list read back.
        Screens.releaseSyncChain();
        SyncOrchestrator.INSTANCE.sync(workManager);
        Screens.releaseSyncChain();
        // The repair requests entry may sit under "More"; it is tapped only when not already
        // visible.
        if (!screens.shows("Repair requests")) {
            screens.tap("More");
        }
        screens.tap("Repair requests");
        // "Open" is the status the server reports; the new form showed none.
        Screens.waitFor(() -> screens.shows("The kitchen tap drips.") && screens.shows("Open"));
        // The list also shows an "Electrical" entry next to the one just filed.
        assertTrue(screens.shows("Electrical"));
        JsonObject filed = serverRequest("The kitchen tap drips.");
        // High was tapped, and the server stores it as urgency 1; Low, tapped in the edit below,
        // is stored as 0.
        assertEquals(1, filed.get("urgency").getAsInt());
        assertEquals("No", filed.get("accessInstructions").getAsString());

        // Editing starts from the listed request and opens the same form, now with a status
        // section.
        screens.tap("Edit");
        Activity edit = next(mainScreen);
        Screens.waitFor(() -> screens.shows("The kitchen tap drips."));
        assertTrue(screens.shows("Status"));
        screens.type(edit.findViewById(R.id.requestDescription), "The kitchen tap drips all night.");
        screens.tap("Low");
        screens.tap("Yes");
        // Edits go through the same two-step save with the waiver.
        save(edit);
        screens.tap("I accept the waiver");
        save(edit);
        // The edit screen ends with RESULT_OK, which the list needs before it redraws the new
        // description.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        // The edit screen has finished, so lookups go back to the main screen.
        screens.activity = mainScreen;
        Screens.waitFor(() -> screens.shows("The kitchen tap drips all night."));
        screens.tap("Activity log");
        // The activity log entry opens its own screen, and its add menu item opens a comment
        // screen.
        Activity log = next(mainScreen);
        shadowOf(log).clickMenuItem(R.id.menu_item_add);
        Activity entry = next(log);
        screens.type(entry.findViewById(R.id.commentText), "It got worse.");
        save(entry);
        assertTrue(entry.isFinishing());
        // The comment screen has finished, so lookups go to the log screen.
        screens.activity = log;
        Screens.waitFor(() -> screens.shows("It got worse."));

        // The same release, sync, release sequence as above sends the comment and the edit.
        Screens.releaseSyncChain();
        SyncOrchestrator.INSTANCE.sync(workManager);
        Screens.releaseSyncChain();
        // The stand-in's copy of the entry names who posted it.
        Screens.waitFor(() -> contains(log.getWindow().getDecorView(), "Alex Morgan"));
        // The log check is done, so lookups go back to the main screen, which must still show the
        // edited request as open.
        screens.activity = mainScreen;
        Screens.waitFor(() -> screens.shows("The kitchen tap drips all night.") && screens.shows("Open"));
        JsonObject edited = serverRequest("The kitchen tap drips all night.");
        // The server now holds the edit's answers: urgency 0 for Low, "Yes" for access.
        assertEquals(0, edited.get("urgency").getAsInt());
        assertEquals("Yes", edited.get("accessInstructions").getAsString());
    }

    /** After a rotation the photo's editor still removes the photo, and the waiver still saves the request. */
    @Test
    public void thePhotoEditorAndTheWaiverWorkAfterARotation() throws Exception {
        // Same filing as the first test up to the photo; the photo editor and the waiver are then
        // checked across recreation.
        choose("Harbour View");
        Activity form = newRequestForm();
        screens.type(form.findViewById(R.id.requestDescription), "The hall light flickers.");
        screens.tap("High");
        screens.tap("No");
        File photo = File.createTempFile("light", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        form(form).getPresenter().addPhoto(Uri.fromFile(photo));
        Screens.waitFor(() -> ((RecyclerView) form.findViewById(R.id.photoRecyclerView)).getAdapter().getItemCount() == 2);
        // The first row's edit button opens the photo editor with its "Remove photo" choice.
        screens.click(((RecyclerView) form.findViewById(R.id.photoRecyclerView)).getChildAt(0).findViewById(R.id.editPhotoButton));
        Screens.waitFor(() -> screens.shows("Remove photo"));
        // The activity is recreated with the editor open; the tap and the count check use the
        // recreated activity.
        Activity turned = screens.recreate();
        screens.tap("Remove photo");
        // Removing the only photo leaves one item in the list.
        Screens.waitFor(() -> ((RecyclerView) turned.findViewById(R.id.photoRecyclerView)).getAdapter().getItemCount() == 1);

        // Saving on the recreated form brings up the waiver, and the form is recreated once more
        // before it is accepted.
        save(turned);
        Screens.waitFor(() -> screens.shows("I accept the waiver"));
        Activity again = screens.recreate();
        screens.tap("I accept the waiver");
        save(again);
        // The request is still sent after two recreations.
        assertTrue(screens.shows("Your repair request was sent."));
    }

    /**
     * Depth-first search for any TextView whose text contains the given text; a substring match is
     * enough.
     */
    private static boolean contains(View view, String text) {
        // Returns true at the first match, without looking at the rest of the tree.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // False when no TextView in the subtree holds the text.
        return false;
    }

    @Test
    public void anEmptyDescriptionShowsTheAppsOwnError() throws Exception {
        choose("Harbour View");
        Activity form = newRequestForm();
        // Saving with no description must stop before the waiver.
        save(form);
        // The message checked is the app's own wording for an empty description.
        assertTrue(screens.shows("Describe the problem first."));
        // The waiver never shows, so nothing was sent.
        assertFalse(screens.shows("I accept the waiver"));
    }

    /** Maple Court's settings turn urgency and permission to enter off: the form hides them and the entry instructions. */
    @Test
    public void aBuildingsSettingsHideTheFieldsTheyTurnOff() throws Exception {
        // Maple Court's settings differ from Harbour View's; only its form is opened here, without
        // filing anything.
        choose("Maple Court");
        newRequestForm();
        // Photos stay visible, so the form did draw and the missing sections below are hidden, not
        // simply not loaded yet.
        assertTrue(screens.shows("Photos"));
        // Both the section titles and their choices are checked, so a hidden title with visible
        // buttons would still fail.
        assertFalse(screens.shows("Urgency"));
        assertFalse(screens.shows("High"));
        assertFalse(screens.shows("Permission to enter"));
        assertFalse(screens.shows("Yes"));
        // Entry instructions are hidden along with the permission to enter they belong to.
        assertFalse(screens.shows("Entry instructions"));
    }
}
