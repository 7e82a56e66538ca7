/*
 * Robolectric tests of the home screen's reservations section, driven through Screens against the
 * local test server. Each test signs in, chooses Harbour View, and lets the sync chain that choice
 * enqueues run to the end. Only then does it launch the main screen, so the data the sync stored
 * is already in place. The first test makes two reservations through the Koin-provided repository,
 * cancels the earlier one and checks the intents that the remaining one's buttons start. The
 * second has the server serve v2 reservations and checks that every button opens the reservation's
 * web page. tearDown clears the Realm tables these tests fill.
 */
package com.welravia.mainapp.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.welravia.mainapp.amenity.model.Amenity;
import com.welravia.mainapp.amenity.view.viewcontrollers.activities.AmenityReservationActivityLogActivity;
import com.welravia.mainapp.amenity.view.viewcontrollers.activities.AmenityV2WebViewActivity;
import com.welravia.mainapp.amenity.view.viewcontrollers.activities.AmenityReservationEditActivity;
import com.welravia.mainapp.amenity.view.viewcontrollers.activities.ReservationV2WebViewActivity;
import com.welravia.savills.R;

import io.realm.Realm;

import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import unnamed.AmenityReservation;
import unnamed.AmenityReservationRepository;
import unnamed.BlAmenityReservation;
import unnamed.DateTimeUtils;
import unnamed.ReservationFormHelpersKt;
import unnamed.ReservationRequest;
import unnamed.Reservation;

/**
 * On the home: Harbour View's reservations section lists the resident's reservations; one
 * is canceled there, and the others' edit, activity log and web page open.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationsOnTheHomeTest {
    /**
     * An empty rule launches no activity itself; it finds the Compose content of the activities
     * that Screens launches.
     */
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    /**
     * Made fresh in each setUp; its activity field is the screen whose started intents shadowOf
     * reads.
     */
    private Screens screens;

    @Before
    public void setUp() throws Exception {
        // Screens.start must come first: it starts the server, sets the port property and clears
        // stored buildings and session before the app launches.
        screens = Screens.start();
        Context context = ApplicationProvider.getApplicationContext();
        // The test WorkManager is set up before the app launches, so the work the app enqueues
        // lands in it, where syncChain and releaseSyncChain read it; the synchronous executor runs
        // workers on the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        screens.launchApp();
    }

    /** Signs in, chooses Harbour View, releases the sync chain the choice starts and opens the main screen. */
    private void signInAndOpenHarbourView() throws Exception {
        screens.signIn(Screens.EMAIL, Screens.PASSWORD);
        // buildings() is non-null only once the list holds at least one building, so this waits
        // for sign-in to finish.
        Screens.waitFor(() -> screens.buildings() != null);
        screens.tap("Harbour View");
        // Choosing the building both enqueues the chain and starts the main screen, so once the
        // chain is non-empty the started intent can be read.
        Screens.waitFor(() -> !Screens.syncChain().isEmpty());
        // getNextStartedActivity consumes the intent, so later reads in the tests see only
        // activities started after this one.
        Intent main = shadowOf(screens.activity).getNextStartedActivity();
        Screens.releaseSyncChain();
        // Launched after every part of the chain has finished, so the main screen reads what the
        // sync stored.
        screens.launch(main);
    }

    @After
    public void tearDown() {
        // Screens.start clears only building tables, so the amenity and reservation rows are
        // removed here to keep them from leaking into the next test.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            r.delete(Amenity.class);
            r.delete(BlAmenityReservation.class);
            r.delete(Reservation.class);
        });
        realm.close();
        screens.stop();
    }

    @Test
    public void listsTheReservationsCancelsOneAndOpensTheOthersScreens() throws Exception {
        signInAndOpenHarbourView();
        Calendar calendar = DateTimeUtils.INSTANCE.getCalendar();
        // Tomorrow keeps both reservations in the future; its yyyy-MM-dd form gets a time appended
        // below, as in day + "T08:00:00".
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        String day = ReservationFormHelpersKt.formatDate(calendar.getTime(), "yyyy-MM-dd");
        AmenityReservationRepository repository = KoinJavaComponent.<AmenityReservationRepository>get(AmenityReservationRepository.class);
        // blockingGet waits until each reservation is stored, so the home has both to list: tennis
        // at 08:00 for 60 and the party room at 12:00 for 120 with a note.
        AmenityReservation tennis = repository.reserve(null, null, new ReservationRequest("amenity-2", day + "T08:00:00", 60, null)).blockingGet();
        AmenityReservation party = repository.reserve(null, null, new ReservationRequest("amenity-1", day + "T12:00:00", 120, "Birthday")).blockingGet();

        // The section is further down the home's list.
        Screens.waitFor(() -> {
            compose.waitForIdle();
            // scrolledTo is false until the item is in the list, so waitFor keeps retrying while
            // the home loads.
            return scrolledTo("Tennis court") && shown("Party room");
        });
        // The start appears as the date, a space, then the time, e.g. day + " 12:00:00" for the
        // party.
        text(day + " 12:00:00").assertExists(null);

        // Sorted by start: the tennis court's buttons come first.
        // The button's own click action: the door-unlock card may lie over it.
        ActionsKt.performSemanticsAction(FindersKt.onAllNodesWithText(compose, "Cancel reservation", false, false, false).get(0), SemanticsActions.INSTANCE.getOnClick());
        // A canceled reservation leaves the section, so the test waits until the tennis court's
        // title is gone.
        Screens.waitFor(() -> {
            compose.waitForIdle();
            return !shown("Tennis court");
        });
        // Reads the local record, confirming the cancel was stored and not only hidden.
        assertEquals("Canceled", repository.fetchLocalReservation(tennis.getLocalId()).blockingGet().getStatus());

        // With only the party left, each button text matches a single node, which onNodeWithText
        // requires.
        tap("Edit");
        Intent edit = shadowOf(screens.activity).getNextStartedActivity();
        assertEquals(AmenityReservationEditActivity.class.getName(), edit.getComponent().getClassName());
        // Edit is keyed by the reservation's local id, while the web page below takes its remote
        // id.
        assertEquals(party.getLocalId(), edit.getStringExtra("key_reservation_id"));
        assertEquals("amenity-1", edit.getStringExtra("key_amenity_id"));

        tap("Activity log");
        Intent log = shadowOf(screens.activity).getNextStartedActivity();
        assertEquals(AmenityReservationActivityLogActivity.class.getName(), log.getComponent().getClassName());
        assertEquals(party.getLocalId(), log.getStringExtra("extra_reservation_id"));

        tap("Party room");
        Intent page = shadowOf(screens.activity).getNextStartedActivity();
        assertEquals(ReservationV2WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(party.getRemoteId(), page.getStringExtra("reservation_id_extra"));
    }

    /**
     * For a resident whose reservations are the amenities module's v2, the sync chain stores
     * the one the stand-in serves, which the home lists and opens as its page (its Edit, Cancel and Activity log too); the quick add's amenity
     * list opens an amenity's page of the module.
     */
    @Test
    public void listsTheSyncedV2ReservationAndTheAmenityListOpensTheModulesPages() throws Exception {
        // Set before sign-in so the sync chain fetches the v2 reservations for this email.
        screens.server.setReservationsV2(Screens.EMAIL);
        signInAndOpenHarbourView();
        Realm realm = Realm.getDefaultInstance();
        // Comparing with a one-element list also checks that no other reservation was stored.
        assertEquals(List.of("reservation-v2-1"), realm.where(Reservation.class).findAll().stream().map(Reservation::getId).toList());
        realm.close();
        Screens.waitFor(() -> {
            compose.waitForIdle();
            return scrolledTo("Tennis court");
        });
        // The synced record's start is shown in the same date, space, time form.
        text("2026-12-28 17:00:00").assertExists(null);
        tap("Tennis court");
        Intent page = shadowOf(screens.activity).getNextStartedActivity();
        assertEquals(ReservationV2WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("reservation-v2-1", page.getStringExtra("reservation_id_extra"));
        // Its Edit, Cancel and Activity log open the same page, where the module changes it and shows its history.
        for (String button : List.of("Edit", "Cancel reservation", "Activity log")) {
            tap(button);
            Intent opened = shadowOf(screens.activity).getNextStartedActivity();
            assertEquals(ReservationV2WebViewActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("reservation-v2-1", opened.getStringExtra("reservation_id_extra"));
        }

        // The quick action button and the amenity list are views rather than Compose nodes, so
        // they are reached through Screens.
        screens.click(screens.activity.findViewById(R.id.quickActionButton));
        screens.tap("Reserve");
        // The amenity list loads in the background, so the test waits until the party room
        // appears.
        Screens.waitFor(() -> screens.shows("Party room"));
        screens.tap("Party room");
        Intent amenityPage = shadowOf(screens.activity).getNextStartedActivity();
        assertEquals(AmenityV2WebViewActivity.class.getName(), amenityPage.getComponent().getClassName());
        assertEquals("amenity-1", amenityPage.getStringExtra("amenity_id_extra"));
    }

    private boolean scrolledTo(String text) {
        try {
            // The AssertionError is thrown while no item matches yet, or when there is not exactly
            // one scrollable node; other exceptions still propagate.
            ActionsKt.performScrollToNode(compose.onNode(FiltersKt.hasScrollToNodeAction(), false), FiltersKt.hasText(text, false, false));
            compose.waitForIdle();
            return true;
        } catch (AssertionError notYet) {
            return false;
        }
    }

    private boolean shown(String text) {
        // fetchSemanticsNodes asserts nothing, so an absent text gives false instead of failing
        // the test.
        return !FindersKt.onAllNodesWithText(compose, text, false, false, false).fetchSemanticsNodes(false, "").isEmpty();
    }

    private SemanticsNodeInteraction text(String text) {
        // Exact, case-sensitive match on the merged tree.
        return FindersKt.onNodeWithText(compose, text, false, false, false);
    }

    private void tap(String text) {
        // Calling the click action avoids a hit test at the node's position, so an overlapping
        // card cannot take the tap; idling afterwards records any activity started.
        ActionsKt.performSemanticsAction(text(text), SemanticsActions.INSTANCE.getOnClick());
        compose.waitForIdle();
        Screens.idle();
    }
}
