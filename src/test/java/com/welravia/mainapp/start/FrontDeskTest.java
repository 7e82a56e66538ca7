package com.welravia.mainapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.welravia.mainapp.buildings.model.BuildingRepository;
import com.welravia.mainapp.core.model.workers.SyncOrchestrator;
import com.welravia.mainapp.instructions.model.FrontDeskInstruction;
import com.welravia.savills.R;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.UnitEntity;

/**
 * Jobs 22 and 38 from the start: signed in, Harbour View chosen, on the main screen.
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
        Screens.waitFor(() -> BuildingRepository.INSTANCE.getBuilding() != null && chain(context).size() > 0);
        screens.launch(main);
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    private static java.util.List<WorkInfo> chain(Context context) {
        try {
            return WorkManager.getInstance(context).getWorkInfosForUniqueWork(SyncOrchestrator.WORK_NAME).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static long stored(Class<? extends io.realm.RealmModel> type) {
        Realm realm = Realm.getDefaultInstance();
        long count = realm.where(type).findAll().size();
        realm.close();
        return count;
    }

    /** Scrolls the home's list to the node with this text, which then exists. */
    private void scrollTo(String text) {
        ActionsKt.performScrollToNode(compose.onNode(FiltersKt.hasScrollToNodeAction(), false), FiltersKt.hasText(text, false, false));
    }

    /** Job 22: the sync stores the resident's instructions, the home lists them, one is deleted there and another read. */
    @Test
    public void syncedInstructionsShowOnTheHomeWhereOneIsDeletedAndOneRead() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(context);
        // Each part runs once those before it have finished and the main thread has heard of their results.
        Screens.waitFor(() -> {
            for (WorkInfo info : chain(context)) {
                if (info.getState() == WorkInfo.State.ENQUEUED) {
                    Screens.settle();
                    driver.setAllConstraintsMet(info.getId());
                }
            }
            return chain(context).stream().allMatch(info -> info.getState().isFinished());
        });
        assertEquals(2, stored(FrontDeskInstruction.class));
        scrollTo("Front-desk instructions (2)");

        // Newest first: the parcel holding goes.
        scrollTo("Delete");
        ActionsKt.performClick(FindersKt.onAllNodesWithText(compose, "Delete", false, false, false).get(0));
        Screens.waitFor(() -> stored(FrontDeskInstruction.class) == 1);
        compose.waitForIdle();
        scrollTo("Front-desk instructions (1)");
        FindersKt.onNodeWithText(compose, "Parcel holding", false, false, false).assertDoesNotExist();

        scrollTo("Entry permission");
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "Entry permission", false, false, false));
        Screens.waitFor(() -> "Let the cleaner in on Tuesdays".equals(Screens.dialogMessage()));
        Realm realm = Realm.getDefaultInstance();
        assertNotNull(realm.where(FrontDeskInstruction.class).findFirst().getViewedAt());
        realm.close();
    }

    /** Job 38: a unit lookup lists the units that match its text, and none for a text nothing matches. */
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
