/*
 * Checks the Deliveries and Events tabs after setUp has signed in, chosen Maple Court, opened the
 * main screen and released its sync chain. The deliveries tests authorize a pickup and compare it
 * with the event-log API and the home dashboard, show the error of a failed authorization, and
 * show that a failed sync does not block the next one. The calendar test runs the chain again,
 * then sends an RSVP whose worker starts only when the TestDriver marks its constraints met. infos
 * reads WorkInfos by the chain's unique name or by a tag, and homeSection reads the home dashboard
 * through a HomeViewModel of its own.
 */
package com.welravia.mainapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welravia.mainapp.buildings.model.BuildingRepository;
import com.welravia.mainapp.calendar.model.CalendarApi;
import com.welravia.mainapp.calendar.model.UpdateCalendarEventRsvpWorker;
import com.welravia.mainapp.core.model.workers.SyncCalendarWorker;
import com.welravia.mainapp.core.model.workers.SyncOrchestrator;
import com.welravia.mainapp.eventlog.model.BLEventLogItem;
import com.welravia.mainapp.eventlog.model.EventLogApi;
import com.welravia.savills.R;

import io.realm.Realm;

import java.util.List;
import java.util.stream.Collectors;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.welravia.mainapp.modules.model.ModuleRepository;

import unnamed.AuthSessionManager;
import unnamed.CalendarEvent;
import unnamed.DeliveryItem;
import unnamed.HomeDashboardState;
import unnamed.HomeViewModel;
import unnamed.PaymentsConfigRepository;
import unnamed.RemoteConfigRepository;
import unnamed.UpcomingEvent;

/**
 * From the start: signed in, Maple Court chosen and its sync chain run, the main screen's
 * Deliveries and Events tabs open the deliveries list and the events calendar.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveriesAndCalendarTest {
    private Screens screens;
    /**
     * Both come from the test WorkManager; the driver marks a request's constraints as met so that
     * request runs.
     */
    private WorkManager workManager;
    private TestDriver driver;

    @Before
    public void setUp() throws Exception {
        screens = Screens.start();
        Context context = ApplicationProvider.getApplicationContext();
        WorkManagerTestInitHelper.initializeTestWorkManager(context, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        workManager = WorkManager.getInstance(context);
        driver = WorkManagerTestInitHelper.getTestDriver(context);
        screens.launchApp();
        screens.signIn(Screens.EMAIL, Screens.PASSWORD);
        Screens.waitFor(() -> screens.buildings() != null);
        screens.tap("Maple Court");
        // The stored building and the enqueued chain must both exist before the main screen is
        // opened and the chain released.
        Screens.waitFor(() -> BuildingRepository.INSTANCE.getBuilding() != null && !infos(SyncOrchestrator.WORK_NAME).isEmpty());
        screens.launch(shadowOf(screens.activity).getNextStartedActivity());
        Screens.releaseSyncChain();
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    @Test
    public void listsTheDeliveriesAndAuthorizesAPickup() throws Exception {
        openTab("Deliveries");
        Screens.waitFor(() -> listShows("Parcel") && listShows("Locker delivery") && listShows("Dry cleaning"));
        // The two that may be authorized have the Authorize all row above them; the newest, the locker, is first.
        assertTrue(listShows("1Z999AA10123456784"));
        assertTrue(listShows("Authorize all"));
        // Taps an Authorize; the event-log check below shows that only event-log-2, the locker
        // delivery, was authorized.
        screens.tap("Authorize");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("The front desk may hand this delivery to someone picking it up for you.", Screens.dialogMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> listShows("Authorized by Alex Morgan"));
        // With one of the two authorizable deliveries done, the Authorize all row is gone.
        assertFalse(listShows("Authorize all"));

        // The stand-in recorded it on the locker delivery only.
        for (BLEventLogItem item : KoinJavaComponent.<EventLogApi>get(EventLogApi.class).getEventLogs().blockingGet().getEntities()) {
            // On the server a pickup authorization exists exactly when the id is event-log-2; the
            // id is the assertion message.
            assertEquals(item.getRemoteId(), item.getRemoteId().equals("event-log-2"), item.getPickupAuthorization() != null);
        }
        // The home's deliveries section holds the same rows.
        List<DeliveryItem> home = ((HomeDashboardState.SectionData.DeliveriesHolder) homeSection(HomeDashboardState.SectionData.DeliveriesHolder.class)).getDeliveries();
        // Home lists the same three rows newest first, and the first carries the authorization
        // text and a check.
        assertEquals(List.of("Locker delivery", "Parcel", "Dry cleaning"), home.stream().map(DeliveryItem::getTitle).collect(Collectors.toList()));
        assertEquals("Authorized by Alex Morgan", home.get(0).getDetail());
        assertTrue(home.get(0).isChecked());
    }

    /** An authorization sent while the stand-in is away gets the app's error, and the pickup stays to authorize. */
    @Test
    public void aFailedAuthorizationShowsTheAppsError() throws Exception {
        openTab("Deliveries");
        Screens.waitFor(() -> listShows("Locker delivery"));
        // The server stops before Authorize is tapped, so the authorization request fails.
        screens.server.stop();
        screens.tap("Authorize");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> "Something went wrong. Please try again.".equals(Screens.dialogMessage()));
        // Authorize all still shows, so neither delivery became authorized.
        assertTrue(listShows("Authorize all"));
    }

    /** A refresh while the stand-in is away ends its chain failed; the next refresh still queues its own. */
    @Test
    public void aRefreshAfterAFailedOneRunsAgain() throws Exception {
        screens.server.stop();
        SyncOrchestrator.INSTANCE.sync(workManager);
        Screens.releaseSyncChain();
        // With the server down, at least one part of the chain ends FAILED.
        assertTrue(infos(SyncOrchestrator.WORK_NAME).stream().anyMatch(info -> info.getState() == WorkInfo.State.FAILED));
        SyncOrchestrator.INSTANCE.sync(workManager);
        // After a new sync no info under the chain name is finished, so the failed run's entries
        // no longer show under that name.
        assertTrue(infos(SyncOrchestrator.WORK_NAME).stream().noneMatch(info -> info.getState().isFinished()));
    }

    @Test
    public void syncsTheCalendarAndSendsAnRsvp() throws Exception {
        // The home's pull-to-refresh runs the chain again, now that the building's stored modules have reached
        // BuildingRepository (the first chain's module syncs may run before they do). Maple Court has the calendar
        // on: its sync succeeds and stores the building's events, which the home's upcoming events section holds.
        SyncOrchestrator.INSTANCE.sync(workManager);
        Screens.releaseSyncChain();
        // Only the chain's calendar worker, found by its tag, must succeed; other parts may end in
        // any state.
        for (WorkInfo info : infos(SyncOrchestrator.WORK_NAME)) {
            if (info.getTags().contains(SyncCalendarWorker.Companion.getWorkerName())) {
                assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
            }
        }
        List<UpcomingEvent> upcoming = ((HomeDashboardState.SectionData.UpcomingEventsHolder) homeSection(HomeDashboardState.SectionData.UpcomingEventsHolder.class)).getUpcomingEvents();
        assertEquals(List.of("Rooftop movie night", "Fire alarm test"), upcoming.stream().map(UpcomingEvent::getTitle).collect(Collectors.toList()));

        openTab("Events");
        Screens.waitFor(() -> screens.shows("Rooftop movie night") && screens.shows("Fire alarm test"));
        screens.tap("Rooftop movie night");
        Screens.waitFor(() -> screens.shows("Bring a blanket; popcorn is on us.") && screens.shows("Social"));
        screens.tap("Going");
        // The answer shows as being sent while the RSVP worker waits on its constraints.
        Screens.waitFor(() -> screens.shows("Will you attend? (sending your answer)"));

        // The RSVP worker sends it and fetches the calendar again.
        driver.setAllConstraintsMet(infos(UpdateCalendarEventRsvpWorker.Companion.getTag()).get(0).getId());
        Screens.waitFor(() -> screens.shows("Will you attend?"));
        assertTrue(Screens.find(screens.root(), "Going").isSelected());
        Realm realm = Realm.getDefaultInstance();
        CalendarEvent stored = realm.where(CalendarEvent.class).equalTo("remoteId", "calendar-event-1").findFirst();
        assertEquals("Going", stored.getRsvp());
        // The stored event keeps Going, and its updated flag is cleared once the send is done.
        assertFalse(stored.isUpdated());
        realm.close();
        // On the server only calendar-event-1 has an RSVP, Going; every other event has none.
        for (CalendarEvent event : KoinJavaComponent.<CalendarApi>get(CalendarApi.class).getEvents().blockingGet()) {
            assertEquals(event.getRemoteId().equals("calendar-event-1") ? "Going" : null, event.getRsvp());
        }
    }

    /** Whether a row of the list on screen shows the text, scrolling it into view. */
    private boolean listShows(String text) {
        RecyclerView list = (RecyclerView) Screens.firstOf(screens.root(), RecyclerView.class);
        // A missing list ends the loop at once and gives false.
        for (int position = 0; list != null && position < list.getAdapter().getItemCount(); position++) {
            // Scrolls to each row in turn and settles before looking, so every row is bound and
            // searched at some point.
            list.scrollToPosition(position);
            Screens.idle();
            if (screens.shows(text)) {
                return true;
            }
        }
        return false;
    }

    private List<WorkInfo> infos(String name) {
        try {
            // The chain's name is looked up as unique work; any other string is taken as a tag.
            return name.equals(SyncOrchestrator.WORK_NAME) ? workManager.getWorkInfosForUniqueWork(name).get() : workManager.getWorkInfosByTag(name).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Selects the tab with that title; if none matches, opens More and taps the title there.
     */
    private void openTab(String title) throws InterruptedException {
        BottomNavigationView navigation = screens.activity.findViewById(R.id.bottomNavigation);
        for (int i = 0; i < navigation.getMenu().size(); i++) {
            MenuItem item = navigation.getMenu().getItem(i);
            if (title.contentEquals(item.getTitle())) {
                navigation.setSelectedItemId(item.getItemId());
                Screens.idle();
                return;
            }
        }
        // Past four modules the rest are under "More".
        if ("More".equals(title)) {
            throw new AssertionError("No tab " + title);
        }
        openTab("More");
        screens.tap(title);
    }

    /** The home dashboard's section holding that data, once the home's view model has it. */
    private HomeDashboardState.SectionData homeSection(Class<?> holder) throws InterruptedException {
        Koin koin = KoinJavaComponent.getKoin();
        // A fresh HomeViewModel built from Koin's singletons and the test WorkManager, separate
        // from any on screen.
        HomeViewModel home = new HomeViewModel(koin.get(JvmClassMappingKt.getKotlinClass(ModuleRepository.class), null, null),
                koin.get(JvmClassMappingKt.getKotlinClass(RemoteConfigRepository.class), null, null),
                koin.get(JvmClassMappingKt.getKotlinClass(AuthSessionManager.class), null, null), workManager,
                koin.get(JvmClassMappingKt.getKotlinClass(PaymentsConfigRepository.class), null, null));
        // A one-element array lets the lambda hand its result out.
        HomeDashboardState.SectionData[] found = new HomeDashboardState.SectionData[1];
        Screens.waitFor(() -> {
            for (HomeDashboardState.HomeSection section : home.getNotificationState().getValue().getSections()) {
                // Only Section entries whose data is of the asked holder type and holds at least
                // one item count; when several match, the last one wins.
                if (section instanceof HomeDashboardState.Section && holder.isInstance(((HomeDashboardState.Section) section).getData())
                        && ((HomeDashboardState.Section) section).getData().getItemCount() > 0) {
                    found[0] = ((HomeDashboardState.Section) section).getData();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
