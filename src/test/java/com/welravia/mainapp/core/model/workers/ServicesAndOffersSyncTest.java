package com.welravia.mainapp.core.model.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.welravia.mainapp.BLApplication;
import com.welravia.mainapp.buildings.model.AuthorizedBuilding;
import com.welravia.mainapp.buildings.model.BLAuthorizedProperty;
import com.welravia.mainapp.buildings.model.BLBuildingDataOld;
import com.welravia.mainapp.buildings.model.BuildingRepository;
import com.welravia.mainapp.buildings.model.PropertyRepository;
import com.welravia.mainapp.modules.model.ModuleRepository;
import com.welravia.mainapp.servicesandoffers.model.CreateServiceRequestWorker;
import com.welravia.mainapp.servicesandoffers.model.ServicesAndOffersRepository;
import com.welravia.standin.StandInServer;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.DevSettingsStore;
import unnamed.Item;
import unnamed.Offer;
import unnamed.OwnerInfo;
import unnamed.ServiceNote;
import unnamed.ServiceRequest;

/**
 * The services and offers syncs for Harbour View: its offers (with their distance from the
 * building) and local businesses are stored, a missing occupant profile counts as synced, and a
 * request made here with a note reaches the server through CreateServiceRequestWorker and comes
 * back with the next request sync.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BLApplication.class)
public class ServicesAndOffersSyncTest {
    private StandInServer server;

    @Before
    public void startLocalServer() throws Exception {
        // Port 0 lets the system pick a free port, which is then read back from the server's URL.
        server = StandInServer.start(0);
        System.setProperty(DevSettingsStore.LOCAL_SERVER_PORT_PROPERTY, String.valueOf(java.net.URI.create(server.url()).getPort()));
    }

    @After
    public void stop() {
        // Deletes every row of all five classes in one transaction, so the next test's counts
        // start from zero.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            r.delete(Offer.class);
            r.delete(Item.class);
            r.delete(ServiceNote.class);
            r.delete(ServiceRequest.class);
            r.delete(OwnerInfo.class);
        });
        realm.close();
        System.clearProperty(DevSettingsStore.LOCAL_SERVER_PORT_PROPERTY);
        server.stop();
        // Stopping Koin lets the next test's application start it again.
        DefaultContextExtKt.stopKoin();
    }

    /**
     * getResult().get() waits until the enqueue is recorded, so the test driver knows the id
     * before release runs.
     */
    private static WorkInfo run(Context context, OneTimeWorkRequest request) throws Exception {
        WorkManager.getInstance(context).enqueue(request).getResult().get();
        return release(context, request.getId());
    }

    /**
     * Marking the constraints met lets the test driver run the work on the synchronous executor.
     * Idling the main looper then finishes the posted callbacks before the work's info is read.
     */
    private static WorkInfo release(Context context, java.util.UUID id) throws Exception {
        WorkManagerTestInitHelper.getTestDriver(context).setAllConstraintsMet(id);
        shadowOf(Looper.getMainLooper()).idle();
        return WorkManager.getInstance(context).getWorkInfoById(id).get();
    }

    @Test
    public void syncsTheCatalogueAndSendsARequestWithItsNote() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // SynchronousExecutor runs each released worker on the thread that releases it.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        // Login stores the authorized properties that the query below looks up by remote id.
        KoinJavaComponent.<PropertyRepository>get(PropertyRepository.class).login().blockingGet();
        Realm realm = Realm.getDefaultInstance();
        BuildingRepository.INSTANCE.setCurrentAuthorizedBuilding(new AuthorizedBuilding(
                realm.where(BLAuthorizedProperty.class).equalTo("remoteId", "property-1").findFirst()));
        BLBuildingDataOld buildingData = BuildingRepository.INSTANCE.syncBuildingDataOld().blockingGet();
        realm.executeTransaction(transaction -> BuildingRepository.INSTANCE.mergeBuilding(buildingData.getBuilding(), transaction));
        ModuleRepository modules = KoinJavaComponent.get(ModuleRepository.class);
        realm.executeTransaction(transaction -> modules.saveModules(modules.mobileModules().blockingGet(), transaction));
        // Polls every 20 ms for up to 20 s, idling the main looper, until the repository's
        // building is property-1. If the time runs out, the loop just ends and the assertions
        // below fail instead.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (BuildingRepository.INSTANCE.getBuilding() != null && "property-1".equals(BuildingRepository.INSTANCE.getBuilding().getRemoteId())) {
                break;
            }
        }

        // The worker reports success as a boolean under its tag in the output data; with the
        // default of false, a missing key fails the check.
        WorkInfo offers = run(context, SyncOffersWorker.Companion.createRequest());
        assertTrue(offers.getOutputData().getBoolean(SyncOffersWorker.Companion.getTag(), false));
        assertEquals(2, realm.where(Offer.class).findAll().size());
        Offer coffee = realm.where(Offer.class).equalTo("localId", "offer-coffee").findFirst();
        assertTrue(coffee.getDistance() < 1f);
        assertTrue(run(context, SyncPreferredVendorsWorker.Companion.buildWorkRequest()).getOutputData().getBoolean("SYNC_RESULT", false));
        assertEquals("Happy Paws", realm.where(Item.class).equalTo("localId", "vendor-paws").findFirst().getName());
        // No occupant profile yet: the server's 404 counts as a sync that stored nothing.
        assertTrue(run(context, SyncOccupantProfileWorker.Companion.createRequest()).getOutputData().getBoolean("SYNC_RESULT", false));
        // The 404 left the owner table empty.
        assertEquals(0, realm.where(OwnerInfo.class).findAll().size());

        ServiceRequest request = new ServiceRequest("service-cleaning", "Home cleaning", "Sparkle Cleaners", "Friday morning, please", "user-1001", "Alex Morgan");
        // The count of 1 below shows the new request is stored but still unsynced.
        ServicesAndOffersRepository.INSTANCE.createRequest(request);
        ServicesAndOffersRepository.INSTANCE.addNote(request.getLocalId(), "The key is at the front desk");
        assertEquals(1, (int) ServicesAndOffersRepository.observeUnsyncedCount().blockingFirst());
        // Releases every work found under the worker's tag, since the test never held the ids.
        for (WorkInfo info : WorkManager.getInstance(context).getWorkInfosByTag(CreateServiceRequestWorker.companion.getTag()).get()) {
            release(context, info.getId());
        }
        // Drops to zero once the worker has sent the request.
        assertEquals(0, (int) ServicesAndOffersRepository.observeUnsyncedCount().blockingFirst());

        // The request sync brings back the server's copy, and the checks below read its status,
        // assignee and first note.
        assertTrue(run(context, SyncServiceRequestsWorker.companion.buildWorkRequest()).getOutputData().getBoolean("SYNC_RESULT", false));
        ServiceRequest stored = realm.where(ServiceRequest.class).findFirst();
        assertEquals("Open", stored.getStatus());
        assertEquals("Sparkle Cleaners", stored.getAssignee());
        assertEquals("The key is at the front desk", stored.getNotes().get(0).getBody());
        realm.close();
    }
}
