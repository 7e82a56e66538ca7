/*
 * Loads Cynefen data from the remote service into Realm and reads it back as BLLock or credentials
 * models. syncLocks fetches the lock list, and its local SyncedLocksMapper merges that list into
 * Realm in one transaction before returning models. syncCredentials runs the same merge for one
 * credentials entity inside the caller's transaction and then initialises the SDK from the first
 * stored credentials. Other methods observe Realm, return service Singles unchanged, or turn the
 * SDK's BLE unlock callback into a Flowable.
 */
package unnamed;

import android.os.CancellationSignal;

import com.cynefen.sdk.CynefenSDK;
import com.cynefen.sdk.CynefenSDKInitializationException;
import com.cynefen.sdk.access.CynefenSDKAccess;
import com.cynefen.sdk.model.CynefenConfiguration;
import com.cynefen.sdk.model.CynefenResult;
import com.cynefen.sdk.onair.model.CynefenOnairPass;
import com.welravia.mainapp.accesscontrol.cynefen.model.BLCynefenMobileKey;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import org.reactivestreams.Publisher;

/**
 * Syncs Cynefen locks and client credentials between the remote service and Realm, and exposes them
 * as streams of model objects.
 */
public final class CynefenLockRepository extends BaseRepository {

    /**
     * Hands CredentialsObservable to the inherited getLiveEntities, which supplies the Realm; each
     * emission is the first stored credentials or the "invalid_id" placeholder.
     */
    public final Flowable<BLCynefenClientCredentials> observeCredentials() {
        return getLiveEntities(CredentialsObservable.INSTANCE);
    }

    public final Single<List<BLLock>> syncLocks() {
        // Nothing is fetched until subscription; the mapper below then runs with the fetched list
        // on the thread that delivers it, so Realm is written on that thread.
        Single remoteLocks = CynefenService.DefaultImpls.getLocksWithDefaults(ApiProvider.Companion.getCynefenService(), null, 1, null);

        // Stores the fetched locks and maps them to the model type
        final class SyncedLocksMapper extends Lambda<List<? extends BLLock>> implements Function1<List<? extends CynefenLockRealmEntity>, List<? extends BLLock>> {
            SyncedLocksMapper() {
                super(1);
            }

            // Merges the remote locks into the local ones, keeping local edits and favourite flags
            private void saveLocks(List locks, Realm realm) {
                // Only rows with isCreated false take part in the merge, so locally created rows
                // are never matched, replaced or deleted here.
                RealmResults localLocks = realm.where(CynefenLockRealmEntity.class).equalTo("isCreated", Boolean.FALSE).findAll();
                HashMap remoteMap = CynefenLockRepository.this.getRemoteMap(localLocks);
                HashSet seenIdentifiers = new HashSet<>();
                ArrayList distinctLocks = new ArrayList<>();
                // Incoming duplicates are dropped by remote entity identifier, and the first one
                // wins: incoming A, B, A2, where A and A2 share an identifier, leaves A, B.
                for (Object lock : locks) {
                    if (seenIdentifiers.add(((SyncableEntity2) lock).getRemoteEntityIdentifier())) {
                        distinctLocks.add(lock);
                    }
                }
                for (RealmObject remoteLock : (ArrayList<RealmObject>) distinctLocks) {
                    SyncableEntity2 remote = (SyncableEntity2) remoteLock;
                    // Removing each match from the map means that after this loop the map holds
                    // only local rows the server no longer returned.
                    RealmObject local = (RealmObject) remoteMap.remove(remote.getRemoteEntityIdentifier());
                    boolean replace = true;
                    if (local != null) {
                        // A local row flagged isUpdated wins over the server copy and is left
                        // untouched.
                        replace = !((SyncableEntity2) local).isUpdated();
                    }
                    if (replace) {
                        if (local != null) {
                            // Copies the local id, and below it the favourite flag, onto the
                            // incoming entity so that the written row keeps these local values.
                            remote.setLocalId(((SyncableEntity2) local).getLocalId());
                        }
                        CynefenLockRealmEntity remoteEntity = (CynefenLockRealmEntity) remoteLock;
                        CynefenLockRealmEntity localEntity = (CynefenLockRealmEntity) local;
                        if (localEntity != null && remoteEntity != null) {
                            remoteEntity.setFavourite(localEntity.isFavourite());
                        }
                        realm.insertOrUpdate(remoteLock);
                    }
                }
                // Local rows with no incoming match are deleted: local A, B, C against incoming A,
                // B deletes C, even if C is flagged isUpdated.
                Collection staleLocks = remoteMap.values();
                for (RealmObject staleLock : (Collection<RealmObject>) staleLocks) {
                    staleLock.deleteFromRealm();
                }
                // A second pass deletes updated rows whose getRemoteId has no entry in a map built
                // from the full incoming list.
                RealmResults updatedLocks = realm.where(CynefenLockRealmEntity.class).equalTo("isCreated", Boolean.FALSE).equalTo("isUpdated", Boolean.TRUE).findAll();
                if (!updatedLocks.isEmpty()) {
                    HashMap incomingMap = CynefenLockRepository.this.getRemoteMap(locks);
                    for (RealmObject updatedLock : (RealmResults<RealmObject>) updatedLocks) {
                        if (incomingMap.get(((SyncableEntity2) updatedLock).getRemoteId()) == null) {
                            updatedLock.deleteFromRealm();
                        }
                    }
                }
                realm.where(CynefenLockRealmEntity.class).findAll();
            }

            @Override
            public final List<BLLock> invoke(List<? extends CynefenLockRealmEntity> locks) {
                // A fresh default Realm is opened for the write and closed on both the success and
                // the failure path; a failing transaction is rethrown, so the Single errors.
                Realm realm = Realm.getDefaultInstance();
                try {
                    realm.executeTransaction(transactionRealm -> saveLocks(locks, transactionRealm));
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        CloseableKt.closeFinally(realm, error);
                    }
                }
                CloseableKt.closeFinally(realm, null);
                // Models are built from the incoming list, not the deduplicated one, so duplicates
                // appear in the result; entities that replaced a local row carry its local id and
                // favourite flag, and skipped ones do not.
                ArrayList<BLLock> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(locks, 10));
                for (CynefenLockRealmEntity lock : locks) {
                    result.add(new BLLock(lock));
                }
                return result;
            }
        }
        Function1 mapper = new SyncedLocksMapper();
        Single result = remoteLocks.map(o -> (List) mapper.invoke(o));
        return result;
    }

    /**
     * This method and the next two return the service Singles unchanged and never touch Realm, so
     * fetched credentials are stored only when passed to syncCredentials.
     */
    public final Single<BLCynefenMobileKey> observeMobileKeys() {
        return ApiProvider.Companion.getCynefenService().getMobileKey();
    }

    public final Single<CynefenClientCredentialsRealmEntity> observeClientCredentials() {
        return ApiProvider.Companion.getCynefenService().getClientCredentials();
    }

    public final Single<UnitResult> observeLockPass(String cynefenLockId) {
        return ApiProvider.Companion.getCynefenService().requestLockPass(cynefenLockId);
    }

    /**
     * The id is matched against the localId field. Each subscription opens a default Realm, emits
     * the lock or the "invalid_id" placeholder and closes the Realm, so a missing lock produces no
     * error.
     */
    public final Single<BLLock> observeLock(String cynefenLockId) {
        CynefenLockRepository repository = this;
        Single result = Single.create(emitter -> emitLock(repository, cynefenLockId, emitter));
        return result;
    }

    private static void emitLock(CynefenLockRepository repository, String cynefenLockId, SingleEmitter emitter) {
        Realm realm = Realm.getDefaultInstance();
        emitter.onSuccess(repository.findLockByLocalId(cynefenLockId, realm));
        realm.close();
    }

    public final Flowable<List<BLLock>> observeFavouriteLocks() {
        final class FavouriteLocksProvider extends Lambda<Flowable<List<BLLock>>> implements Function1<Realm, Flowable<List<BLLock>>> {
            @Override
            public final Flowable<List<BLLock>> invoke(Realm realm) {
                return getFavouriteCynefenLocks(realm);
            }

            FavouriteLocksProvider() {
                super(1);
            }
        }
        return getLiveEntities(new FavouriteLocksProvider());
    }

    /**
     * BackpressureStrategy.LATEST keeps only the newest undelivered result when the subscriber is
     * slow. Each SDK result arrives as onNext and nothing in this path completes the stream, so it
     * ends only by disposal or an error; an exception thrown by the SDK call is delivered by
     * Flowable.create as onError.
     */
    public final Flowable<CynefenResult> unlockNearest(ArrayList<CynefenOnairPass> passes, CancellationSignal cancellationSignal) {
        Flowable result = Flowable.create(emitter -> unlockNearestAccessPoint(passes, cancellationSignal, emitter), BackpressureStrategy.LATEST);
        return result;
    }

    private static void unlockNearestAccessPoint(ArrayList passes, CancellationSignal cancellationSignal, FlowableEmitter emitter)
            throws CynefenSDKInitializationException {
        CynefenSDKAccess.getInstance().unlockNearestBLEAccessPoint(passes, cancellationSignal, new UnlockResultListener(emitter));
    }

    /**
     * Only the favourite flag of the stored lock with the same localId is written; all other
     * BLLock fields are ignored, and an unknown localId changes nothing.
     */
    public final void updateLock(BLLock lock) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(transactionRealm -> applyLockUpdate(lock, transactionRealm));
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(realm, error);
            }
        }
        CloseableKt.closeFinally(realm, null);
    }

    private static void applyLockUpdate(BLLock lock, Realm realm) {
        CynefenLockRealmEntity entity = (CynefenLockRealmEntity) realm.where(CynefenLockRealmEntity.class).equalTo("localId", lock.getLocalId()).findFirst();
        if (entity != null) {
            entity.setFavourite(lock.isFavourite());
        }
    }

    private BLLock findLockByLocalId(String localId, Realm realm) {
        CynefenLockRealmEntity entity = (CynefenLockRealmEntity) realm.where(CynefenLockRealmEntity.class).equalTo("localId", localId).findFirst();
        return entity != null ? new BLLock(entity) : new BLLock("invalid_id", null, null, false, 14, null);
    }

    private Flowable<List<BLLock>> getFavouriteCynefenLocks(Realm realm) {
        // The favourites query runs asynchronously; only loaded result sets pass, and each one is
        // turned into a List of BLLock by LockListObservable.
        Flowable favourites = realm.where(CynefenLockRealmEntity.class).equalTo("isFavourite", Boolean.TRUE).findAllAsync().asFlowable();
        Function1 loadedFilter = LockLoadedFilter.INSTANCE;
        Flowable loaded = favourites.filter(o -> (Boolean) loadedFilter.invoke(o));
        Function1 listMapper = LockListObservable.INSTANCE;
        // flatMap subscribes to every inner list stream without cancelling earlier ones.
        return loaded.flatMap(o -> (Publisher) listMapper.invoke(o));
    }

    /**
     * Must be called with a Realm inside a write transaction, because it inserts and deletes rows;
     * the Realm belongs to the caller and is not closed here. The merge follows the lock sync step
     * by step, for a one-element list and without a favourite flag.
     */
    public final void syncCredentials(CynefenClientCredentialsRealmEntity newCynefenClientCredentials, Realm realm) {
        try {
            List list = CollectionsKt.listOf(newCynefenClientCredentials);
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
            RealmResults localCredentials = realm.where(CynefenClientCredentialsRealmEntity.class).equalTo("isCreated", Boolean.FALSE).findAll();
            HashMap remoteMap = getRemoteMap(localCredentials);
            HashSet seenIdentifiers = new HashSet<>();
            ArrayList distinctCredentials = new ArrayList<>();
            for (Object credentials : list) {
                if (seenIdentifiers.add(((SyncableEntity2) credentials).getRemoteEntityIdentifier())) {
                    distinctCredentials.add(credentials);
                }
            }
            for (RealmObject remoteCredentials : (ArrayList<RealmObject>) distinctCredentials) {
                SyncableEntity2 remote = (SyncableEntity2) remoteCredentials;
                // A matching local row flagged isUpdated is kept and the new credentials are not
                // written; any other matched row has its local id carried over.
                RealmObject local = (RealmObject) remoteMap.remove(remote.getRemoteEntityIdentifier());
                boolean replace = true;
                if (local != null) {
                    replace = !((SyncableEntity2) local).isUpdated();
                }
                if (replace) {
                    if (local != null) {
                        remote.setLocalId(((SyncableEntity2) local).getLocalId());
                    }
                    realm.insertOrUpdate(remoteCredentials);
                }
            }
            Collection staleCredentials = remoteMap.values();
            for (RealmObject stale : (Collection<RealmObject>) staleCredentials) {
                stale.deleteFromRealm();
            }
            RealmResults updatedCredentials = realm.where(CynefenClientCredentialsRealmEntity.class).equalTo("isCreated", Boolean.FALSE).equalTo("isUpdated", Boolean.TRUE).findAll();
            if (!updatedCredentials.isEmpty()) {
                HashMap incomingMap = getRemoteMap(list);
                for (RealmObject updated : (RealmResults<RealmObject>) updatedCredentials) {
                    if (incomingMap.get(((SyncableEntity2) updated).getRemoteId()) == null) {
                        updated.deleteFromRealm();
                    }
                }
            }
            RealmResults allCredentials = realm.where(CynefenClientCredentialsRealmEntity.class).findAll();
            String clientSecret = null;
            // The SDK reads the first of all stored rows, including locally created ones, which
            // need not be the entity just passed in.
            CynefenClientCredentialsRealmEntity credentials = (CynefenClientCredentialsRealmEntity) (allCredentials.isEmpty() ? null : allCredentials.get(0));
            // The SDK is configured once, from the first stored credentials
            if (CynefenSDK.getInstance().getCynefenConfiguration() == null) {
                String clientId = credentials != null ? credentials.getClientId() : null;
                if (credentials != null) {
                    clientSecret = credentials.getClientSecret();
                }
                // When either value is missing, initialisation is skipped; because the check runs
                // on every call, a later sync with both values present still finds no
                // configuration and initialises the SDK.
                if (clientId != null && clientSecret != null) {
                    CynefenSDK.getInstance().init(AppUtilities.getContext(), new CynefenConfiguration(clientId, clientSecret, true, false));
                }
            }
        } catch (Throwable error) {
            // The same throwable is rethrown, checked or not, without wrapping.
            throw rethrowUnchecked(error);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
