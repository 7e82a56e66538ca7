/*
 * Robolectric UI tests that drive the app from sign-in through a building choice into the
 * lifestyle screens, and check both what the screens show and what ends up in Realm and the app's
 * preferences. Every test starts from setUp, which signs in, sets up WorkManager and releases the
 * sync chain that the building choice enqueues before the main screen opens. tearDown empties the
 * Realm tables these flows fill, so no offers, requests or profiles carry over from one test to
 * the next. The tests reassign screens.activity to go back to screens whose references they kept.
 */
package com.welravia.mainapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.welravia.mainapp.core.model.workers.SyncOrchestrator;
import com.welravia.mainapp.servicesandoffers.model.ServicesAndOffersRepository;
import com.welravia.mainapp.servicesandoffers.view.services.viewcontrollers.activities.NewRequestNoteActivity;
import com.welravia.savills.R;

import io.realm.Realm;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppStorageHolder;
import unnamed.Item;
import unnamed.Offer;
import unnamed.OwnerInfo;
import unnamed.ServiceNote;
import unnamed.ServiceRequest;
import unnamed.ServiceSelection;

/**
 * From the start in Harbour View: the lifestyle list (after its disclaimer), the local
 * offers without and with the filter and one offer, the local businesses' filter on and off again
 * and a local business, a service request (the first one makes the occupant profile, one after the
 * email changed updates it) and a note on it (an empty one shows the app's error).
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesAndOffersTest {
    /**
     * Shared screen driver; the tests set its activity field to return to a screen they kept
     * earlier.
     */
    private Screens screens;

    @Before
    public void setUp() throws Exception {
        screens = Screens.start();
        Context context = ApplicationProvider.getApplicationContext();
        // WorkManager is set up for tests with a synchronous executor before the app launches, so
        // work the app enqueues runs on the calling thread and the sync chain can be released on
        // cue.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        screens.launchApp();
        screens.signIn(Screens.EMAIL, Screens.PASSWORD);
        // Leaves each test on the chosen building's main screen, with its first sync chain already
        // released.
        openHarbourView();
    }

    @After
    public void tearDown() {
        // One transaction clears every model these flows write, so rows from one test never reach
        // the next; the instance opened here is closed before the screens stop.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            r.delete(Offer.class);
            r.delete(Item.class);
            r.delete(ServiceNote.class);
            r.delete(ServiceRequest.class);
            r.delete(ServiceSelection.class);
            r.delete(OwnerInfo.class);
        });
        realm.close();
        screens.stop();
    }

    @Test
    public void browsesTheLifestyleListOffersAndLocalBusinesses() throws Exception {
        // Opening a lifestyle section first shows a disclaimer; Continue accepts it and leads to
        // the list with its sections.
        screens.tap("More");
        screens.tap("Local offers");
        Screens.waitFor(() -> screens.shows("Continue"));
        screens.tap("Continue");
        Screens.waitFor(() -> screens.shows("Local businesses") && screens.shows("Services"));
        // Kept so the test can come back to the lifestyle list after the offer screens have
        // replaced screens.activity.
        Activity main = screens.activity;

        screens.tap("Local offers");
        // Robolectric only records started activities; the intent the tap recorded is launched by
        // hand and becomes the current screen.
        screens.launch(shadowOf(main).getNextStartedActivity());
        Screens.waitFor(() -> screens.shows("Two coffees for one") && screens.shows("First month free"));
        // The first options-menu item opens the category filter.
        shadowOf(screens.activity).clickMenuItem(Menu.FIRST);
        Screens.waitFor(() -> screens.shows("All categories"));
        Spinner categories = screens.activity.findViewById(R.id.categorySpinner);
        // Choosing position 1 narrows the list until only the free-month offer remains, as the
        // next wait checks.
        categories.setSelection(1);
        Screens.waitFor(() -> screens.shows("First month free") && !screens.shows("Two coffees for one"));
        screens.tap("First month free");
        Screens.waitFor(() -> screens.shows("FITHV"));
        assertTrue(screens.shows("Fit Harbour Gym"));

        // Back to the lifestyle list, whose tap on the businesses section records the next intent
        // on that activity.
        screens.activity = main;
        screens.tap("Local businesses");
        screens.launch(shadowOf(main).getNextStartedActivity());
        Screens.waitFor(() -> screens.shows("Happy Paws") && screens.shows("Sparkle Cleaners"));
        // The same first menu item toggles the businesses' filter: its title switches between
        // Filter and Close filter, and the state is persisted in the providers' preferences, which
        // are checked after each toggle.
        shadowOf(screens.activity).clickMenuItem(Menu.FIRST);
        Screens.waitFor(() -> "Close filter".equals(String.valueOf(shadowOf(screens.activity).getOptionsMenu().findItem(Menu.FIRST).getTitle())));
        assertTrue(AppStorageHolder.INSTANCE.getProvidersPreferences().isFilterEnabled());
        shadowOf(screens.activity).clickMenuItem(Menu.FIRST);
        Screens.waitFor(() -> "Filter".equals(String.valueOf(shadowOf(screens.activity).getOptionsMenu().findItem(Menu.FIRST).getTitle())));
        assertFalse(AppStorageHolder.INSTANCE.getProvidersPreferences().isFilterEnabled());
        // A business's detail shows its phone number and address.
        screens.tap("Happy Paws");
        Screens.waitFor(() -> screens.shows("555-0302"));
        assertTrue(screens.shows("12 Bay Road, Springfield"));
    }

    @Test
    public void addsANoteToAServiceRequestButNotAnEmptyOne() throws Exception {
        // The request is created straight through the repository, skipping the request form.
        ServiceRequest request = new ServiceRequest("service-dog-walking", "Dog walking", "Happy Paws", "Tuesdays at noon", null, "Alex Morgan");
        ServicesAndOffersRepository.INSTANCE.createRequest(request);
        // Releasing the chain sends the request, so it has a remote id for the note to point at;
        // the last assertion checks that link.
        Screens.releaseSyncChain();

        // Opens the note screen through its intent factory with the request's local id, bypassing
        // the request list.
        Activity notes = screens.launch(NewRequestNoteActivity.Companion.createIntent(screens.activity, request.getLocalId()));
        // Saving with the field empty sets the error on the field and keeps the activity open.
        shadowOf(notes).clickMenuItem(R.id.menu_item_save);
        EditText note = notes.findViewById(R.id.commentText);
        assertEquals("Write a note before saving.", String.valueOf(note.getError()));
        assertFalse(notes.isFinishing());

        screens.type(note, "Please use the side door");
        shadowOf(notes).clickMenuItem(R.id.menu_item_save);
        // A saved note finishes with RESULT_OK; releasing the chain then sends it, after which it
        // carries a note- remote id and its request's remote id.
        assertEquals(Activity.RESULT_OK, shadowOf(notes).getResultCode());
        Screens.releaseSyncChain();
        Realm realm = Realm.getDefaultInstance();
        ServiceNote sent = realm.where(ServiceNote.class).equalTo("body", "Please use the side door").findFirst();
        assertTrue(sent.getRemoteId().startsWith("note-"));
        assertEquals(realm.where(ServiceRequest.class).findFirst().getRemoteId(), sent.getServiceRequestRemoteId());
        realm.close();
    }

    @Test
    public void requestsAServiceAndAddsANoteToIt() throws Exception {
        screens.tap("More");
        screens.tap("Services");
        Screens.waitFor(() -> screens.shows("Continue"));
        screens.tap("Continue");
        Screens.waitFor(() -> screens.shows("Local offers"));
        Activity main = screens.activity;
        screens.tap("Services");
        screens.launch(shadowOf(main).getNextStartedActivity());
        Screens.waitFor(() -> screens.shows("Dog walking"));
        screens.tap("Dog walking");
        Screens.waitFor(() -> screens.shows("Happy Paws"));
        screens.tap("Request this service");
        screens.tap("Send request");
        // Sending with an empty description puts the error on the comment field instead of
        // sending.
        assertEquals("Describe what you need first.", String.valueOf(((EditText) screens.activity.findViewById(R.id.commentText)).getError()));
        screens.type(screens.activity.findViewById(R.id.commentText), "Tuesdays at noon");
        screens.tap("Send request");
        // The form is gone once the request is sent and the service detail shows again.
        Screens.waitFor(() -> screens.shows("Dog walking") && !screens.shows("Send request"));
        Screens.releaseSyncChain();
        // Back returns to the services list, where the sent request is listed as Open.
        screens.activity.onBackPressed();
        Screens.waitFor(() -> screens.shows("Open"));

        Activity services = screens.activity;
        screens.tap("Open");
        Activity notes = screens.launch(shadowOf(services).getNextStartedActivity());
        screens.type(notes.findViewById(R.id.commentText), "Please use the side door");
        shadowOf(notes).clickMenuItem(R.id.menu_item_save);
        Screens.releaseSyncChain();
        Realm realm = Realm.getDefaultInstance();
        // findFirst is enough here, because tearDown empties the tables and this test has made
        // only one request so far.
        ServiceRequest sent = realm.where(ServiceRequest.class).findFirst();
        assertEquals("Happy Paws", sent.getAssignee());
        assertTrue(sent.getRemoteId().startsWith("request-"));
        assertTrue(realm.where(ServiceNote.class).equalTo("body", "Please use the side door").findFirst().getRemoteId().startsWith("note-"));
        // The first request made the occupant profile, which the stand-in created; the next sync fetches it and stores it.
        OwnerInfo created = realm.where(OwnerInfo.class).findFirst();
        String createdLocalId = created.getLocalId();
        String remoteId = created.getRemoteId();
        assertTrue(remoteId.startsWith("profile-"));
        // The stored row replaces the created one: it has a new local id, the same remote id and
        // the signed-in email.
        SyncOrchestrator.INSTANCE.sync(WorkManager.getInstance(ApplicationProvider.getApplicationContext()));
        Screens.releaseSyncChain();
        OwnerInfo synced = realm.where(OwnerInfo.class).findFirst();
        assertFalse(createdLocalId.equals(synced.getLocalId()));
        assertEquals(remoteId, synced.getRemoteId());
        assertEquals(Screens.EMAIL, synced.getEmail());

        // After the person changes their email, their next request sends it to the profile through its update.
        screens.activity = main;
        // Profile is an item of the main screen's menu; after the edited email is saved, the chain
        // is released so its sync runs.
        shadowOf(main).clickMenuItem(R.string.menu_profile);
        Screens.waitFor(() -> screens.shows("Alex Morgan"));
        // type is given the parent of the Email label, the container that also holds the field.
        screens.type((View) Screens.find(screens.root(), "Email").getParent(), "alex.morgan@example.com");
        shadowOf(main).clickMenuItem(R.id.menu_item_save);
        Screens.releaseSyncChain();
        // Back to the services list kept earlier, to request a second service.
        screens.activity = services;
        screens.tap("Home cleaning");
        Screens.waitFor(() -> screens.shows("Sparkle Cleaners"));
        screens.tap("Request this service");
        screens.type(screens.activity.findViewById(R.id.commentText), "Friday morning");
        screens.tap("Send request");
        Screens.releaseSyncChain();
        // After the second request, a sync brings the profile back with the new email under the
        // same remote id, so the existing profile was updated rather than a new one made.
        SyncOrchestrator.INSTANCE.sync(WorkManager.getInstance(ApplicationProvider.getApplicationContext()));
        Screens.releaseSyncChain();
        assertEquals(remoteId, realm.where(OwnerInfo.class).findFirst().getRemoteId());
        assertEquals("alex.morgan@example.com", realm.where(OwnerInfo.class).findFirst().getEmail());
        realm.close();
    }

    /** Chooses Harbour View, releases the sync chain the choice starts, and opens the main screen. */
    private void openHarbourView() throws Exception {
        // buildings() becomes non-null once the building choice list shows after sign-in.
        Screens.waitFor(() -> screens.buildings() != null);
        screens.tap("Harbour View");
        // The choice records the main screen's intent and enqueues the sync chain; the wait makes
        // sure the chain exists before it is released, and only then is the main screen launched.
        Intent main = shadowOf(screens.activity).getNextStartedActivity();
        Screens.waitFor(() -> !unfinished().isEmpty());
        Screens.releaseSyncChain();
        screens.launch(main);
    }

    /**
     * Lists the unfinished entries of the unique sync work; get() blocks on the future, and any
     * failure there fails the test as an AssertionError.
     */
    private List<WorkInfo> unfinished() {
        try {
            return WorkManager.getInstance(ApplicationProvider.getApplicationContext()).getWorkInfosForUniqueWork(SyncOrchestrator.WORK_NAME).get()
                    .stream().filter(info -> !info.getState().isFinished()).toList();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
