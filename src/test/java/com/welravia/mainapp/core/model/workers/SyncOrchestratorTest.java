/*
 * Checks the orchestrated sync end to end. It first repeats the building-list setup and checks
 * that the setup took. It then enqueues the chain and checks its size: six fixed parts plus the
 * module workers the orchestrator lists. A loop releases the parts until all have finished.
 * Finally, the test maps each work's tags to its state and asserts that the core syncs, the
 * skipped calendar sync and the closing result worker all succeeded. Teardown clears the server
 * property and stops Koin.
 */
package com.welravia.mainapp.core.model.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.welravia.mainapp.BLApplication;
import com.welravia.mainapp.buildings.model.AuthorizedBuilding;
import com.welravia.mainapp.buildings.model.BLAuthorizedProperty;
import com.welravia.mainapp.buildings.model.BLBuildingDataOld;
import com.welravia.mainapp.buildings.model.BLMobileModule;
import com.welravia.mainapp.buildings.model.BLMobileModuleDto;
import com.welravia.mainapp.buildings.model.Building;
import com.welravia.mainapp.buildings.model.BuildingRepository;
import com.welravia.mainapp.buildings.model.PropertyRepository;
import com.welravia.mainapp.modules.model.Module;
import com.welravia.mainapp.modules.model.ModuleRepository;
import com.welravia.standin.StandInServer;

import io.realm.Realm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.DevSettingsStore;

/**
 * The whole sync chain, enqueued by the orchestrator under the unique name "synchronization" and run by
 * WorkManager's test driver against the stand-in server, set through the developer settings' system property,
 * for the resident's building Harbour View made current as the building list does, with its modules stored
 * (its events calendar is inactive there).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BLApplication.class)
public class SyncOrchestratorTest {
    private StandInServer server;

    @Before
    public void startLocalServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from the server URL.
        server = StandInServer.start(0);
        System.setProperty(DevSettingsStore.LOCAL_SERVER_PORT_PROPERTY, String.valueOf(java.net.URI.create(server.url()).getPort()));
    }

    @After
    public void stop() {
        System.clearProperty(DevSettingsStore.LOCAL_SERVER_PORT_PROPERTY);
        server.stop();
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void runsTheChainAndReportsTheMergedResultLast() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        WorkManager workManager = WorkManager.getInstance(context);
        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(context);
        // Sign in to the buildings and choose Harbour View, storing its legacy record, as BuildingListPresenter
        // does, then store its modules.
        KoinJavaComponent.<PropertyRepository>get(PropertyRepository.class).login().blockingGet();
        Realm realm = Realm.getDefaultInstance();
        BuildingRepository.INSTANCE.setCurrentAuthorizedBuilding(new AuthorizedBuilding(
                realm.where(BLAuthorizedProperty.class).equalTo("remoteId", "property-1").findFirst()));
        BLBuildingDataOld buildingData = BuildingRepository.INSTANCE.syncBuildingDataOld().blockingGet();
        realm.executeTransaction(transaction -> BuildingRepository.INSTANCE.mergeBuilding(buildingData.getBuilding(), transaction));
        ModuleRepository modules = KoinJavaComponent.get(ModuleRepository.class);
        List<BLMobileModuleDto> fetched = modules.mobileModules().blockingGet();
        realm.executeTransaction(transaction -> modules.saveModules(fetched, transaction));
        // Guards the setup itself, so a failure later in the chain cannot be blamed on a wrong
        // building or an empty module list.
        assertEquals("property-1", BuildingRepository.INSTANCE.getCurrentAuthorizedBuilding().getRemoteId());
        assertFalse(fetched.isEmpty());
        // The calendar module is absent from storage, which is why its worker is expected to skip.
        assertNull(realm.where(BLMobileModule.class).equalTo("remoteId", Module.ModuleKind.EVENTS_CALENDAR.getId()).findFirst());
        realm.close();
        // The module syncs' gates now read Harbour View with its modules, the events calendar not among them.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            // Polls every 20 ms for up to 20 s until the repository's building is property-1; the
            // assertions below catch a timeout.
            shadowOf(Looper.getMainLooper()).idle();
            if (BuildingRepository.INSTANCE.getBuilding() != null && "property-1".equals(BuildingRepository.INSTANCE.getBuilding().getRemoteId())) {
                break;
            }
        }
        Building building = BuildingRepository.INSTANCE.getBuilding();
        assertNotNull(building);
        assertEquals("property-1", building.getRemoteId());
        assertTrue(building.isModuleAvailable(Module.ModuleKind.BULLETIN_BOARD));
        assertFalse(building.isModuleAvailable(Module.ModuleKind.EVENTS_CALENDAR));

        // Waits only until the chain is enqueued; the test driver holds each part until its
        // constraints are marked met.
        SyncOrchestrator.INSTANCE.sync(workManager).getResult().get();
        List<WorkInfo> chain = workManager.getWorkInfosForUniqueWork(SyncOrchestrator.WORK_NAME).get();
        // For example, if moduleSyncWork returns three works, the unique work holds nine entries.
        assertEquals(6 + SyncOrchestrator.INSTANCE.moduleSyncWork().size(), chain.size());
        // Each part is released once its prerequisites have finished (the network ones end on their own threads).
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            boolean finished = true;
            for (WorkInfo info : workManager.getWorkInfosForUniqueWork(SyncOrchestrator.WORK_NAME).get()) {
                // Only ENQUEUED parts are released. Parts still BLOCKED behind their prerequisites
                // are picked up on a later pass, after those finish.
                if (info.getState() == WorkInfo.State.ENQUEUED) {
                    driver.setAllConstraintsMet(info.getId());
                }
                // finished stays true only if every part is SUCCEEDED, FAILED or CANCELLED on this
                // pass; after 20 s the loop gives up and the state checks report what is left.
                finished &= info.getState().isFinished();
                shadowOf(Looper.getMainLooper()).idle();
            }
            if (finished) {
                break;
            }
        }

        // Keyed by tag, so a work with several tags appears under each one, and if two works share
        // a tag the one read last wins.
        Map<String, WorkInfo.State> states = new HashMap<>();
        Map<String, WorkInfo> infos = new HashMap<>();
        for (WorkInfo info : workManager.getWorkInfosForUniqueWork(SyncOrchestrator.WORK_NAME).get()) {
            for (String tag : info.getTags()) {
                states.put(tag, info.getState());
                infos.put(tag, info);
            }
        }
        assertEquals(WorkInfo.State.SUCCEEDED, states.get(SyncBetaFlagsWorker.Companion.getWorkerTag()));
        assertEquals(WorkInfo.State.SUCCEEDED, states.get(SyncRemoteConfigWorker.Companion.getTag()));
        assertEquals(WorkInfo.State.SUCCEEDED, states.get(SyncMobileModulesWorker.companion.getWorkName()));
        assertEquals(WorkInfo.State.SUCCEEDED, states.get(SyncApplicationVersionControlWorker.Companion.getWorkerTag()));
        // The building's calendar module is off, so the calendar sync reports skipped, which counts as a
        // success (had it run, its repositories, which Koin does not define, would fail it).
        String calendar = SyncCalendarWorker.Companion.getWorkerName();
        assertEquals(WorkInfo.State.SUCCEEDED, states.get(calendar));
        // When skipping, the calendar worker writes true both under its own name and under
        // SYNC_RESULT.
        assertTrue(infos.get(calendar).getOutputData().getBoolean(calendar, false));
        assertTrue(infos.get(calendar).getOutputData().getBoolean("SYNC_RESULT", false));
        // Only the result worker's final state is checked here, not its output data.
        assertEquals(WorkInfo.State.SUCCEEDED, states.get(SyncResultWorker.Companion.getTag()));
    }
}
