package com.welravia.mainapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.welravia.mainapp.buildings.model.BuildingRepository;
import com.welravia.mainapp.instructions.model.FrontDeskInstruction;
import com.welravia.savills.R;

import io.realm.Realm;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.util.Calendar;

import unnamed.DateTimeUtils;

import unnamed.UnitEntity;

/**
 * From the start: signed in, Harbour View chosen, on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FrontDeskTest {
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    private Screens screens;

    @Before
    public void setUp() throws Exception {
        screens = Screens.start();
        Context context = ApplicationProvider.getApplicationContext();
        WorkManagerTestInitHelper.initializeTestWorkManager(context, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        screens.launchApp();
        screens.signIn(Screens.EMAIL, Screens.PASSWORD);
        Screens.waitFor(() -> screens.buildings() != null);
        screens.tap("Harbour View");
        Intent main = shadowOf(screens.activity).getNextStartedActivity();
        // The sync chain starts once the building's record is stored; its module syncs read it.
        Screens.waitFor(() -> BuildingRepository.INSTANCE.getBuilding() != null && !Screens.syncChain().isEmpty());
        screens.launch(main);
    }

    @After
    public void tearDown() {
        screens.stop();
    }


    private static long stored(Class<? extends io.realm.RealmModel> type) {
        Realm realm = Realm.getDefaultInstance();
        long count = realm.where(type).findAll().size();
        realm.close();
        return count;
    }

    /** The node's own click action (a touch at its centre may land on the door-unlock card above it). */
    private static void click(SemanticsNodeInteraction node) {
        ActionsKt.performSemanticsAction(node, SemanticsActions.INSTANCE.getOnClick());
    }

    /** Launches the app screen the current one started next (an intent for another app, such as a browser's, is passed over). */
    private Activity launchNext() throws InterruptedException {
        Activity current = screens.activity;
        android.content.Intent next;
        do {
            Screens.waitFor(() -> shadowOf(current).peekNextStartedActivity() != null);
            next = shadowOf(current).getNextStartedActivity();
        } while (next.getComponent() == null);
        return screens.launch(next);
    }

    /** Taps the home's New instruction, picks the type and opens the editor it starts. */
    private Activity newInstructionOf(String type) throws InterruptedException {
        scrollTo("New instruction");
        click(FindersKt.onNodeWithText(compose, "New instruction", false, false, false));
        launchNext();
        Screens.waitFor(() -> screens.shows(type));
        screens.tap(type);
        Activity editor = launchNext();
        Screens.waitFor(() -> screens.shows("Save"));
        return editor;
    }

    /** The text view whose text starts with the prefix. */
    private static TextView startingWith(View view, String prefix) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = startingWith(((ViewGroup) view).getChildAt(i), prefix);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the date field and picks the day in its date picker. */
    private void pickDate(String field, Calendar day) {
        screens.click(startingWith(screens.root(), field));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
    }

    /** Taps Add photo and hands the editor a picked image, as the gallery would. */
    private File addPhoto(Activity editor) throws Exception {
        screens.tap("Add photo");
        File image = new File(editor.getCacheDir(), "parcel.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(image)));
        Screens.waitFor(() -> startingWith(screens.root(), "Photo: ") != null);
        return image;
    }

    /** Scrolls the home's list to the node with this text, which then exists. */
    private void scrollTo(String text) {
        ActionsKt.performScrollToNode(compose.onNode(FiltersKt.hasScrollToNodeAction(), false), FiltersKt.hasText(text, false, false));
    }

    /** The sync stores the resident's instructions, the home lists them, one is deleted there and another read and edited. */
    @Test
    public void syncedInstructionsShowOnTheHomeWhereOneIsDeletedAndAnotherEdited() throws Exception {
        Screens.releaseSyncChain();
        assertEquals(2, stored(FrontDeskInstruction.class));
        scrollTo("Front-desk instructions (2)");

        // Newest first: the parcel holding goes.
        scrollTo("Delete");
        click(FindersKt.onAllNodesWithText(compose, "Delete", false, false, false).get(0));
        Screens.waitFor(() -> stored(FrontDeskInstruction.class) == 1);
        compose.waitForIdle();
        scrollTo("Front-desk instructions (1)");
        FindersKt.onNodeWithText(compose, "Parcel holding", false, false, false).assertDoesNotExist();

        scrollTo("Entry permission");
        click(FindersKt.onNodeWithText(compose, "Entry permission", false, false, false));
        Activity editor = launchNext();
        Screens.waitFor(() -> screens.shows("Let the cleaner in on Tuesdays"));
        Realm realm = Realm.getDefaultInstance();
        assertNotNull(realm.where(FrontDeskInstruction.class).findFirst().getViewedAt());
        realm.close();

        // Edited there: the stand-in takes the new text, which is then stored.
        screens.type(screens.root(), "Let the cleaner in on Fridays");
        screens.tap("Save");
        Screens.waitFor(editor::isFinishing);
        realm = Realm.getDefaultInstance();
        FrontDeskInstruction edited = realm.where(FrontDeskInstruction.class).findFirst();
        assertEquals("Let the cleaner in on Fridays", edited.getText());
        assertFalse(edited.realmGet$isUpdated());
        realm.close();
    }

    /** A new instruction of a chosen type, with its dates and a photo, reaches the stand-in and shows on the home. */
    @Test
    public void createsAnInstructionOfAChosenTypeWithDatesAndAPhoto() throws Exception {
        Screens.releaseSyncChain();
        Activity editor = newInstructionOf("Parcel holding");
        screens.type(screens.root(), "Water my plants");
        Calendar start = Calendar.getInstance(DateTimeUtils.INSTANCE.getTimeZone());
        start.add(Calendar.DAY_OF_MONTH, -2);
        pickDate("Starts: ", start);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DAY_OF_MONTH, 7);
        pickDate("Expires: ", end);

        File image = addPhoto(editor);
        screens.tap("Save");
        Screens.waitFor(editor::isFinishing);

        Realm realm = Realm.getDefaultInstance();
        FrontDeskInstruction created = realm.where(FrontDeskInstruction.class).equalTo("text", "Water my plants").findFirst();
        assertNotNull(created.getRemoteId());
        assertEquals("type-parcels", created.getType().getLocalId());
        Calendar day = Calendar.getInstance(DateTimeUtils.INSTANCE.getTimeZone());
        day.setTime(created.getIssueDate());
        assertEquals(start.get(Calendar.DAY_OF_YEAR), day.get(Calendar.DAY_OF_YEAR));
        day.setTime(created.getExpirationDate());
        assertEquals(end.get(Calendar.DAY_OF_YEAR), day.get(Calendar.DAY_OF_YEAR));
        try (okhttp3.Response document = new OkHttpClient().newCall(new Request.Builder().url(created.getDocument().getUrl()).build()).execute()) {
            assertEquals(image.length(), document.body().bytes().length);
        }
        DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
        String dates = format.format(created.getIssueDate()) + " – " + format.format(created.getExpirationDate());
        realm.close();

        compose.waitForIdle();
        scrollTo("Front-desk instructions (3)");
        scrollTo(dates);
        realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.where(FrontDeskInstruction.class).equalTo("text", "Water my plants").findAll().deleteAllFromRealm());
        realm.close();
    }

    /** An instruction saved while the stand-in is away is stored unsent, and the home's Delete takes it away. */
    @Test
    public void anInstructionSavedOfflineIsDeletedFromTheHome() throws Exception {
        Screens.releaseSyncChain();
        Activity editor = newInstructionOf("General note");
        screens.type(screens.root(), "Feed the cat");
        screens.server.stop();
        screens.tap("Save");
        Screens.waitFor(editor::isFinishing);
        assertEquals(3, stored(FrontDeskInstruction.class));

        compose.waitForIdle();
        scrollTo("Front-desk instructions (3)");
        scrollTo("Delete");
        click(FindersKt.onAllNodesWithText(compose, "Delete", false, false, false).get(0));
        Screens.waitFor(() -> stored(FrontDeskInstruction.class) == 2);
    }

    /** A photo whose upload fails, the stand-in being away, gets the app's error, and the instruction stays unsaved. */
    @Test
    public void aFailedPhotoUploadShowsTheAppsError() throws Exception {
        Screens.releaseSyncChain();
        Activity editor = newInstructionOf("General note");
        screens.type(screens.root(), "Water my plants");
        addPhoto(editor);
        screens.server.stop();
        screens.tap("Save");
        Screens.waitFor(() -> "Something went wrong. Please try again.".equals(Screens.dialogMessage()));
        assertFalse(editor.isFinishing());
        assertEquals(2, stored(FrontDeskInstruction.class));
    }

    /** An instruction with no text gets the app's own error and is not saved. */
    @Test
    public void anInstructionWithNoTextShowsTheAppsError() throws Exception {
        Screens.releaseSyncChain();
        Activity editor = newInstructionOf("General note");
        screens.tap("Save");
        assertEquals("Enter the instruction text.", Screens.dialogMessage());
        assertFalse(editor.isFinishing());
        assertEquals(2, stored(FrontDeskInstruction.class));
    }

    /** A unit lookup lists the units that match its text, and none for a text nothing matches. */
    @Test
    public void looksUpUnitsByASearchText() throws Exception {
        shadowOf(screens.activity).clickMenuItem(R.string.unit_lookup_title);
        Screens.idle();
        screens.type(screens.root().findViewById(R.id.mainContent), "lee");
        screens.tap("Search");
        Screens.waitFor(() -> screens.shows("202 · Jordan Lee"));
        assertTrue(screens.shows("102 · Sam Lee"));
        assertFalse(screens.shows("101 · Alex Morgan"));

        screens.type(screens.root().findViewById(R.id.mainContent), "nobody");
        screens.tap("Search");
        Screens.waitFor(() -> screens.shows("No units match."));
        assertFalse(screens.shows("102 · Sam Lee"));
        Realm realm = Realm.getDefaultInstance();
        assertEquals("nobody", realm.where(UnitEntity.class).findFirst().getSearchQuery());
        realm.close();
    }
}
