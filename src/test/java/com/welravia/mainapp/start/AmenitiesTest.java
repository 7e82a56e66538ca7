/*
 * Amenity and reservation tests from sign-in: setUp starts the Screens helper, sets up a test
 * WorkManager, launches the app and signs in, and each test chooses Harbour View through
 * syncAndOpenMainScreen, which releases the sync chain and opens the main screen. The tests then
 * drive the amenity details, waiver and reservation form, the edit screen, the activity log, the
 * Amenities tab and the v2 web screens, and check BlAmenityReservation rows in Realm and the
 * server's responses. Reservations made directly through AmenityReservationRepository create the
 * conflicts and list entries the screens meet. Teardown deletes Amenity and BlAmenityReservation
 * rows and stops the helper.
 */
package com.welravia.mainapp.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welravia.mainapp.amenity.model.Amenity;
import com.welravia.mainapp.amenity.view.viewcontrollers.activities.AmenityDetailsActivity;
import com.welravia.mainapp.amenity.view.viewcontrollers.activities.AmenityReservationActivityLogActivity;
import com.welravia.mainapp.amenity.view.viewcontrollers.activities.AmenityReservationEditActivity;
import com.welravia.mainapp.amenity.view.viewcontrollers.activities.AmenityV2WebViewActivity;
import com.welravia.mainapp.amenity.view.viewcontrollers.activities.ReservationV2WebViewActivity;
import com.welravia.mainapp.core.model.workers.SyncAmenitiesV2Worker;
import com.welravia.mainapp.core.model.workers.SyncOrchestrator;

import android.webkit.WebView;

import com.welravia.savills.R;
import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AmenityReservation;
import unnamed.AmenityReservationRepository;
import unnamed.BlAmenityReservation;
import unnamed.BlReservationAttachment;
import unnamed.DateTimeUtils;
import unnamed.ReservationFormHelpersKt;
import unnamed.ReservationRequest;

/**
 * Amenities and reservations: the sync chain stores the chosen building's amenities.
 */
@RunWith(RobolectricTestRunner.class)
public class AmenitiesTest {
    /**
     * A fresh helper per test; its activity field points at the screen the helpers act on.
     */
    private Screens screens;

    @Before
    public void setUp() throws Exception {
        screens = Screens.start();
        Context context = ApplicationProvider.getApplicationContext();
        // Initialized before the app launches, so the work it enqueues runs in this instance on
        // the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        screens.launchApp();
        screens.signIn(Screens.EMAIL, Screens.PASSWORD);
    }

    @After
    public void tearDown() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(transaction -> {
            // Amenities and reservations from one test would otherwise show in the next.
            transaction.delete(Amenity.class);
            transaction.delete(BlAmenityReservation.class);
        });
        realm.close();
        screens.stop();
    }

    @Test
    public void theSyncChainStoresTheBuildingsAmenities() throws Exception {
        // The chain's infos include finished parts; the amenities worker's part is found by its
        // tag, and get throws when no part carries it.
        List<WorkInfo> chain = syncAndOpenMainScreen("Harbour View");
        assertEquals(WorkInfo.State.SUCCEEDED, chain.stream()
                .filter(info -> info.getTags().contains(SyncAmenitiesV2Worker.Companion.getWorkerTag())).findFirst().get().getState());
        Realm realm = Realm.getDefaultInstance();
        // Names are sorted, so the order Realm returns does not matter.
        assertEquals(List.of("Party room", "Tennis court"), realm.where(Amenity.class).findAll().stream()
                .map(Amenity::getName).sorted().collect(Collectors.toList()));
        realm.close();
    }

    /**
     * From the amenity's details, its waiver and the form: a reservation without a time is the app's
     * own error, a time someone took meanwhile is refused, another time is reserved; the reservation
     * is then moved to a third time, and its activity log tells both.
     */
    @Test
    public void reservesAnAmenityChangesItAndReadsItsLog() throws Exception {
        syncAndOpenMainScreen("Harbour View");
        // The details screen is launched directly with the amenity's name and id.
        screens.launch(AmenityDetailsActivity.Companion.createIntent(screens.activity, "Party room", "amenity-1"));
        Screens.waitFor(() -> screens.shows("Seats 40, with a kitchen."));
        screens.tap("Reserve");
        Screens.waitFor(() -> screens.shows("I leave the room clean and quiet by 23:00."));
        screens.tap("I agree");
        Screens.waitFor(() -> screens.shows("Reserve"));
        // Back from the form is the waiver, its box clear again, and the form does not reopen.
        screens.activity.onBackPressed();
        // Back from the form must show the waiver again with its box cleared.
        Screens.settle();
        assertTrue(screens.shows("I leave the room clean and quiet by 23:00."));
        assertFalse(((CheckBox) Screens.find(screens.root(), "I agree")).isChecked());
        screens.tap("I agree");
        Screens.waitFor(() -> screens.shows("Reserve"));
        screens.tap("Reserve");
        // With no day or time chosen, Reserve shows the app's own message.
        assertEquals("Choose a day and a start time.", Screens.dialogMessage());

        Calendar calendar = DateTimeUtils.INSTANCE.getCalendar();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        Date tomorrow = calendar.getTime();
        // The day string prefixes the start times sent to and stored by the server, as day +
        // "T09:00:00".
        String day = ReservationFormHelpersKt.formatDate(tomorrow, "yyyy-MM-dd");
        // The day button is labelled in the "EEE d" form.
        screens.tap(ReservationFormHelpersKt.formatDate(tomorrow, "EEE d"));
        Screens.waitFor(() -> screens.shows(time("09:00:00")));
        screens.tap(time("09:00:00"));
        screens.tap("1 hour");
        AmenityReservationRepository repository = KoinJavaComponent.<AmenityReservationRepository>get(AmenityReservationRepository.class);
        // Another reservation at 09:00 on the same day is made before Reserve, so the server
        // refuses the form's request.
        repository.reserve(null, null, new ReservationRequest("amenity-1", day + "T09:00:00", 120, "Someone else")).blockingGet();
        screens.tap("Reserve");
        Screens.waitFor(() -> "The amenity is already reserved at that time.".equals(Screens.dialogMessage()));
        // 12:00 is free; on success the form finishes.
        screens.tap(time("12:00:00"));
        screens.tap("Reserve");
        Screens.waitFor(() -> screens.activity.isFinishing());
        // The stored row is found by its exact start string.
        BlAmenityReservation mine = stored(day + "T12:00:00");
        assertNotNull(mine);

        // The edit screen opens on the reservation's local id.
        screens.launch(AmenityReservationEditActivity.Companion.createIntent(screens.activity, "Party room", "amenity-1", mine.getLocalId()));
        Screens.waitFor(() -> screens.shows(time("15:00:00")));
        screens.tap(time("15:00:00"));
        screens.tap("Save changes");
        Screens.waitFor(() -> screens.activity.isFinishing());
        assertNotNull(stored(day + "T15:00:00"));

        screens.launch(AmenityReservationActivityLogActivity.Companion.createIntent(screens.activity, mine.getLocalId()));
        // The log lists both the change and the original reservation; logShows checks the end of
        // each line.
        Screens.waitFor(() -> logShows("Changed to " + day + " 15:00:00"));
        assertTrue(logShows("Reserved for " + day + " 12:00:00"));
    }

    /**
     * The quick add's Reserve lists the building's amenities (the one with a price marked); an
     * amenity's details, waiver and form, with a file picked, reserve it, and the stand-in keeps the
     * file; the reservation's edit screen, from the Amenities tab, lists the file and opens it.
     */
    @Test
    public void reservesFromTheAmenityListWithAnAttachmentThatTheEditScreenOpens() throws Exception {
        syncAndOpenMainScreen("Harbour View");
        Activity main = screens.activity;
        screens.click(main.findViewById(R.id.quickActionButton));
        screens.tap("Reserve");
        Screens.waitFor(() -> screens.shows("Party room") && screens.shows("Tennis court"));
        // Only Tennis court carries the Payment required label.
        assertNotNull(Screens.find(Screens.find(screens.root(), "Tennis court"), "Payment required"));
        assertNull(Screens.find(Screens.find(screens.root(), "Party room"), "Payment required"));
        screens.tap("Party room");
        // The tap starts the details screen without showing it, so the test reads the intent and
        // launches it itself.
        Intent details = shadowOf(main).getNextStartedActivity();
        assertTrue(details.getBooleanExtra("is_from_quick_add_screen_extra", false));
        Activity form = screens.launch(details);
        Screens.waitFor(() -> screens.shows("Seats 40, with a kitchen."));
        screens.tap("Reserve");
        Screens.waitFor(() -> screens.shows("I leave the room clean and quiet by 23:00."));
        screens.tap("I agree");
        Calendar calendar = DateTimeUtils.INSTANCE.getCalendar();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        String day = ReservationFormHelpersKt.formatDate(calendar.getTime(), "yyyy-MM-dd");
        Screens.waitFor(() -> screens.shows(ReservationFormHelpersKt.formatDate(calendar.getTime(), "EEE d")));
        screens.tap(ReservationFormHelpersKt.formatDate(calendar.getTime(), "EEE d"));
        Screens.waitFor(() -> screens.shows(time("18:00:00")));
        screens.tap(time("18:00:00"));
        screens.tap("1 hour");
        // The host's file picker hands back the file a person chose.
        File plan = new File(form.getCacheDir(), "seating-plan.png");
        try (FileOutputStream out = new FileOutputStream(plan)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        screens.click(form.findViewById(R.id.addAttachmentButtonContainer));
        // The attachment button's picker request is answered with RESULT_OK and the file's uri.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(plan)));
        Screens.waitFor(() -> screens.shows("seating-plan.png"));
        screens.tap("Reserve");
        Screens.waitFor(() -> form.isFinishing());
        // The stored reservation's first attachment keeps the file's name and a url to its copy.
        BlReservationAttachment kept = stored(day + "T18:00:00").getAttachments().get(0);
        assertEquals("seating-plan.png", kept.getFileName());
        // The bytes behind the attachment url must equal the written file's.
        try (java.io.InputStream in = URI.create(kept.getFileUrl()).toURL().openStream()) {
            assertArrayEquals(java.nio.file.Files.readAllBytes(plan.toPath()), in.readAllBytes());
        }

        screens.activity = main;
        BottomNavigationView navigation = main.findViewById(R.id.bottomNavigation);
        // The Amenities tab is chosen by its title, whatever its position.
        for (int i = 0; i < navigation.getMenu().size(); i++) {
            if ("Amenities".contentEquals(navigation.getMenu().getItem(i).getTitle())) {
                navigation.setSelectedItemId(navigation.getMenu().getItem(i).getItemId());
            }
        }
        Screens.waitFor(() -> screens.shows("Edit"));
        screens.tap("Edit");
        // The Edit tap starts the edit screen; the test launches the intent it queued.
        Activity edit = screens.launch(shadowOf(main).getNextStartedActivity());
        Screens.waitFor(() -> screens.shows("seating-plan.png"));
        // The host's browser also shows images.
        Screens.installBrowser();
        IntentFilter images = new IntentFilter(Intent.ACTION_VIEW);
        images.addCategory(Intent.CATEGORY_DEFAULT);
        images.addDataScheme("http");
        images.addDataType("image/*");
        // An image viewer for http urls is registered, so a view intent for the attachment
        // resolves.
        shadowOf(edit.getPackageManager()).addIntentFilterForActivity(new ComponentName("com.example.browser", "com.example.browser.Browser"), images);
        // Drains intents started earlier, so the next one read is the viewer's.
        while (shadowOf(edit).getNextStartedActivity() != null) {
            // The picker's request is no longer of interest.
        }
        screens.tap("seating-plan.png");
        Intent viewer = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // The viewer is asked to open the attachment's url.
        assertEquals(kept.getFileUrl(), viewer.getDataString());
    }

    /**
     * The main screen's Amenities tab, my reservations: it lists a reservation made earlier, and
     * another is canceled through its row's Cancel once the app's question is answered Yes.
     */
    @Test
    public void theAmenitiesTabListsMyReservationsAndCancelsOne() throws Exception {
        syncAndOpenMainScreen("Harbour View");
        Calendar calendar = DateTimeUtils.INSTANCE.getCalendar();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        String day = ReservationFormHelpersKt.formatDate(calendar.getTime(), "yyyy-MM-dd");
        AmenityReservationRepository repository = KoinJavaComponent.<AmenityReservationRepository>get(AmenityReservationRepository.class);
        // Two reservations made directly, on different amenities; the tennis one is kept for the
        // status check.
        repository.reserve(null, null, new ReservationRequest("amenity-1", day + "T12:00:00", 120, "Birthday")).blockingGet();
        AmenityReservation tennis = repository.reserve(null, null, new ReservationRequest("amenity-2", day + "T08:00:00", 60, null)).blockingGet();

        BottomNavigationView navigation = screens.activity.findViewById(R.id.bottomNavigation);
        for (int i = 0; i < navigation.getMenu().size(); i++) {
            MenuItem item = navigation.getMenu().getItem(i);
            if ("Amenities".contentEquals(item.getTitle())) {
                navigation.setSelectedItemId(item.getItemId());
            }
        }
        Screens.waitFor(() -> screens.shows("Party room") && screens.shows("Tennis court"));
        View tennisRow = Screens.find(screens.root(), "Tennis court");
        // The Cancel button is searched within the Tennis court row, so the party room's stays
        // untouched.
        screens.click(Screens.find(tennisRow, "Cancel reservation"));
        assertEquals("Cancel this reservation?", Screens.dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the canceled reservation leaves the list.
        Screens.waitFor(() -> !screens.shows("Tennis court"));
        assertTrue(screens.shows("Party room"));
        // The local row keeps the reservation with status Canceled.
        assertEquals("Canceled", repository.fetchLocalReservation(tennis.getLocalId()).blockingGet().getStatus());
    }

    /**
     * The amenities module's web pages (v2): an amenity's and a reservation's, from the stand-in.
     */
    @Test
    public void theV2ScreensLoadTheirModulePages() throws Exception {
        syncAndOpenMainScreen("Harbour View");
        screens.launch(AmenityV2WebViewActivity.Companion.createIntent(screens.activity, "amenity-1"));
        Screens.waitFor(() -> loadedPage() != null);
        // The page url is the server url followed by the amenity's path.
        assertEquals(screens.server.url() + "amenity-portal/amenities/amenity-1", loadedPage());
        assertTrue(fetch(loadedPage()).contains("<h1>Party room</h1>"));

        // Today at 17:00 on amenity-2; the answer is mapped to its stored row through the start
        // string.
        BlAmenityReservation reservation = KoinJavaComponent.<AmenityReservationRepository>get(AmenityReservationRepository.class)
                .reserve(null, null, new ReservationRequest("amenity-2", ReservationFormHelpersKt.formatDate(new Date(), "yyyy-MM-dd") + "T17:00:00", 60, null))
                .map(reserved -> stored(reserved.getStartDate())).blockingGet();
        screens.launch(ReservationV2WebViewActivity.Companion.createIntent(screens.activity, reservation.getRemoteId()));
        Screens.waitFor(() -> loadedPage() != null);
        assertEquals(screens.server.url() + "amenity-portal/reservations/" + reservation.getRemoteId(), loadedPage());
        assertTrue(fetch(loadedPage()).contains("<h1>Reservation Tennis court</h1>"));
    }

    private static String time(String time) {
        // Parses the HH:mm:ss string and formats it as the form shows times, so labels match the
        // screen's format.
        return ReservationFormHelpersKt.formatTime(ReservationFormHelpersKt.parseDate("HH:mm:ss", time));
    }

    private static BlAmenityReservation stored(String startDate) {
        Realm realm = Realm.getDefaultInstance();
        // First row with exactly this start string, null when none.
        BlAmenityReservation reservation = realm.where(BlAmenityReservation.class).equalTo("startDate", startDate).findFirst();
        realm.close();
        return reservation;
    }

    /** Whether a line of the activity log on screen ends with the text. */
    private boolean logShows(String text) {
        // The log's lines are the children of the heading's parent; each child must be a TextView
        // for the cast.
        android.view.ViewGroup log = (android.view.ViewGroup) Screens.find(screens.root(), "Activity log").getParent();
        for (int i = 0; i < log.getChildCount(); i++) {
            if (((android.widget.TextView) log.getChildAt(i)).getText().toString().endsWith(text)) {
                return true;
            }
        }
        return false;
    }

    private String loadedPage() {
        // Null until a WebView is shown; the shadow then reports the last url it loaded.
        WebView webView = (WebView) Screens.firstOf(screens.root(), WebView.class);
        return webView != null ? shadowOf(webView).getLastLoadedUrl() : null;
    }

    private static String fetch(String url) throws Exception {
        try (java.io.InputStream in = URI.create(url).toURL().openStream()) {
            // Reads the whole response body as UTF-8.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Chooses the building in the list, releases the sync chain the choice starts part by part (the
     * host never meets its network constraint) and opens the main screen; returns the chain's parts.
     */
    private List<WorkInfo> syncAndOpenMainScreen(String building) throws Exception {
        Screens.waitFor(() -> screens.buildings() != null);
        screens.tap(building);
        // The main screen's intent is read before the chain is released and launched after, so its
        // data is stored when it opens.
        Intent main = shadowOf(screens.activity).getNextStartedActivity();
        WorkManager workManager = WorkManager.getInstance(screens.activity);
        // Unfinished work under the unique name shows the chain has been enqueued.
        Screens.waitFor(() -> !unfinished(workManager).isEmpty());
        Screens.releaseSyncChain();
        screens.launch(main);
        // Returns every part of the chain, finished ones included.
        return workManager.getWorkInfosForUniqueWork(SyncOrchestrator.WORK_NAME).get();
    }

    private static List<WorkInfo> unfinished(WorkManager workManager) {
        try {
            // Only parts whose state is not finished are kept.
            return workManager.getWorkInfosForUniqueWork(SyncOrchestrator.WORK_NAME).get().stream()
                    .filter(info -> !info.getState().isFinished()).toList();
        } catch (Exception e) {
            // Failures are rethrown unchecked, so the method can be called inside a wait
            // condition.
            throw new AssertionError(e);
        }
    }
}
