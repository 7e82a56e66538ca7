package com.welravia.mainapp.core.model.workers;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.WorkContinuation;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Enqueues a full synchronization under the unique work "synchronization", appended behind any
 * sync work already queued: first the syncs every later one needs, then the building's modules,
 * then one sync per module (each reports skipped when the current building lacks its module), and
 * SyncResultWorker last, which merges every module sync's SYNC_RESULT into one result.
 */
public final class SyncOrchestrator {
    public static final SyncOrchestrator INSTANCE = new SyncOrchestrator();
    public static final String WORK_NAME = "synchronization";

    private SyncOrchestrator() {
    }

    /**
     * Runs before the module syncs; a failure here fails the rest of the chain.
     */
    public final List<OneTimeWorkRequest> requiredWork() {
        return new ArrayList<>(Arrays.asList(
                SyncBetaFlagsWorker.Companion.createRequest(),
                SyncRemoteConfigWorker.Companion.buildWorkRequest(),
                SyncApplicationVersionControlWorker.Companion.createRequest()));
    }

    /**
     * The BaseSyncResultWorker of every module present in the app; each feature adds its worker's
     * request here once it builds.
     */
    public final List<OneTimeWorkRequest> moduleSyncWork() {
        return new ArrayList<>(Arrays.asList(
                (OneTimeWorkRequest) SyncCalendarWorker.Companion.buildWorkRequest(),
                (OneTimeWorkRequest) SyncContactsWorker.Companion.buildWorkRequest(),
                SyncPropertyLocationWorker.Companion.buildWorkRequest(),
                SyncPassportWorker.Companion.createRequest(),
                SyncPaymentsConfigWorker.Companion.createRequest(),
                SyncNotificationPreferencesWorker.companion.buildRequest(),
                SyncAccessControlProviderWorker.Companion.createRequest(),
                SyncFrontDeskInstructionsWorker.Companion.createWorkRequest(),
                SyncAnnouncementsWorker.Companion.buildWorkRequest(),
                SyncOccupantProfileWorker.Companion.createRequest(),
                SyncServiceRequestsWorker.companion.buildWorkRequest(),
                SyncOffersWorker.Companion.createRequest(),
                SyncPreferredVendorsWorker.Companion.buildWorkRequest(),
                SyncAmenitiesV2Worker.Companion.createRequest(),
                SyncAmenitiesWorker.Companion.createRequest(),
                SyncReservationsV2Worker.Companion.buildWorkRequest(),

                SyncMaintenanceRequestsWorker.Companion.createWorkRequest(),

                SyncBulletinBoardWorker.Companion.buildRequest()));
    }

    public final Operation sync(WorkManager workManager) {
        // The building's modules come after the beta flags, which pick their source, and before the
        // module syncs, which skip a module the building lacks; the repair request settings there too, as
        // the repair requests' sync reads them.
        WorkContinuation continuation = workManager.beginUniqueWork(WORK_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE, requiredWork())
                .then(Arrays.asList(SyncMobileModulesWorker.companion.buildRequest(),
                        SyncMaintenanceRequestsSettingsWorker.Companion.createWorkRequest()));
        List<OneTimeWorkRequest> moduleSyncs = moduleSyncWork();
        if (!moduleSyncs.isEmpty()) {
            continuation = continuation.then(moduleSyncs);
        }
        return continuation.then(SyncResultWorker.Companion.buildWorkRequest()).enqueue();
    }
}
