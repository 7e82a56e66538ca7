/*
 * Robolectric tests of the smart home screens. setUp reaches them as a signed-in resident through
 * the building choice, the released sync chain and the bottom navigation's last tab. Assertions
 * read device state back from the core's device repository and guest keys from the Koin-provided
 * key database, which tearDown clears.
 */
package com.welravia.mainapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sollarix.core.external.SollarixCore;
import com.sollarix.core.model.device.DeviceWithFeatures;
import com.sollarix.core.model.virtualkey.VirtualKey;
import com.welravia.savills.R;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppUtilities;
import unnamed.VirtualKeyDatabase;

/**
 * From the app's start: the resident signs in, chooses Harbour View, whose modules the sync
 * chain stores, and opens its smart home from the main screen: scenes, devices, the thermostat,
 * routines and guest keys.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartHomeTest {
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
        // The chain is released only after it has been enqueued, so the release has parts to run.
        Screens.waitFor(() -> !Screens.syncChain().isEmpty());
        Intent main = shadowOf(screens.activity).getNextStartedActivity();
        Screens.releaseSyncChain();
        screens.launch(main);
        BottomNavigationView navigation = screens.activity.findViewById(R.id.bottomNavigation);
        // The last tab is chosen by its position; idling the looper lets its screen lay out before
        // its entry is tapped.
        MenuItem more = navigation.getMenu().getItem(navigation.getMenu().size() - 1);
        navigation.setSelectedItemId(more.getItemId());
        Screens.idle();
        screens.tap("Smart home");
        screens.launch(shadowOf(screens.activity).getNextStartedActivity());
    }

    @After
    public void tearDown() {
        KoinJavaComponent.<VirtualKeyDatabase>get(VirtualKeyDatabase.class).clearAllTables();
        screens.stop();
    }

    /**
     * Finds a device by id in the repository's current list, which must already hold data; if the
     * id is absent it throws an AssertionError naming that id.
     */
    private static DeviceWithFeatures device(long id) {
        for (DeviceWithFeatures device : AppUtilities.getSollarixCore().getDeviceRepository().getDevices().getValue().getData()) {
            if (device.getDevice().getId() == id) {
                return device;
            }
        }
        throw new AssertionError("No device " + id);
    }

    @Test
    public void runsASceneSwitchesADeviceAndSetsTheThermostat() {
        RecyclerView scenes = screens.activity.findViewById(R.id.scenes);
        RecyclerView devices = screens.activity.findViewById(R.id.devices);
        assertTrue(screens.shows("Evening"));
        // Playing the first scene turns on devices 11 and 12.
        scenes.getChildAt(0).findViewById(R.id.playSceneButton).performClick();
        Screens.idle();
        assertTrue(device(11).getDevice().isOn());
        assertTrue(device(12).getDevice().isOn());

        // The switch in the second device row turns device 12 off, while 11 stays on.
        screens.click(devices.getChildAt(1).findViewById(R.id.deviceSwitch));
        assertFalse(device(12).getDevice().isOn());
        assertTrue(device(11).getDevice().isOn());

        screens.tap("Thermostat");
        assertTrue(screens.shows("Living room"));
        assertTrue(screens.shows("Set to 21.0 °C"));
        // One press of plus raises the target by 0.5, from 21.0 to 21.5, and the new value is
        // written to device 13's target-temperature feature.
        screens.click(screens.activity.findViewById(R.id.plusButton));
        assertTrue(screens.shows("Set to 21.5 °C"));
        assertEquals(21.5, device(13).getFeature(SollarixCore.TARGET_TEMPERATURE), 0.0);
    }

    @Test
    public void createsARoutineThatRunsAScene() throws Exception {
        screens.tap("Routines");
        assertTrue(screens.shows("Lights out at 23:00"));
        // Plus starts a new routine; tapping the scene-with-time entry picks it, and saving lists
        // it next to the existing routine.
        screens.click(screens.activity.findViewById(R.id.plusButton));
        screens.tap("Evening at 07:00");
        shadowOf(screens.activity).clickMenuItem(R.id.menu_item_save);
        Screens.waitFor(() -> screens.shows("Evening at 07:00"));
        assertTrue(screens.shows("Lights out at 23:00"));
    }

    @Test
    public void aGuestKeyNeedsADayAndIsStoredForTheDaysAndDatesChosen() {
        screens.tap("Guest access");
        // Saving with no weekday chosen shows a dialog instead of a key.
        shadowOf(screens.activity).clickMenuItem(R.id.menu_item_save);
        Screens.idle();
        assertEquals("Choose at least one day for the guest key.", Screens.dialogMessage());

        screens.tap("Mon");
        screens.tap("Wed");
        // From tomorrow until a week from tomorrow.
        LocalDate start = LocalDate.now().plusDays(1);
        LocalDate end = LocalDate.now().plusDays(8);
        // Each date label shows the current choice and a tap moves it one day later, so today
        // becomes tomorrow and a week from today becomes eight days ahead.
        screens.tap("From " + LocalDate.now());
        screens.tap("Until " + end.minusDays(1));
        shadowOf(screens.activity).clickMenuItem(R.id.menu_item_save);
        Screens.idle();
        // The key is listed and stored with its weekdays joined by a comma and space and with ISO
        // dates.
        assertTrue(screens.shows("Guest 1: Mon, Wed, all day, " + start + " to " + end));
        VirtualKey key = KoinJavaComponent.<VirtualKeyDatabase>get(VirtualKeyDatabase.class).keys().get(0);
        assertEquals("Mon, Wed", key.getDaysOfWeek());
        assertEquals(start.toString(), key.getStartDate());
        assertEquals(end.toString(), key.getEndDate());
    }
}
