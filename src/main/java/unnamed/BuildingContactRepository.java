/*
 * Serves building contacts and the building location either from the local Realm database or from
 * an older BuildingRepository. The boolean emitted by observeBuildingDirectoryInBeta picks the
 * source: true reads Realm, false delegates to the older repository. The single-contact,
 * contact-list and location readers each build a small Function1 selector class and flatMap the
 * flag stream through it. Their Realm side runs through package helper classes that call back into
 * the static accessors here. The two sync methods merge server data fetched through apiService
 * into Realm, matching incoming objects to stored rows through the delegate's getRemoteMap. They
 * must run inside a Realm write transaction, as Realm requires for insertOrUpdate and
 * deleteFromRealm.
 */
package unnamed;

import com.welravia.mainapp.buildings.model.BuildingContact;
import com.welravia.mainapp.buildings.model.BuildingRepository;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.schedulers.Schedulers;
import org.reactivestreams.Publisher;

/**
 * Inherits getLiveEntities, which the Realm branches of the live readers use, yet routes
 * getRemoteMap and storeSyncFailedStatus through the separately injected baseRepository instance
 * rather than through itself.
 */
public final class BuildingContactRepository extends BaseRepository {
    /**
     * Injected delegate whose getRemoteMap keys stored and incoming rows for the sync passes, and
     * which records the sync failure status.
     */
    private final BaseRepository baseRepository;
    /**
     * Remote source for the contact list and the property location; only the two fetch methods use
     * it.
     */
    private final BuildingApiService apiService;
    /**
     * Older repository used for every read whenever the beta flag is false.
     */
    private final BuildingRepository legacyRepository;
    /**
     * Supplies the observeBuildingDirectoryInBeta flag stream that picks the data source for each
     * read.
     */
    private final FeatureFlagRepository betaRepository;

    /**
     * Emits one contact for the given id. With the flag true the result comes from Realm and falls
     * back to an all-default BuildingContact when no row has a matching localId, so a missing
     * contact arrives as a value, not as an error. With the flag false it is the first item of the
     * older repository's contact stream.
     */
    public final Single<BuildingContact> getBuildingContact(String contactId) {
        Intrinsics.checkNotNullParameter(contactId, "contactId");
        // firstOrError reads the flag once, so a later flag change does not redirect this Single;
        // if the flag stream completes without a value the Single fails with
        // NoSuchElementException.
        Single betaCheck = betaRepository.observeBuildingDirectoryInBeta()
                .firstOrError();

        // Picks the source for one flag value; as an inner class it reads contactId and the
        // enclosing repository.
        final class ContactSourceSelector extends Lambda<SingleSource<? extends BuildingContact>>
                implements Function1<Boolean, SingleSource<? extends BuildingContact>> {
            ContactSourceSelector() {
                super(1);
            }

            /**
             * Adapts the ContactLookup function to the map operator; the cast assumes the lookup
             * returns a BuildingContact.
             */
            private BuildingContact applyLookup(Function1 lookup, Object contact) {
                Intrinsics.checkNotNullParameter(lookup, "$tmp0");
                Intrinsics.checkNotNullParameter(contact, "p0");
                return (BuildingContact) lookup.invoke(contact);
            }

            @Override
            public final SingleSource<? extends BuildingContact> invoke(Boolean isBuildingDirectoryInBeta) {
                Intrinsics.checkNotNullParameter(isBuildingDirectoryInBeta, "isBuildingDirectoryInBeta");
                Single single;
                if (isBuildingDirectoryInBeta) {
                    // start from an empty contact and swap in the stored one, if there is one
                    Single result = Single.just(new BuildingContact(null, null, null, null, null, null, null, null, false, null,
                            null, null, null, null, null, 32767, null));
                    // ContactLookup replaces the incoming empty contact with the stored one, and
                    // passes the empty contact through unchanged when the Realm query finds
                    // nothing.
                    Function1 lookup = new ContactLookup(BuildingContactRepository.this, contactId);
                    // subscribeOn moves the Single, and with it the Realm lookup inside map, onto
                    // an io thread. ContactLookup opens and closes its own Realm there because a
                    // Realm instance can only be used on the thread that opened it.
                    single = result.map(contact -> applyLookup(lookup, contact)).subscribeOn(Schedulers.io());
                    Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
                } else {
                    // The older repository's stream may emit many times; firstOrError keeps only
                    // the first item and fails if that stream ends empty.
                    single = BuildingContactRepository.accessLegacyRepository(BuildingContactRepository.this).getBuildingContact(contactId).firstOrError();
                }

                return single;
            }
        }

        Function1 branch = new ContactSourceSelector();
        // flatMap swaps the single flag value for the Single chosen by the selector.
        Single contact = betaCheck.flatMap(value -> invokeFlatMap(branch, value));
        Intrinsics.checkNotNullExpressionValue(contact, "flatMap(...)");
        return contact;
    }

    /**
     * Returns the first stored contact whose localId equals contactId in the supplied Realm, or
     * null when none matches. The caller owns the Realm and closes it afterwards, as ContactLookup
     * does.
     */
    private final BuildingContact getBuildingContact(String contactId, Realm realm) {
        RealmBuildingContact contact = (RealmBuildingContact) realm.where(RealmBuildingContact.class).equalTo("localId", contactId).findFirst();
        return contact != null ? new BuildingContact(contact) : null;
    }

    /**
     * Parameter names differ from the fields: buildingRepositoryOld becomes legacyRepository and
     * baseRepositoryDelegate becomes baseRepository. Each checkNotNullParameter call throws at
     * once when its argument is null.
     */
    public BuildingContactRepository(BuildingApiService apiService, BuildingRepository buildingRepositoryOld,
                                     FeatureFlagRepository betaRepository, BaseRepository baseRepositoryDelegate) {
        super();
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(buildingRepositoryOld, "buildingRepositoryOld");
        Intrinsics.checkNotNullParameter(betaRepository, "betaRepository");
        Intrinsics.checkNotNullParameter(baseRepositoryDelegate, "baseRepositoryDelegate");
        this.apiService = apiService;
        this.legacyRepository = buildingRepositoryOld;
        this.betaRepository = betaRepository;
        this.baseRepository = baseRepositoryDelegate;
    }

    /**
     * Static access to the private legacyRepository, used by the selector classes.
     */
    public static final BuildingRepository accessLegacyRepository(BuildingContactRepository repository) {
        return repository.legacyRepository;
    }

    /**
     * Lets LiveLocationQuery reach the private observeLocations with the Realm it was given.
     */
    public static final Flowable observeLocationsForRealm(BuildingContactRepository repository, Realm realmInstance) {
        return repository.observeLocations(realmInstance);
    }

    /**
     * Streams the building location from Realm. findAllAsync results may be emitted by asFlowable
     * before the query has loaded, and are re-emitted on every change. PropertyLoadedFilter drops
     * the unloaded emissions, and PropertyLocationMapper turns each loaded result into exactly one
     * BuildingLocation: the first row, or a placeholder when the table is empty.
     */
    private final Flowable<BuildingLocation> observeLocations(Realm realm) {
        Flowable locations = realm.where(RealmPropertyLocation.class)
                .findAllAsync()
                .asFlowable();

        Function1 isLoadedFilter = PropertyLoadedFilter.INSTANCE;
        Flowable filtered = locations
                .filter(value -> invokeLocationFilter(isLoadedFilter, value));

        Function1 mapper = PropertyLocationMapper.INSTANCE;
        Flowable flattened = filtered
                .flatMap(value -> invokeLocationFlatMap(mapper, value));

        Intrinsics.checkNotNullExpressionValue(flattened, "flatMap(...)");
        return flattened;
    }

    /**
     * Lets ContactLookup run the private single-contact query.
     */
    public static final BuildingContact findContactForRealm(BuildingContactRepository repository, String contactId, Realm realmInstance) {
        return repository.getBuildingContact(contactId, realmInstance);
    }

    /**
     * Lets LiveContactsQuery reach the private getBuildingContacts.
     */
    public static final Flowable observeContactsForRealm(BuildingContactRepository repository, Realm realmInstance) {
        return repository.getBuildingContacts(realmInstance);
    }

    /**
     * Merges the server's contact list into Realm and returns every stored contact afterwards.
     * Stored rows with isCreated false are matched to incoming items by remote entity identifier.
     * Matched rows are written over unless they have pending changes, and unmatched rows are
     * deleted. Example: with stored X (isUpdated true), Y and Z and incoming X' and Y', the merge
     * pass leaves X unchanged, writes Y' with Y's local id and deletes Z. Every row and incoming
     * item must implement SyncableEntity, or the casts throw ClassCastException.
     */
    public final RealmResults<RealmBuildingContact> syncBuildingContacts(List<? extends RealmBuildingContact> newContacts, Realm realm) {
        Intrinsics.checkNotNullParameter(newContacts, "newContacts");
        Intrinsics.checkNotNullParameter(realm, "realm");
        BaseRepository aRepo = baseRepository;

        // Rows with isCreated true are never picked for matching or deletion in this method.
        RealmResults localContacts = realm.where(RealmBuildingContact.class)
                .equalTo("isCreated", Boolean.FALSE)
                .findAll();
        Intrinsics.checkNotNull(localContacts);
        // Maps each of those rows by its remote key; the loop below removes entries as incoming
        // items claim them.
        HashMap remoteEntityIDToSyncable = aRepo.getRemoteMap(localContacts);

        // keep only the first contact for each remote identifier
        HashSet seenIdentifiers = new HashSet<>();
        ArrayList uniqueContacts = new ArrayList<>();
        // For example, incoming A, B, A yields A, B; the later A is dropped even if its fields
        // differ.
        for (Object item : newContacts) {
            if (seenIdentifiers.add(((SyncableEntity) item).getRemoteEntityIdentifier())) {
                uniqueContacts.add(item);
            }
        }

        for (RealmObject item : (ArrayList<RealmObject>) uniqueContacts) {
            SyncableEntity entity = (SyncableEntity) item;
            // remove, not get, so a claimed row is no longer in the map when stale rows are
            // deleted; this happens even when the stored row is kept.
            RealmObject existing = (RealmObject) remoteEntityIDToSyncable.remove(entity.getRemoteEntityIdentifier());
            // a local copy with pending changes is not overwritten by the server copy
            boolean replace = true;
            if (existing != null) {
                replace = !((SyncableEntity) existing).isUpdated();
            }
            if (replace) {
                if (existing != null) {
                    // The incoming object takes the stored row's local id, the key
                    // getBuildingContact looks contacts up by, so that id stays the same across
                    // syncs.
                    entity.setLocalId(((SyncableEntity) existing).getLocalId());
                }
                // insertOrUpdate writes the incoming object into Realm and must run inside a write
                // transaction.
                realm.insertOrUpdate(item);
            }
        }

        // whatever is left was not sent by the server any more
        Collection staleContacts = remoteEntityIDToSyncable.values();
        Intrinsics.checkNotNullExpressionValue(staleContacts, "<get-values>(...)");
        for (RealmObject item : (Collection<RealmObject>) staleContacts) {
            item.deleteFromRealm();
        }

        // Second pass: non-created rows still marked isUpdated are deleted when their getRemoteId
        // has no entry in a map built from the whole incoming list, duplicates included.
        RealmResults updatedContacts = realm.where(RealmBuildingContact.class).equalTo("isCreated", Boolean.FALSE).equalTo("isUpdated", Boolean.TRUE).findAll();
        if (!updatedContacts.isEmpty()) {
            // Built only when such rows exist, so the common case skips building this map.
            HashMap serverCollection = aRepo.getRemoteMap(newContacts);
            Intrinsics.checkNotNull(updatedContacts);
            for (RealmObject item : (RealmResults<RealmObject>) updatedContacts) {
                if (serverCollection.get(((SyncableEntity) item).getRemoteId()) == null) {
                    item.deleteFromRealm();
                }
            }
        }

        // Returns all stored contacts, created ones included.
        RealmResults allContacts = realm.where(RealmBuildingContact.class).findAll();
        Intrinsics.checkNotNullExpressionValue(allContacts, "findAll(...)");
        return allContacts;
    }

    /**
     * Runs the same merge as syncBuildingContacts for a single incoming location. It also deletes
     * the primary and secondary child objects of every stored location it writes over or removes.
     * Returns the first stored location after the merge, or null when none is stored.
     */
    public final RealmPropertyLocation syncPropertyLocation(RealmPropertyLocation propertyLocation, Realm realm) {
        Intrinsics.checkNotNullParameter(propertyLocation, "propertyLocation");
        Intrinsics.checkNotNullParameter(realm, "realm");

        BaseRepository aRepo = baseRepository;

        // The incoming location is wrapped in a one-item list so the same list-based steps as the
        // contact sync apply; de-duplication keeps that one item.
        List newLocations = CollectionsKt.listOf(propertyLocation);
        if (newLocations == null) {
            // A null list from CollectionsKt.listOf is replaced so the loops below always have a list to iterate.
            newLocations = CollectionsKt.emptyList();
        }

        RealmResults localLocations = realm.where(RealmPropertyLocation.class)
                .equalTo("isCreated", Boolean.FALSE)
                .findAll();
        Intrinsics.checkNotNull(localLocations);
        // Stored non-created locations keyed for matching; the loop below removes matched entries,
        // leaving only those to delete.
        HashMap remoteEntityIDToSyncable = aRepo.getRemoteMap(localLocations);

        // keep only the first location for each remote identifier
        HashSet seenIdentifiers = new HashSet<>();
        ArrayList uniqueLocations = new ArrayList<>();
        for (Object item : newLocations) {
            if (seenIdentifiers.add(((SyncableEntity) item).getRemoteEntityIdentifier())) {
                uniqueLocations.add(item);
            }
        }

        for (RealmObject item : (ArrayList<RealmObject>) uniqueLocations) {
            SyncableEntity entity = (SyncableEntity) item;
            // remove claims the stored location even when it is kept, so it is not deleted as
            // stale afterwards.
            RealmObject existing = (RealmObject) remoteEntityIDToSyncable.remove(entity.getRemoteEntityIdentifier());
            // a local copy with pending changes is not overwritten by the server copy
            boolean replace = true;
            if (existing != null) {
                replace = !((SyncableEntity) existing).isUpdated();
            }
            if (replace) {
                if (existing != null) {
                    // Keeps the stored local id on the incoming location.
                    entity.setLocalId(((SyncableEntity) existing).getLocalId());
                }

                // the replaced location's child objects are removed along with it
                RealmPropertyLocation oldPropLoc = (RealmPropertyLocation) existing;
                // existing is null when no stored location matched, and then there are no old
                // children to delete.
                if (oldPropLoc != null) {
                    RealmObject child = oldPropLoc.getPrimaryChild();
                    if (child != null) {
                        child.deleteFromRealm();
                    }
                }

                if (oldPropLoc != null) {
                    RealmObject child = oldPropLoc.getSecondaryChild();
                    if (child != null) {
                        child.deleteFromRealm();
                    }
                }

                // Written only after the old children have been removed.
                realm.insertOrUpdate(item);
            }
        }

        // whatever is left was not sent by the server any more
        Collection staleLocations = remoteEntityIDToSyncable.values();
        Intrinsics.checkNotNullExpressionValue(staleLocations, "<get-values>(...)");
        for (RealmObject item : (Collection<RealmObject>) staleLocations) {
            // Children are read and deleted before the location itself, because Realm throws when
            // a deleted object's fields are read, so the reverse order would fail.
            RealmPropertyLocation staleLocation = (RealmPropertyLocation) item;
            if (staleLocation != null) {
                RealmObject child = staleLocation.getPrimaryChild();
                if (child != null) {
                    child.deleteFromRealm();
                }
            }
            if (staleLocation != null) {
                RealmObject child = staleLocation.getSecondaryChild();
                if (child != null) {
                    child.deleteFromRealm();
                }
            }

            item.deleteFromRealm();
        }

        // Same second pass as for contacts: pending-change locations whose getRemoteId is absent
        // from a map of the incoming list are deleted, children first.
        RealmResults updatedLocations = realm.where(RealmPropertyLocation.class).equalTo("isCreated", Boolean.FALSE).equalTo("isUpdated", Boolean.TRUE).findAll();
        if (!updatedLocations.isEmpty()) {

            HashMap serverCollection = aRepo.getRemoteMap(newLocations);

            Intrinsics.checkNotNull(updatedLocations);
            for (RealmObject item : (RealmResults<RealmObject>) updatedLocations) {
                if (serverCollection.get(((SyncableEntity) item).getRemoteId()) == null) {
                    RealmPropertyLocation locationToDelete = (RealmPropertyLocation) item;
                    if (locationToDelete != null) {
                        RealmObject child = locationToDelete.getPrimaryChild();
                        if (child != null) {
                            child.deleteFromRealm();
                        }
                    }
                    if (locationToDelete != null) {
                        RealmObject child = locationToDelete.getSecondaryChild();
                        if (child != null) {
                            child.deleteFromRealm();
                        }
                    }
                    item.deleteFromRealm();
                }
            }
        }

        RealmResults allLocations = realm.where(RealmPropertyLocation.class).findAll();
        Intrinsics.checkNotNullExpressionValue(allLocations, "findAll(...)");
        // Returns the first row of all stored locations, created ones included, or null for an
        // empty table.
        return (RealmPropertyLocation) (allLocations.isEmpty() ? null : (RealmObject) allLocations.get(0));
    }

    /**
     * Bridges a Kotlin Function1 to RxJava's flatMap for the flag Single. The result is cast to
     * SingleSource without a check, so a selector returning another type fails with
     * ClassCastException.
     */
    private static final SingleSource invokeFlatMap(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) mapper.invoke(value);
    }

    /**
     * Predicate bridge for the contact results filter; unboxes the Boolean returned by the filter
     * function.
     */
    private static final boolean invokeFilter(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Boolean) mapper.invoke(value);
    }

    /**
     * flatMap bridge for the contact list stream; casts the mapper result to a Publisher.
     */
    private static final Publisher invokeFlatMapContacts(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Publisher) mapper.invoke(value);
    }

    /**
     * Streams the full contact list from the given Realm, sorted ascending by sortOrder. Unloaded
     * emissions of the async query are dropped, and ContactsMapper turns each loaded result into
     * one List of BuildingContact. Every change to the contact table therefore yields a fresh,
     * complete list.
     */
    private final Flowable<List<BuildingContact>> getBuildingContacts(Realm realm) {
        Flowable contacts = realm.where(RealmBuildingContact.class)
                .sort("sortOrder")
                .findAllAsync().asFlowable();

        Function1 isLoadedFilter = ContactsLoadedFilter.INSTANCE;
        Flowable filtered = contacts
                .filter(obj -> invokeFilter(isLoadedFilter, obj));

        Function1 mapper = ContactsMapper.INSTANCE;
        Flowable result = filtered
                .flatMap(obj -> invokeFlatMapContacts(mapper, obj));

        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }

    /**
     * Predicate bridge for the location results filter.
     */
    private static final boolean invokeLocationFilter(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Boolean) mapper.invoke(value);
    }

    /**
     * flatMap bridge that turns each loaded location result into the mapper's Publisher.
     */
    private static final Publisher invokeLocationFlatMap(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Publisher) mapper.invoke(value);
    }

    /**
     * flatMap bridge from a flag value to the contact-list source chosen by
     * ContactsSourceSelector.
     */
    private static final Publisher invokeLiveFlatMap(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Publisher) mapper.invoke(value);
    }

    /**
     * flatMap bridge from a flag value to the location source chosen by LocationSourceSelector.
     */
    private static final Publisher invokeLiveEntitiesFlatMap(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Publisher) mapper.invoke(value);
    }

    /**
     * Records the sync failure flag under the BUILDING_CONTACTS module kind through the delegate.
     */
    public final void storeSyncFailed(boolean isSyncFailed) {
        baseRepository.storeSyncFailedStatus(isSyncFailed, com.welravia.mainapp.modules.model.Module.ModuleKind.BUILDING_CONTACTS);
    }

    /**
     * Returns the service's Single as is; no scheduler or error handling is added here.
     */
    public final Single<List<RealmBuildingContact>> fetchBuildingContacts() {
        return apiService.getBuildingContacts();
    }

    /**
     * Returns the service's Single as is; no scheduler or error handling is added here.
     */
    public final Single<RealmPropertyLocation> fetchPropertyLocation() {
        return apiService.getPropertyLocation();
    }

    /**
     * Streams the contact list from the source selected by each flag value. The Realm branch hands
     * getLiveEntities a LiveContactsQuery, which runs the sorted contact query on the Realm it
     * receives. The other branch uses the older repository's observeBuildingContacts.
     */
    public final Flowable<List<BuildingContact>> observeBuildingContacts() {

        Flowable isBetaDirectory = betaRepository.observeBuildingDirectoryInBeta();

        final class ContactsSourceSelector extends Lambda<Publisher<? extends List<? extends BuildingContact>>>
                implements Function1<Boolean, Publisher<? extends List<? extends BuildingContact>>> {
            @Override
            public final Publisher<? extends List<BuildingContact>> invoke(Boolean isBuildingDirectoryInBeta) {
                Intrinsics.checkNotNullParameter(isBuildingDirectoryInBeta, "isBuildingDirectoryInBeta");
                Flowable liveContacts;
                if (isBuildingDirectoryInBeta) {
                    BuildingContactRepository repository = BuildingContactRepository.this;
                    liveContacts = repository.getLiveEntities(new LiveContactsQuery(repository));
                } else {
                    liveContacts = BuildingContactRepository.accessLegacyRepository(BuildingContactRepository.this).observeBuildingContacts();
                }

                return liveContacts;
            }

            ContactsSourceSelector() {
                super(1);
            }
        }

        Function1 branch = new ContactsSourceSelector();
        Flowable liveContacts = isBetaDirectory.flatMap(value -> invokeLiveFlatMap(branch, value));
        Intrinsics.checkNotNullExpressionValue(liveContacts, "flatMap(...)");
        return liveContacts;
    }

    /**
     * Forwards to the same delegate call as storeSyncFailed, with the same BUILDING_CONTACTS kind.
     */
    public final void storeContactsSyncFailedStatus(boolean isSyncFailed) {
        baseRepository.storeSyncFailedStatus(isSyncFailed, com.welravia.mainapp.modules.model.Module.ModuleKind.BUILDING_CONTACTS);
    }

    /**
     * Streams the building location. With the flag true it comes from Realm through
     * LiveLocationQuery, as the first stored location or the placeholder. Otherwise it comes from
     * the older repository's building stream, with each Building converted by BuildingToLocation.
     */
    public final Flowable<BuildingLocation> observeBuildingLocation() {
        Flowable isBetaDirectory = betaRepository.observeBuildingDirectoryInBeta();

        final class LocationSourceSelector extends Lambda<Publisher<? extends BuildingLocation>>
                implements Function1<Boolean, Publisher<? extends BuildingLocation>> {
            @Override
            public final Publisher<? extends BuildingLocation> invoke(Boolean isBuildingDirectoryInBeta) {
                Intrinsics.checkNotNullParameter(isBuildingDirectoryInBeta, "isBuildingDirectoryInBeta");
                Flowable liveEntities;
                if (isBuildingDirectoryInBeta) {
                    BuildingContactRepository repository = BuildingContactRepository.this;
                    liveEntities = repository.getLiveEntities(new LiveLocationQuery(repository));
                } else {
                    Flowable buildingObserver = BuildingContactRepository.accessLegacyRepository(BuildingContactRepository.this).getBuildingObserver();
                    Function1 mapper = BuildingToLocation.INSTANCE;
                    // map converts every emitted Building into a BuildingLocation.
                    liveEntities = buildingObserver.map(value -> toLocation(mapper, value));
                    Intrinsics.checkNotNullExpressionValue(liveEntities, "map(...)");
                }
                return liveEntities;
            }

            LocationSourceSelector() {
                super(1);
            }

            /**
             * Casts the BuildingToLocation result for the map operator.
             */
            private BuildingLocation toLocation(Function1 mapper, Object value) {
                Intrinsics.checkNotNullParameter(mapper, "$tmp0");
                Intrinsics.checkNotNullParameter(value, "p0");
                return (BuildingLocation) mapper.invoke(value);
            }
        }

        Function1 branch = new LocationSourceSelector();
        Flowable liveLocation = isBetaDirectory.flatMap(value -> invokeLiveEntitiesFlatMap(branch, value));
        Intrinsics.checkNotNullExpressionValue(liveLocation, "flatMap(...)");
        return liveLocation;
    }
}
