/*
 * Looks up its two repositories in Koin's root scope when it is constructed. It is one of the
 * module syncs that SyncOrchestrator enqueues between the building's modules and SyncResultWorker.
 * performSync reads the beta flag once to choose which announcement source to fetch, then saves
 * the list inside one Realm transaction. It updates the announcements' sync status to match the
 * outcome. Every error along that path, including a failed save, becomes a failed Result rather
 * than a failed Single.
 */
package com.welravia.mainapp.core.model.workers;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkerParameters;

import com.welravia.mainapp.buildings.model.Building;
import com.welravia.mainapp.buildings.model.BuildingRepository;
import com.welravia.mainapp.modules.model.Module;

import io.reactivex.Single;
import io.realm.Realm;

import org.koin.core.Koin;

import unnamed.AnnouncementRepository;
import unnamed.BaseState;
import unnamed.BetaRepository;
import unnamed.KoinComponent;
import unnamed.Reflection;

/**
 * Fetches the current building's announcements (the alpha service for beta users), stores them in
 * place of the stored ones and records whether the sync failed. Runs when the building has the
 * bulletin board module.
 */
public final class SyncAnnouncementsWorker extends BaseSyncResultWorker implements KoinComponent {
    private static final String TAG = SyncAnnouncementsWorker.class.getSimpleName();

    private final AnnouncementRepository announcementRepository;
    private final BetaRepository betaRepository;

    public SyncAnnouncementsWorker(Context context, WorkerParameters params) {
        super(context, params);
        // Each repository is taken from the root scope with no qualifier or parameters, so this
        // worker shares whatever single instance Koin holds there.
        announcementRepository = (AnnouncementRepository) getKoin().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(AnnouncementRepository.class), null, null);
        betaRepository = (BetaRepository) getKoin().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(BetaRepository.class), null, null);
    }

    @Override
    public String getWorkerTag() {
        return TAG;
    }

    @Override
    public boolean isVendorModuleAvailable() {
        Building building = BuildingRepository.INSTANCE.getBuilding();
        return building != null && building.isModuleAvailable(Module.ModuleKind.BULLETIN_BOARD);
    }

    @Override
    public Single<BaseState> performSync() {
        // firstOrError takes only the current beta value. If that stream ends without a value, the
        // Single fails and the onErrorReturn below records a failed sync.
        return betaRepository.observeIsInBeta().firstOrError()
                .flatMap(isInBeta -> isInBeta ? announcementRepository.fetchAlphaAnnouncements() : announcementRepository.fetchAnnouncements())
                .map(announcements -> {
                    // Try-with-resources closes the Realm even when the transaction throws. That
                    // exception then reaches onErrorReturn.
                    try (Realm realm = Realm.getDefaultInstance()) {
                        realm.executeTransaction(transaction -> announcementRepository.saveAnnouncements(announcements, transaction));
                    }
                    // The status is cleared only after the save has committed.
                    announcementRepository.updateSyncStatus(false);
                    return (BaseState) new Result(true, null);
                })
                .onErrorReturn(error -> {
                    // Reached on a fetch, beta-flag or save failure. The error is kept in the
                    // Result.
                    announcementRepository.updateSyncStatus(true);
                    return new Result(false, error);
                });
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /** Whether the announcements were fetched and stored. */
    static final class Result extends BaseState {
        Result(boolean isSuccess, Throwable error) {
            super(isSuccess, error, null);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Requires a connected network and carries TAG, the same value getWorkerTag returns.
         */
        public final OneTimeWorkRequest buildWorkRequest() {
            return new OneTimeWorkRequest.Builder(SyncAnnouncementsWorker.class)
                    .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .addTag(TAG)
                    .build();
        }
    }

    public static final Companion Companion = new Companion();
}
