/*
 * Stores and serves the data of three modules: services, local offers and local businesses. Fetch
 * methods return the server's data without storing it, while save methods replace stored rows
 * inside a caller's write transaction and keep rows made or changed here that still wait to be
 * sent. Observe methods hand Realm queries to the base repository's live stream, through static
 * loaders that filter, sort and map rows. The resident's writes go through requireOccupantProfile,
 * createRequest and addNote, which store flagged rows and enqueue a worker under the shared unique
 * work name "synchronization". The Companion holds the chained send steps.
 */
package com.welravia.mainapp.servicesandoffers.model;

import android.location.Location;

import androidx.work.ExistingWorkPolicy;

import com.google.android.gms.maps.model.LatLng;
import com.welravia.mainapp.modules.model.Module;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import unnamed.AppUtilities;
import unnamed.BaseRepository;
import unnamed.Item;
import unnamed.Offer;
import unnamed.OfferFilter;
import unnamed.OwnerInfo;
import unnamed.RealmProvider;
import unnamed.RequestOwner;
import unnamed.RequestResult;
import unnamed.Resource;
import unnamed.ServiceNote;
import unnamed.ServiceRequest;

/**
 * The services, local offers and local businesses (the code also names it ModuleRepository): what
 * their syncs fetch and store, what their screens show, and the requests and notes the resident
 * makes, which are stored flagged and then sent by CreateServiceRequestWorker.
 */
public final class ServicesAndOffersRepository {
    /**
     * Shared by the workers, the static loaders and observeUnsyncedCount; the private constructor
     * allows only this one.
     */
    public static final ServicesAndOffersRepository INSTANCE = new ServicesAndOffersRepository();
    public static final Companion companion = new Companion();
    /**
     * The sortBy value that orders offers by distance; any other value, null included, orders them
     * by start date.
     */
    public static final String SORT_DISTANCE = "distance";

    /**
     * Provides the live-entity streams, the remote-change steps and the per-module sync-failure
     * flags for every method here.
     */
    private final BaseRepository baseRepository = new BaseRepository();

    private ServicesAndOffersRepository() {
    }

    public final Single<List<Offer>> fetchOffers() {
        return RealmProvider.INSTANCE.getRealm().getOffers();
    }

    public final Single<OwnerInfo> fetchOccupantProfile() {
        return RealmProvider.INSTANCE.getRealm().getOccupantProfile();
    }

    public final Single<List<Item>> getPreferredVendors() {
        return RealmProvider.INSTANCE.getRealm().getPreferredVendors();
    }

    public final Single<List<Item>> fetchServices() {
        return RealmProvider.INSTANCE.getRealm().getServices();
    }

    public final Single<List<ServiceRequest>> fetchServiceRequests() {
        return RealmProvider.INSTANCE.getRealm().getServiceRequests();
    }

    public final void setOffersSyncFailed(boolean syncFailed) {
        baseRepository.storeSyncFailedStatus(syncFailed, Module.ModuleKind.LOCAL_OFFERS);
    }

    public final void setOccupantProfileSyncFailed(boolean syncFailed) {
        // The occupant profile and the service requests share the SERVICES flag, so a failure of
        // either sets it and a success of either clears it.
        baseRepository.storeSyncFailedStatus(syncFailed, Module.ModuleKind.SERVICES);
    }

    public final void setPreferredVendorsSyncFailed(boolean syncFailed) {
        baseRepository.storeSyncFailedStatus(syncFailed, Module.ModuleKind.LOCAL_BUSINESSES);
    }

    public final void setServiceRequestsSyncFailed(boolean syncFailed) {
        baseRepository.storeSyncFailedStatus(syncFailed, Module.ModuleKind.SERVICES);
    }

    /** Replaces the stored offers, each with its distance from the building when both positions are known. */
    public final void saveOffers(LatLng building, List<Offer> offers, Realm realm) {
        // All stored offers go first, so the server's list replaces them rather than merging.
        realm.delete(Offer.class);
        for (Offer offer : offers) {
            // The distance is set only when the building and both coordinates are known; otherwise
            // the offer keeps whatever distance it came with.
            if (building != null && offer.getLatitude() != null && offer.getLongitude() != null) {
                float[] metres = new float[1];
                Location.distanceBetween(building.latitude, building.longitude, offer.getLatitude(), offer.getLongitude(), metres);
                // Converted to kilometres, so 2500 m is stored as 2.5, the unit the distance
                // filter compares against.
                offer.setDistance(metres[0] / 1000f);
            }
        }
        realm.insert(offers);
    }

    /** The server's profile replaces the stored one, unless one made or changed here still waits to be sent. */
    public final void saveOccupantProfile(OwnerInfo occupantProfile, Realm realm) {
        // Any row flagged created or updated holds back the whole replacement, so a change made
        // here is not overwritten before it is sent.
        if (realm.where(OwnerInfo.class).equalTo("isCreated", true).or().equalTo("isUpdated", true).findFirst() == null) {
            realm.delete(OwnerInfo.class);
            realm.insert(occupantProfile);
        }
    }

    public final void savePreferredVendors(List<Item> vendors, Realm realm) {
        realm.delete(Item.class);
        realm.insert(vendors);
    }

    /**
     * The server's requests replace the stored ones, except those made here or with a note made
     * here that the server does not have yet.
     */
    public final void saveServiceRequests(List<ServiceRequest> requests, Realm realm) {
        // Collects the remote ids of the kept requests, so the server's copies of them are not
        // inserted beside them.
        List<String> pending = new ArrayList<>();
        for (ServiceRequest stored : realm.where(ServiceRequest.class).findAll()) {
            boolean notesPending = realm.where(ServiceNote.class).equalTo("serviceRequestLocalId", stored.getLocalId()).equalTo("isCreated", true).findFirst() != null;
            // For example, with stored A made here, B with an unsent note and C with neither, only
            // C and its notes are deleted. The server's copies of A and B are then skipped by
            // remote id, and every other server request is inserted.
            if (stored.isCreated() || notesPending) {
                pending.add(stored.getRemoteId());
            } else {
                // The notes are deleted before the request, while the request still holds the list
                // that reaches them.
                stored.getNotes().deleteAllFromRealm();
                stored.deleteFromRealm();
            }
        }
        for (ServiceRequest request : requests) {
            if (!pending.contains(request.getRemoteId())) {
                realm.insert(request);
            }
        }
    }

    /** Sends the occupant profile's changes made here (after a new one is created). */
    public final Single<List<Resource<OwnerInfo>>> loadAllModules() {
        // The flag is cleared only when the server returned data, so a failed send stays flagged
        // for the next run.
        return baseRepository.changeRemoteEntity(UpdatedOffersQuery.INSTANCE, SaveOfferByRemoteIdMapper.INSTANCE, (local, resource, realm) -> {
            if (resource.getData() != null) {
                local.setUpdated(false);
            }
            return null;
        });
    }

    /** The stored occupant profile. */
    public final Single<OwnerInfo> loadFirstOffer() {
        Realm realm = Realm.getDefaultInstance();
        try {
            OwnerInfo stored = realm.where(OwnerInfo.class).findFirst();
            // Copied out before the finally closes the Realm, so the Single holds an object that
            // stays readable; with none stored, the Single fails instead of emitting null.
            return stored == null ? Single.error(new IllegalStateException("No occupant profile")) : Single.just(realm.copyFromRealm(stored));
        } finally {
            realm.close();
        }
    }

    /** How many service requests have changes here that the server does not have yet. */
    public static final Flowable<Integer> observeUnsyncedCount() {
        // Static, so it reaches the base repository through INSTANCE.
        return INSTANCE.baseRepository.getLiveEntities(new CountUnsyncedRequests());
    }

    static Flowable<List<Offer>> loadOffersByFilter(ServicesAndOffersRepository repository, OfferFilter filter, String text, Float distance, String sortBy, Realm realm) {
        RealmQuery<Offer> query = realm.where(Offer.class);
        // Category and name text are filtered by the query, while distance and order are applied
        // to the loaded rows below.
        if (filter != null && filter.getCategory() != null) {
            query.equalTo("category", filter.getCategory());
        }
        if (text != null && !text.isEmpty()) {
            // Name matching ignores letter case and finds the text anywhere in the name; null or
            // empty text adds no condition.
            query.contains("name", text, Case.INSENSITIVE);
        }
        // The isLoaded filter drops the async query's first, still empty emission.
        return query.findAllAsync().asFlowable().filter(RealmResults::isLoaded).map(results -> {
            List<Offer> offers = new ArrayList<>();
            for (Offer offer : results) {
                // Given a distance limit, offers with no distance are left out; for example, with
                // a limit of 5, distances 2.5 and 5 pass and 7 does not.
                if (distance == null || (offer.getDistance() != null && offer.getDistance() <= distance)) {
                    offers.add(offer);
                }
            }
            // Distance order puts offers with no distance last by treating theirs as the largest
            // float. Start dates compare as text, newest first, and a missing date counts as empty
            // text, so it sorts last.
            Comparator<Offer> order = SORT_DISTANCE.equals(sortBy)
                    ? Comparator.comparing(offer -> offer.getDistance() == null ? Float.MAX_VALUE : offer.getDistance())
                    : Comparator.comparing(offer -> offer.getStartDate() == null ? "" : offer.getStartDate(), Comparator.reverseOrder());
            Collections.sort(offers, order);
            return offers;
        });
    }

    static Flowable<List<Offer>> loadOffers(ServicesAndOffersRepository repository, Realm realm) {
        // Nulls for every filter: all offers, ordered by start date.
        return loadOffersByFilter(repository, null, null, null, null, realm);
    }

    static Flowable<List<ServiceRequest>> loadRequests(ServicesAndOffersRepository repository, Realm realm) {
        // Waits for the async query to load and emits a plain copy of the rows on each change.
        return realm.where(ServiceRequest.class).findAllAsync().asFlowable().filter(RealmResults::isLoaded)
                .map(results -> (List<ServiceRequest>) new ArrayList<>(results));
    }

    static Flowable<List<ServiceRequest>> loadRequestList(ServicesAndOffersRepository repository, Realm realm) {
        return loadRequests(repository, realm);
    }

    static Flowable<List<RequestResult>> loadNotes(ServicesAndOffersRepository repository, Realm realm) {
        // Each change to the request rows rebuilds every result, notes included.
        return loadRequests(repository, realm).map(requests -> {
            List<RequestResult> results = new ArrayList<>();
            for (ServiceRequest request : requests) {
                results.add(mapRequest(repository, request, realm));
            }
            return results;
        });
    }

    /**
     * Flattens one request and its owner's name into the result the screens use; a request without
     * an owner gives a null name.
     */
    static RequestResult mapRequest(ServicesAndOffersRepository repository, ServiceRequest request, Realm realm) {
        RequestOwner owner = request.getOwner();
        return new RequestResult(request.isCreated(), request.getLocalId(), request.getRemoteId(), request.getSubject(), request.getBody(),
                request.getStatus(), request.getCategory(), request.getPriority(), request.getLocation(), request.getAssignee(),
                request.getDueDate(), owner != null ? owner.getName() : null, request.getUserId(),
                new ArrayList<>(realm.where(ServiceNote.class).equalTo("serviceRequestLocalId", request.getLocalId()).findAll()));
    }

    public final Flowable<List<Offer>> observeOffers(OfferFilter filter, Float distance, String sortBy) {
        return baseRepository.getLiveEntities(new OffersByFilterLoader(filter, null, distance, sortBy));
    }

    public final Flowable<List<Offer>> observeOffers() {
        return baseRepository.getLiveEntities(LoadOffersFunction.INSTANCE);
    }

    /** The stored offer with that id, or null. */
    public final Offer getOffer(String id) {
        // Returns a detached copy, so it stays readable after the Realm closes; an unknown id
        // gives null.
        return findStored(Offer.class, id);
    }

    /** The stored local business with that id, or null. */
    public final Item getPreferredVendor(String id) {
        return findStored(Item.class, id);
    }

    private static <T extends RealmObject> T findStored(Class<T> type, String id) {
        Realm realm = Realm.getDefaultInstance();
        try {
            T stored = realm.where(type).equalTo("localId", id).findFirst();
            return stored == null ? null : realm.copyFromRealm(stored);
        } finally {
            realm.close();
        }
    }

    public final Flowable<List<Item>> observePreferredVendors() {
        // Ordered by name, ascending by default, and emitted as a plain copy once loaded.
        return baseRepository.getLiveEntities(realm -> realm.where(Item.class).sort("name").findAllAsync().asFlowable()
                .filter(RealmResults::isLoaded).map(results -> (List<Item>) new ArrayList<>(results)));
    }

    public final Flowable<List<RequestResult>> observeRequests() {
        return baseRepository.getLiveEntities(LoadNotesFunction.INSTANCE);
    }

    public final Flowable<RequestResult> observeRequest(String localId) {
        // Streams a single request, looked up by the local id it is given.
        return baseRepository.getLiveEntities(new FindRequestByLocalId(localId));
    }

    /**
     * The resident's occupant profile, which their service requests go with: when none is stored,
     * one with this email is stored flagged created; a stored one with another email takes it,
     * flagged updated. CreateOccupantProfileWorker then sends it.
     */
    public final void requireOccupantProfile(String email) {
        Realm realm = Realm.getDefaultInstance();
        try {
            OwnerInfo stored = realm.where(OwnerInfo.class).findFirst();
            // Objects.equals treats a null email like any other value. When the stored email
            // already matches, the method returns before writing or enqueuing anything.
            if (stored != null && Objects.equals(email, stored.getEmail())) {
                return;
            }
            realm.executeTransaction(transaction -> {
                // The row read before the transaction is changed inside it on the same Realm, so
                // the update lands on the stored row.
                if (stored == null) {
                    OwnerInfo profile = new OwnerInfo();
                    profile.setEmail(email);
                    profile.setCreated(true);
                    transaction.insert(profile);
                } else {
                    stored.setEmail(email);
                    stored.setUpdated(true);
                }
            });
        } finally {
            realm.close();
        }
        // Shares the unique name with the service-request worker, so appended work runs in enqueue
        // order and the profile goes before any request queued after it.
        AppUtilities.enqueueUniqueWork(AppUtilities.getWorkManager(), "synchronization", ExistingWorkPolicy.APPEND_OR_REPLACE,
                CreateOccupantProfileWorker.companion.createWorkRequest());
    }

    /** Stores a new request, to be sent by CreateServiceRequestWorker. */
    public final void createRequest(ServiceRequest request) {
        // The request is stored as passed; any created flag must already be set on it.
        write(realm -> realm.insert(request));
    }

    /** Stores a note on a stored request, to be sent by CreateServiceRequestWorker. */
    public final void addNote(String requestLocalId, String body) {
        write(realm -> {
            ServiceRequest request = realm.where(ServiceRequest.class).equalTo("localId", requestLocalId).findFirst();
            // An unknown local id stores nothing, yet write still enqueues the worker.
            if (request != null) {
                // The note carries the request's remote id as it is now, null while the request
                // has not been sent.
                request.getNotes().add(realm.copyToRealm(new ServiceNote(requestLocalId, request.getRemoteId(), body)));
            }
        });
    }

    private void write(Realm.Transaction transaction) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // The transaction commits and the Realm closes before the work is enqueued, so the
            // worker finds the new rows.
            realm.executeTransaction(transaction);
        } finally {
            realm.close();
        }
        // APPEND_OR_REPLACE adds this work after any pending work under the same name, and starts
        // a fresh chain when the old one failed or was cancelled.
        AppUtilities.enqueueUniqueWork(AppUtilities.getWorkManager(), "synchronization", ExistingWorkPolicy.APPEND_OR_REPLACE,
                CreateServiceRequestWorker.companion.createWorkRequest());
    }

    public static final class Companion {
        private Companion() {
        }

        /** Sends the occupant profile made here, then its later changes. */
        public final Observable<List<Resource<OwnerInfo>>> observeOccupantProfiles() {
            // The created profile is sent first, and its result then goes through
            // ActiveModuleFilter before it is emitted.
            return INSTANCE.baseRepository.changeRemoteEntity(CreatedOffersQuery.INSTANCE, SaveOfferMapper.INSTANCE, ModulesSelectorAll.INSTANCE)
                    .flatMap(profiles -> (SingleSource<List<Resource<OwnerInfo>>>) ActiveModuleFilter.INSTANCE.invoke(profiles)).toObservable();
        }

        /** Sends the requests made here (with their notes), then the notes made here on requests the server has. */
        public final Observable<List<Resource<ServiceRequest>>> observeServiceRequests() {
            // Notes are sent only after the request step succeeds; the emitted list holds the
            // requests' results, and the notes' results are dropped.
            return INSTANCE.baseRepository.changeRemoteEntity(CreatedRequestsQuery.INSTANCE, ModulesSelectorSkipped.INSTANCE, RequestSyncCopier.INSTANCE)
                    .flatMap(requests -> INSTANCE.baseRepository.changeRemoteEntity(CreatedNotesQuery.INSTANCE, SaveNoteMapper.INSTANCE, ModulesSelectorBeta.INSTANCE)
                            .map(notes -> requests))
                    .toObservable();
        }
    }
}
