package com.welravia.mainapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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

import com.welravia.mainapp.core.model.workers.SyncOrchestrator;
import com.welravia.mainapp.requests.model.MaintenanceRequest;
import com.welravia.mainapp.requests.model.MaintenanceRequestAction;
import com.welravia.mainapp.requests.model.MaintenanceRequestAttachment;
import com.welravia.mainapp.requests.model.MaintenanceRequestCategory;
import com.welravia.mainapp.requests.model.MaintenanceRequestRepository;
import com.welravia.mainapp.requests.model.RequestStatus;
import com.welravia.mainapp.requests.model.Urgency;

import io.realm.Realm;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.MaintenanceRequestSettings;
import unnamed.RealmMaintenanceRequest;
import unnamed.RealmMaintenanceRequestAction;
import unnamed.RealmMaintenanceRequestAttachment;
import unnamed.RealmMaintenanceRequestCategory;

/**
 * Jobs 20 and 21 from the app's start: the resident signs in and chooses Harbour View, whose sync
 * chain stores the repair request settings, categories and requests; then a request is filed,
 * edited and given an activity-log entry, and its status comes from the stand-in after a sync.
 */
@RunWith(RobolectricTestRunner.class)
public class RepairRequestsTest {
    private Screens screens;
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
        screens.tap("Harbour View");
        Screens.waitFor(() -> !chain().isEmpty());
        Intent main = shadowOf(screens.activity).getNextStartedActivity();
        runChain();
        screens.launch(main);
    }

    private List<WorkInfo> chain() {
        try {
            return workManager.getWorkInfosForUniqueWork(SyncOrchestrator.WORK_NAME).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Releases each part of the sync work once the main thread has taken in what its prerequisites stored. */
    private void runChain() throws InterruptedException {
        Screens.waitFor(() -> {
            boolean finished = true;
            for (WorkInfo info : chain()) {
                if (info.getState() == WorkInfo.State.ENQUEUED) {
                    Screens.idle();
                    driver.setAllConstraintsMet(info.getId());
                }
                finished &= info.getState().isFinished();
            }
            return finished;
        });
    }

    @After
    public void tearDown() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            r.delete(RealmMaintenanceRequestAttachment.class);
            r.delete(RealmMaintenanceRequestAction.class);
            r.delete(RealmMaintenanceRequest.class);
            r.delete(RealmMaintenanceRequestCategory.class);
            r.delete(MaintenanceRequestSettings.class);
        });
        realm.close();
        screens.stop();
    }

    private static List<MaintenanceRequest> requests() {
        return MaintenanceRequestRepository.INSTANCE.getRequestsLive().blockingFirst();
    }

    private static MaintenanceRequest request(String description) {
        for (MaintenanceRequest request : requests()) {
            if (description.equals(request.getDescription())) {
                return request;
            }
        }
        return null;
    }

    @Test
    public void filesARequestEditsItAndLogsAnEntryThatTheStandInAnswersWithItsStatus() throws Exception {
        MaintenanceRequest seeded = request("The hallway light flickers.");
        assertNotNull(seeded);
        assertEquals(RequestStatus.OnHold, seeded.getStatus());
        assertEquals("Parts ordered", seeded.getActions().get(0).getTitle());
        List<MaintenanceRequestCategory> categories = MaintenanceRequestRepository.INSTANCE.getCategoriesLive().blockingFirst();
        MaintenanceRequestCategory plumbing = categories.stream().filter(c -> "Plumbing".equals(c.getName())).findFirst().get();
        MaintenanceRequestCategory leak = MaintenanceRequestRepository.INSTANCE.getSubcategoriesLive(plumbing.getLocalId()).blockingFirst()
                .stream().filter(c -> "Leak".equals(c.getName())).findFirst().get();

        File photo = File.createTempFile("leak", ".jpg");
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        List<MaintenanceRequestAttachment> photos = new ArrayList<>();
        photos.add(new MaintenanceRequestAttachment(photo.getPath()));
        MaintenanceRequest filed = new MaintenanceRequest(false, null, null, leak, "The kitchen tap drips.", Urgency.High,
                "555-0100", null, "Key at the desk", null, null, null, photos, null, 2 | 4 | 128 | 512 | 1024 | 2048 | 8192, null);
        MaintenanceRequestRepository.INSTANCE.createRequest(filed);
        assertTrue(request("The kitchen tap drips.").isCreated());
        runChain();
        SyncOrchestrator.INSTANCE.sync(workManager);
        runChain();

        MaintenanceRequest stored = request("The kitchen tap drips.");
        assertEquals(RequestStatus.Open, stored.getStatus());
        assertEquals(1, stored.getAttachments().size());
        assertTrue(stored.getAttachments().get(0).getImageUrl().startsWith(screens.server.url()));

        stored.setDescription("The kitchen tap drips all night.");
        MaintenanceRequestRepository.INSTANCE.updateRequest(stored);
        MaintenanceRequestRepository.INSTANCE.addRequestAction(stored.getLocalId(),
                new MaintenanceRequestAction(null, "Comment", null, "It got worse.", null, null, "Update", RequestStatus.OnHold.getValue()));
        runChain();
        SyncOrchestrator.INSTANCE.sync(workManager);
        runChain();

        MaintenanceRequest synced = request("The kitchen tap drips all night.");
        assertEquals(RequestStatus.OnHold, synced.getStatus());
        assertEquals("Alex Morgan", synced.getActions().get(0).getCreatedBy());
        assertEquals(2, requests().size());
    }
}
