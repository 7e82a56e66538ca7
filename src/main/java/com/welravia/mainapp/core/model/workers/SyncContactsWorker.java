/*
 * Background work that downloads building contacts and stores them in Realm, choosing one of two
 * paths by the user's beta status. performSync reads the first beta flag. In beta it runs
 * syncContacts through BuildingContactRepository; otherwise it runs buildingContactsSync through
 * BuildingRepository. Each path maps the fetched list to a sync result and turns errors into a
 * failed result. It records the failure or persists the contacts on success, and takes the first
 * emission. Both repositories are resolved eagerly from Koin in the constructor. The Companion
 * builds a one-time request that needs a connected network.
 */
package com.welravia.mainapp.core.model.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.welravia.mainapp.buildings.model.Building;
import com.welravia.mainapp.buildings.model.BuildingRepository;
import com.welravia.mainapp.modules.model.Module;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;

import unnamed.BaseState;
import unnamed.BetaRepository;
import unnamed.BuildingContactsSyncResult;
import unnamed.BuildingContactRepository;
import unnamed.ContactsSyncResult;
import androidx.work.Constraints;
import unnamed.KoinComponent;
import org.koin.core.Koin;
import unnamed.KoinScopeComponent;
import androidx.work.NetworkType;
import io.reactivex.Observable;
import io.reactivex.Single;
import unnamed.Reflection;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

public final class SyncContactsWorker extends BaseSyncResultWorker implements KoinComponent {

    private final BuildingContactRepository contactsRepository;
    private final BetaRepository betaRepository;

    public SyncContactsWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        // Computed once and reused for both lookups: a scope-owning worker resolves from its own
        // scope, otherwise the root scope.
        boolean isScopeOwner = (Object) this instanceof KoinScopeComponent;
        // Resolved eagerly, so a missing Koin definition fails while the worker is being
        // constructed rather than during the sync.
        betaRepository = (BetaRepository) (isScopeOwner ? ((KoinScopeComponent) (Object) this).getScope() : getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(BetaRepository.class), null, null);

        contactsRepository = (BuildingContactRepository) (isScopeOwner ? ((KoinScopeComponent) (Object) this).getScope() : getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(BuildingContactRepository.class), null, null);
    }

    private Observable<ContactsSyncResult> syncContacts() {
        // The fetch yields at most one list, which becomes at most one ContactsSyncResult.
        return contactsRepository.fetchBuildingContacts().toObservable()
                .map(ContactsToResult.INSTANCE::invoke)
                // mask 1: contacts take their default value
                .onErrorReturn(error -> new ContactsSyncResult(null, false, error, 1, null))
                .map(new Function1<ContactsSyncResult, ContactsSyncResult>() {
                    @Override
                    public ContactsSyncResult invoke(ContactsSyncResult contactsSyncResult) {
                        if (!contactsSyncResult.isSuccessful()) {
                            // Only sets the repository's failure flag; success does not clear it
                            // here.
                            contactsRepository.storeContactsSyncFailedStatus(true);
                        }

                        // A successful result without contacts writes nothing.
                        if (contactsSyncResult.isSuccessful() && contactsSyncResult.getContacts() != null) {
                            try (Realm realm = Realm.getDefaultInstance()) {
                                // The sync runs in one Realm transaction, committed or cancelled
                                // as a whole; the try closes the Realm instance.
                                realm.executeTransaction(transactionRealm -> contactsRepository.syncBuildingContacts(contactsSyncResult.getContacts(), transactionRealm));

                            }
                        }
                        // The same result is passed on, becoming the worker's state through the
                        // flatMap in performSync.
                        return contactsSyncResult;
                    }
                }::invoke);
    }

    @Override
    public String getWorkerTag() {
        return workerName;
    }

    @Override
    public boolean isVendorModuleAvailable() {
        Building building = BuildingRepository.INSTANCE.getBuilding();
        // With no current building, the contacts module counts as unavailable.
        return building != null && building.isModuleAvailable(Module.ModuleKind.BUILDING_CONTACTS);
    }

    @Override
    public Single<BaseState> performSync() {
        // firstOrError() reads only the current beta flag, so later changes to it do not restart
        // this sync.
        return betaRepository.observeIsInBeta()
                .firstOrError()
                .flatMap(new Function1<Boolean, Single<? extends BaseState>>() {
                    @Override
                    public Single<? extends BaseState> invoke(Boolean isInBeta) {
                        // True selects syncContacts and false selects buildingContactsSync; a null
                        // flag would fail unboxing with a NullPointerException. Only the chosen
                        // path's first emission is kept.
                        return (isInBeta ? syncContacts() : buildingContactsSync()).firstOrError();
                    }
                }::invoke);
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Uses the same shape as syncContacts but runs through BuildingRepository, with persistence
     * delegated to MergeBuildingContacts, which already returns BaseState.
     */
    public final Observable<BaseState> buildingContactsSync() {
        return BuildingRepository.INSTANCE.syncBuildingContacts().toObservable()
                .map(BuildingContactsToResult.INSTANCE::invoke)
                // mask 1: contacts take their default value
                .onErrorReturn(error -> new BuildingContactsSyncResult(null, false, error, 1, null))
                .map(MergeBuildingContacts.INSTANCE::invoke);
    }

    public static final class Companion {

        public final WorkRequest buildWorkRequest() {
            // The request waits for a connected network and is tagged with the worker name for
            // lookup or cancellation by tag.
            return new OneTimeWorkRequest.Builder(SyncContactsWorker.class)
                    .setConstraints(new Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build())
                    .addTag(getWorkerName()).build();
        }

        public final String getWorkerName() {
            return SyncContactsWorker.workerName;
        }

        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();
    public static final int STABILITY = 8;
    /**
     * getSimpleName yields SyncContactsWorker, used both as the tag and as the Companion's worker
     * name.
     */
    private static final String workerName = SyncContactsWorker.class.getSimpleName();
}
