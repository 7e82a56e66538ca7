/*
 * Drives the profile screen end to end under Robolectric: the test signs in, picks a building,
 * opens the main screen's profile and then edits fields, numbers, the photo, notification switches
 * and logout, each time checking the server's JSON and the local Realm. Each test runs on the
 * state setUp leaves: the four Realm user types cleared, WorkManager on a synchronous executor,
 * and the profile showing the seeded user. runSync stands between every UI action and every server
 * check, because edits only reach the server through the unique sync work that it drives to
 * completion. serverUser reads the server's copy over HTTP, and findNumber and field locate edit
 * fields by hint or title rather than by id.
 */
package com.welravia.mainapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welravia.mainapp.buildings.model.BuildingRepository;
import com.welravia.mainapp.core.model.workers.SyncOrchestrator;
import com.welravia.savills.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import io.realm.Realm;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AuthSessionManager;
import unnamed.NotificationPreference;
import unnamed.SessionManager;
import unnamed.UserAvatar;
import unnamed.UserContact;
import unnamed.UserEntity;

/**
 * From the start: the profile (name, a phone number with a picked country code, the
 * photo), its required fields, the notification preferences, and logging out from the profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ProfileTest {
    /**
     * Shared helper from the same package; setUp builds it and tearDown stops it.
     */
    private Screens screens;
    /**
     * The main activity, launched by hand from the intent the building choice starts; pick() and
     * the menu clicks all work against it.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        // Clears these four types in one transaction so the profile and preferences the tests read
        // come only from this run's sync, not from an earlier test.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            r.delete(UserEntity.class);
            r.delete(UserContact.class);
            r.delete(UserAvatar.class);
            r.delete(NotificationPreference.class);
        });
        realm.close();
        // The Realm is cleared before the app starts so nothing the app reads at launch sees the
        // previous test's user.
        screens = Screens.start();
        Screens.installBrowser();
        Context context = ApplicationProvider.getApplicationContext();
        // The test WorkManager must be set up before the app launches, so any work the app
        // enqueues lands on the synchronous executor and runSync's TestDriver can release it.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        screens.launchApp();
        screens.signIn(Screens.EMAIL, Screens.PASSWORD);
        // Waits until the building list has loaded before tapping a building by name, since
        // tapping earlier would find no row.
        Screens.waitFor(() -> screens.buildings() != null);
        screens.tap("Maple Court");
        // The main intent is only recorded once the repository holds the chosen building, so the
        // next started activity is read after this wait.
        Screens.waitFor(() -> BuildingRepository.INSTANCE.getBuilding() != null);
        // Robolectric only records startActivity calls, so the main screen has to be launched from
        // the recorded intent.
        main = screens.launch(shadowOf(screens.activity).getNextStartedActivity());
        // Runs the sync that fills the cleared Realm from the server before the profile is opened;
        // without it the profile would have nothing to show.
        runSync();
        shadowOf(main).clickMenuItem(R.string.menu_profile);
        // Waits until the seeded user's full name is on screen, the sign that the synced profile
        // has been drawn.
        Screens.waitFor(() -> screens.shows("Alex Morgan"));
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    @Test
    public void editsTheNameANumberWithItsCountryCodeAndThePhoto() throws Exception {
        // Sets the first name directly in the field found under the "First name" title; the last
        // name is left as it is.
        field("First name").setText("Sam");
        screens.tap("Add a phone number");
        // "Add a phone number" starts a type picker; pick() launches it and chooses the Mobile
        // row.
        pick("Mobile");
        // The empty Mobile field is the new number: findNumber skips only text starting with "+1
        // ", and empty text does not. Its row's contactEdit view then starts the country code
        // picker.
        EditText number = newNumber();
        ((View) number.getParent()).findViewById(R.id.contactEdit).performClick();
        // Picking this row should prefill the number field with just the code and a trailing
        // space.
        pick("+213 Algeria");
        // newNumber() is looked up again on each poll, because the prefilled text "+213 " still
        // does not start with "+1 " and so still matches.
        Screens.waitFor(() -> "+213 ".equals(newNumber().getText().toString()));
        // Replaces the prefill with the whole number, code included; this is the exact string
        // later expected in the server's list.
        newNumber().setText("+213 555 0199");
        // Saving enqueues the sync work, and runSync then carries the name and number to the
        // server before the photo step.
        shadowOf(main).clickMenuItem(R.id.menu_item_save);
        runSync();

        // The photo button starts an activity for result; the file written next becomes the picked
        // photo.
        main.findViewById(R.id.editPhotoButton).performClick();
        // A 4×4 JPEG in the activity's cache directory is enough for an upload.
        File image = new File(main.getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Hands the recorded picker intent back with RESULT_OK and the file's URI as data, as a
        // photo picker would return it.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(image)));
        // This sync carries the photo; the assertions below read the server only after it has
        // finished.
        runSync();

        // Every assertion from here reads the server's copy, not the screen.
        JsonObject user = serverUser();
        assertEquals("Sam", user.get("firstName").getAsString());
        // Collects just the number strings, in the server's order.
        List<String> numbers = new java.util.ArrayList<>();
        for (JsonElement phone : user.getAsJsonArray("phoneNumbers")) {
            numbers.add(phone.getAsJsonObject().get("number").getAsString());
        }
        // The seeded number comes first and the added one second, so any reordering or dropped
        // entry fails here.
        assertEquals(List.of("+1 555 0101", "+213 555 0199"), numbers);
        assertNotNull(user.get("avatarUrl"));
        // The URL must be reachable as well as present: a GET on it has to return 200.
        assertEquals(200, get(user.get("avatarUrl").getAsString()).code());

        // After the next sync the profile shows what the stand-in holds.
        SyncOrchestrator.INSTANCE.sync(WorkManager.getInstance(main));
        // This is the sync the comment above starts; the profile then shows the new first name
        // next to the unchanged surname.
        runSync();
        Screens.waitFor(() -> screens.shows("Sam Morgan"));
        Realm realm = Realm.getDefaultInstance();
        // The Realm user's avatar remote id must equal the avatarId the server gave the upload,
        // which proves the synced avatar replaced the local one.
        assertEquals(user.get("avatarId").getAsString(), realm.where(UserEntity.class).findFirst().getUserAvatar().getRemoteId());
        realm.close();
    }

    @Test
    public void anEmptyRequiredFieldShowsItsErrorAndIsNotSent() throws Exception {
        // Two spaces count as empty, so the check must trim rather than test for a zero length.
        field("Last name").setText("  ");
        shadowOf(main).clickMenuItem(R.id.menu_item_save);
        // The error is set as the save runs; idling the main looper first lets it show before it
        // is read.
        Screens.idle();
        // String.valueOf turns a null error into the text "null", so a missing error fails this
        // comparison instead of throwing.
        assertEquals(main.getString(R.string.my_profile_field_required), String.valueOf(field("Last name").getError()));
        // Any work the save did enqueue is run anyway, so the server check below cannot pass just
        // because nothing had been sent yet.
        runSync();
        // The server still holds the seeded surname, so the blank value was never sent.
        assertEquals("Morgan", serverUser().get("lastName").getAsString());
    }

    @Test
    public void aNotificationPreferenceReachesTheServerAndShowsAfterASync() throws Exception {
        // The preferences list opens from the profile; its rows are switches named by their
        // titles.
        screens.tap("Notification preferences");
        Screens.waitFor(() -> screens.shows("Repair requests"));
        CompoundButton repairs = (CompoundButton) Screens.find(screens.root(), "Repair requests");
        // The repairs preference starts off, so a checked state later can only come from this
        // click.
        assertFalse(repairs.isChecked());
        repairs.performClick();
        // Polls the server until the subscription-repairs entry is enabled; serverUser turns
        // IOException into AssertionError so it can run inside this lambda.
        Screens.waitFor(() -> {
            for (JsonElement detail : serverUser().getAsJsonArray("subscriptionDetails")) {
                if ("subscription-repairs".equals(detail.getAsJsonObject().get("id").getAsString())) {
                    return detail.getAsJsonObject().get("isEnabled").getAsBoolean();
                }
            }
            // A missing entry counts as not yet enabled, so the wait goes on.
            return false;
        });
        // A full sync after the server change is what should bring the enabled state back into
        // Realm.
        SyncOrchestrator.INSTANCE.sync(WorkManager.getInstance(main));
        runSync();
        Realm realm = Realm.getDefaultInstance();
        // Boolean.TRUE is compared rather than a primitive, so a null isEnabled fails the
        // assertion instead of throwing on unboxing.
        assertEquals(Boolean.TRUE, realm.where(NotificationPreference.class).equalTo("localId", "subscription-repairs").findFirst().isEnabled());
        realm.close();
        // The switch is looked up again on each poll, so the check reads whatever row is on screen
        // after the sync.
        Screens.waitFor(() -> ((CompoundButton) Screens.find(screens.root(), "Repair requests")).isChecked());
    }

    @Test
    public void logsOutFromTheProfile() throws Exception {
        // Logging out has to clear all three stores below at once: the auth state, the session and
        // the building.
        screens.tap("Log out");
        assertFalse(KoinJavaComponent.<AuthSessionManager>get(AuthSessionManager.class).getAuthState().isAuthorized());
        assertNull(SessionManager.INSTANCE.getCurrentSession());
        assertNull(BuildingRepository.INSTANCE.getCurrentAuthorizedBuilding());
        // Logging out then starts AppAuth's management activity, the class checked next, to end
        // the session with the provider.
        Intent endSession = shadowOf(main).getNextStartedActivity();
        assertEquals("net.openid.appauth.AuthorizationManagementActivity", endSession.getComponent().getClassName());
    }

    /** The profile's text field under that title. */
    private EditText field(String title) {
        // Finds the view showing the title, goes up to its parent and returns the first EditText
        // under it, so the title and its field must share that parent.
        return (EditText) Screens.firstOf((View) Screens.find(main.getWindow().getDecorView(), title).getParent(), EditText.class);
    }

    /** The number the person added: the Mobile number that is not the seeded one. */
    private EditText newNumber() {
        // Searches the whole window, dialogs aside, starting from the decor view.
        return findNumber(main.getWindow().getDecorView());
    }

    /**
     * Depth-first and pre-order: a matching view is returned before its children are looked at,
     * and the first match wins.
     */
    private static EditText findNumber(View view) {
        // String.valueOf turns a null hint into "null", which never equals "Mobile"; any text not
        // starting with "+1 ", the empty text included, counts as the new number.
        if (view instanceof EditText && "Mobile".contentEquals(String.valueOf(((EditText) view).getHint()))
                && !((EditText) view).getText().toString().startsWith("+1 ")) {
            return (EditText) view;
        }
        // Only view groups are searched further; other views end this branch.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findNumber(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no such field is on screen yet; callers call getText on the result, so a null
        // here throws.
        return null;
    }

    /** Opens the picker the profile started and picks the row. */
    private void pick(String row) throws InterruptedException {
        // The picker was started by the profile, so its recorded intent is launched by hand.
        screens.launch(shadowOf(main).getNextStartedActivity());
        Screens.waitFor(() -> screens.shows(row));
        screens.tap(row);
        // Tapping a row should finish the picker, which then returns to the profile.
        Screens.waitFor(() -> screens.activity.isFinishing());
        // Puts screens.activity back on the profile so the next taps and lookups search the main
        // screen again.
        screens.activity = main;
    }

    /** Meets the constraints of the queued sync work until all of it has run. */
    private void runSync() throws Exception {
        // Both handles come from the test WorkManager set up in setUp.
        WorkManager workManager = WorkManager.getInstance(main);
        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(main);
        // A one-second floor: even when every work item already looks finished, the wait goes on
        // until then, so work enqueued just after the action is not missed. Called at time t, a
        // poll at t+500 returns false and one at t+1001 can return true.
        long settled = System.currentTimeMillis() + 1_000;
        Screens.waitFor(() -> {
            boolean finished = System.currentTimeMillis() > settled;
            try {
                // Lists every work item under the sync's unique name; an empty list leaves
                // finished equal to the time check alone.
                for (WorkInfo info : workManager.getWorkInfosForUniqueWork(SyncOrchestrator.WORK_NAME).get()) {
                    if (info.getState() == WorkInfo.State.ENQUEUED) {
                        // Enqueued work would wait for constraints such as network, which the test
                        // environment never meets, so they are marked met here and then run on the
                        // synchronous executor.
                        driver.setAllConstraintsMet(info.getId());
                    }
                    // One unfinished item keeps the whole result false, so the wait lasts until
                    // the whole chain has ended.
                    finished &= info.getState().isFinished();
                }
            } catch (Exception e) {
                // The future's checked exceptions are rethrown as AssertionError, since the lambda
                // cannot throw them.
                throw new AssertionError(e);
            }
            return finished;
        });
    }

    /**
     * Reads the signed-in user as the server holds it now, so each call shows the latest server
     * state.
     */
    private JsonObject serverUser() {
        // The response is closed by the try block after its body has been read as text.
        try (Response response = get(screens.server.url() + "users/me")) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Builds a new client and runs one blocking GET; the caller owns the Response and has to close
     * it.
     */
    private static Response get(String url) throws java.io.IOException {
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
    }
}
