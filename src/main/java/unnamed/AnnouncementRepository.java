/*
 * Keeps announcements and a sync-failed flag in Realm and fetches announcements from two web
 * services. observeAnnouncements and observeSyncStatus build change streams that skip results
 * still loading and map the rest to AnnouncementItem lists or a boolean. The static helpers hand
 * these streams to the base repository through lambdas. saveAnnouncements merges a downloaded list
 * into the stored rows and keeps local edits, and updateSyncStatus replaces the single status row
 * inside its own transaction.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import io.reactivex.Flowable;
import io.reactivex.Single;

public final class AnnouncementRepository {

    private final ContentCreatorWebService contentCreatorWebService;
    private final BaseRepository baseRepositoryDelegate;
    private final ContentCreatorAlphaWebService contentCreatorAlphaWebService;

    public AnnouncementRepository(
        final ContentCreatorWebService contentCreatorWebService,
        final BaseRepository baseRepositoryDelegate,
        final ContentCreatorAlphaWebService contentCreatorAlphaWebService
    ) {
        this.contentCreatorWebService = contentCreatorWebService;
        this.baseRepositoryDelegate = baseRepositoryDelegate;
        this.contentCreatorAlphaWebService = contentCreatorAlphaWebService;
    }

    /**
     * Static entry point that the announcements() lambda calls to get at the private stream.
     */
    public static Flowable<List<AnnouncementItem>> announcementsFor(
        final AnnouncementRepository self,
        final Realm realm
    ) {
        return self.observeAnnouncements(realm);
    }

    public static Flowable<Boolean> syncStatusFor(
        final AnnouncementRepository self,
        final Realm realm
    ) {
        return self.observeSyncStatus(realm);
    }

    /**
     * The async query's stream emits on each change to the table. Rows are sorted by endDate,
     * oldest end first, and emissions whose query has not finished loading are dropped before
     * conversion.
     */
    private Flowable<List<AnnouncementItem>> observeAnnouncements(final Realm realm) {
        return realm.where(AnnouncementEntity.class)
            .findAllAsync()
            .sort("endDate", Sort.ASCENDING)
            .asFlowable()
            .filter(LoadedResultsFilter.INSTANCE::invoke)
            .flatMap(ResultsToListMapper.INSTANCE::invoke);
    }

    /**
     * Emits the flag from the first status row, or false when the table is empty. Unloaded async
     * results are filtered out first.
     */
    private Flowable<Boolean> observeSyncStatus(final Realm realm) {
        return realm.where(SyncStatusEntity.class)
            .findAllAsync()
            .asFlowable()
            .filter(StatusLoadedFilter.INSTANCE::invoke)
            .map(SyncFailedMapper.INSTANCE::invoke);
    }

    /**
     * Deleting before inserting leaves at most one status row. Callers must be inside a write
     * transaction, which updateSyncStatus provides.
     */
    private static void saveSyncStatus(final boolean failed, final Realm realm) {
        realm.delete(SyncStatusEntity.class);
        realm.insert(new SyncStatusEntity(failed));
    }

    /**
     * Runs the lookup when the Single is subscribed. It emits the matching item, or a
     * NoSuchElementException naming the id when no row has that localId.
     */
    public Single<AnnouncementItem> getAnnouncementById(final String announcementId) {
        return Single.create(emitter -> {
            final Realm newRealmInstance = Realm.getDefaultInstance();
            final AnnouncementItem announcementItem;
            try (Realm realm = Realm.getDefaultInstance()) {
                final RealmQuery<AnnouncementEntity> announcementEntityQuery = realm.where(AnnouncementEntity.class)
                    .equalTo("localId", announcementId);
                final AnnouncementEntity announcementEntity = announcementEntityQuery.findFirst();
                // The entity is copied into an AnnouncementItem while the realm is still open, so
                // the result can be used after the try block closes it.
                announcementItem = announcementEntity != null ? new AnnouncementItem(announcementEntity) : null;
            }
            if (announcementItem != null) {
                emitter.onSuccess(announcementItem);
            } else {
                emitter.onError(new NoSuchElementException("Cannot find element by id: " + announcementId));
            }
            newRealmInstance.close();
        });
    }

    /**
     * The realm must be in a write transaction, because this method inserts and deletes rows. It
     * returns every stored announcement afterwards, including locally created ones.
     */
    public RealmResults<AnnouncementEntity> saveAnnouncements(
        final List<? extends AnnouncementEntity> newAnnouncements,
        final Realm realm
    ) {
        // Stored rows not created on the device, looked up by remote entity identifier. Entries
        // still left in this map after the merge are treated as gone from the server.
        final HashMap<String, AnnouncementEntity> remoteMap = baseRepositoryDelegate
            .getRemoteMap(realm.where(AnnouncementEntity.class)
                .equalTo("isCreated", false)
                .findAll()
            );

        // Keep only the first announcement for each remote identifier.
        final HashSet<Object> remoteIdentifiers = new HashSet<>();
        final ArrayList<AnnouncementEntity> distinctAnnouncements = new ArrayList<>();
        for (final AnnouncementEntity newAnnouncement : newAnnouncements) {
            // HashSet.add returns false for a repeated identifier, so for ids [a, b, a] only the
            // first a and b are kept.
            if (remoteIdentifiers.add(newAnnouncement.getRemoteEntityIdentifier())) {
                distinctAnnouncements.add(newAnnouncement);
            }
        }

        distinctAnnouncements.forEach(newAnnouncement -> {
                // Removing the match also spares it from the deletion pass below, even when its
                // local edit is kept.
                final AnnouncementEntity old = remoteMap.remove(newAnnouncement.getRemoteEntityIdentifier());
                // A row with local updates is left as it is. An unedited row is overwritten, and
                // copying its localId keeps the same local identity.
                if (old == null || !old.isUpdated()) {
                    if (old != null) {
                        newAnnouncement.setLocalId(old.getLocalId());
                    }
                    realm.insertOrUpdate(newAnnouncement);
                }
            }
        );

        // These stored rows had no counterpart in the download.
        remoteMap.values()
            .forEach(RealmObject::deleteFromRealm);

        // Locally edited rows survived the merge. They are deleted below when the download no
        // longer contains their remote id.
        final RealmResults<AnnouncementEntity> locallyModified = realm.where(AnnouncementEntity.class)
            .equalTo("isCreated", false)
            .equalTo("isUpdated", true)
            .findAll();

        if (!locallyModified.isEmpty()) {
            final HashMap<String, ? extends AnnouncementEntity> newRemoteMap = baseRepositoryDelegate
                .getRemoteMap(newAnnouncements);
            locallyModified.forEach(localAnnouncement -> {
                    if (newRemoteMap.get(localAnnouncement.getRemoteId()) == null) {
                        localAnnouncement.deleteFromRealm();
                    }
                }
            );
        }
        return realm.where(AnnouncementEntity.class).findAll();
    }

    public Flowable<List<AnnouncementItem>> announcements() {
        return baseRepositoryDelegate.getLiveEntities((final Realm realm) -> {
                return announcementsFor(AnnouncementRepository.this, realm);
            }
        );
    }

    public Flowable<Boolean> observeSyncFailed() {
        return baseRepositoryDelegate.getLiveEntities((final Realm realm) -> {
                return syncStatusFor(AnnouncementRepository.this, realm);
            }
        );
    }

    public void updateSyncStatus(final boolean failed) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(trx -> saveSyncStatus(failed, trx));
        }
    }

    public Single<List<AnnouncementEntity>> fetchAnnouncements() {
        // With the Kotlin default-argument convention, the mask 1 makes the first parameter take
        // its declared default, so the null passed for it is ignored.
        return ContentCreatorWebService.DefaultImpls.getAnnouncements$default(contentCreatorWebService, null, 1, null);
    }

    public Single<List<AnnouncementEntity>> fetchAlphaAnnouncements() {
        return ContentCreatorAlphaWebService.DefaultImpls.getAnnouncements$default(contentCreatorAlphaWebService, null, 1, null);
    }
}
