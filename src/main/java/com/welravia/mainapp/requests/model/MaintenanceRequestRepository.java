/*
 * Coordinates maintenance requests, their actions, attachments and categories between local Realm
 * storage and the server. The public write methods log an event, change Realm in an asynchronous
 * transaction and, once it succeeds, enqueue a WorkManager job under the shared name
 * synchronization. Each sync method hands a query, an upload function and a result handler to
 * changeRemoteEntity and returns a Single of per-entity results. The merge methods reconcile
 * downloaded lists with stored rows while keeping pending local edits, and the live methods give
 * query objects to getLiveEntities, which reach the private flow builders through static bridges.
 */
package com.welravia.mainapp.requests.model;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

import unnamed.AppUtilities;
import unnamed.BaseRepository;
import unnamed.CollectionsKt;
import androidx.work.ExistingWorkPolicy;
import io.reactivex.Flowable;
import androidx.work.OneTimeWorkRequest;
import org.reactivestreams.Publisher;
import unnamed.RealmMaintenanceRequest;
import unnamed.RealmMaintenanceRequestAction;
import unnamed.RealmMaintenanceRequestAttachment;
import unnamed.RealmMaintenanceRequestCategory;
import unnamed.Resource;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;
import io.realm.Sort;
import kotlin.Unit;
import unnamed.ValueConverter;

public final class MaintenanceRequestRepository extends BaseRepository {
    /**
     * The constructor is private, so all callers share this one instance.
     */
    public static final MaintenanceRequestRepository INSTANCE = new MaintenanceRequestRepository();

    private MaintenanceRequestRepository() {
    }

    /**
     * Success callback of updateRequest's asynchronous transaction; it schedules
     * UpdateRequestWorker and then closes the Realm that updateRequest opened.
     */
    private static final void enqueueUpdateSync(Realm realm) {
        OneTimeWorkRequest workRequest = UpdateRequestWorker.Companion.buildRequest();
        // All sync jobs share the unique name "synchronization" with APPEND_OR_REPLACE, so a new job queues
        // behind a running one instead of replacing it or running alongside it.
        AppUtilities.enqueueUniqueWork(AppUtilities.getWorkManager(), "synchronization", ExistingWorkPolicy.APPEND_OR_REPLACE, workRequest);
        // Closing here rather than in updateRequest keeps the instance open while the asynchronous
        // transaction is still running.
        realm.close();
    }

    /**
     * Pushes edits of requests that already exist remotely: PendingUpdatesQuery picks updated,
     * non-created requests, UpdatedRequestSyncFunction sends each, and UpdatedRequestResultHandler
     * clears the updated flag on a true reply.
     */
    private final Single<List<Resource<Boolean>>> syncUpdatedRequests() {
        return changeRemoteEntity(PendingUpdatesQuery.INSTANCE, UpdatedRequestSyncFunction.INSTANCE, UpdatedRequestResultHandler.INSTANCE);
    }

    /**
     * Zipper for syncAll; the three result lists are discarded, so syncAll only reports that all
     * three Singles succeeded.
     */
    private static final Unit combineSyncResults(List syncedRequests, List attachments, List deletedAttachments) {
        return Unit.INSTANCE;
    }

    /**
     * Static bridges like this one let the helper classes in this package call private methods of
     * the singleton; CreatedActionsFlatMapper uses this one to start the action upload.
     */
    public static final Single getCreatedActionsSync(final MaintenanceRequestRepository maintenanceRequestRepository) {
        return maintenanceRequestRepository.syncCreatedActions();
    }

    /**
     * RequestMapper uses this to fill each request's action list.
     */
    public static final List queryActionsForRequest(final MaintenanceRequestRepository maintenanceRequestRepository, final String s, final Realm realm) {
        return maintenanceRequestRepository.getActionsForRequest(s, realm);
    }

    /**
     * RequestMapper uses this to resolve a request's category, receiving the placeholder category
     * when no row matches.
     */
    public static final MaintenanceRequestCategory queryCategory(final MaintenanceRequestRepository maintenanceRequestRepository, final String s, final Realm realm) {
        return maintenanceRequestRepository.getCategoryByLocalId(s, realm);
    }

    /**
     * Reached from RequestsLiveQuery.
     */
    public static final Flowable queryRequests(final MaintenanceRequestRepository maintenanceRequestRepository, final Realm realm) {
        return maintenanceRequestRepository.buildRequestsFlow(realm);
    }

    /**
     * Reached from CategoriesLiveQuery.
     */
    public static final Flowable queryCategories(final MaintenanceRequestRepository maintenanceRequestRepository, final Realm realm) {
        return maintenanceRequestRepository.buildCategoriesFlow(realm);
    }

    /**
     * Reached from SubcategoriesLiveQuery with the parent's local id.
     */
    public static final Flowable querySubcategories(final MaintenanceRequestRepository maintenanceRequestRepository, final String s, final Realm realm) {
        return maintenanceRequestRepository.buildSubcategoriesFlow(s, realm);
    }

    /**
     * Transaction body for createRequest: builds a Realm object from the request with a fresh
     * random UUID, resolves category id and work type from the stored category, attaches Realm
     * copies of the given attachments and writes the whole graph with one insertOrUpdate.
     */
    private static final void createRequestInRealm(MaintenanceRequest maintenanceRequest, Realm realm) {
        final RealmMaintenanceRequest realmMaintenanceRequest = new RealmMaintenanceRequest(maintenanceRequest);
        realmMaintenanceRequest.setUuid(UUID.randomUUID().toString());
        final MaintenanceRequestCategory category = maintenanceRequest.getCategory();
        if (category != null) {
            // The domain category supplies only its local id; the stored category row provides the
            // remote id and work type written onto the request, and an unknown local id leaves
            // both unset.
            final RealmMaintenanceRequestCategory realmCategory = realm.where(RealmMaintenanceRequestCategory.class).equalTo("localId", category.getLocalId()).findFirst();
            if (realmCategory != null) {
                realmMaintenanceRequest.setCategoryId(realmCategory.getRemoteId());
                final Number workTypeId = realmCategory.getWorkTypeId();
                String workType;
                if (workTypeId != null) {
                    // A category without a work type id gives the request a null work type.
                    workType = ValueConverter.Companion.toName(workTypeId.intValue());
                } else {
                    workType = null;
                }
                realmMaintenanceRequest.setWorkType(workType);
            }
        }
        // A new empty list ensures the stored request carries only the attachment copies built
        // below.
        realmMaintenanceRequest.setAttachments(new RealmList<>());
        final Iterator<MaintenanceRequestAttachment> iterator = maintenanceRequest.getAttachments().iterator();
        while (iterator.hasNext()) {
            RealmList<RealmMaintenanceRequestAttachment> attachments;
            final RealmMaintenanceRequestAttachment elem = new RealmMaintenanceRequestAttachment(iterator.next());
            // Attachments of a new request go up in the request body through
            // RequestImageUploadFunction, so their created flag is cleared to keep
            // CreatedAttachmentsQuery from selecting them on their own.
            elem.setCreated(false);
            elem.setUpdated(false);
            elem.setUuid(UUID.randomUUID().toString());
            attachments = realmMaintenanceRequest.getAttachments();
            if (attachments != null) {
                attachments.add(elem);
            }
        }
        // insertOrUpdate writes the request together with the attachment objects held in its list.
        realm.insertOrUpdate(realmMaintenanceRequest);
    }

    /**
     * Success callback of createRequest: queues CreateRequestWorker under the same unique name as
     * the other sync jobs, then closes the Realm opened by createRequest.
     */
    private static final void enqueueCreateSync(Realm realm) {
        OneTimeWorkRequest workRequest = CreateRequestWorker.Companion.buildRequest();
        AppUtilities.enqueueUniqueWork(AppUtilities.getWorkManager(), "synchronization", ExistingWorkPolicy.APPEND_OR_REPLACE, workRequest);
        realm.close();
    }

    /**
     * Transaction body for addRequestAction: the action is stored only if a request with the given
     * local id exists; otherwise nothing is written.
     */
    private static final void addActionInRealm(String requestLocalId, MaintenanceRequestAction maintenanceRequestAction, Realm realm) {
        final RealmMaintenanceRequest realmMaintenanceRequest = realm.where(RealmMaintenanceRequest.class).equalTo("localId", requestLocalId).findFirst();
        if (realmMaintenanceRequest != null) {
            final RealmMaintenanceRequestAction elem = new RealmMaintenanceRequestAction(requestLocalId, maintenanceRequestAction);
            // The request's current remote id is copied; for a request not yet uploaded,
            // CreatedRequestResultHandler later overwrites it through the requestLocalId link.
            elem.setRequestId(realmMaintenanceRequest.getRemoteId());
            elem.setUuid(UUID.randomUUID().toString());
            realm.insert(elem);
        }
    }

    /**
     * Success callback of addRequestAction; schedules CreateRequestWorker under the shared unique
     * name and closes the Realm opened by addRequestAction.
     */
    private static final void enqueueActionSync(Realm realm) {
        OneTimeWorkRequest workRequest = CreateRequestWorker.Companion.buildRequest();
        AppUtilities.enqueueUniqueWork(AppUtilities.getWorkManager(), "synchronization", ExistingWorkPolicy.APPEND_OR_REPLACE, workRequest);
        realm.close();
    }

    /**
     * Uploads requests still flagged created with RequestImageUploadFunction and stores the
     * returned id through CreatedRequestResultHandler.
     */
    private final Single<List<Resource<String>>> syncCreatedRequests() {
        return changeRemoteEntity(CreatedRequestsQuery.INSTANCE, RequestImageUploadFunction.INSTANCE, CreatedRequestResultHandler.INSTANCE);
    }

    /**
     * Uploads actions still flagged created and copies the server's version onto each through
     * ActionResultHandler.
     */
    private final Single<List<Resource<RealmMaintenanceRequestAction>>> syncCreatedActions() {
        return changeRemoteEntity(CreatedActionsQuery.INSTANCE, ActionSyncFunction.INSTANCE, ActionResultHandler.INSTANCE);
    }

    /**
     * Uploads attachments still flagged created, as image data, and stores the returned URL
     * through AttachmentResultHandler.
     */
    private final Single<List<Resource<String>>> syncCreatedAttachments() {
        return changeRemoteEntity(CreatedAttachmentsQuery.INSTANCE, AttachmentUploadFunction.INSTANCE, AttachmentResultHandler.INSTANCE);
    }

    /**
     * Adapter that lets syncNewActions pass a Kotlin Function1 to RxJava's flatMap; the cast
     * requires the function to return a SingleSource.
     */
    private static final SingleSource invokeMapper(final Function1 function1, final Object o) {
        return (SingleSource) function1.invoke(o);
    }

    /**
     * Deletes on the server the attachments flagged deleted locally, removing each local row only
     * after a true reply.
     */
    private final Single<List<Resource<Boolean>>> syncDeletedAttachments() {
        return changeRemoteEntity(DeletedAttachmentsQuery.INSTANCE, DeletedAttachmentSyncFunction.INSTANCE, DeletedAttachmentResultHandler.INSTANCE);
    }

    /**
     * Reads one request with its category and actions resolved from the same Realm; when no row
     * matches it returns a placeholder request built with "invalid_id" instead of null.
     */
    private final MaintenanceRequest getRequestByLocalId(String s, Realm realm) {
        final RealmMaintenanceRequest realmMaintenanceRequest = realm.where(RealmMaintenanceRequest.class).equalTo("localId", s).findFirst();
        MaintenanceRequest maintenanceRequest;
        if (realmMaintenanceRequest != null) {
            maintenanceRequest = new MaintenanceRequest(realmMaintenanceRequest);
            final String categoryLocalId = realmMaintenanceRequest.getCategoryLocalId();
            MaintenanceRequestCategory category = null;
            // A null category local id leaves the category null, while an unknown one yields the
            // placeholder from getCategoryByLocalId.
            if (categoryLocalId != null) {
                category = INSTANCE.getCategoryByLocalId(categoryLocalId, realm);
            }
            maintenanceRequest.setCategory(category);
            maintenanceRequest.setActions(INSTANCE.getActionsForRequest(realmMaintenanceRequest.getLocalId(), realm));
        }
        else {
            maintenanceRequest = new MaintenanceRequest(false, "invalid_id", null, null, null, null, null, null, null, null, null, null, null, null, 16381, null);
        }
        return maintenanceRequest;
    }

    /**
     * One-shot, unsorted read of the actions whose requestLocalId equals s, each wrapped as a
     * MaintenanceRequestAction; no match gives an empty list.
     */
    private final List<MaintenanceRequestAction> getActionsForRequest(String s, Realm realm) {
        final RealmResults<RealmMaintenanceRequestAction> actions = realm.where(RealmMaintenanceRequestAction.class).equalTo("requestLocalId", s).findAll();
        final int capacity = CollectionsKt.collectionSizeOrDefault(actions, 10);
        final ArrayList<MaintenanceRequestAction> collection = new ArrayList<>(capacity);
        final Iterator<RealmMaintenanceRequestAction> iterator = actions.iterator();
        while (iterator.hasNext()) {
            final RealmMaintenanceRequestAction realmMaintenanceRequestAction = iterator.next();
            collection.add(new MaintenanceRequestAction(realmMaintenanceRequestAction));
        }
        return collection;
    }

    /**
     * Body of fetchRequest's Single.create; a null id skips the lookup, so nothing is emitted for
     * it.
     */
    private static final void emitRequest(String s, SingleEmitter emitter) {
        if (s != null) {
            // A separate instance is opened here because Realm instances are bound to the thread
            // that opens them, and this runs on the io scheduler.
            final Realm realm = Realm.getDefaultInstance();
            final MaintenanceRequestRepository instance = MaintenanceRequestRepository.INSTANCE;
            emitter.onSuccess(instance.getRequestByLocalId(s, realm));
            realm.close();
        }
    }

    /**
     * Looks up one category by local id; when no row matches it returns a placeholder built with
     * "invalid_id" instead of null.
     */
    private final MaintenanceRequestCategory getCategoryByLocalId(String s, Realm realm) {
        final RealmMaintenanceRequestCategory realmMaintenanceRequestCategory = realm.where(RealmMaintenanceRequestCategory.class).equalTo("localId", s).findFirst();
        MaintenanceRequestCategory maintenanceRequestCategory;
        if (realmMaintenanceRequestCategory != null) {
            maintenanceRequestCategory = new MaintenanceRequestCategory(realmMaintenanceRequestCategory);
        }
        else {
            maintenanceRequestCategory = new MaintenanceRequestCategory("invalid_id", null, null, null, null, null, null, false, 254, null);
        }
        return maintenanceRequestCategory;
    }

    /**
     * Body of fetchCategory's Single.create, opening and closing its own Realm on the io thread; a
     * null id skips the lookup and emits nothing.
     */
    private static final void emitCategory(String s, SingleEmitter emitter) {
        if (s != null) {
            final Realm realm = Realm.getDefaultInstance();
            final MaintenanceRequestRepository instance = MaintenanceRequestRepository.INSTANCE;
            emitter.onSuccess(instance.getCategoryByLocalId(s, realm));
            realm.close();
        }
    }

    /**
     * Live list of requests whose status is not Closed, newest createDate first; unloaded results
     * are skipped and each loaded set is mapped by RequestsLiveMapper.
     */
    private final Flowable<List<MaintenanceRequest>> buildRequestsFlow(Realm realm) {
        final Flowable flowable = realm.where(RealmMaintenanceRequest.class).notEqualTo("statusDescription", RequestStatus.Closed.getValue()).sort("createDate", Sort.DESCENDING).findAllAsync().asFlowable();
        final Function1 function1 = LoadedRequestsFilter.INSTANCE;
        final Flowable filtered = flowable.filter(o -> filterLoadedRequests(function1, o));
        // A new mapper per flow captures this Realm, so the per-request category and action
        // lookups use the same instance as the live query.
        final Function1 requestsLiveMapper = new RequestsLiveMapper(realm);
        final Flowable mapped = filtered.flatMap(o -> applyRequestFlatMap(requestsLiveMapper, o));
        return mapped;
    }

    /**
     * Adapters that let the Kotlin Function1 objects act as RxJava filter and flatMap functions;
     * the casts require Boolean and Publisher results.
     */
    private static final boolean filterLoadedRequests(final Function1 function1, final Object o) {
        return (Boolean) function1.invoke(o);
    }

    private static final Publisher applyRequestFlatMap(final Function1 function1, final Object o) {
        return (Publisher) function1.invoke(o);
    }

    /**
     * Top-level categories only, meaning rows with a null parentId, in stored order.
     */
    private final Flowable<List<MaintenanceRequestCategory>> buildCategoriesFlow(Realm realm) {
        final Flowable flowable = realm.where(RealmMaintenanceRequestCategory.class).isNull("parentId").findAllAsync().asFlowable();
        final Function1 function1 = LoadedCategoriesFilter.INSTANCE;
        final Flowable filtered = flowable.filter(o -> filterLoadedCategories(function1, o));
        final Function1 instance = CategoriesLiveMapper.INSTANCE;
        final Flowable mapped = filtered.flatMap(o -> applyCategoryFlatMap(instance, o));
        return mapped;
    }

    private static final boolean filterLoadedCategories(final Function1 function1, final Object o) {
        return (Boolean) function1.invoke(o);
    }

    private static final Publisher applyCategoryFlatMap(final Function1 function1, final Object o) {
        return (Publisher) function1.invoke(o);
    }

    /**
     * Children of one category, matched on parentLocalId, which mergeCategories fills from each
     * downloaded category's parentId.
     */
    private final Flowable<List<MaintenanceRequestCategory>> buildSubcategoriesFlow(String s, Realm realm) {
        final Flowable flowable = realm.where(RealmMaintenanceRequestCategory.class).equalTo("parentLocalId", s).findAllAsync().asFlowable();
        final Function1 function1 = LoadedSubcategoriesFilter.INSTANCE;
        final Flowable filtered = flowable.filter(o -> filterLoadedSubcategories(function1, o));
        final Function1 instance = SubcategoriesLiveMapper.INSTANCE;
        final Flowable mapped = filtered.flatMap(o -> applySubcategoryFlatMap(instance, o));
        return mapped;
    }

    private static final boolean filterLoadedSubcategories(final Function1 function1, final Object o) {
        return (Boolean) function1.invoke(o);
    }

    private static final Publisher applySubcategoryFlatMap(final Function1 function1, final Object o) {
        return (Publisher) function1.invoke(o);
    }

    /**
     * Transaction body for updateRequest: copies the editable fields onto the stored row found by
     * local id, marks it updated, resolves the category again, then reconciles attachments. If no
     * row has that local id nothing changes.
     */
    private static final void updateInRealm(MaintenanceRequest maintenanceRequest, Realm realm) {
        final RealmMaintenanceRequest realmMaintenanceRequest = realm.where(RealmMaintenanceRequest.class).equalTo("localId", maintenanceRequest.getLocalId()).findFirst();
        if (realmMaintenanceRequest != null) {
            // The updated flag is what PendingUpdatesQuery and the unsynced request count look
            // for.
            realmMaintenanceRequest.setUpdated(true);
            realmMaintenanceRequest.setDescription(maintenanceRequest.getDescription());
            final Urgency urgency = maintenanceRequest.getUrgency();
            // Enums are stored as their integer values; a null enum stores null.
            Integer value = null;
            if (urgency != null) {
                value = urgency.getValue();
            }
            realmMaintenanceRequest.setUrgency(value);
            realmMaintenanceRequest.setPhoneNumber(maintenanceRequest.getPhoneNumber());
            realmMaintenanceRequest.setAccessInstructions(maintenanceRequest.getAccessInstructions());
            realmMaintenanceRequest.setEntryNotes(maintenanceRequest.getEntryNotes());
            realmMaintenanceRequest.setLocation(maintenanceRequest.getLocation());
            final RequestStatus status = maintenanceRequest.getStatus();
            Integer value2 = null;
            if (status != null) {
                value2 = status.getValue();
            }
            realmMaintenanceRequest.setStatus(value2);
            realmMaintenanceRequest.setCloseDate(maintenanceRequest.getCloseDate());
            final MaintenanceRequestCategory category = maintenanceRequest.getCategory();
            // A null category leaves categoryLocalId, categoryId and work type as they were; an
            // unknown local id still sets categoryLocalId but not categoryId or work type.
            if (category != null) {
                realmMaintenanceRequest.setCategoryLocalId(category.getLocalId());
                final RealmMaintenanceRequestCategory realmCategory = realm.where(RealmMaintenanceRequestCategory.class).equalTo("localId", category.getLocalId()).findFirst();
                if (realmCategory != null) {
                    realmMaintenanceRequest.setCategoryId(realmCategory.getRemoteId());
                    final Number workTypeId = realmCategory.getWorkTypeId();
                    String workType = null;
                    if (workTypeId != null) {
                        workType = ValueConverter.Companion.toName(workTypeId.intValue());
                    }
                    realmMaintenanceRequest.setWorkType(workType);
                }
            }
            final RealmList<RealmMaintenanceRequestAttachment> attachments = realmMaintenanceRequest.getAttachments();
            HashMap localMap;
            // The map of stored attachments is the working set: whatever is still in it after the
            // loop below was removed from the request in this edit.
            if (attachments == null || (localMap = INSTANCE.getLocalMap(attachments)) == null) {
                localMap = new HashMap();
            }
            final HashMap hashMap = localMap;
            final Iterator<MaintenanceRequestAttachment> iterator = maintenanceRequest.getAttachments().iterator();
            while (iterator.hasNext()) {
                final MaintenanceRequestAttachment maintenanceRequestAttachment = iterator.next();
                // remove both tests and consumes the match: a known local id keeps the stored
                // attachment, any other is new and is stored with a fresh UUID and the request's
                // remote id. Example: stored {A, B}, edited {A, C} keeps A, adds C and leaves B in
                // the map.
                if (hashMap.remove(maintenanceRequestAttachment.getLocalId()) == null) {
                    final RealmMaintenanceRequestAttachment elem = new RealmMaintenanceRequestAttachment(maintenanceRequestAttachment);
                    elem.setRequestId(realmMaintenanceRequest.getRemoteId());
                    elem.setUuid(UUID.randomUUID().toString());
                    final RealmList<RealmMaintenanceRequestAttachment> attachments2 = realmMaintenanceRequest.getAttachments();
                    if (attachments2 == null) {
                        continue;
                    }
                    // copyToRealm stores the new attachment and its managed copy is what joins the
                    // list.
                    attachments2.add(realm.copyToRealm(elem));
                }
            }
            // An attachment left over that is still flagged created never reached the server and
            // is deleted at once; any other is only flagged deleted so syncDeletedAttachments can
            // remove it remotely first.
            final Iterator<Object> iterator2 = hashMap.values().iterator();
            while (iterator2.hasNext()) {
                final RealmMaintenanceRequestAttachment realmMaintenanceRequestAttachment = (RealmMaintenanceRequestAttachment) iterator2.next();
                if (realmMaintenanceRequestAttachment.isCreated()) {
                    realmMaintenanceRequestAttachment.deleteFromRealm();
                }
                else {
                    realmMaintenanceRequestAttachment.setDeleted(true);
                }
            }
        }
    }

    /**
     * Runs update, attachment upload and attachment deletion syncs together and emits Unit once
     * all three succeed; zip fails as soon as any of them fails. Created requests and actions are
     * handled by syncNewActions.
     */
    public final Single<Unit> syncAll() {
        final Single zipped = Single.zip(this.syncUpdatedRequests(), this.syncCreatedAttachments(), this.syncDeletedAttachments(),
                (list, list2, list3) -> combineSyncResults(list, list2, list3));
        return zipped;
    }

    /**
     * Logs an analytics event, stores the new request in an asynchronous transaction and schedules
     * the sync worker once it succeeds; the Realm opened here is closed by that success callback.
     */
    public final void createRequest(final MaintenanceRequest maintenanceRequest) {
        AppUtilities.logEvent$default(AppUtilities.getAnalytics(), "Repair_Request_Added", null, 2, null);
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(transactionRealm -> createRequestInRealm(maintenanceRequest, transactionRealm), () -> enqueueCreateSync(realm));
    }

    /**
     * Stores a new action for the request with local id s in an asynchronous transaction, then
     * schedules sync; the Realm opened here is closed by the success callback.
     */
    public final void addRequestAction(final String s, final MaintenanceRequestAction maintenanceRequestAction) {
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(transactionRealm -> addActionInRealm(s, maintenanceRequestAction, transactionRealm), () -> enqueueActionSync(realm));
    }

    /**
     * Uploads new requests first and only then new actions, so the actions carry the server ids
     * written by CreatedRequestResultHandler; if the request step fails the action step never
     * starts.
     */
    public final Single<List<Resource<RealmMaintenanceRequestAction>>> syncNewActions() {
        final Single<List<Resource<String>>> createdRequests = this.syncCreatedRequests();
        final Function1 instance = CreatedActionsFlatMapper.INSTANCE;
        final Single flatMapped = createdRequests.flatMap(o -> invokeMapper(instance, o));
        return flatMapped;
    }

    /**
     * One-shot read of a request; subscribeOn runs emitRequest and its own Realm on the io
     * scheduler.
     */
    public final Single<MaintenanceRequest> fetchRequest(final String s) {
        final Single single = Single.create(emitter -> emitRequest(s, emitter)).subscribeOn(Schedulers.io());
        return single;
    }

    /**
     * One-shot read of a category, run on the io scheduler like fetchRequest.
     */
    public final Single<MaintenanceRequestCategory> fetchCategory(final String s) {
        final Single single = Single.create(emitter -> emitCategory(s, emitter)).subscribeOn(Schedulers.io());
        return single;
    }

    /**
     * Reconciles actions downloaded from the server (list2) with stored ones and must run inside a
     * write transaction, since it inserts and deletes rows. Example: download {r1, r1, r2} against
     * stored synced {r1 with a pending edit, r3} drops the second r1, skips r1 to keep the edit,
     * inserts r2 and deletes r3.
     */
    public final RealmResults<RealmMaintenanceRequestAction> mergeActions(final List<? extends RealmMaintenanceRequest> list, final List<? extends RealmMaintenanceRequestAction> list2, final Realm realm) {
        // Downloaded requests indexed by remote id, used below to link each action to its
        // request's local id.
        final HashMap<String, RealmMaintenanceRequest> remoteMap = this.getRemoteMap(list);
        // Only synced rows take part; actions still flagged created are never matched or deleted
        // here.
        final RealmResults<RealmMaintenanceRequestAction> notCreated = realm.where(RealmMaintenanceRequestAction.class).equalTo("isCreated", false).findAll();
        final HashMap<String, RealmMaintenanceRequestAction> remoteMap2 = this.getRemoteMap(notCreated);
        final HashSet<String> set = new HashSet<String>();
        final ArrayList<RealmMaintenanceRequestAction> list3 = new ArrayList<RealmMaintenanceRequestAction>();
        for (final RealmMaintenanceRequestAction realmMaintenanceRequestAction : list2) {
            // Duplicates in the download are dropped: only the first action per remote identifier
            // is kept.
            if (set.add(realmMaintenanceRequestAction.getRemoteEntityIdentifier())) {
                list3.add(realmMaintenanceRequestAction);
            }
        }
        for (final RealmMaintenanceRequestAction realmMaintenanceRequestAction2 : list3) {
            // Removing the match marks that stored row as still present on the server; whatever
            // stays in the map afterwards is gone remotely.
            final RealmMaintenanceRequestAction realmMaintenanceRequestAction3 = remoteMap2.remove(realmMaintenanceRequestAction2.getRemoteEntityIdentifier());
            boolean b = true;
            if (realmMaintenanceRequestAction3 != null) {
                // A stored row with pending local edits wins, so the downloaded version is skipped
                // and the edit is kept.
                b = !realmMaintenanceRequestAction3.isUpdated();
            }
            if (b) {
                if (realmMaintenanceRequestAction3 != null) {
                    // The downloaded copy takes the stored row's local id so the row keeps its
                    // local identity across the merge.
                    realmMaintenanceRequestAction2.setLocalId(realmMaintenanceRequestAction3.getLocalId());
                }
                if (realmMaintenanceRequestAction2 != null) {
                    final RealmMaintenanceRequest realmMaintenanceRequest = remoteMap.get(realmMaintenanceRequestAction2.getRequestId());
                    // An action whose request is not in the downloaded request list gets a null
                    // requestLocalId.
                    realmMaintenanceRequestAction2.setRequestLocalId(realmMaintenanceRequest != null ? realmMaintenanceRequest.getLocalId() : null);
                }
                realm.insertOrUpdate(realmMaintenanceRequestAction2);
            }
        }
        final Iterator<RealmMaintenanceRequestAction> iterator3 = remoteMap2.values().iterator();
        while (iterator3.hasNext()) {
            final RealmMaintenanceRequestAction realmMaintenanceRequestAction4 = iterator3.next();
            realmMaintenanceRequestAction4.deleteFromRealm();
        }
        // Second pass over stored rows with pending edits: each one whose remote id is not among
        // the downloaded actions is deleted.
        final RealmResults<RealmMaintenanceRequestAction> updated = realm.where(RealmMaintenanceRequestAction.class).equalTo("isCreated", false).equalTo("isUpdated", true).findAll();
        if (!updated.isEmpty()) {
            final HashMap<String, RealmMaintenanceRequestAction> remoteMap3 = this.getRemoteMap(list2);
            final Iterator<RealmMaintenanceRequestAction> iterator4 = updated.iterator();
            while (iterator4.hasNext()) {
                final RealmMaintenanceRequestAction realmMaintenanceRequestAction5 = iterator4.next();
                if (remoteMap3.get(realmMaintenanceRequestAction5.getRemoteId()) == null) {
                    realmMaintenanceRequestAction5.deleteFromRealm();
                }
            }
        }
        // Returns every stored action, created ones included.
        final RealmResults<RealmMaintenanceRequestAction> all = realm.where(RealmMaintenanceRequestAction.class).findAll();
        return all;
    }

    /**
     * Reconciles downloaded categories with stored ones by the same rules as mergeActions, and
     * must run inside a write transaction. It also fills each category's parentLocalId from its
     * parentId, using the categories inserted earlier in this merge.
     */
    public final RealmResults<RealmMaintenanceRequestCategory> mergeCategories(final List<? extends RealmMaintenanceRequestCategory> list, final Realm realm) {
        final List<RealmMaintenanceRequestCategory> copy = CollectionsKt.toMutableList(list);
        // Categories written so far in this merge, keyed by remote id, for resolving parent links.
        final HashMap<String, RealmMaintenanceRequestCategory> hashMap = new HashMap<>();
        final RealmResults<RealmMaintenanceRequestCategory> notCreated = realm.where(RealmMaintenanceRequestCategory.class).equalTo("isCreated", false).findAll();
        final HashMap<String, RealmMaintenanceRequestCategory> remoteMap = this.getRemoteMap(notCreated);
        final HashSet<String> set = new HashSet<String>();
        final ArrayList<RealmMaintenanceRequestCategory> list2 = new ArrayList<RealmMaintenanceRequestCategory>();
        for (final RealmMaintenanceRequestCategory realmMaintenanceRequestCategory : copy) {
            if (set.add(realmMaintenanceRequestCategory.getRemoteEntityIdentifier())) {
                list2.add(realmMaintenanceRequestCategory);
            }
        }
        for (final RealmMaintenanceRequestCategory realmMaintenanceRequestCategory2 : list2) {
            final RealmMaintenanceRequestCategory realmMaintenanceRequestCategory3 = remoteMap.remove(realmMaintenanceRequestCategory2.getRemoteEntityIdentifier());
            boolean b = true;
            if (realmMaintenanceRequestCategory3 != null) {
                b = !realmMaintenanceRequestCategory3.isUpdated();
            }
            if (b) {
                if (realmMaintenanceRequestCategory3 != null) {
                    realmMaintenanceRequestCategory2.setLocalId(realmMaintenanceRequestCategory3.getLocalId());
                }
                if (realmMaintenanceRequestCategory2 != null) {
                    // A parent is found only if it came earlier in the download and was not
                    // skipped for a pending edit. Example: download [P, C with parentId P] links C
                    // to P, while [C, P] leaves C with a null parentLocalId.
                    final RealmMaintenanceRequestCategory realmMaintenanceRequestCategory4 = hashMap.get(realmMaintenanceRequestCategory2.getParentId());
                    realmMaintenanceRequestCategory2.setParentLocalId(realmMaintenanceRequestCategory4 != null ? realmMaintenanceRequestCategory4.getLocalId() : null);
                    hashMap.put(realmMaintenanceRequestCategory2.getRemoteId(), realmMaintenanceRequestCategory2);
                }
                realm.insertOrUpdate(realmMaintenanceRequestCategory2);
            }
        }
        // Stored synced categories absent from the download are deleted.
        final Iterator<RealmMaintenanceRequestCategory> iterator3 = remoteMap.values().iterator();
        while (iterator3.hasNext()) {
            final RealmMaintenanceRequestCategory realmMaintenanceRequestCategory5 = iterator3.next();
            realmMaintenanceRequestCategory5.deleteFromRealm();
        }
        final RealmResults<RealmMaintenanceRequestCategory> updated = realm.where(RealmMaintenanceRequestCategory.class).equalTo("isCreated", false).equalTo("isUpdated", true).findAll();
        if (!updated.isEmpty()) {
            final HashMap<String, RealmMaintenanceRequestCategory> remoteMap2 = this.getRemoteMap(copy);
            final Iterator<RealmMaintenanceRequestCategory> iterator4 = updated.iterator();
            while (iterator4.hasNext()) {
                final RealmMaintenanceRequestCategory realmMaintenanceRequestCategory6 = iterator4.next();
                if (remoteMap2.get(realmMaintenanceRequestCategory6.getRemoteId()) == null) {
                    realmMaintenanceRequestCategory6.deleteFromRealm();
                }
            }
        }
        final RealmResults<RealmMaintenanceRequestCategory> all = realm.where(RealmMaintenanceRequestCategory.class).findAll();
        return all;
    }

    /**
     * Reconciles downloaded requests (list2) with stored ones, using the downloaded categories
     * (list) for category links and work types; it must run inside a write transaction. Requests
     * with pending edits are kept as stored, and pending attachment changes of stored requests are
     * carried onto the downloaded versions.
     */
    public final RealmResults<RealmMaintenanceRequest> mergeRequests(final List<? extends RealmMaintenanceRequestCategory> list, final List<? extends RealmMaintenanceRequest> list2, final Realm realm) {
        // Downloaded categories by remote id; a request's categoryId is looked up only here, never
        // in stored category rows.
        final HashMap<String, RealmMaintenanceRequestCategory> remoteMap = this.getRemoteMap(list);
        final RealmResults<RealmMaintenanceRequest> notCreated = realm.where(RealmMaintenanceRequest.class).equalTo("isCreated", false).findAll();
        final HashMap<String, RealmMaintenanceRequest> remoteMap2 = this.getRemoteMap(notCreated);
        final HashSet<String> set = new HashSet<String>();
        final ArrayList<RealmMaintenanceRequest> list3 = new ArrayList<RealmMaintenanceRequest>();
        for (final RealmMaintenanceRequest realmMaintenanceRequest : list2) {
            if (set.add(realmMaintenanceRequest.getRemoteEntityIdentifier())) {
                list3.add(realmMaintenanceRequest);
            }
        }
        for (final RealmMaintenanceRequest realmMaintenanceRequest2 : list3) {
            final RealmMaintenanceRequest realmMaintenanceRequest3 = remoteMap2.remove(realmMaintenanceRequest2.getRemoteEntityIdentifier());
            // Same rule as in mergeActions: a stored row with pending edits keeps its version and
            // the download for it is skipped.
            if (realmMaintenanceRequest3 == null || !realmMaintenanceRequest3.isUpdated()) {
                if (realmMaintenanceRequest3 != null) {
                    realmMaintenanceRequest2.setLocalId(realmMaintenanceRequest3.getLocalId());
                }
                if (realmMaintenanceRequest2 != null) {
                    final RealmMaintenanceRequestCategory realmMaintenanceRequestCategory = remoteMap.get(realmMaintenanceRequest2.getCategoryId());
                    // A request whose category is missing from the downloaded list gets a null
                    // category local id and a null work type.
                    realmMaintenanceRequest2.setCategoryLocalId(realmMaintenanceRequestCategory != null ? realmMaintenanceRequestCategory.getLocalId() : null);
                    final RealmMaintenanceRequestCategory item = remoteMap.get(realmMaintenanceRequest2.getCategoryId());
                    String workType;
                    if (item != null) {
                        final Number workTypeId = item.getWorkTypeId();
                        workType = null;
                        if (workTypeId != null) {
                            workType = ValueConverter.Companion.toName(workTypeId.intValue());
                        }
                    }
                    else {
                        workType = null;
                    }
                    realmMaintenanceRequest2.setWorkType(workType);
                    final RealmList<RealmMaintenanceRequestAttachment> attachments = realmMaintenanceRequest2.getAttachments();
                    if (attachments != null) {
                        for (final RealmMaintenanceRequestAttachment realmMaintenanceRequestAttachment : attachments) {
                            // Downloaded attachments are stamped with the request's remote id.
                            realmMaintenanceRequestAttachment.setRequestId(realmMaintenanceRequest2.getRemoteId());
                        }
                    }
                    // Carry over attachments created locally but not yet uploaded.
                    if (realmMaintenanceRequest3 != null) {
                        final RealmList<RealmMaintenanceRequestAttachment> oldAttachments = realmMaintenanceRequest3.getAttachments();
                        if (oldAttachments != null) {
                            final ArrayList<RealmMaintenanceRequestAttachment> collection = new ArrayList<RealmMaintenanceRequestAttachment>();
                            for (final RealmMaintenanceRequestAttachment realmMaintenanceRequestAttachment2 : oldAttachments) {
                                if (realmMaintenanceRequestAttachment2.isCreated()) {
                                    collection.add(realmMaintenanceRequestAttachment2);
                                }
                            }
                            for (final RealmMaintenanceRequestAttachment elem : collection) {
                                if (realmMaintenanceRequest2.getAttachments() == null) {
                                    realmMaintenanceRequest2.setAttachments(new RealmList<>());
                                }
                                final RealmList<RealmMaintenanceRequestAttachment> newAttachments = realmMaintenanceRequest2.getAttachments();
                                if (newAttachments != null) {
                                    // copyFromRealm detaches the pending attachment so it survives
                                    // the deletion of the old attachment rows below and is written
                                    // again with the request.
                                    newAttachments.add(realm.copyFromRealm(elem));
                                }
                            }
                        }
                    }
                    // Keep local deletions that were not yet synchronized.
                    if (realmMaintenanceRequest3 != null) {
                        final RealmList<RealmMaintenanceRequestAttachment> oldAttachments2 = realmMaintenanceRequest3.getAttachments();
                        if (oldAttachments2 != null) {
                            final ArrayList<RealmMaintenanceRequestAttachment> collection2 = new ArrayList<RealmMaintenanceRequestAttachment>();
                            for (final RealmMaintenanceRequestAttachment realmMaintenanceRequestAttachment3 : oldAttachments2) {
                                if (realmMaintenanceRequestAttachment3.isDeleted()) {
                                    collection2.add(realmMaintenanceRequestAttachment3);
                                }
                            }
                            for (final RealmMaintenanceRequestAttachment realmMaintenanceRequestAttachment4 : collection2) {
                                if (realmMaintenanceRequest2.getAttachments() == null) {
                                    break;
                                }
                                final RealmList<RealmMaintenanceRequestAttachment> newAttachments2 = realmMaintenanceRequest2.getAttachments();
                                RealmMaintenanceRequestAttachment match = null;
                                if (newAttachments2 != null) {
                                    for (final RealmMaintenanceRequestAttachment candidate : newAttachments2) {
                                        // Local deletions are matched to downloaded attachments by
                                        // image URL; the first match is flagged deleted, and a
                                        // deleted attachment with no match disappears with the old
                                        // rows.
                                        if (Objects.equals(candidate.getImageUrl(), realmMaintenanceRequestAttachment4.getImageUrl())) {
                                            match = candidate;
                                            break;
                                        }
                                    }
                                }
                                if (match == null) {
                                    continue;
                                }
                                match.setDeleted(true);
                            }
                        }
                    }
                }
                // The old attachment rows are removed; the downloaded list plus the carried-over
                // pending attachments replace them on insertOrUpdate.
                if (realmMaintenanceRequest3 != null) {
                    final RealmList<RealmMaintenanceRequestAttachment> oldAttachments3 = realmMaintenanceRequest3.getAttachments();
                    if (oldAttachments3 != null) {
                        oldAttachments3.deleteAllFromRealm();
                    }
                }
                realm.insertOrUpdate(realmMaintenanceRequest2);
            }
        }
        // Stored synced requests missing from the download are removed; their attachments are
        // deleted explicitly because deleting a Realm object does not delete the objects in its
        // lists.
        final Iterator<RealmMaintenanceRequest> iterator10 = remoteMap2.values().iterator();
        while (iterator10.hasNext()) {
            final RealmMaintenanceRequest realmMaintenanceRequest5 = iterator10.next();
            if (realmMaintenanceRequest5 != null) {
                final RealmList<RealmMaintenanceRequestAttachment> attachments3 = realmMaintenanceRequest5.getAttachments();
                if (attachments3 != null) {
                    attachments3.deleteAllFromRealm();
                }
            }
            realmMaintenanceRequest5.deleteFromRealm();
        }
        // Second pass over stored requests with pending edits: each one whose remote id is not
        // downloaded is deleted together with its attachments.
        final RealmResults<RealmMaintenanceRequest> updated = realm.where(RealmMaintenanceRequest.class).equalTo("isCreated", false).equalTo("isUpdated", true).findAll();
        if (!updated.isEmpty()) {
            final HashMap<String, RealmMaintenanceRequest> remoteMap3 = this.getRemoteMap(list2);
            final Iterator<RealmMaintenanceRequest> iterator11 = updated.iterator();
            while (iterator11.hasNext()) {
                final RealmMaintenanceRequest realmMaintenanceRequest6 = iterator11.next();
                if (remoteMap3.get(realmMaintenanceRequest6.getRemoteId()) == null) {
                    if (realmMaintenanceRequest6 != null) {
                        final RealmList<RealmMaintenanceRequestAttachment> attachments4 = realmMaintenanceRequest6.getAttachments();
                        if (attachments4 != null) {
                            attachments4.deleteAllFromRealm();
                        }
                    }
                    realmMaintenanceRequest6.deleteFromRealm();
                }
            }
        }
        // Returns every stored request, created ones included.
        final RealmResults<RealmMaintenanceRequest> all = realm.where(RealmMaintenanceRequest.class).findAll();
        return all;
    }

    /**
     * Live, sorted list of the actions of the request with local id s.
     */
    public final Flowable<List<MaintenanceRequestAction>> getActionsLive(final String s) {
        return this.getLiveEntities(new ActionsByRequestLiveQuery(s));
    }

    /**
     * Live list of requests not in Closed status, with categories and actions resolved.
     */
    public final Flowable<List<MaintenanceRequest>> getRequestsLive() {
        return this.getLiveEntities(RequestsLiveQuery.INSTANCE);
    }

    /**
     * Live list of top-level categories.
     */
    public final Flowable<List<MaintenanceRequestCategory>> getCategoriesLive() {
        return this.getLiveEntities(CategoriesLiveQuery.INSTANCE);
    }

    /**
     * Live list of the subcategories of the category with local id s.
     */
    public final Flowable<List<MaintenanceRequestCategory>> getSubcategoriesLive(final String s) {
        return this.getLiveEntities(new SubcategoriesLiveQuery(s));
    }

    /**
     * Live count of actions created or edited locally and not yet synced.
     */
    public final Flowable<Integer> countUnsyncedActions() {
        return this.getLiveEntities(new UnsyncedActionsCountQuery());
    }

    /**
     * Live count of requests with pending changes, including those whose attachments are pending.
     */
    public final Flowable<Integer> countUnsyncedRequests() {
        return this.getLiveEntities(new UnsyncedRequestsCountQuery());
    }

    /**
     * Logs an analytics event, applies the edit in an asynchronous transaction and schedules the
     * update worker once it succeeds; the success callback closes the Realm opened here.
     */
    public final void updateRequest(final MaintenanceRequest maintenanceRequest) {
        AppUtilities.logEvent$default(AppUtilities.getAnalytics(), "Repair_Request_Edited", null, 2, null);
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(transactionRealm -> updateInRealm(maintenanceRequest, transactionRealm), () -> enqueueUpdateSync(realm));
    }
}
