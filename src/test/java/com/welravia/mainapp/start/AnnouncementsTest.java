/*
 * Checks, under Robolectric, that a resident's home screen shows the building's running
 * announcements and the marketplace postings that the sync chain stored. setUp drives the app's
 * start up to the main screen, and the tests then poll the Compose tree for text and read Realm to
 * confirm what was stored. tearDown empties every entity class the sync writes, so each test
 * starts from an empty store.
 */
package com.welravia.mainapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;


import io.realm.Realm;


import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AnnouncementEntity;
import unnamed.BLCategoryType;
import unnamed.BLPostingCategory;
import unnamed.PostingEntity;
import unnamed.SyncStatusEntity;

/**
 * From the app's start: the resident signs in and chooses Harbour View, whose modules hold
 * the bulletin board; the sync chain stores the building's running announcements and the board's category types,
 * categories and postings, and the home's announcements and marketplace sections show them.
 */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementsTest {
    /**
     * An empty rule launches no activity of its own; Screens launches the activities, and the
     * rule's finders search whatever Compose content is on screen.
     */
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    private Screens screens;

    @Before
    public void setUp() throws Exception {
        screens = Screens.start();
        Context context = ApplicationProvider.getApplicationContext();
        // With SynchronousExecutor, the work that WorkManager runs executes on the thread that
        // triggers it rather than on a background pool, so the sync finishes inside the release
        // call.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        screens.launchApp();
        screens.signIn(Screens.EMAIL, Screens.PASSWORD);
        Screens.waitFor(() -> screens.buildings() != null);
        screens.tap("Harbour View");
        Screens.waitFor(() -> !Screens.syncChain().isEmpty());
        // The main screen's intent is taken from the sign-in activity's shadow before the chain is
        // released and the screen launched.
        Intent main = shadowOf(screens.activity).getNextStartedActivity();
        Screens.releaseSyncChain();
        screens.launch(main);
    }

    @After
    public void tearDown() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            r.delete(AnnouncementEntity.class);
            r.delete(PostingEntity.class);
            r.delete(BLPostingCategory.class);
            r.delete(BLCategoryType.class);
            r.delete(SyncStatusEntity.class);
        });
        realm.close();
        screens.stop();
    }

    private boolean shows(String text) {
        // The three false flags ask for exact, case-sensitive text in the merged tree; passing
        // false for atLeastOneRootRequired makes the call return an empty list, instead of
        // failing, while no Compose root exists yet.
        return !FindersKt.onAllNodesWithText(compose, text, false, false, false).fetchSemanticsNodes(false, "").isEmpty();
    }

    @Test
    public void theHomeShowsTheBuildingsRunningAnnouncements() throws Exception {
        Screens.waitFor(() -> {
            // Each poll first lets recomposition settle, so a missing text means it is not shown
            // rather than still being drawn.
            compose.waitForIdle();
            return shows("Water shut-off on Friday");
        });
        assertTrue(shows("Lobby repainting"));
        // One that has ended, and Maple Court's, are not the building's running announcements.
        assertFalse(shows("Summer barbecue"));
        assertFalse(shows("Parking lot sweeping"));
        Realm realm = Realm.getDefaultInstance();
        // A count of two means the ended announcement and Maple Court's were never stored at all,
        // not merely hidden.
        assertEquals(2, realm.where(AnnouncementEntity.class).findAll().size());
        realm.close();
    }

    @Test
    public void theHomesMarketplaceShowsTheStoredPostings() throws Exception {
        Screens.waitFor(() -> {
            compose.waitForIdle();
            return shows("Water shut-off on Friday");
        });
        // The marketplace section is further down the home's list.
        ActionsKt.performScrollToNode(compose.onNode(FiltersKt.hasScrollToNodeAction(), false), FiltersKt.hasText("Road bike", false, false));
        assertTrue(shows("Book club on Thursdays"));
        Realm realm = Realm.getDefaultInstance();
        // The seeded postings, each filed under its stored category and that category under its type.
        PostingEntity bike = realm.where(PostingEntity.class).equalTo("remoteId", "posting-bike").findFirst();
        assertEquals("For sale", bike.getSubCategory().getCategoryName());
        assertEquals("Marketplace", bike.getSubCategory().getCategory().getName());
        // All three seeded postings are stored, including the two that the test checks by text or
        // by id.
        assertEquals(3, realm.where(PostingEntity.class).findAll().size());
        realm.close();
    }
}
