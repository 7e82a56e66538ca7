/*
 * Manages bulletin board postings, comments and photos. Many reads and writes go either to a local
 * Realm store or to AnnouncementRepository, chosen by the value of
 * betaRepository.observeIsInBeta(). On the Realm path, writes run in async transactions that flag
 * entities as created, updated or deleted, then enqueue a WorkManager request under the shared
 * name "synchronization". The sync steps feed flagged entities through
 * repositoryHelper.changeRemoteEntity to PostingApi. syncPostings merges the paged list from
 * getRemotePostings back into Realm without losing pending local edits. Live reads combine the
 * beta flag, a Realm stream and a repository stream.
 */
package com.welravia.mainapp.bulletinboard.model;

import com.welravia.mainapp.buildings.model.AuthorizedBuilding;
import com.welravia.mainapp.buildings.model.BuildingRepository;
import com.welravia.mainapp.core.model.Photo;
import com.welravia.mainapp.modules.model.Module;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.FileNotFoundException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import unnamed.AppUtilities;
import unnamed.AttachmentEntity;
import unnamed.BLCategoryType;
import unnamed.BLPostingCategory;
import unnamed.BLPostingComment;
import io.reactivex.BackpressureStrategy;
import unnamed.BaseRepository;
import unnamed.BetaRepository;
import unnamed.BlobRepository;
import kotlin.jvm.internal.Ref.BooleanRef;
import unnamed.BulletinBoardCategory;
import unnamed.BulletinPosting;
import unnamed.BulletinRequest;
import unnamed.BulletinResult;
import androidx.core.os.BundleKt;
import unnamed.CollectionsKt;
import unnamed.CommentDraft;
import io.reactivex.functions.Consumer;
import unnamed.DataService;
import kotlin.Unit;
import io.reactivex.disposables.Disposable;
import androidx.work.ExistingWorkPolicy;
import unnamed.FeedbackPromptHelper;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import kotlin.jvm.internal.Ref.IntRef;
import unnamed.CommentEntity;
import unnamed.PostingEntity;
import androidx.work.OneTimeWorkRequest;
import kotlin.Pair;
import unnamed.PostingSearchRequest;
import unnamed.PostingStatus;
import org.reactivestreams.Publisher;
import unnamed.RemotePosting;
import unnamed.SyncableEntity2;
import unnamed.Resource;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;
import io.realm.Sort;
import unnamed.StringsKt;
import unnamed.CategoryType2;
import unnamed.TuplesKt;
import unnamed.UploadData;
import unnamed.UserProfile;
import androidx.work.WorkManager;

/**
 * Holds only final collaborators set in the constructor, so instances keep no mutable state of
 * their own; persistent state lives in Realm, the repositories and WorkManager.
 */
public final class BulletinBoardModel {

    /**
     * Supplies live Realm streams, remote and local id maps, the sync-failed flag and
     * changeRemoteEntity, which the sync steps below are built on.
     */
    private final BaseRepository repositoryHelper;
    /**
     * Back end calls used here: paged posting search, posting update and delete, image upload
     * request and image delete.
     */
    private final PostingApi postingApi;
    /**
     * Called only when a posting is added in beta mode.
     */
    private final FeedbackPromptHelper feedbackPromptHelper;
    /**
     * Its current user id is the first owner match in loadPosting.
     */
    private final DataService userRepository;
    /**
     * Its current authorized building's login id is the second owner match in loadPosting.
     */
    private final BuildingRepository buildingRepository;
    /**
     * Used whenever the beta flag is false, and also for the unsynced list and the merge; its live
     * streams are subscribed even in beta mode, because combineLatest needs every source.
     */
    private final AnnouncementRepository bulletinBoardRepositoryOld;
    private final BlobRepository blobRepository;
    /**
     * Its observeIsInBeta stream is read once per call by the Single-based methods and kept open
     * by the live Flowable methods.
     */
    private final BetaRepository betaRepository;
    /**
     * Receives the sync requests enqueued after each beta-mode write.
     */
    private final WorkManager workManager;

    public BulletinBoardModel(PostingApi bulletinBoardApiService,
                              FeedbackPromptHelper feedbackPromptHelper,
                              DataService userRepository,
                              BuildingRepository buildingRepository,
                              AnnouncementRepository bulletinBoardRepositoryOld,
                              BlobRepository blobRepository,
                              BetaRepository betaRepository,
                              BaseRepository repositoryHelper,
                              WorkManager workManager) {
        this.postingApi = bulletinBoardApiService;
        this.feedbackPromptHelper = feedbackPromptHelper;
        this.userRepository = userRepository;
        this.buildingRepository = buildingRepository;
        this.bulletinBoardRepositoryOld = bulletinBoardRepositoryOld;
        this.blobRepository = blobRepository;
        this.betaRepository = betaRepository;
        this.repositoryHelper = repositoryHelper;
        this.workManager = workManager;
    }

    /**
     * Static accessors that let code outside this class body reach private fields and methods;
     * each one returns the field or forwards the call unchanged.
     */
    public static final BlobRepository access$getBlobRepository$p(BulletinBoardModel model) {
        return model.blobRepository;
    }

    public static final BuildingRepository access$getBuildingRepository$p(BulletinBoardModel model) {
        return model.buildingRepository;
    }

    public static final PostingApi access$getPostingApi$p(BulletinBoardModel model) {
        return model.postingApi;
    }

    /**
     * Forwards to queryPostings with the caller's Realm, whose lifetime stays with the caller.
     */
    public static final Flowable access$queryPostings(BulletinBoardModel model, String[] categoryIds, Realm realm) {
        return model.queryPostings(categoryIds, realm);
    }

    public static final AnnouncementRepository access$getBulletinBoardRepositoryOld$p(BulletinBoardModel model) {
        return model.bulletinBoardRepositoryOld;
    }

    /**
     * Forwards to loadPosting, which returns a placeholder posting rather than null when the id is
     * unknown.
     */
    public static final BulletinPosting access$loadPosting(BulletinBoardModel model, String localId, Realm realm) {
        return model.loadPosting(localId, realm);
    }

    public static final BaseRepository access$getRepositoryHelper$p(BulletinBoardModel model) {
        return model.repositoryHelper;
    }

    public static final DataService access$getUserRepository$p(BulletinBoardModel model) {
        return model.userRepository;
    }

    public static final Single access$buildPostingRequests(BulletinBoardModel model) {
        return model.buildPostingRequests();
    }

    public static final Single access$buildPhotoUploads(BulletinBoardModel model) {
        return model.buildPhotoUploads();
    }

    public static final Single access$fetchCategoryIds(BulletinBoardModel model) {
        return model.fetchCategoryIds();
    }

    public static final Single access$fetchPostingIds(BulletinBoardModel model) {
        return model.fetchPostingIds();
    }

    public static final Single access$deleteRemoteAttachments(BulletinBoardModel model) {
        return model.deleteRemoteAttachments();
    }

    /**
     * Builds the whole remote posting list. defer makes each subscription start a fresh paging
     * loop from offset 0. concatMap turns each page into its items through ResponseItemsFlatten
     * while keeping page order. toList emits once after the last page, so the result appears only
     * when every page has arrived, or the Single fails on the first error.
     */
    public Single<List<RemotePosting>> getRemotePostings() {
        Flowable flowable = Flowable.defer(() -> createPagingFlowable(this));
        Function1 flatten = ResponseItemsFlatten.INSTANCE;
        Single single = flowable.concatMap(o1 -> applyResponseFlatten(flatten, o1)).toList();
        return single;
    }

    /**
     * Returns the old repository's stored postings without consulting the beta flag.
     */
    public Single<List<PostingEntity>> getUnsyncedPostings() {
        return bulletinBoardRepositoryOld.getAllPostings();
    }

    public Single<BulletinPosting> getPostingById(String postingId) {
        // firstOrError takes only the current beta value, so the Single does not react to later
        // changes, and it errors if the stream completes without emitting.
        Single observable = betaRepository.observeIsInBeta().firstOrError();
        Function1 function = new Function1<Boolean, SingleSource<? extends BulletinPosting>>() {
            @Override
            public SingleSource<? extends BulletinPosting> invoke(Boolean isBeta) {
                Single result;
                // The beta path reads from a short-lived Realm on the io scheduler; the other path
                // delegates to the old repository.
                if (isBeta) {
                    result = Single.create(emitter -> subscribeLocalPosting(postingId, BulletinBoardModel.this, emitter))
                            .subscribeOn(Schedulers.io());
                } else {
                    result = bulletinBoardRepositoryOld.getPostingById(postingId);
                }
                return result;
            }
        };
        // The flatMap waits for that single beta value before choosing a source, so no lookup
        // starts before the flag is known.
        Single observable1 = observable.flatMap(o1 -> applyPostingById(function, o1));
        return observable1;
    }

    public Flowable<BulletinPosting> getPostingLiveById(String postingId) {
        // combineLatest emits nothing until the beta flag, the Realm stream and the repository
        // stream have each emitted once, then re-emits on any change. Both sources stay subscribed
        // regardless of the flag, and SelectByBeta receives all three latest values to produce the
        // result.
        Flowable betaFlowable = betaRepository.observeIsInBeta();
        Flowable<BulletinPosting> localPosting = livePosting(postingId);
        Flowable remotePosting = bulletinBoardRepositoryOld.getLivePosting(postingId);
        Function3 selector = SelectByBeta.INSTANCE;
        return Flowable.combineLatest(
                betaFlowable,
                localPosting,
                remotePosting,
                (o1, o2, o3) -> combinePosting(selector, o1, o2, o3));
    }

    public Flowable<List<BulletinPosting>> getPostingsLive(String[] categoryIds) {
        Flowable betaFlowable = betaRepository.observeIsInBeta();
        // The Realm query is built inside the callback so it runs against the Realm instance that
        // repositoryHelper provides for the live stream.
        Flowable liveEntities = repositoryHelper.getLiveEntities(new Function1<Realm, Flowable<List<BulletinPosting>>>() {
            @Override
            public Flowable<List<BulletinPosting>> invoke(Realm it) {
                return BulletinBoardModel.this.queryPostings(categoryIds, it);
            }
        });
        Flowable remotePostings = bulletinBoardRepositoryOld.getLivePostings(categoryIds);
        Function3 selector = SelectListByBeta.INSTANCE;
        return Flowable.combineLatest(
                betaFlowable,
                liveEntities,
                remotePostings,
                (o1, o2, o3) -> combinePostingLists(selector, o1, o2, o3));
    }

    /**
     * Variant for callers that omit categoryIds, where bit 0 of the mask marks the missing
     * argument. Example: mask 1 replaces the argument with an empty array, which queryPostings
     * turns into all postings that have a category. The trailing Object is ignored.
     */
    public static Flowable getPostingsLive$default(BulletinBoardModel bulletinBoardModel, String[] strArr, int i, Object obj) {
        if ((i & 1) != 0) {
            strArr = new String[0];
        }
        return bulletinBoardModel.getPostingsLive(strArr);
    }

    /**
     * Same combining scheme as getPostingsLive. CreatedPostingsCount supplies the Realm side, and
     * BetaVersionSelector receives the flag with both counts.
     */
    public Flowable<Integer> getPostingCount() {
        Flowable betaFlowable = betaRepository.observeIsInBeta();
        Flowable liveEntities = repositoryHelper.getLiveEntities(new CreatedPostingsCount());
        Flowable remoteCount = bulletinBoardRepositoryOld.getLivePostingCount();
        Function3 selector = BetaVersionSelector.INSTANCE;
        return Flowable.combineLatest(
                betaFlowable,
                liveEntities,
                remoteCount,
                (o1, o2, o3) -> combineCounts(selector, o1, o2, o3));
    }

    /**
     * Builds update requests for postings selected by UpdatedPostingsQuery. For each posting, the
     * inner function returns the Single that performs the update. ClearUpdatedFlag is handed to
     * changeRemoteEntity as the step applied with the results.
     */
    private Single<List<Resource<BulletinResult>>> buildPostingRequests() {
        return repositoryHelper.changeRemoteEntity(
                UpdatedPostingsQuery.INSTANCE,
                new Function1<PostingEntity, Single<BulletinResult>>() {
                    @Override
                    public Single<BulletinResult> invoke(PostingEntity posting) {
                        String remoteId;
                        BLPostingCategory category = posting.getSubCategory();
                        // A missing subcategory, or one without a remote id, sends an empty
                        // category id rather than failing the request.
                        if (category == null || (remoteId = category.getRemoteId()) == null) {
                            remoteId = "";
                        }
                        String title = posting.getTitle();
                        String description = posting.getDescription();
                        String location = posting.getLocation();
                        String contactName = posting.getContactName();
                        Date expirationDate = posting.getExpirationDate();
                        String contactEmail = posting.getContactEmail();
                        String contactPhone = posting.getContactPhone();
                        boolean showContactInfo = posting.isShowContactInfo();
                        RealmList attachments = posting.getPhotos();
                        // Attachment ids are taken from the stored photo list as it is now, before
                        // any of the uploads or deletions below run; a null photo list sends null
                        // ids.
                        List attachmentIds = attachments != null ? PhotoIdExtractor.INSTANCE.invoke(attachments) : null;

                        BulletinRequest request = new BulletinRequest(remoteId, title, description, location, contactName, expirationDate, contactEmail, contactPhone, showContactInfo, attachmentIds);

                        RealmList<AttachmentEntity> attachmentList = posting.getPhotos();
                        Single observable;
                        // Any photo flagged created or deleted switches to the photo path and
                        // returns at once, so only the first such photo triggers it; if none is
                        // flagged, the loop falls through. Example: photos [kept, created,
                        // deleted] return at the second photo; [kept, kept] go on to the plain
                        // update below.
                        if (attachmentList != null && !attachmentList.isEmpty()) {
                            for (AttachmentEntity attachment : attachmentList) {
                                if (!attachment.isCreated() && !attachment.isDeleted()) {
                                    continue;
                                }

                                // Photos changed: delete removed images, upload new ones, then update the posting
                                Single deletedPhotos = deleteRemoteAttachments();
                                // The chain runs strictly in order: remote deletions first, then
                                // AttachmentsLoader on their results, then each loaded item
                                // through PhotoDeletionMapper, and PhotoUploader with the prepared
                                // request only after all of those finish. An error at any earlier
                                // stage ends the chain before PhotoUploader runs.
                                Function1 function = new AttachmentsLoader(BulletinBoardModel.this);
                                Single loadedPhotos = deletedPhotos.flatMap(o1 -> applyAttachmentsFlatMap(function, o1));
                                Function1 listToIterable = ListToIterable.INSTANCE;
                                Flowable photoFlow = loadedPhotos.flattenAsFlowable(o1 -> applyIterableMap(listToIterable, o1));
                                Function1 deletionMapper = new PhotoDeletionMapper(posting, BulletinBoardModel.this);
                                Single deletions = photoFlow.flatMapSingle(o1 -> applyPhotoDeletion(deletionMapper, o1)).toList();
                                Function1 uploader = new PhotoUploader(posting, BulletinBoardModel.this, request);
                                observable = deletions.flatMap(o1 -> applyPhotoUpload(uploader, o1));
                                return observable;
                            }
                        }

                        // Without a remote id there is nothing to address, so the Single fails
                        // with IllegalArgumentException instead of calling updatePosting.
                        String remoteId1 = posting.getRemoteId();
                        if (remoteId1 != null) {
                            observable = postingApi.updatePosting(remoteId1, request);
                        } else {
                            observable = Single.error(new IllegalArgumentException("postingId and blobId must not be null"));
                        }
                        return observable;
                    }
                },
                ClearUpdatedFlag.INSTANCE);
    }

    /**
     * Handles attachments picked by CreatedAttachmentsQuery by uploading their local image files;
     * ApplyPostFields is passed as the step changeRemoteEntity applies with the upload results.
     */
    private Single<List<Resource<UploadData>>> buildPhotoUploads() {
        return repositoryHelper.changeRemoteEntity(
                CreatedAttachmentsQuery.INSTANCE,
                new Function1<AttachmentEntity, Single<UploadData>>() {
                    @Override
                    public Single<UploadData> invoke(AttachmentEntity attachment) {
                        String path = attachment.getLocalPath();
                        Single observable;
                        // A null, empty or whitespace-only path fails only that attachment with
                        // FileNotFoundException, and a null path appears as "null" in its message.
                        // Otherwise an upload request is obtained from the API first, and
                        // UploadFileFunction then receives that result together with the path.
                        if (path != null && !StringsKt.isBlank(path)) {
                            Single uploadObservable = PostingApi.DefaultImpls.photoUploadRequest$default(postingApi, null, 1, null);
                            Function1 function = new UploadFileFunction(path, BulletinBoardModel.this);
                            observable = uploadObservable.flatMap(o1 -> applyUploadFile(function, o1));
                        } else {
                            observable = Single.error(new FileNotFoundException("Image on the path \"" + path + "\" doesn't exist"));
                        }
                        return observable;
                    }
                },
                ApplyPostFields.INSTANCE);
    }

    /**
     * Deletes on the back end the images of attachments picked by DeletedAttachmentsQuery;
     * DeleteAttachmentsIfResourceSet is the step applied with the results.
     */
    private Single<List<Resource<Unit>>> deleteRemoteAttachments() {
        return repositoryHelper.changeRemoteEntity(
                DeletedAttachmentsQuery.INSTANCE,
                new Function1<AttachmentEntity, Single<Unit>>() {
                    @Override
                    public Single<Unit> invoke(AttachmentEntity attachment) {
                        String remoteId = attachment.getRemoteId();
                        Single<Unit> observable;
                        // An attachment without a remote id, or an API call that returns null,
                        // becomes a failed Single carrying IllegalArgumentException rather than a
                        // thrown exception.
                        if (remoteId != null) {
                            observable = postingApi.deleteImage(remoteId);
                            if (observable != null) {
                                return observable;
                            }
                        }
                        observable = Single.error(new IllegalArgumentException("image id must not be null"));
                        return observable;
                    }
                },
                DeleteAttachmentsIfResourceSet.INSTANCE);
    }

    /**
     * In beta mode, sends postings picked by CreatedBlPostsQuery, with SaveBlPostFunction building
     * each request and ApplyBlPostRemoteId applied with the results. Otherwise it returns the old
     * repository's pending posting changes. The beta value is read once, when the Single is
     * subscribed.
     */
    private Single<List<Resource<String>>> fetchPostingIds() {
        Single observable = betaRepository.observeIsInBeta().firstOrError();
        Function1 function = new Function1<Boolean, SingleSource<? extends List<Resource<String>>>>() {
            @Override
            public SingleSource<? extends List<Resource<String>>> invoke(Boolean isBeta) {
                return isBeta
                        ? repositoryHelper.changeRemoteEntity(CreatedBlPostsQuery.INSTANCE, new SaveBlPostFunction(BulletinBoardModel.this), ApplyBlPostRemoteId.INSTANCE)
                        : bulletinBoardRepositoryOld.getPendingPostingChanges();
            }
        };
        Single observable1 = observable.flatMap(o1 -> applyBetaPostings(function, o1));
        return observable1;
    }

    /**
     * Despite the name, the beta branch sends comments: CreatedCommentRequestsQuery selects them,
     * PostCommentRequestBuilder makes each request, and ApplyCommentRemoteId is applied with the
     * results. The other branch returns the old repository's pending comment changes.
     */
    private Single<List<Resource<String>>> fetchCategoryIds() {
        Single observable = betaRepository.observeIsInBeta().firstOrError();
        Function1 function = new Function1<Boolean, SingleSource<? extends List<Resource<String>>>>() {
            @Override
            public SingleSource<? extends List<Resource<String>>> invoke(Boolean isBeta) {
                return isBeta ? repositoryHelper.changeRemoteEntity(CreatedCommentRequestsQuery.INSTANCE, new PostCommentRequestBuilder(BulletinBoardModel.this), ApplyCommentRemoteId.INSTANCE) : bulletinBoardRepositoryOld.getPendingCommentChanges();
            }
        };
        Single observable1 = observable.flatMap(o1 -> applyBetaCategories(function, o1));
        return observable1;
    }

    /**
     * In beta mode, chains three stages that each wait for the previous one: photo uploads, then
     * ReloadAfterUploads with the upload results, then ReloadAfterRemoteIds with what that
     * returns. An error from an earlier stage stops the later ones. Outside beta, the old
     * repository's pending posting ids are returned.
     */
    public Single<List<Resource<String>>> uploadPhotosAndReload() {
        Single observable = betaRepository.observeIsInBeta().firstOrError();
        Function1 function = new Function1<Boolean, SingleSource<? extends List<Resource<String>>>>() {
            @Override
            public SingleSource<? extends List<Resource<String>>> invoke(Boolean isBeta) {
                Single observable2;
                if (isBeta) {
                    Single observable3 = buildPhotoUploads();
                    Function1 reloadUploads = new ReloadAfterUploads(BulletinBoardModel.this);
                    Single observable4 = observable3.flatMap(o1 -> applyBetaSwitchNested(reloadUploads, o1));
                    Function1 reloadRemote = new ReloadAfterRemoteIds(BulletinBoardModel.this);
                    observable2 = observable4.flatMap(o1 -> applyBetaNestedFlatMap(reloadRemote, o1));
                } else {
                    observable2 = bulletinBoardRepositoryOld.getPendingPostingIds();
                }
                return observable2;
            }
        };
        Single observable1 = observable.flatMap(o1 -> applyBetaFlatMap(function, o1));
        return observable1;
    }

    /**
     * Beta mode runs the posting update requests and then hands their results to ResourcesLoader;
     * otherwise the old repository's update results are returned. The wildcard result type lets
     * both branches share one signature.
     */
    public Single<? extends List<Resource<? extends Object>>> getBetaPostingCounts() {
        Single observable = betaRepository.observeIsInBeta().firstOrError();
        Function1 function = new Function1<Boolean, SingleSource<? extends List<Resource<? extends Object>>>>() {
            @Override
            public SingleSource<? extends List<Resource<? extends Object>>> invoke(Boolean isBeta) {
                Single observable2;
                if (isBeta) {
                    Single observable3 = BulletinBoardModel.this.buildPostingRequests();
                    Function1 function1 = new ResourcesLoader(BulletinBoardModel.this);
                    observable2 = observable3.flatMap(o1 -> applyCountsFlatMap(function1, o1));
                } else {
                    observable2 = bulletinBoardRepositoryOld.getPostingUpdateResults();
                }
                return observable2;
            }
        };
        Single observable1 = observable.flatMap(o1 -> applyBetaCounts(function, o1));
        return observable1;
    }

    /**
     * Merges a full server snapshot into Realm and must run inside a write transaction on that
     * Realm, since it inserts and deletes objects. It converts each remote posting and keeps the
     * first entry per remote identifier. It overwrites stored server postings unless they hold
     * unsent edits, then deletes stored server postings absent from the snapshot. Its queries
     * cover only postings with isCreated false.
     */
    public void syncPostings(List<RemotePosting> postings, Realm realm) {
        Iterable<RemotePosting> iterable = postings;
        // Each category is matched by remote id. A posting whose category is not stored gets a
        // null category, so it will not appear in queryPostings results, which always require a
        // category.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (RemotePosting remotePosting : iterable) {
            String remoteId = remotePosting.getCategoryRemoteId();
            BLPostingCategory category = (BLPostingCategory) realm.where(BLPostingCategory.class).equalTo("remoteId", remoteId).findFirst();
            list.add(new PostingEntity(remotePosting, category));
        }
        BaseRepository repositoryHelperRealm = repositoryHelper;
        // Only postings already known to the server (isCreated false) are candidates for overwrite
        // or removal; locally created ones are left out of the map.
        RealmResults<PostingEntity> unsynced = realm.where(PostingEntity.class).equalTo("isCreated", Boolean.FALSE).findAll();
        HashMap remoteMap = repositoryHelperRealm.getRemoteMap(unsynced);
        HashSet seen = new HashSet();
        // Deduplicates by remote identifier and keeps the first occurrence: remote ids [A, B, A]
        // give [A, B], processed in that order.
        ArrayList distinctPostings = new ArrayList();
        for (Object element : list) {
            Object key = ((SyncableEntity2) element).getRemoteEntityIdentifier();
            if (seen.add(key)) {
                distinctPostings.add(element);
            }
        }
        for (RealmObject entity : (ArrayList<RealmObject>) distinctPostings) {
            SyncableEntity2 remote = (SyncableEntity2) entity;
            // remove() both fetches the stored copy and takes it out of remoteMap, so whatever
            // remains afterwards is exactly the stored postings missing from the snapshot.
            // Postings skipped for unsent edits are removed too, so they never count as missing.
            RealmObject existing = (RealmObject) remoteMap.remove(remote.getRemoteEntityIdentifier());
            // Postings with unsent local changes are left as they are
            if (existing != null ? !((SyncableEntity2) existing).isUpdated() : true) {
                if (existing != null) {
                    // The merged posting keeps the stored local id that loadPosting and the other
                    // localId lookups use for it.
                    remote.setLocalId(((SyncableEntity2) existing).getLocalId());
                }
                PostingEntity newPosting = (PostingEntity) entity;
                PostingEntity oldPosting = (PostingEntity) existing;
                // Carry over comments created locally that are not yet synced
                if (oldPosting != null) {
                    Iterable oldComments = oldPosting.getComments();
                    if (oldComments != null) {
                        ArrayList createdComments = new ArrayList();
                        for (Object item : oldComments) {
                            if (((BLPostingComment) item).isCreated()) {
                                createdComments.add(item);
                            }
                        }
                        for (BLPostingComment comment : (ArrayList<BLPostingComment>) createdComments) {
                            if (newPosting != null) {
                                RealmList comments = newPosting.getComments();
                                if (comments != null) {
                                    // copyFromRealm makes unmanaged copies, which must be taken
                                    // before the old comments are deleted just below; after
                                    // deleteAllFromRealm the managed comments are invalid and
                                    // could no longer be read.
                                    comments.add(realm.copyFromRealm(comment));
                                }
                            }
                        }
                    }
                }
                // Runs only after the created comments were copied above; deleting first would
                // leave nothing valid to copy.
                if (oldPosting != null) {
                    RealmList<BLPostingComment> comments = oldPosting.getComments();
                    if (comments != null) {
                        comments.deleteAllFromRealm();
                    }
                }
                // Carry over photos that are created or deleted locally
                if (oldPosting != null) {
                    // Changed photos are moved, not copied, into the new posting's list, so the
                    // same managed attachments stay in Realm with their created or deleted flags.
                    Iterable oldPhotos = oldPosting.getPhotos();
                    if (oldPhotos != null) {
                        Collection changedPhotos = new ArrayList();
                        for (Object item : oldPhotos) {
                            AttachmentEntity attachment = (AttachmentEntity) item;
                            if (attachment.isCreated() || attachment.isDeleted()) {
                                changedPhotos.add(item);
                            }
                        }
                        if (newPosting != null) {
                            AbstractCollection attachments = newPosting.getPhotos();
                            if (attachments != null) {
                                attachments.addAll(changedPhotos);
                            }
                        }
                    }
                }
                // Unchanged photos are deleted outright; only the flagged ones survive, through
                // the new posting's list.
                if (oldPosting != null) {
                    Iterable oldPhotos = oldPosting.getPhotos();
                    if (oldPhotos != null) {
                        ArrayList unchangedPhotos = new ArrayList();
                        for (Object item : oldPhotos) {
                            AttachmentEntity attachment = (AttachmentEntity) item;
                            if (!attachment.isCreated() && !attachment.isDeleted()) {
                                unchangedPhotos.add(item);
                            }
                        }
                        for (AttachmentEntity attachmentEntity : (ArrayList<AttachmentEntity>) unchangedPhotos) {
                            attachmentEntity.deleteFromRealm();
                        }
                    }
                }
                // Writes the new posting together with the comment copies and the carried-over
                // photos.
                realm.insertOrUpdate(entity);
            }
        }

        // Local postings that are no longer on the server
        Collection staleEntities = remoteMap.values();
        // Everything left in remoteMap was stored before but is missing from this snapshot; each
        // one is deleted together with its comments and its unflagged photos.
        for (Object value : staleEntities) {
            RealmObject staleEntity = (RealmObject) value;
            PostingEntity stalePosting = (PostingEntity) staleEntity;
            if (stalePosting != null) {
                Iterable staleComments = stalePosting.getComments();
                if (staleComments != null) {
                    ArrayList createdComments = new ArrayList();
                    for (Object item : staleComments) {
                        if (((BLPostingComment) item).isCreated()) {
                            createdComments.add(item);
                        }
                    }
                    for (BLPostingComment comment : (ArrayList<BLPostingComment>) createdComments) {
                    }
                }
            }
            if (stalePosting != null) {
                RealmList<BLPostingComment> comments = stalePosting.getComments();
                if (comments != null) {
                    comments.deleteAllFromRealm();
                }
            }
            if (stalePosting != null) {
                Iterable stalePhotos = stalePosting.getPhotos();
                if (stalePhotos != null) {
                    Collection changedPhotos = new ArrayList();
                    for (Object item : stalePhotos) {
                        AttachmentEntity attachment = (AttachmentEntity) item;
                        if (attachment.isCreated() || attachment.isDeleted()) {
                            changedPhotos.add(item);
                        }
                    }
                }
            }
            if (stalePosting != null) {
                Iterable stalePhotos = stalePosting.getPhotos();
                if (stalePhotos != null) {
                    ArrayList unchangedPhotos = new ArrayList();
                    for (Object item : stalePhotos) {
                        AttachmentEntity attachment = (AttachmentEntity) item;
                        if (!attachment.isCreated() && !attachment.isDeleted()) {
                            unchangedPhotos.add(item);
                        }
                    }
                    for (AttachmentEntity attachmentEntity : (ArrayList<AttachmentEntity>) unchangedPhotos) {
                        attachmentEntity.deleteFromRealm();
                    }
                }
            }
            // The posting itself is deleted last, after its lists have been read.
            staleEntity.deleteFromRealm();
        }

        // Locally updated postings that were removed on the server
        RealmResults<PostingEntity> updatedPostings = realm.where(PostingEntity.class).equalTo("isCreated", Boolean.FALSE).equalTo("isUpdated", Boolean.TRUE).findAll();
        // The map is built only when such postings exist. It is keyed from the converted snapshot
        // list, so a posting with unsent edits survives only while the server still lists it.
        // Example: a locally edited posting whose remote id is missing from the snapshot is
        // deleted here along with its comments and unflagged photos.
        if (!updatedPostings.isEmpty()) {
            HashMap remoteMap1 = repositoryHelperRealm.getRemoteMap(list);
            for (Object item : updatedPostings) {
                RealmObject entity = (RealmObject) item;
                if (remoteMap1.get(((SyncableEntity2) entity).getRemoteId()) == null) {
                    PostingEntity postingEntity = (PostingEntity) entity;
                    if (postingEntity != null) {
                        Iterable postingComments = postingEntity.getComments();
                        if (postingComments != null) {
                            ArrayList createdComments = new ArrayList();
                            for (Object commentItem : postingComments) {
                                if (((BLPostingComment) commentItem).isCreated()) {
                                    createdComments.add(commentItem);
                                }
                            }
                            for (BLPostingComment comment : (ArrayList<BLPostingComment>) createdComments) {
                            }
                        }
                    }
                    if (postingEntity != null) {
                        RealmList<BLPostingComment> comments = postingEntity.getComments();
                        if (comments != null) {
                            comments.deleteAllFromRealm();
                        }
                    }
                    if (postingEntity != null) {
                        Iterable postingPhotos = postingEntity.getPhotos();
                        if (postingPhotos != null) {
                            Collection changedPhotos = new ArrayList();
                            for (Object photoItem : postingPhotos) {
                                AttachmentEntity attachment = (AttachmentEntity) photoItem;
                                if (attachment.isCreated() || attachment.isDeleted()) {
                                    changedPhotos.add(photoItem);
                                }
                            }
                        }
                    }
                    if (postingEntity != null) {
                        Iterable postingPhotos = postingEntity.getPhotos();
                        if (postingPhotos != null) {
                            ArrayList unchangedPhotos = new ArrayList();
                            for (Object photoItem : postingPhotos) {
                                AttachmentEntity attachment = (AttachmentEntity) photoItem;
                                if (!attachment.isCreated() && !attachment.isDeleted()) {
                                    unchangedPhotos.add(photoItem);
                                }
                            }
                            for (AttachmentEntity attachmentEntity : (ArrayList<AttachmentEntity>) unchangedPhotos) {
                                attachmentEntity.deleteFromRealm();
                            }
                        }
                    }
                    entity.deleteFromRealm();
                }
            }
        }
        realm.where(PostingEntity.class).findAll();
    }

    /**
     * Delegates the whole merge to the old repository with the caller's Realm, independent of the
     * beta flag.
     */
    public RealmResults<PostingEntity> mergeSyncedPostings(List<? extends CategoryType2> syncedCategories, List<? extends CommentEntity> newComments, List<? extends PostingEntity> newPostings, Realm realm) {
        return bulletinBoardRepositoryOld.syncPostings(syncedCategories, newComments, newPostings, realm);
    }

    /**
     * Records the flag under ModuleKind.BULLETIN_BOARD.
     */
    public void setSyncFailed(boolean enabled) {
        repositoryHelper.storeSyncFailedStatus(enabled, Module.ModuleKind.BULLETIN_BOARD);
    }

    public void addComment(CommentDraft comment) {
        // blockingFirst waits on the calling thread until the beta stream emits, and uses false if
        // the stream completes without a value.
        Boolean isBeta = betaRepository.observeIsInBeta().blockingFirst(Boolean.FALSE);
        if (isBeta) {
            // The Realm opened here serves only the async transaction call and is closed in the
            // success callback, after the sync work has been enqueued. Realm's async transactions
            // need a Looper thread to deliver that callback.
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransactionAsync(transactionRealm -> addCommentInRealm(comment, transactionRealm), () -> syncAfterComment(this, realm));
        } else {
            bulletinBoardRepositoryOld.addComment(comment);
        }
    }

    public void addPosting(BulletinPosting newBulletinBoardPosting) {
        Boolean isBeta = betaRepository.observeIsInBeta().blockingFirst(Boolean.FALSE);
        if (isBeta) {
            // Only the beta path registers the action with the feedback prompt helper.
            feedbackPromptHelper.registerAction();
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransactionAsync(transactionRealm -> createPostingInRealm(newBulletinBoardPosting, transactionRealm), () -> enqueuePostingSync(this, realm));
        } else {
            bulletinBoardRepositoryOld.addPosting(newBulletinBoardPosting);
        }
    }

    public void updatePosting(BulletinPosting updatedBulletinBoardPosting) {
        Boolean isBeta = betaRepository.observeIsInBeta().blockingFirst(Boolean.FALSE);
        if (isBeta) {
            Realm realm = Realm.getDefaultInstance();
            // The update worker is enqueued only after the edit has been committed, so it runs
            // against the changed fields and the updated flag.
            realm.executeTransactionAsync(transactionRealm -> updatePostingInRealm(updatedBulletinBoardPosting, this, transactionRealm), () -> syncAfterUpdate(this, realm));
        } else {
            bulletinBoardRepositoryOld.updatePosting(updatedBulletinBoardPosting);
        }
    }

    /**
     * Deletes the posting at the back end (one never sent there only here), then the stored copy with
     * its photos and comments.
     */
    public Completable deletePosting(String localId) {
        // The remote id is read in a short-lived Realm that is closed before any network call. A
        // missing posting or remote id yields an empty id, which skips the API call, so a posting
        // stored only on the device is deleted locally alone.
        return Single.fromCallable(() -> {
            Realm realm = Realm.getDefaultInstance();
            PostingEntity posting = (PostingEntity) realm.where(PostingEntity.class).equalTo("localId", localId).findFirst();
            String remoteId = posting != null && posting.getRemoteId() != null ? posting.getRemoteId() : "";
            realm.close();
            return remoteId;
        }).flatMapCompletable(remoteId -> remoteId.isEmpty() ? Completable.complete() : postingApi.deletePosting(remoteId).ignoreElement())
                .andThen(Completable.fromAction(() -> {
                    Realm realm = Realm.getDefaultInstance();
                    realm.executeTransaction(transactionRealm -> {
                        PostingEntity posting = (PostingEntity) transactionRealm.where(PostingEntity.class).equalTo("localId", localId).findFirst();
                        if (posting != null) {
                            // Children are deleted before the posting, while its lists are still
                            // readable.
                            posting.deleteChildren();
                            posting.deleteFromRealm();
                        }
                    });
                    realm.close();
                }));
    }

    /**
     * Each apply helper adapts a Function1 to an RxJava lambda and casts its result to the type
     * the operator needs; a result of another type fails with ClassCastException at that point.
     */
    private static final SingleSource applyBetaCounts(Function1 function, Object value) {
        return (SingleSource) function.invoke(value);
    }

    private static final SingleSource applyCountsFlatMap(Function1 function, Object value) {
        return (SingleSource) function.invoke(value);
    }

    private static final SingleSource applyBetaNestedFlatMap(Function1 function, Object value) {
        return (SingleSource) function.invoke(value);
    }

    private static final SingleSource applyBetaSwitchNested(Function1 function, Object value) {
        return (SingleSource) function.invoke(value);
    }

    private static final SingleSource applyBetaFlatMap(Function1 function, Object value) {
        return (SingleSource) function.invoke(value);
    }

    private static final SingleSource applyBetaPostings(Function1 function, Object value) {
        return (SingleSource) function.invoke(value);
    }

    private static final SingleSource applyBetaCategories(Function1 function, Object value) {
        return (SingleSource) function.invoke(value);
    }

    private static final Iterable applyIterableMap(Function1 function, Object value) {
        return (Iterable) function.invoke(value);
    }

    private static final SingleSource applyPhotoDeletion(Function1 function, Object value) {
        return (SingleSource) function.invoke(value);
    }

    private static final SingleSource applyPhotoUpload(Function1 function, Object value) {
        return (SingleSource) function.invoke(value);
    }

    private static final SingleSource applyAttachmentsFlatMap(Function1 function, Object value) {
        return (SingleSource) function.invoke(value);
    }

    private static final SingleSource applyUploadFile(Function1 function, Object value) {
        return (SingleSource) function.invoke(value);
    }

    /**
     * Subscriber callbacks for one page request: the success value goes to PageEmitter and any
     * error to ErrorForwarder, both of which hold the outer emitter.
     */
    private static final void acceptPage(Function1 function, Object item) {
        function.invoke(item);
    }

    private static final void acceptError(Function1 function, Object item) {
        function.invoke(item);
    }

    /**
     * Installed as the emitter's cancellable, so cancelling the paging Flowable disposes the
     * pending page request.
     */
    private static final void disposeSubscription(Disposable disposable) {
        disposable.dispose();
    }

    private static final Publisher applyResponseFlatten(Function1 function, Object value) {
        return (Publisher) function.invoke(value);
    }

    /**
     * Only results for which RealmLoadedCheck returns true pass the filter.
     */
    private static final boolean applyLoadedFilter(Function1 function, Object value) {
        return (Boolean) function.invoke(value);
    }

    private static final Publisher applyFlatMapPublisher(Function1 function, Object value) {
        return (Publisher) function.invoke(value);
    }

    private static final BulletinPosting applyBlPostMapper(Function1 function, Object value) {
        return (BulletinPosting) function.invoke(value);
    }

    private static final SingleSource applyPostingById(Function1 function, Object value) {
        return (SingleSource) function.invoke(value);
    }

    /**
     * Combiner shims for combineLatest: the latest values reach the selector in the order beta
     * flag, Realm value, repository value.
     */
    private static final BulletinPosting combinePosting(Function3 function, Object p0, Object p1, Object p2) {
        return (BulletinPosting) function.invoke(p0, p1, p2);
    }

    private static final List combinePostingLists(Function3 function, Object p0, Object p1, Object p2) {
        return (List) function.invoke(p0, p1, p2);
    }

    private static final Integer combineCounts(Function3 function, Object p0, Object p1, Object p2) {
        return (Integer) function.invoke(p0, p1, p2);
    }

    /**
     * BUFFER keeps every emitted page until downstream takes it, so the paging loop is not slowed
     * by backpressure.
     */
    private static final Publisher createPagingFlowable(BulletinBoardModel model) {
        return Flowable.create(emitter -> emitPages(model, emitter), BackpressureStrategy.BUFFER);
    }

    /**
     * offset and done are mutable holders shared with PageEmitter; the loop can end only when that
     * code sets done or the subscriber cancels.
     */
    private static final void emitPages(BulletinBoardModel model, FlowableEmitter emitter) {
        IntRef offset = new IntRef();
        BooleanRef done = new BooleanRef();
        // Requests pages of 250 postings until the last page has been received
        while (!done.element && !emitter.isCancelled()) {
            // The search asks for postings with status Current or Unapproved, starting at the
            // current offset.
            Single page = model.postingApi.searchPostings(offset.element, 250, new PostingSearchRequest(CollectionsKt.listOf(new PostingStatus[]{PostingStatus.Current, PostingStatus.Unapproved}), null, null, false, null, 22, null));
            Function1 function = new PageEmitter(emitter, done, offset);
            Consumer onNext = item -> acceptPage(function, item);
            Function1 errorForwarder = new ErrorForwarder(emitter);
            Disposable disposable = page.subscribe(onNext, item -> acceptError(errorForwarder, item));
            // Each pass replaces the cancellable, and setting a new one cancels the previous one,
            // so cancellation always reaches the latest page request.
            emitter.setCancellable(() -> disposeSubscription(disposable));
        }
        // Completes only when the loop ended normally; a cancelled emitter gets no further signal.
        if (!emitter.isCancelled()) {
            emitter.onComplete();
        }
    }

    /**
     * Builds the live, sorted posting list for the given categories from the Realm passed in.
     * Every new result set is mapped to BulletinPosting objects, with ownership worked out per
     * posting.
     */
    private Flowable<List<BulletinPosting>> queryPostings(String[] categoryIds, Realm realm) {
        RealmQuery query = realm.where(PostingEntity.class);

        // An empty array means all categories, but postings without a category are still excluded.
        // Example: [] matches every posting that has a category; ["c1"] matches only those whose
        // category local id is c1.
        if (categoryIds.length != 0) {
            query.in("category.localId", categoryIds);
        } else {
            query.isNotNull("category");
        }
        // ExpirationGroupQuery adds a grouped condition to the same query before sorting.
        AppUtilities.groupQuery(query, ExpirationGroupQuery.INSTANCE);

        // findAllAsync runs the query off the calling thread, and the flowable re-emits on every
        // change to the results, newest postedDate first.
        Flowable flowable = query.sort("postedDate", Sort.DESCENDING).findAllAsync().asFlowable();
        Function1 function = RealmLoadedCheck.INSTANCE;
        Flowable flowable2 = flowable.filter(o1 -> applyLoadedFilter(function, o1));

        Function1 function1 = new Function1<RealmResults<PostingEntity>, Publisher<? extends List<BulletinPosting>>>() {
            @Override
            public Publisher<? extends List<BulletinPosting>> invoke(RealmResults<PostingEntity> it) {
                Flowable postings = Flowable.fromIterable(it);
                Function1 mapper = new BlPostWithOwnership(BulletinBoardModel.this);
                // Each result set is mapped item by item and collected, so subscribers receive
                // whole lists, never single postings.
                return postings.map(o1 -> applyBlPostMapper(mapper, o1))
                        .toList()
                        .toFlowable();
            }
        };
        Flowable flowable3 = flowable2.flatMap(o1 -> applyFlatMapPublisher(function1, o1));
        return flowable3;
    }

    /**
     * Looks up a stored posting by local id and wraps it with an ownership flag; an unknown id
     * yields a placeholder posting with id "invalid_id" instead of null.
     */
    private BulletinPosting loadPosting(String localId, Realm realm) {
        PostingEntity postingEntity = (PostingEntity) realm.where(PostingEntity.class).equalTo("localId", localId).findFirst();
        BulletinPosting posting;
        if (postingEntity != null) {
            UserProfile user = userRepository.getCurrentUser();
            boolean isOwner;
            // The posting belongs to the user when posted by the user, the building's user or nobody known
            if (!Objects.equals(user != null ? user.getUserId() : null, postingEntity.getUserId())) {
                AuthorizedBuilding currentAuthorizedBuilding = buildingRepository.getCurrentAuthorizedBuilding();
                if (!Objects.equals(currentAuthorizedBuilding != null ? currentAuthorizedBuilding.getLoginId() : null, postingEntity.getUserId())
                        && postingEntity.getUserId() != null) {
                    isOwner = false;
                } else {
                    isOwner = true;
                }
            } else {
                isOwner = true;
            }
            posting = new BulletinPosting(postingEntity, isOwner);
        } else {
            posting = new BulletinPosting(false, "invalid_id", null, null, false, false, false, null, null, null, null, null, null, null,
                    false, false, null, null, null, null, 1048573, null);
        }
        return posting;
    }

    /**
     * Live stream for one posting, produced by FindBlPostByLocalId on the Realm that
     * repositoryHelper provides.
     */
    private Flowable<BulletinPosting> livePosting(String localId) {
        return repositoryHelper.getLiveEntities(new FindBlPostByLocalId(localId, this));
    }

    /**
     * Opens a Realm only for the lookup and closes it after emitting the result.
     */
    private static final void subscribeLocalPosting(String postingId, BulletinBoardModel model, SingleEmitter emitter) {
        if (postingId != null) {
            Realm realm = Realm.getDefaultInstance();
            emitter.onSuccess(model.loadPosting(postingId, realm));
            realm.close();
        }
    }

    /**
     * Runs inside addComment's async transaction; if the posting is not stored, nothing is written
     * or logged.
     */
    private static final void addCommentInRealm(CommentDraft comment, Realm realm) {
        PostingEntity posting = (PostingEntity) realm.where(PostingEntity.class).equalTo("localId", comment.getPostingLocalId()).findFirst();
        if (posting != null) {
            // The created flag and a fresh uuid identify it as a new local comment; copyToRealm
            // makes it managed before it goes into the list.
            BLPostingComment newComment = new BLPostingComment(comment);
            newComment.setCreated(true);
            newComment.setUuid(UUID.randomUUID().toString());
            // A posting without a comment list gets an empty one first, so the add below has a
            // list to go into.
            if (posting.getComments() == null) {
                posting.setComments(new RealmList<BLPostingComment>());
            }
            RealmList<BLPostingComment> comments = posting.getComments();
            if (comments != null) {
                comments.add(realm.copyToRealm(newComment));
            }

            // The subcategory and its parent type are looked up again by local id in this
            // transaction's Realm only to name them in the analytics event; either name is null
            // when missing.
            BLPostingCategory category = posting.getSubCategory();
            String categoryLocalId;
            BLPostingCategory subCategory;
            if (category != null && (categoryLocalId = category.getLocalId()) != null) {
                subCategory = (BLPostingCategory) realm.where(BLPostingCategory.class).equalTo("localId", categoryLocalId).findFirst();
            } else {
                subCategory = null;
            }
            BLCategoryType parentType;
            BLCategoryType categoryType;
            if (subCategory != null && (parentType = subCategory.getCategory()) != null) {
                categoryType = (BLCategoryType) realm.where(BLCategoryType.class).equalTo("localId", parentType.getLocalId()).findFirst();
            } else {
                categoryType = null;
            }

            FirebaseAnalytics firebaseAnalytics = AppUtilities.getAnalytics();
            Pair categoryPair = TuplesKt.to("Category_Name", categoryType != null ? categoryType.getName() : null);
            Pair subCategoryPair = TuplesKt.to("SubCategory_Name", subCategory != null ? subCategory.getSubCategoryName() : null);
            AppUtilities.logEvent(firebaseAnalytics, "BB_Comment_Added", BundleKt.bundleOf(categoryPair, subCategoryPair));
        }
    }

    private static final void syncAfterComment(BulletinBoardModel model, Realm realm) {
        OneTimeWorkRequest work = CreatePostingWorker.factory.buildRequest();
        // All bulletin board work shares the unique name "synchronization". With APPEND_OR_REPLACE each new
        // request queues behind the pending ones instead of replacing them.
        AppUtilities.enqueueUniqueWork(model.workManager, "synchronization", ExistingWorkPolicy.APPEND_OR_REPLACE, work);
        realm.close();
    }

    /**
     * Runs inside addPosting's async transaction. It resolves the subcategory, converts the photos
     * to attachments, stores a new PostingEntity with a random uuid, then sets fields the
     * constructor does not take and logs an analytics event.
     */
    private static final void createPostingInRealm(BulletinPosting newBulletinBoardPosting, Realm realm) {
        RealmQuery query = realm.where(BLPostingCategory.class);
        BulletinBoardCategory subCategory = newBulletinBoardPosting.getSubCategory();
        BLPostingCategory category = (BLPostingCategory) query.equalTo("localId", subCategory != null ? subCategory.getLocalId() : null).findFirst();

        String localId = newBulletinBoardPosting.getLocalId();
        String uuid = UUID.randomUUID().toString();
        Date postedDate = newBulletinBoardPosting.getPostedDate();
        Date expirationDate = newBulletinBoardPosting.getExpirationDate();
        boolean editable = newBulletinBoardPosting.isEditable();
        boolean approved = newBulletinBoardPosting.isApproved();
        List<Photo> photos = newBulletinBoardPosting.getPhotos();
        RealmList attachments;
        if (photos != null) {
            Iterable<Photo> iterable = photos;
            ArrayList newAttachments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            // Each photo's image URL is used as both the local path and the URL of its attachment.
            for (Photo photo : iterable) {
                String id = photo.getLocalId();
                String path = photo.getImageUrl();
                String url = photo.getImageUrl();
                newAttachments.add(new AttachmentEntity(id, false, true, null, false, path, url, 26, null));
            }
            attachments = AppUtilities.toRealmList(newAttachments);
        } else {
            attachments = null;
        }

        Date eventDate = newBulletinBoardPosting.getEventDate();
        String location = newBulletinBoardPosting.getLocation();
        String contactName = newBulletinBoardPosting.getContactName();
        String contactEmail = newBulletinBoardPosting.getContactEmail();
        String contactPhone = newBulletinBoardPosting.getContactPhone();
        String title = newBulletinBoardPosting.getTitle();
        String description = newBulletinBoardPosting.getDescription();
        boolean showEmail = newBulletinBoardPosting.isShowEmail();
        boolean showPhone = newBulletinBoardPosting.isShowPhone();

        realm.insertOrUpdate(new PostingEntity(localId, false, true, null, uuid, null, postedDate, category, expirationDate, editable, approved, null, attachments, eventDate,
                location,
                contactName,
                contactEmail,
                contactPhone,
                title, description, showEmail,
                showPhone,
                2088, null));
        // insertOrUpdate returns nothing, so the stored object is fetched again by local id to set
        // price and related link; this relies on the posting having just been stored under that
        // id.
        PostingEntity created = (PostingEntity) realm.where(PostingEntity.class).equalTo("localId", localId).findFirst();
        created.setPrice(newBulletinBoardPosting.getPrice());
        created.setRelatedLink(newBulletinBoardPosting.getRelatedLink());

        BulletinBoardCategory subCategory1 = newBulletinBoardPosting.getSubCategory();
        BLCategoryType categoryType;
        if (subCategory1 != null) {
            // The analytics category name comes from the type matching the subcategory's category
            // id; a missing subcategory gives null names.
            categoryType = (BLCategoryType) realm.where(BLCategoryType.class).equalTo("localId", subCategory1.getCategoryId()).findFirst();
        } else {
            categoryType = null;
        }
        FirebaseAnalytics firebaseAnalytics = AppUtilities.getAnalytics();
        Pair categoryPair = TuplesKt.to("Category_Name", categoryType != null ? categoryType.getName() : null);
        BulletinBoardCategory subCategory2 = newBulletinBoardPosting.getSubCategory();
        AppUtilities.logEvent(firebaseAnalytics, "BB_New_Post_Added", BundleKt.bundleOf(categoryPair, TuplesKt.to("SubCategory_Name", subCategory2 != null ? subCategory2.getName() : null)));
    }

    /**
     * Success callback of addPosting's transaction: enqueues the create worker under the shared
     * name and closes the Realm that addPosting opened.
     */
    private static final void enqueuePostingSync(BulletinBoardModel model, Realm realm) {
        OneTimeWorkRequest work = CreatePostingWorker.factory.buildRequest();
        AppUtilities.enqueueUniqueWork(model.workManager, "synchronization", ExistingWorkPolicy.APPEND_OR_REPLACE, work);
        realm.close();
    }

    /**
     * Runs inside updatePosting's async transaction, and an unknown local id changes nothing.
     * Marking the posting updated also keeps syncPostings from overwriting it while that flag
     * stays set.
     */
    private static final void updatePostingInRealm(BulletinPosting updatedBulletinBoardPosting, BulletinBoardModel model, Realm realm) {
        PostingEntity postingEntity = (PostingEntity) realm.where(PostingEntity.class).equalTo("localId", updatedBulletinBoardPosting.getLocalId()).findFirst();
        if (postingEntity != null) {
            postingEntity.setUpdated(true);
            postingEntity.setTitle(updatedBulletinBoardPosting.getTitle());
            postingEntity.setDescription(updatedBulletinBoardPosting.getDescription());
            postingEntity.setContactName(updatedBulletinBoardPosting.getContactName());
            postingEntity.setLocation(updatedBulletinBoardPosting.getLocation());
            postingEntity.setContactPhone(updatedBulletinBoardPosting.getContactPhone());
            postingEntity.setEventDate(updatedBulletinBoardPosting.getEventDate());
            postingEntity.setExpirationDate(updatedBulletinBoardPosting.getExpirationDate());
            postingEntity.setContactEmail(updatedBulletinBoardPosting.getContactEmail());
            postingEntity.setShowEmail(updatedBulletinBoardPosting.isShowEmail());
            postingEntity.setShowPhone(updatedBulletinBoardPosting.isShowPhone());
            postingEntity.setPrice(updatedBulletinBoardPosting.getPrice());
            postingEntity.setRelatedLink(updatedBulletinBoardPosting.getRelatedLink());

            RealmQuery query = realm.where(BLPostingCategory.class);
            BulletinBoardCategory subCategory = updatedBulletinBoardPosting.getSubCategory();
            postingEntity.setSubCategory((BLPostingCategory) query.equalTo("localId", subCategory != null ? subCategory.getLocalId() : null).findFirst());

            RealmList<AttachmentEntity> attachments = postingEntity.getPhotos();
            HashMap existingImages;
            // Stored attachments are indexed by local id, and every photo still present is removed
            // from this map, so what remains afterwards are the removed ones. Example: stored p1,
            // p2 and updated p2, p3 add p3 as created and flag p1 deleted; p2 is untouched.
            if (attachments == null || (existingImages = model.repositoryHelper.getLocalMap(attachments)) == null) {
                existingImages = new HashMap();
            }

            List<Photo> photos = updatedBulletinBoardPosting.getPhotos();
            if (photos != null) {
                for (Photo photo : photos) {
                    // A photo not found in the map is new: it is copied into Realm with the
                    // created flag and appended, after an empty list is created if needed.
                    if (existingImages.remove(photo.getLocalId()) == null) {
                        if (postingEntity.getPhotos() == null) {
                            postingEntity.setPhotos(new RealmList<AttachmentEntity>());
                        }

                        AttachmentEntity attachmentEntity = new AttachmentEntity(photo);
                        attachmentEntity.setCreated(true);

                        RealmList<AttachmentEntity> attachments3 = postingEntity.getPhotos();
                        if (attachments3 != null) {
                            attachments3.add(realm.copyToRealm(attachmentEntity));
                        }
                    }
                }
            }

            // Images no longer in the posting are marked for deletion
            Collection deletedItems = existingImages.values();
            for (Object o1 : deletedItems) {
                AttachmentEntity attachmentEntity2 = (AttachmentEntity) o1;
                attachmentEntity2.setDeleted(true);
            }
        }
    }

    /**
     * Uses the same "synchronization" name and APPEND_OR_REPLACE policy as the create path, so updates run
     * after any creates already queued.
     */
    private static final void syncAfterUpdate(BulletinBoardModel model, Realm realm) {
        OneTimeWorkRequest work = UpdatePostingWorker.factory.buildRequest();
        AppUtilities.enqueueUniqueWork(model.workManager, "synchronization", ExistingWorkPolicy.APPEND_OR_REPLACE, work);
        // Closes the Realm that updatePosting opened for the async call.
        realm.close();
    }
}
