package com.welravia.mainapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.welravia.mainapp.buildings.model.BuildingRepository;
import com.welravia.mainapp.core.model.workers.SyncOrchestrator;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The contacts screen, opened from the main screen, lists the chosen building's contacts
 * from the sync chain (another building its own); a contact offers a call and directions, and the
 * building's place opens the map at its location.
 */
@RunWith(RobolectricTestRunner.class)
public class BuildingContactsTest {
    private Screens screens;

    @Before
    public void setUp() throws Exception {
        screens = Screens.start();
        Context context = ApplicationProvider.getApplicationContext();
        WorkManagerTestInitHelper.initializeTestWorkManager(context, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        screens.launchApp();
        screens.signIn(Screens.EMAIL, Screens.PASSWORD);
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    @Test
    public void listsTheBuildingsContactsAndOffersCallDirectionsAndTheMap() throws Exception {
        openContactsOf("Maple Court");
        Screens.waitFor(() -> screens.shows("Leasing office"));
        assertTrue(screens.shows("Sam Okafor"));
        assertFalse(screens.shows("Front desk"));

        screens.tap("555-0201");
        Intent call = shadowOf(screens.activity).getNextStartedActivity();
        assertEquals("tel:555-0201", call.getDataString());

        screens.tap("Leasing office");
        Screens.waitFor(() -> directions() != null);
        assertTrue(Screens.find(directions(), "75 Maple Avenue, Riverton") != null);
        Screens.find(directions(), "Cancel").performClick();
        Screens.idle();

        screens.tap("Maple Court");
        Screens.waitFor(() -> directions() != null);
        Screens.find(directions(), "Open map").performClick();
        Screens.idle();
        Intent map = shadowOf(screens.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertTrue(map.getDataString(), map.getDataString().startsWith("geo:45.35,-75.80?q="));

        BuildingRepository.INSTANCE.setCurrentAuthorizedBuilding(null);
        screens.launchApp();
        openContactsOf("Harbour View");
        Screens.waitFor(() -> screens.shows("Front desk"));
        assertFalse(screens.shows("Leasing office"));
    }

    /**
     * Chooses the building in the list, releases the sync chain the choice starts (the host never
     * meets its network constraint), opens the main screen and its building contacts module.
     */
    private void openContactsOf(String building) throws Exception {
        Screens.waitFor(() -> screens.buildings() != null);
        screens.tap(building);
        Intent main = shadowOf(screens.activity).getNextStartedActivity();
        WorkManager workManager = WorkManager.getInstance(screens.activity);
        Screens.waitFor(() -> !unfinished(workManager).isEmpty());
        // Each part is released once its prerequisites have run and the main thread has taken in
        // what they stored (the module syncs read the building's modules from it).
        Screens.releaseSyncChain();
        screens.launch(main);
        if (!screens.shows("Building contacts")) {
            screens.tap("More");
        }
        screens.tap("Building contacts");
    }

    private static List<WorkInfo> unfinished(WorkManager workManager) {
        try {
            return workManager.getWorkInfosForUniqueWork(SyncOrchestrator.WORK_NAME).get().stream()
                    .filter(info -> !info.getState().isFinished()).toList();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The directions dialog's window, while it is shown. */
    private View directions() {
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) screens.activity).getSupportFragmentManager().findFragmentByTag("DirectionDialogFragment");
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing() ? dialog.getDialog().getWindow().getDecorView() : null;
    }
}
