/*
 * Keeps reservations in a Realm store in step with a reservations web service and exposes them as
 * RxJava streams. Network calls return Single results. Reads build Singles from Realm lookups in
 * helper emitter classes. Live reads turn async Realm queries into Flowables that wait for loaded
 * results and map rows to AmenityReservation. syncReservations merges a server list into the store
 * inside the caller's transaction, deleting the child objects of replaced or vanished rows.
 * Attendee download ids and local paths are written in async transactions that close their own
 * Realm instance on success and on failure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.RealmObject;
import kotlin.jvm.functions.Function1;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import org.reactivestreams.Publisher;

public final class AmenityReservationRepository {
    private final AmenityReservationsWebService webService;
    /**
     * Supplies the remote-to-local maps used while syncing and the live-query helper used by both
     * observe methods.
     */
    private final BaseRepository repositoryDelegate;
    /**
     * Supplies the Calendar whose current time starts the upcoming-reservations window.
     */
    private final CalendarProvider timeProvider;

    public AmenityReservationRepository(
        AmenityReservationsWebService amenityReservationsWebService,
        BaseRepository baseRepositoryDelegate,
        CalendarProvider buildingTimeProvider
    ) {
        Intrinsics.checkNotNullParameter(amenityReservationsWebService, "amenityReservationsWebService");
        Intrinsics.checkNotNullParameter(baseRepositoryDelegate, "baseRepositoryDelegate");
        Intrinsics.checkNotNullParameter(buildingTimeProvider, "buildingTimeProvider");
        this.webService = amenityReservationsWebService;
        this.repositoryDelegate = baseRepositoryDelegate;
        this.timeProvider = buildingTimeProvider;
    }

    /**
     * Finds the attendee whose localId equals documentId and stores downloadId on it; if no
     * attendee matches, nothing is written. The transaction runs off the calling thread, so the
     * Realm opened here is closed in the success or error callback rather than on return.
     */
    public final void updateDownloadId(final String documentId, final long downloadId) {
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(
            transaction -> setDownloadIdByLocalId(documentId, downloadId, transaction),
            () -> closeRealm(realm),
            error -> closeRealmOnError(realm, error)
        );
    }

    /**
     * Asks the server for reservations from the provider's current time up to 10 days later.
     * Calendar.add carries over into the next month, so 10 days after the 25th of a 30-day month
     * is the 5th.
     */
    public final Single<List<BlAmenityReservation>> getUpcomingReservations() {
        Calendar calendar = timeProvider.getCalendar();
        Date start = calendar.getTime();
        calendar.add(Calendar.DAY_OF_MONTH, 10);
        Date end = calendar.getTime();
        return webService.getReservations(new ReservationDateRange(start, end));
    }

    /**
     * The reverse lookup of updateDownloadId: finds the attendee by downloadId and stores localId
     * as its local path. A missing match leaves the store unchanged, and the Realm is closed only
     * when the async transaction ends.
     */
    public final void updateLocalIdByDownload(final long downloadId, final String localId) {
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(
            transaction -> setLocalIdByDownloadId(downloadId, localId, transaction),
            () -> closeRealmAfterUpdate(realm),
            error -> closeRealmAfterError(realm, error)
        );
    }

    /**
     * Same as getReservationById, keyed by the reservation's local id.
     */
    public final Single<AmenityReservation> getReservationFor(AmenityReservation reservation) {
        Intrinsics.checkNotNullParameter(reservation, "reservation");
        return getReservationById(reservation.getLocalId());
    }

    /**
     * Loads the stored reservation by local id, asks the server to set its status to canceled,
     * then saves the server's answer under the same local id and returns it. A missing row fails
     * the Single with NoSuchElementException before any network call is made.
     */
    public final Single<AmenityReservation> getReservationById(final String reservationId) {
        Intrinsics.checkNotNullParameter(reservationId, "reservationId");
        final BaseRepository repository = repositoryDelegate;
        Single source = Single.create(new ReservationByIdEmitter(repository, reservationId));
        Intrinsics.checkNotNullExpressionValue(source, "create(...)");
        Function1<BlAmenityReservation, SingleSource<? extends BlAmenityReservation>> cancelMapper =
            new Function1<BlAmenityReservation, SingleSource<? extends BlAmenityReservation>>() {
                @Override
                public final SingleSource<? extends BlAmenityReservation> invoke(BlAmenityReservation blAmenityReservation) {
                    Single<BlAmenityReservation> cancelResult;
                    Intrinsics.checkNotNullParameter(blAmenityReservation, "blAmenityReservation");
                    // Without a remote id there is nothing to address on the server, so the Single
                    // fails instead of sending a request.
                    String buildingsId = blAmenityReservation.getRemoteId();
                    String canceled = ReservationStatus.CANCELED.getText();
                    if (buildingsId == null || canceled == null) {
                        Single<BlAmenityReservation> error = Single.error(new IllegalArgumentException("Invalid reservation id"));
                        Intrinsics.checkNotNullExpressionValue(error, "error(...)");
                        return error;
                    }
                    cancelResult = getWebService(AmenityReservationRepository.this).updateReservationStatus(buildingsId, canceled);
                    return cancelResult;
                }
            };
        // flatMap chains the network call after the lookup, and the map below stores the answer,
        // so the local row is rewritten only after the server call succeeds.
        Single cancelled = source.flatMap(value -> applyCancelMapper(cancelMapper, value));
        // The mapper stores under the id passed in, so the rewritten row keeps its original local
        // id.
        Function1<BlAmenityReservation, AmenityReservation> domainMapper = new RemoteReservationMapper(reservationId);
        Single result = cancelled.map(value -> applyDomainMapper(domainMapper, value));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    /**
     * Sends a new reservation (no local id), or the change of the stored one, and stores the
     * server's answer under its local id.
     */
    public final Single<AmenityReservation> reserve(String localId, String remoteId, ReservationRequest request) {
        // A null remoteId selects creation; otherwise the reservation with that remote id is
        // updated.
        Single<BlAmenityReservation> answer = remoteId == null ? webService.createReservation(request)
            : webService.updateReservation(remoteId, request);
        // The answer is stored under localId when one is given. With a null localId the id carried
        // by the server answer is used, so reserve(null, null, r) stores the created reservation
        // under whatever local id the response holds.
        return answer.map(reservation -> new RemoteReservationMapper(localId != null ? localId : reservation.getLocalId()).invoke(reservation));
    }

    public final Single<List<ReservationLogEntry>> getActivityLog(String remoteId) {
        // Passes straight through to the web service; nothing is stored.
        return webService.getActivityLog(remoteId);
    }

    /**
     * Reads only the store: emits the row with this local id wrapped as AmenityReservation, or
     * fails with NoSuchElementException. No network call is made.
     */
    public final Single<AmenityReservation> fetchLocalReservation(final String reservationId) {
        Intrinsics.checkNotNullParameter(reservationId, "reservationId");
        final BaseRepository repository = repositoryDelegate;
        Single source = Single.create(new LocalReservationLoader(repository, reservationId));
        Intrinsics.checkNotNullExpressionValue(source, "create(...)");
        return source;
    }

    /**
     * Must run inside a write transaction on realm, since Realm rejects insertOrUpdate and
     * deleteFromRealm outside one. Only rows with isCreated false take part, so rows with
     * isCreated true are neither replaced nor deleted. Returns a live result of every stored
     * reservation.
     */
    public final RealmResults<BlAmenityReservation> syncReservations(
        List<? extends BlAmenityReservation> newReservations,
        Realm realm
    ) {
        Intrinsics.checkNotNullParameter(newReservations, "newReservations");
        Intrinsics.checkNotNullParameter(realm, "realm");
        // All stored owners are read once, so each incoming reservation can reuse an owner row
        // that matches by remote id.
        RealmResults<BlReservationOwner> existingOwnersResults = realm.where(BlReservationOwner.class).findAll();
        BaseRepository repository = repositoryDelegate;
        RealmResults<BlAmenityReservation> localReservations =
            realm.where(BlAmenityReservation.class).equalTo("isCreated", false).findAll();
        Intrinsics.checkNotNull(localReservations);
        // Used as a map from remote entity identifier to local copy. Entries are removed as they
        // are matched, so whatever is left at the end are local rows the server did not send
        // again.
        HashMap remoteLocalMap = repository.getRemoteMap(localReservations);
        // Keep only the first incoming reservation for each remote identifier.
        HashSet seenIdentifiers = new HashSet<>();
        ArrayList distinctReservations = new ArrayList<>();
        for (Object candidate : (Iterable) newReservations) {
            // HashSet.add returns false for a repeat, so incoming A, B, A keeps the first A and
            // then B, in that order.
            if (seenIdentifiers.add(((SyncableEntity2) (RealmObject) candidate).getRemoteEntityIdentifier())) {
                distinctReservations.add(candidate);
            }
        }
        for (RealmObject item : (ArrayList<RealmObject>) distinctReservations) {
            SyncableEntity2 remoteItem = (SyncableEntity2) item;
            // Removing instead of reading matters: a matched local row, even one skipped below for
            // pending changes, is thereby kept out of the stale deletion that follows.
            RealmObject localItem = (RealmObject) remoteLocalMap.remove(remoteItem.getRemoteEntityIdentifier());
            // Local copies with pending changes are not overwritten.
            boolean shouldSync = localItem == null || !((SyncableEntity2) localItem).isUpdated();
            if (shouldSync) {
                if (localItem != null) {
                    // The incoming object takes over the stored local id, so the reservation keeps
                    // its local identity after the write.
                    remoteItem.setLocalId(((SyncableEntity2) localItem).getLocalId());
                }
                BlAmenityReservation remoteReservation = (BlAmenityReservation) item;
                BlAmenityReservation localReservation = (BlAmenityReservation) localItem;
                // Charges and recurrence of the old copy are deleted because insertOrUpdate writes
                // the incoming children; otherwise the old ones would stay in the store alongside
                // them.
                if (localReservation != null) {
                    RealmList<BlReservationCharge> charges = localReservation.getCharges();
                    if (charges != null) {
                        charges.deleteAllFromRealm();
                    }
                }
                if (localReservation != null) {
                    RealmObject recurrence = localReservation.getRecurrence();
                    if (recurrence != null) {
                        recurrence.deleteFromRealm();
                    }
                }
                if (remoteReservation != null) {
                    RealmList<BlReservationAttendee> remoteAttendees = remoteReservation.getAttendees();
                    if (remoteAttendees != null) {
                        // Carry the locally stored value over from the matching local attendee.
                        for (BlReservationAttendee remoteAttendee : remoteAttendees) {
                            String remoteAttendeeId = remoteAttendee.getRemoteId();
                            // Stays null when there is no local copy or no matching local
                            // attendee, so such attendees are written with a null local path.
                            String localAttendeeId = null;
                            if (localReservation != null) {
                                RealmList<BlReservationAttendee> localAttendees = localReservation.getAttendees();
                                if (localAttendees != null) {
                                    BlReservationAttendee matchedAttendee = null;
                                    for (BlReservationAttendee attendee : localAttendees) {
                                        // areEqual treats two null remote ids as equal, so an
                                        // attendee without a remote id takes the path of the first
                                        // local attendee that also lacks one.
                                        if (Intrinsics.areEqual(attendee.getRemoteId(), remoteAttendeeId)) {
                                            matchedAttendee = attendee;
                                            break;
                                        }
                                    }
                                    if (matchedAttendee != null) {
                                        localAttendeeId = matchedAttendee.getLocalPath();
                                    }
                                } else {
                                    localAttendeeId = null;
                                }
                            }
                            remoteAttendee.setLocalPath(localAttendeeId);
                        }
                    }
                }
                // Local attendees are deleted only after the loop above has read their local
                // paths; reversing the order would read deleted objects.
                if (localReservation != null) {
                    RealmList<BlReservationAttendee> attendees = localReservation.getAttendees();
                    if (attendees != null) {
                        attendees.deleteAllFromRealm();
                    }
                }
                BlReservationOwner remoteOwner = null;
                // Looks for a stored owner with the same remote id as the incoming owner. If the
                // incoming reservation has no owner, the compared id is null, and any stored owner
                // with a null remote id matches.
                if (existingOwnersResults != null) {
                    for (Object element : existingOwnersResults) {
                        BlReservationOwner existingOwner = (BlReservationOwner) element;
                        String existingRemoteId = existingOwner.getRemoteId();
                        String remoteOwnerId = null;
                        if (remoteReservation != null) {
                            BlReservationOwner owner2 = remoteReservation.getOwner();
                            if (owner2 != null) {
                                remoteOwnerId = owner2.getRemoteId();
                            }
                        }
                        if (Intrinsics.areEqual(existingRemoteId, remoteOwnerId)) {
                            remoteOwner = (BlReservationOwner) element;
                            break;
                        }
                    }
                }
                BlReservationOwner existingOwner = remoteOwner;
                // A match is reused, so the reservation points to the existing owner row instead
                // of a new one.
                if (existingOwner != null) {
                    if (remoteReservation != null) {
                        remoteReservation.setOwner(existingOwner);
                    }
                } else {
                    // No stored owner matches, so the old copy's owner is removed along with its
                    // address, details, attendees and tags. The children go first because they are
                    // reached through the owner, which can no longer be read once it is deleted.
                    if (localReservation != null) {
                        BlReservationOwner owner2 = localReservation.getOwner();
                        if (owner2 != null) {
                            RealmObject addr = owner2.getAddress();
                            if (addr != null) {
                                addr.deleteFromRealm();
                            }
                        }
                    }
                    if (localReservation != null) {
                        BlReservationOwner owner2 = localReservation.getOwner();
                        if (owner2 != null) {
                            RealmObject addr = owner2.getDetails();
                            if (addr != null) {
                                addr.deleteFromRealm();
                            }
                        }
                    }
                    if (localReservation != null) {
                        BlReservationOwner owner2 = localReservation.getOwner();
                        if (owner2 != null) {
                            RealmList<BlReservationAttendee> remoteOwnerAttendees = owner2.getAttendees();
                            if (remoteOwnerAttendees != null) {
                                remoteOwnerAttendees.deleteAllFromRealm();
                            }
                        }
                    }
                    if (localReservation != null) {
                        BlReservationOwner owner2 = localReservation.getOwner();
                        if (owner2 != null) {
                            RealmList<BlReservationTag> tags = owner2.getTags();
                            if (tags != null) {
                                tags.deleteAllFromRealm();
                            }
                        }
                    }
                    if (localReservation != null) {
                        RealmObject oldOwner = localReservation.getOwner();
                        if (oldOwner != null) {
                            oldOwner.deleteFromRealm();
                        }
                    }
                    // The incoming owner is marked as not local-only before it is written together
                    // with the reservation.
                    if (remoteReservation != null) {
                        BlReservationOwner owner3 = remoteReservation.getOwner();
                        if (owner3 != null) {
                            owner3.setLocalOnly(false);
                        }
                    }
                }
                // insertOrUpdate also writes the objects reachable from item, such as its charges,
                // attendees and owner.
                realm.insertOrUpdate(item);
            }
        }
        // Local reservations that were not delivered again are removed.
        for (RealmObject staleLocalItem : (Collection<RealmObject>) remoteLocalMap.values()) {
            // Each leftover row loses its charges, attendees and recurrence before the row itself
            // is deleted at the end of this iteration.
            BlAmenityReservation staleLocalReservation = (BlAmenityReservation) staleLocalItem;
            if (staleLocalReservation != null) {
                RealmList<BlReservationCharge> charges = staleLocalReservation.getCharges();
                if (charges != null) {
                    charges.deleteAllFromRealm();
                }
            }
            if (staleLocalReservation != null) {
                RealmList<BlReservationAttendee> attendees = staleLocalReservation.getAttendees();
                if (attendees != null) {
                    attendees.deleteAllFromRealm();
                }
            }
            if (staleLocalReservation != null) {
                RealmObject recurrence = staleLocalReservation.getRecurrence();
                if (recurrence != null) {
                    recurrence.deleteFromRealm();
                }
            }
            // The owner graph of a leftover row is deleted only when no stored owner has a null
            // remote id; if one does, the owner and its children stay.
            BlReservationOwner eligibleOwner = null;
            if (existingOwnersResults != null) {
                for (Object element : existingOwnersResults) {
                    BlReservationOwner candidateOwner = (BlReservationOwner) element;
                    if (Intrinsics.areEqual(candidateOwner.getRemoteId(), null)) {
                        eligibleOwner = (BlReservationOwner) element;
                        break;
                    }
                }
            }
            BlReservationOwner otherOwners = eligibleOwner;
            if (otherOwners == null) {
                if (staleLocalReservation != null) {
                    BlReservationOwner owner2 = staleLocalReservation.getOwner();
                    if (owner2 != null) {
                        RealmObject addr = owner2.getAddress();
                        if (addr != null) {
                            addr.deleteFromRealm();
                        }
                    }
                }
                if (staleLocalReservation != null) {
                    BlReservationOwner owner3 = staleLocalReservation.getOwner();
                    if (owner3 != null) {
                        RealmObject addr = owner3.getDetails();
                        if (addr != null) {
                            addr.deleteFromRealm();
                        }
                    }
                }
                if (staleLocalReservation != null) {
                    BlReservationOwner owner2 = staleLocalReservation.getOwner();
                    if (owner2 != null) {
                        RealmList<BlReservationAttendee> remoteOwnerAttendees = owner2.getAttendees();
                        if (remoteOwnerAttendees != null) {
                            remoteOwnerAttendees.deleteAllFromRealm();
                        }
                    }
                }
                if (staleLocalReservation != null) {
                    BlReservationOwner owner2 = staleLocalReservation.getOwner();
                    if (owner2 != null) {
                        RealmList<BlReservationTag> tags = owner2.getTags();
                        if (tags != null) {
                            tags.deleteAllFromRealm();
                        }
                    }
                }
                if (staleLocalReservation != null) {
                    RealmObject oldOwner = staleLocalReservation.getOwner();
                    if (oldOwner != null) {
                        oldOwner.deleteFromRealm();
                    }
                }
            }
            // Deleted last, after every child reached through it.
            staleLocalItem.deleteFromRealm();
        }
        // A second pass over local rows with pending changes. It runs only if such rows exist, and
        // only then is the map over the incoming list built.
        RealmResults staleUpdatedResults =
            realm.where(BlAmenityReservation.class).equalTo("isCreated", false).equalTo("isUpdated", true).findAll();
        if (!staleUpdatedResults.isEmpty()) {
            HashMap remoteMap = repository.getRemoteMap(newReservations);
            Intrinsics.checkNotNull(staleUpdatedResults);
            for (RealmObject staleUpdatedItem : (RealmResults<RealmObject>) staleUpdatedResults) {
                // Such a row is deleted when no incoming reservation maps to its remote id; rows
                // that are found keep their pending changes.
                if (remoteMap.get(((SyncableEntity2) staleUpdatedItem).getRemoteId()) == null) {
                    BlAmenityReservation staleUpdatedReservation = (BlAmenityReservation) staleUpdatedItem;
                    if (staleUpdatedReservation != null) {
                        RealmList<BlReservationCharge> charges = staleUpdatedReservation.getCharges();
                        if (charges != null) {
                            charges.deleteAllFromRealm();
                        }
                    }
                    if (staleUpdatedReservation != null) {
                        RealmList<BlReservationAttendee> attendees = staleUpdatedReservation.getAttendees();
                        if (attendees != null) {
                            attendees.deleteAllFromRealm();
                        }
                    }
                    if (staleUpdatedReservation != null) {
                        RealmObject recurrence = staleUpdatedReservation.getRecurrence();
                        if (recurrence != null) {
                            recurrence.deleteFromRealm();
                        }
                    }
                    // The same owner rule as in the leftover loop: the owner graph is removed only
                    // when no stored owner has a null remote id.
                    BlReservationOwner eligibleOwner = null;
                    if (existingOwnersResults != null) {
                        for (Object element : existingOwnersResults) {
                            BlReservationOwner candidateOwner = (BlReservationOwner) element;
                            if (Intrinsics.areEqual(candidateOwner.getRemoteId(), null)) {
                                eligibleOwner = (BlReservationOwner) element;
                                break;
                            }
                        }
                    }
                    BlReservationOwner otherOwners = eligibleOwner;
                    if (otherOwners == null) {
                        if (staleUpdatedReservation != null) {
                            BlReservationOwner owner2 = staleUpdatedReservation.getOwner();
                            if (owner2 != null) {
                                RealmObject addr = owner2.getAddress();
                                if (addr != null) {
                                    addr.deleteFromRealm();
                                }
                            }
                        }
                        if (staleUpdatedReservation != null) {
                            BlReservationOwner owner3 = staleUpdatedReservation.getOwner();
                            if (owner3 != null) {
                                RealmObject addr = owner3.getDetails();
                                if (addr != null) {
                                    addr.deleteFromRealm();
                                }
                            }
                        }
                        if (staleUpdatedReservation != null) {
                            BlReservationOwner owner2 = staleUpdatedReservation.getOwner();
                            if (owner2 != null) {
                                RealmList<BlReservationAttendee> remoteOwnerAttendees = owner2.getAttendees();
                                if (remoteOwnerAttendees != null) {
                                    remoteOwnerAttendees.deleteAllFromRealm();
                                }
                            }
                        }
                        if (staleUpdatedReservation != null) {
                            BlReservationOwner owner2 = staleUpdatedReservation.getOwner();
                            if (owner2 != null) {
                                RealmList<BlReservationTag> tags = owner2.getTags();
                                if (tags != null) {
                                    tags.deleteAllFromRealm();
                                }
                            }
                        }
                        if (staleUpdatedReservation != null) {
                            RealmObject oldOwner = staleUpdatedReservation.getOwner();
                            if (oldOwner != null) {
                                oldOwner.deleteFromRealm();
                            }
                        }
                    }
                    staleUpdatedItem.deleteFromRealm();
                }
            }
        }
        // Queried after all writes, so the returned results reflect the merged state.
        RealmResults<BlAmenityReservation> result = realm.where(BlAmenityReservation.class).findAll();
        Intrinsics.checkNotNullExpressionValue(result, "findAll(...)");
        return result;
    }

    /**
     * Emits the reservation with this local id each time the stored data changes. The stream fails
     * if the row is absent once the query has loaded.
     */
    public final Flowable<AmenityReservation> observeReservation(String reservationId) {
        Intrinsics.checkNotNullParameter(reservationId, "reservationId");
        return repositoryDelegate.getLiveEntities(new LiveReservationQuery(reservationId));
    }

    /**
     * Emits the full list of stored reservations, converted to AmenityReservation, on each change;
     * the query receives its Realm from the delegate's getLiveEntities.
     */
    public final Flowable<List<AmenityReservation>> observeReservations() {
        Function1<Realm, Flowable<List<AmenityReservation>>> query = new Function1<Realm, Flowable<List<AmenityReservation>>>() {
            @Override
            public final Flowable<List<AmenityReservation>> invoke(Realm it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return queryLiveReservations(AmenityReservationRepository.this, it);
            }
        };
        return repositoryDelegate.getLiveEntities(query);
    }

    /**
     * Deletes every reservation, charge and attendee row in one synchronous transaction on the
     * calling thread. The Realm is closed on both paths; on failure it is closed through
     * closeFinally before the error is rethrown.
     */
    public final void clearReservationData() {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(transaction -> {
                clearReservationTables(transaction);
            });
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(realm, error);
            }
        }
        CloseableKt.closeFinally(realm, null);
    }

    /**
     * Runs inside the async transaction of updateDownloadId. findFirst returns null when no
     * attendee has this local id, and then nothing is written.
     */
    private static void setDownloadIdByLocalId(String $documentId, long $downloadId, Realm transaction) {
        Intrinsics.checkNotNullParameter($documentId, "$documentId");
        RealmQuery query = transaction.where(BlReservationAttendee.class).equalTo("localId", $documentId);
        BlReservationAttendee attendeeToUpdate = (BlReservationAttendee) query.findFirst();
        if (attendeeToUpdate == null) return;
        attendeeToUpdate.setDownloadId($downloadId);
    }

    /**
     * Closes the Realm opened in updateDownloadId once its async transaction has committed.
     */
    private static void closeRealm(Realm $realm) {
        $realm.close();
    }

    /**
     * Closes the same Realm when the transaction fails, so the instance is released on this path
     * too.
     */
    private static void closeRealmOnError(Realm $realm, Throwable error) {
        $realm.close();
    }

    /**
     * Runs in the transaction of updateLocalIdByDownload; only the first attendee with this
     * downloadId is updated.
     */
    private static void setLocalIdByDownloadId(long $downloadId, String $document, Realm transaction) {
        RealmQuery query = transaction.where(BlReservationAttendee.class).equalTo("downloadId", $downloadId);
        BlReservationAttendee localAttendee = (BlReservationAttendee) query.findFirst();
        if (localAttendee == null) return;
        localAttendee.setLocalPath($document);
    }

    /**
     * Closes the Realm of updateLocalIdByDownload after its transaction commits; the error
     * callback below does the same on failure.
     */
    private static void closeRealmAfterUpdate(Realm $realm) {
        $realm.close();
    }

    private static void closeRealmAfterError(Realm $realm, Throwable error) {
        $realm.close();
    }

    /**
     * Gives the anonymous cancel mapper in getReservationById access to the private web service.
     */
    public static final AmenityReservationsWebService getWebService(AmenityReservationRepository $this) {
        return $this.webService;
    }

    /**
     * Gives the anonymous query in observeReservations access to the private
     * queryLiveReservationList.
     */
    public static final Flowable queryLiveReservations(AmenityReservationRepository $this, Realm realm) {
        return $this.queryLiveReservationList(realm);
    }

    /**
     * This adapter and the three like it turn Function1 mappers into RxJava lambdas, casting each
     * result to the type the operator expects.
     */
    private static final SingleSource applyCancelMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) mapper.invoke(value);
    }

    private static final AmenityReservation applyDomainMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (AmenityReservation) mapper.invoke(value);
    }

    /**
     * findAllAsync emits results before the query has finished, so unloaded results are filtered
     * out. Each loaded result then becomes one list of AmenityReservation.
     */
    private final Flowable<List<AmenityReservation>> queryLiveReservationList(Realm realm) {
        Flowable results = realm.where(BlAmenityReservation.class).findAllAsync().asFlowable();
        Function1 loadedFilter = ReservationsLoadedPredicate.INSTANCE;
        Flowable loaded = results.filter(value -> filterLoadedResults(loadedFilter, value));
        Function1 listMapper = ToDomainListMapper.INSTANCE;
        Flowable flowable = loaded.flatMap(value -> flattenResults(listMapper, value));
        Intrinsics.checkNotNullExpressionValue(flowable, "flatMap(...)");
        return flowable;
    }

    private static final boolean filterLoadedResults(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Boolean) mapper.invoke(value);
    }

    private static final Publisher flattenResults(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Publisher) mapper.invoke(value);
    }

    /**
     * Called within the transaction of clearReservationData, so all three deletes commit together
     * or not at all.
     */
    private static void clearReservationTables(Realm transaction) {
        transaction.delete(BlAmenityReservation.class);
        transaction.delete(BlReservationCharge.class);
        transaction.delete(BlReservationAttendee.class);
    }
}
