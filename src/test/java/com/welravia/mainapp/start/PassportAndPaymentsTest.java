/*
 * Drives the app from sign-in and the choice of Harbour View to the main screen, then checks the
 * passport card's flip and the home's balance and payment. setUp waits for the sync chain to be
 * enqueued, releases it and only then launches the main screen. Both tests use the shared Screens
 * driver and the Compose rule, and tearDown clears the passport and payments rows the sync stored
 * before it stops the driver.
 */
package com.welravia.mainapp.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welravia.savills.R;

import io.realm.Realm;


import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DigitalPassport;
import unnamed.PaymentsConfig;

/**
 * From the app's start: the resident signs in, chooses Harbour View and the sync
 * chain runs (the passport for a beta user, the payments configuration for a VQA session); then the
 * main screen's passport and the home's balance with its payment.
 */
@RunWith(RobolectricTestRunner.class)
public class PassportAndPaymentsTest {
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
        // The sync chain starts once the building's legacy record is stored.
        Screens.waitFor(() -> !Screens.syncChain().isEmpty());
        // The main screen's intent is taken once the chain is enqueued, and the chain is released
        // before the main screen launches, so the main screen starts after the sync has been let
        // through.
        Intent main = shadowOf(screens.activity).getNextStartedActivity();
        Screens.releaseSyncChain();
        screens.launch(main);
    }

    @After
    public void tearDown() {
        // The passport and payments rows are deleted in one transaction so the next test starts
        // without them, and the Realm instance is closed before the driver stops.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            r.delete(DigitalPassport.class);
            r.delete(PaymentsConfig.class);
        });
        realm.close();
        screens.stop();
    }

    /**
     * Matches exactly and case-sensitively on the merged semantics tree; the three false flags are
     * substring, ignoreCase and useUnmergedTree.
     */
    private SemanticsNodeInteraction text(String text) {
        return FindersKt.onNodeWithText(compose, text, false, false, false);
    }

    private SemanticsNodeInteraction image(String description) {
        return FindersKt.onNodeWithContentDescription(compose, description, false, false, false);
    }

    /**
     * Waiting for idle after the click lets the flip or selection recompose before the next
     * assertion reads the tree.
     */
    private void tap(SemanticsNodeInteraction node) {
        ActionsKt.performClick(node);
        compose.waitForIdle();
    }

    @Test
    public void opensThePassportAndTurnsTheCardOfEachPassport() {
        BottomNavigationView navigation = screens.activity.findViewById(R.id.bottomNavigation);
        // The last item of the bottom navigation is the section holding Passport; selecting it by
        // id and idling the looper shows that section before the tap.
        MenuItem more = navigation.getMenu().getItem(navigation.getMenu().size() - 1);
        navigation.setSelectedItemId(more.getItemId());
        Screens.idle();
        screens.tap("Passport");
        compose.waitForIdle();

        AssertionsKt.assertIsDisplayed(text("Resident card"));
        image("Passport Front").assertExists(null);
        image("Passport Back").assertDoesNotExist();
        tap(image("Passport Front"));
        image("Passport Back").assertExists(null);

        // After Parking permit is chosen, its back is still the face shown, so the flipped state
        // carries over to the other passport, and tapping the back brings the front again.
        tap(text("Resident card"));
        tap(text("Parking permit"));
        AssertionsKt.assertIsDisplayed(text("Parking permit"));
        image("Passport Back").assertExists(null);
        tap(image("Passport Back"));
        image("Passport Front").assertExists(null);
        image("Passport Back").assertDoesNotExist();
    }

    @Test
    public void showsTheBalanceAndThePaymentIsUnpaid() throws Exception {
        // The home's frames come from the Compose test clock.
        Screens.waitFor(() -> {
            compose.waitForIdle();
            return screens.shows("CAD 1,250.00");
        });
        assertTrue(screens.shows("Balance due by 2027-01-01"));

        screens.tap("Make a payment");
        // fetchSemanticsNodes with atLeastOneRootRequired false returns an empty list instead of
        // throwing, so the condition can be polled until the not-made message appears.
        Screens.waitFor(() -> !FindersKt.onAllNodesWithText(compose, "The payment was not made. Your balance is unchanged.", false, false, false)
                .fetchSemanticsNodes(false, "").isEmpty());
    }
}
