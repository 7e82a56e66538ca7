package com.welravia.mainapp.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.welravia.mainapp.amenity.model.Amenity;
import com.welravia.mainapp.core.model.workers.SyncAmenitiesV2Worker;
import com.welravia.mainapp.core.model.workers.SyncOrchestrator;

import io.realm.Realm;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 25-27, amenities and reservations: the sync chain stores the chosen building's amenities.
 */
@RunWith(RobolectricTestRunner.class)
public class AmenitiesTest {
    private Screens screens;
    private TestDriver driver;

    @Before
    public void setUp() throws Exception {
        screens = Screens.start();
        Context context = ApplicationProvider.getApplicationContext();
        WorkManagerTestInitHelper.initializeTestWorkManager(context, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        driver = WorkManagerTestInitHelper.getTestDriver(context);
        screens.launchApp();
        screens.signIn(Screens.EMAIL, Screens.PASSWORD);
    }

    @After
    public void tearDown() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(transaction -> transaction.delete(Amenity.class));
        realm.close();
        screens.stop();
    }

    @Test
    public void theSyncChainStoresTheBuildingsAmenities() throws Exception {
        List<WorkInfo> chain = syncAndOpenMainScreen("Harbour View");
        assertEquals(WorkInfo.State.SUCCEEDED, chain.stream()
                .filter(info -> info.getTags().contains(SyncAmenitiesV2Worker.Companion.getWorkerTag())).findFirst().get().getState());
        Realm realm = Realm.getDefaultInstance();
        assertEquals(List.of("Party room", "Tennis court"), realm.where(Amenity.class).findAll().stream()
                .map(Amenity::getName).sorted().collect(Collectors.toList()));
        realm.close();
    }

    /**
     * Chooses the building in the list, releases the sync chain the choice starts part by part (the
     * host never meets its network constraint) and opens the main screen; returns the chain's parts.
     */
    private List<WorkInfo> syncAndOpenMainScreen(String building) throws Exception {
        Screens.waitFor(() -> screens.buildings() != null);
        screens.tap(building);
        Intent main = shadowOf(screens.activity).getNextStartedActivity();
        WorkManager workManager = WorkManager.getInstance(screens.activity);
        Screens.waitFor(() -> !unfinished(workManager).isEmpty());
        Screens.waitFor(() -> {
            for (WorkInfo info : unfinished(workManager)) {
                if (info.getState() == WorkInfo.State.ENQUEUED) {
                    Screens.idle();
                    driver.setAllConstraintsMet(info.getId());
                }
            }
            return unfinished(workManager).isEmpty();
        });
        screens.launch(main);
        return workManager.getWorkInfosForUniqueWork(SyncOrchestrator.WORK_NAME).get();
    }

    private static List<WorkInfo> unfinished(WorkManager workManager) {
        try {
            return workManager.getWorkInfosForUniqueWork(SyncOrchestrator.WORK_NAME).get().stream()
                    .filter(info -> !info.getState().isFinished()).toList();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
