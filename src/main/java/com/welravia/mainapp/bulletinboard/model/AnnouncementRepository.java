/*
 * Keeps the bulletin board's local Realm copy of announcements, category types, categories,
 * postings and comments, and moves it to and from the server. User actions (updatePosting,
 * addComment, addPosting) write in an async Realm transaction; on success they enqueue a unique
 * "synchronization" WorkManager job and close their Realm. The upload methods hand a Realm query,
 * a remote call and a result callback to changeRemoteEntity. The three sync methods merge server
 * lists into Realm and keep rows that have local edits. One-shot lookups open a default Realm on
 * the io scheduler, and live Flowables come from async queries that pass only loaded results and
 * map entities to model objects.
 */
package com.welravia.mainapp.bulletinboard.model;

import unnamed.KoinComponent;
import org.koin.core.Koin;
import com.welravia.mainapp.core.model.Photo;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

import unnamed.AppUtilities;
import unnamed.Announcement;
import unnamed.AnnouncementItem;
import unnamed.BaseRepository;
import unnamed.BulletinBoardCategory;
import unnamed.BulletinBoardCategoryType;
import unnamed.CommentDraft;
import unnamed.BulletinPosting;
import androidx.core.os.BundleKt;
import unnamed.CategoryType2;
import unnamed.CollectionsKt;
import unnamed.CommentEntity;
import androidx.work.ExistingWorkPolicy;
import unnamed.FeedbackPromptHelper;
import unnamed.FeedbackRepository;
import io.reactivex.Flowable;
import unnamed.KoinPlatformTools;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LegacyBulletinBoardCategoryType;
import androidx.work.OneTimeWorkRequest;
import kotlin.Pair;
import unnamed.PhotoEntity;
import unnamed.PostingEntity;
import org.reactivestreams.Publisher;
import unnamed.Resource;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;
import io.realm.Sort;
import unnamed.SyncableEntity;
import unnamed.TuplesKt;

@SuppressWarnings("unchecked")
public final class AnnouncementRepository extends BaseRepository implements KoinComponent {

	/**
	 * Single shared instance; the constructor is private, and the package's helper classes and the
	 * static transaction callbacks reach the repository only through this field.
	 */
	public static final AnnouncementRepository INSTANCE            = new AnnouncementRepository();
	/**
	 * Resolves a FeedbackPromptHelper from Koin on the first getCacheRepository call, with no
	 * qualifier and no parameters. It captures INSTANCE, so it has to stay declared after that
	 * field; otherwise static initialisation would hand it null.
	 */
	private static final Lazy                  cacheRepositoryLazy = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(),
			new CacheRepositoryProvider(INSTANCE, null, null));
	public static final  int                   $stable             = 8;

	private AnnouncementRepository() {
	}

	/**
	 * Koin's default implementation; CacheRepositoryProvider calls it to reach the root scope when
	 * the component has no scope of its own.
	 */
	@Override
	public Koin getKoin() {
		return KoinComponent.DefaultImpls.getKoin(this);
	}

	/**
	 * Runs inside the updatePosting transaction. It copies the edited fields onto the stored
	 * posting with the same localId and sets its updated flag, which makes PendingPostingQuery
	 * (updated and not created) select it for upload. When no posting has that localId, nothing
	 * changes. The subcategory remote id comes from the stored CategoryType2 and is null when that
	 * row is missing. A null subcategory leaves both subcategory ids as they were.
	 */
	private static void applyUpdateToPosting(BulletinPosting updatedBulletinBoardPosting, Realm realm) {
		PostingEntity postingEntity = (PostingEntity) realm.where(PostingEntity.class).equalTo("localId",
				updatedBulletinBoardPosting.getLocalId()).findFirst();
		if (postingEntity != null) {
			postingEntity.setUpdated(true);
			postingEntity.setTitle(updatedBulletinBoardPosting.getTitle());
			postingEntity.setDescription(updatedBulletinBoardPosting.getDescription());
			postingEntity.setContactEmail(updatedBulletinBoardPosting.getContactEmail());
			postingEntity.setContactPhone(updatedBulletinBoardPosting.getContactPhone());
			postingEntity.setExpirationDate(updatedBulletinBoardPosting.getExpirationDate());
			postingEntity.setEventDate(updatedBulletinBoardPosting.getEventDate());
			postingEntity.setPostedDate(updatedBulletinBoardPosting.getPostedDate());
			postingEntity.setLocation(updatedBulletinBoardPosting.getLocation());
			postingEntity.setActive(updatedBulletinBoardPosting.isActive());
			postingEntity.setPinned(updatedBulletinBoardPosting.isPinned());
			BulletinBoardCategory bulletinBoardCategory = updatedBulletinBoardPosting.getSubCategory();
			if (bulletinBoardCategory != null) {
				postingEntity.setSubCategoryLocalId(bulletinBoardCategory.getLocalId());
				CategoryType2 categoryType = (CategoryType2) realm.where(CategoryType2.class).equalTo("localId",
						bulletinBoardCategory.getLocalId()).findFirst();
				postingEntity.setSubCategoryRemoteId(categoryType != null ? categoryType.getRemoteId() : null);
			}
			// Photo merge: getLocalMap indexes the stored photos by local id, and each incoming
			// photo found in the map is removed from it and kept. Example: stored p1, p2 with
			// incoming p2, p3 keeps p2, adds p3 as a new created PhotoEntity, and deletes p1 in
			// the loop below. When the posting has no photo list, no incoming photo is added.
			RealmList photos = postingEntity.getPhotos();
			HashMap localMap;
			if (photos == null || (localMap = INSTANCE.getLocalMap(photos)) == null) {
				localMap = new HashMap<>();
			}
			List<Photo> newPhotos = updatedBulletinBoardPosting.getPhotos();
			if (newPhotos != null) {
				for (Photo photo : newPhotos) {
					// Photos that are not stored yet get added, the matched ones are kept.
					if (localMap.remove(photo.getLocalId()) == null) {
						RealmList currentPhotos = postingEntity.getPhotos();
						if (currentPhotos != null) {
							// copyToRealm returns the managed copy, so the created flag below is
							// set on the stored row, read back as the last list element.
							currentPhotos.add(realm.copyToRealm(new PhotoEntity(photo)));
							// Flagged created, so PendingPostingUploader uploads its image.
							((PhotoEntity) currentPhotos.get(currentPhotos.size() - 1)).setCreated(true);
						}
					}
				}
			}

			// Whatever is left was removed from the posting.
			for (PhotoEntity removedPhoto : (Collection<PhotoEntity>) localMap.values()) {
				removedPhoto.deleteFromRealm();
			}
		}

	}

	/**
	 * This and the static methods below that take the repository as their first argument pass the
	 * call on to a private instance method, so the package's query and mapper classes can use it.
	 */
	public static final BulletinPosting toPostingModel(AnnouncementRepository $this, PostingEntity from,
	                                                   Realm realm) {
		return $this.toPostingDto(from, realm);
	}

	/**
	 * Runs only after the transaction has committed, and closes the Realm opened in updatePosting.
	 * APPEND_OR_REPLACE queues this work behind any "synchronization" work already enqueued instead of
	 * replacing it.
	 */
	private static void closeAfterPostingUpdate(Realm realm) {
		OneTimeWorkRequest request = UpdatePostingWorker.factory.buildRequest();
		AppUtilities.enqueueUniqueWork(AppUtilities.getWorkManager(), "synchronization",
				ExistingWorkPolicy.APPEND_OR_REPLACE, request);
		// Closing here rather than in updatePosting keeps the caller's Realm open until the async
		// transaction reports success.
		realm.close();
	}

	public static final Flowable loadCategoryFlow(AnnouncementRepository $this, Realm realm) {
		return $this.loadCategoryTypesFlow(realm);
	}

	public static final List findCategoriesByTypeId(AnnouncementRepository $this, String from, Realm realm) {
		return $this.findCategoriesByType(from, realm);
	}

	public static final Flowable categoryTypesFlow(AnnouncementRepository $this, Realm realm) {
		return $this.getBulletinBoardCategoryTypes(realm);
	}

	public static final Flowable postingsByCategoriesFlow(AnnouncementRepository $this, String[] strings,
	                                                      Realm realm) {
		return $this.getPostingsByCategories(strings, realm);
	}

	/**
	 * Runs inside addComment's transaction and does nothing when no posting has the comment's
	 * posting local id. Otherwise the comment gets a random UUID local id plus the posting's
	 * remote id and subcategory remote id. It is then copied into Realm and appended to the
	 * posting, and the comment list is created first if it is null. PostingRemoteIdSaver later
	 * overwrites each comment's posting remote id when its posting is uploaded.
	 */
	private static void applyNewComment(CommentDraft comment, Realm realm) {
		PostingEntity posting = (PostingEntity) realm.where(PostingEntity.class).equalTo("localId",
				comment.getPostingLocalId()).findFirst();
		if (posting != null) {
			CommentEntity commentEntity = new CommentEntity(comment);
			commentEntity.assignLocalId(UUID.randomUUID().toString());
			commentEntity.setPostingRemoteId(posting.getRemoteId());
			commentEntity.setSubCategoryRemoteId(posting.getSubCategoryRemoteId());
			if (posting.getComments() == null) {
				posting.setComments(new RealmList<>());
			}
			RealmList comments = posting.getComments();
			if (comments != null) {
				comments.add(realm.copyToRealm(commentEntity));
			}

			// The analytics names come from the posting's subcategory and then that subcategory's
			// type. Each name is null when its lookup finds no row, and the event is logged either
			// way.
			String subCategoryLocalId = posting.getSubCategoryLocalId();
			String noSubCategoryName = null;
			CategoryType2 category;
			if (subCategoryLocalId != null) {
				category = (CategoryType2) realm.where(CategoryType2.class).equalTo("localId", subCategoryLocalId).findFirst();
			} else {
				category = null;
			}

			LegacyBulletinBoardCategoryType categoryType;
			if (category != null) {
				categoryType = (LegacyBulletinBoardCategoryType) realm.where(
						LegacyBulletinBoardCategoryType.class).equalTo("localId", category.getTypeLocalId()).findFirst();
			} else {
				categoryType = null;
			}

			AppUtilities.logEvent(AppUtilities.getAnalytics(), "BB_Comment_Added",
					BundleKt.bundleOf(TuplesKt.to("Category_Name", categoryType != null ? categoryType.getName() : null),
							TuplesKt.to("SubCategory_Name", category != null ? category.getName() : noSubCategoryName)));
		}

	}

	/**
	 * Same hand-off as closeAfterPostingUpdate, but it enqueues CreatePostingWorker after
	 * addComment's transaction.
	 */
	private static void closeAfterCommentSync(Realm realm) {
		OneTimeWorkRequest request = CreatePostingWorker.factory.buildRequest();
		AppUtilities.enqueueUniqueWork(AppUtilities.getWorkManager(), "synchronization",
				ExistingWorkPolicy.APPEND_OR_REPLACE, request);
		realm.close();
	}

	/**
	 * Runs inside addPosting's transaction. It builds a new entity with a random UUID local id,
	 * and links the subcategory by local id and by the remote id of its stored CategoryType2,
	 * which is null when that row is missing. It adds one unmanaged PhotoEntity per photo to a
	 * fresh list, and insertOrUpdate then writes the posting together with its photos. The
	 * analytics event reads the category type name through the subcategory's type local id.
	 */
	private static void applyNewPosting(BulletinPosting newBulletinBoardPosting, Realm realm) {
		PostingEntity postingEntity = new PostingEntity(newBulletinBoardPosting);
		postingEntity.assignLocalId(UUID.randomUUID().toString());
		BulletinBoardCategory bulletinBoardCategory = newBulletinBoardPosting.getSubCategory();
		String noSubCategoryName = null;
		if (bulletinBoardCategory != null) {
			postingEntity.setSubCategoryLocalId(bulletinBoardCategory.getLocalId());
			CategoryType2 categoryType = (CategoryType2) realm.where(CategoryType2.class).equalTo("localId",
					bulletinBoardCategory.getLocalId()).findFirst();
			postingEntity.setSubCategoryRemoteId(categoryType != null ? categoryType.getRemoteId() : null);
		}

		postingEntity.setPhotos(new RealmList<>());
		List<Photo> photos = newBulletinBoardPosting.getPhotos();
		if (photos != null) {
			Collection<Boolean> addResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(photos, 10));
			for (Photo photo : photos) {
				RealmList<PhotoEntity> postingPhotos = postingEntity.getPhotos();
				addResults.add(postingPhotos != null ? Boolean.valueOf(postingPhotos.add(new PhotoEntity(photo))) : null);
			}
		}

		realm.insertOrUpdate(postingEntity);
		BulletinBoardCategory typeCategory = newBulletinBoardPosting.getSubCategory();
		LegacyBulletinBoardCategoryType categoryType;
		if (typeCategory != null) {
			categoryType = (LegacyBulletinBoardCategoryType) realm.where(
					LegacyBulletinBoardCategoryType.class).equalTo("localId", typeCategory.getTypeLocalId()).findFirst();
		} else {
			categoryType = null;
		}

		FirebaseAnalytics analytics = AppUtilities.getAnalytics();
		Pair categoryName = TuplesKt.to("Category_Name", categoryType != null ? categoryType.getName() : null);
		BulletinBoardCategory subCategory = newBulletinBoardPosting.getSubCategory();
		AppUtilities.logEvent(analytics, "BB_New_Post_Added", BundleKt.bundleOf(categoryName,
				TuplesKt.to("SubCategory_Name", subCategory != null ? subCategory.getName() : noSubCategoryName)));
	}

	/**
	 * Enqueues CreatePostingWorker once addPosting's transaction succeeds, then closes the Realm
	 * that addPosting opened.
	 */
	private static void closeAfterPostingAdd(Realm realm) {
		OneTimeWorkRequest request = CreatePostingWorker.factory.buildRequest();
		AppUtilities.enqueueUniqueWork(AppUtilities.getWorkManager(), "synchronization",
				ExistingWorkPolicy.APPEND_OR_REPLACE, request);
		realm.close();
	}

	/**
	 * Adapts a Kotlin function for RxJava's flatMap by casting its result, so the function has to
	 * return a SingleSource.
	 */
	private static SingleSource invokeToSource(Function1 function, Object value) {
		return (SingleSource) function.invoke(value);
	}

	/**
	 * Resolves the subcategory through findCategoryById. A subcategory id with no stored row gives
	 * the "invalid_id" category instead of null, and a null id leaves the subcategory null.
	 */
	private BulletinPosting toPostingDto(PostingEntity from, Realm realm) {
		BulletinPosting posting = new BulletinPosting(from);
		String subCategoryLocalId = from.getSubCategoryLocalId();
		posting.setSubCategory(subCategoryLocalId != null ? INSTANCE.findCategoryById(subCategoryLocalId, realm) : null);
		return posting;
	}

	/**
	 * Observes all announcements, sorted by style descending and then by the sortOrder that
	 * syncAnnouncements assigns. Each emission of the async query passes on only once it has
	 * loaded, and CategoryFlatMapper turns it into a fresh list of AnnouncementItem.
	 */
	private Flowable<List<AnnouncementItem>> loadCategoryTypesFlow(Realm realm) {
		Flowable results = realm.where(Announcement.class).sort("style",
				Sort.DESCENDING, "sortOrder", Sort.ASCENDING).findAllAsync().asFlowable();
		Function1 predicate = CategoryLoadedPredicate.INSTANCE;
		Flowable loaded = results.filter(item -> invokeBooleanPredicate(predicate, item));
		Function1 transform = CategoryFlatMapper.INSTANCE;
		Flowable items = loaded.flatMap(item -> invokeFlatMapper(transform, item));
		return items;
	}

	private static boolean invokeBooleanPredicate(Function1 function, Object value) {
		return (Boolean) function.invoke(value);
	}

	private static Publisher invokeFlatMapper(Function1 function, Object value) {
		return (Publisher) function.invoke(value);
	}

	/**
	 * Returns every stored category whose typeLocalId matches, wrapped as BulletinBoardCategory in
	 * query order. When nothing matches, the list is empty; the size value only presizes it.
	 */
	private List<BulletinBoardCategory> findCategoriesByType(String typeLocalId, Realm realm) {
		Iterable categoryTypes = realm.where(CategoryType2.class).equalTo("typeLocalId",
				typeLocalId).findAll();
		int size = CollectionsKt.collectionSizeOrDefault(categoryTypes, 10);
		ArrayList<BulletinBoardCategory> categories = new ArrayList<>(size);
		for (CategoryType2 categoryType : (Iterable<CategoryType2>) categoryTypes) {
			categories.add(new BulletinBoardCategory(categoryType));
		}
		return categories;
	}

	/**
	 * Called by getCategoryById on an io thread. It opens the default Realm on that thread, emits
	 * the lookup result, and closes the Realm after emitting.
	 */
	private static void emitCategoryById(String categoryLocalId, SingleEmitter emitter) {
		if (categoryLocalId != null) {
			Realm realm = Realm.getDefaultInstance();
			emitter.onSuccess(INSTANCE.findCategoryById(categoryLocalId, realm));
			realm.close();
		}
	}

	/**
	 * A missing row yields a category with local id "invalid_id" instead of null, so the caller
	 * still gets a value to emit.
	 */
	private BulletinBoardCategory findCategoryById(String categoryLocalId, Realm realm) {
		CategoryType2 categoryType = (CategoryType2) realm.where(CategoryType2.class).equalTo("localId",
				categoryLocalId).findFirst();
		BulletinBoardCategory bulletinBoardCategory;
		if (categoryType != null) {
			bulletinBoardCategory = new BulletinBoardCategory(categoryType);
		} else {
			bulletinBoardCategory = new BulletinBoardCategory("invalid_id",
					false, null, null,
					null,
					null, null, null,
					null, false, false,
					2046, null);
		}
		return bulletinBoardCategory;
	}

	private static void emitCategoryTypeById(String typeId, SingleEmitter emitter) {
		Realm realm = Realm.getDefaultInstance();
		emitter.onSuccess(INSTANCE.findCategoryTypeById(typeId, realm));
		realm.close();
	}

	/**
	 * Wraps the stored type and fills it with its categories from findCategoriesByType. When no
	 * type has that local id, the result is a type with id "invalid_id" and no categories set.
	 */
	private BulletinBoardCategoryType findCategoryTypeById(String typeLocalId, Realm realm) {
		BulletinBoardCategoryType categoryType;
		LegacyBulletinBoardCategoryType boardCategoryType =
				(LegacyBulletinBoardCategoryType) realm.where(
						LegacyBulletinBoardCategoryType.class).equalTo(
						"localId", typeLocalId).findFirst();

		if (boardCategoryType != null) {
			categoryType = new BulletinBoardCategoryType(boardCategoryType);
			categoryType.setCategories(CollectionsKt.toMutableList((Collection) INSTANCE.findCategoriesByType(
					boardCategoryType.getLocalId(), realm)));
		} else {
			categoryType = new BulletinBoardCategoryType("invalid_id", 0, null, null,
					false, null, false, null, 254, null);
		}
		return categoryType;
	}

	/**
	 * Observes active category types in sortOrder. Each loaded emission goes through
	 * TypeFlatMapper, which fills each type's categories from this same Realm.
	 */
	private Flowable<List<BulletinBoardCategoryType>> getBulletinBoardCategoryTypes(Realm realm) {
		Flowable results = realm.where(LegacyBulletinBoardCategoryType.class).equalTo("isActive", Boolean.TRUE)
				.sort("sortOrder").findAllAsync().asFlowable();
		Function1 predicate = TypeLoadedPredicate.INSTANCE;
		Flowable loaded = results.filter(item -> invokeTypePredicate(predicate, item));
		Function1 transform = new TypeFlatMapper(realm);
		return loaded.flatMap(item -> invokeTypeFlatMapper(transform, item));
	}

	private static boolean invokeTypePredicate(Function1 function, Object value) {
		return (Boolean) function.invoke(value);
	}

	private static Publisher invokeTypeFlatMapper(Function1 function, Object value) {
		return (Publisher) function.invoke(value);
	}

	/**
	 * An empty id array drops the category filter and keeps any posting that has a category local
	 * id; {"a","b"} keeps postings in category a or b. PostingDateQuery reads the current time
	 * once, when this query is built. A posting that expires while the flow is live therefore
	 * stays in the results until the query is built again.
	 */
	private Flowable<List<BulletinPosting>> getPostingsByCategories(String[] categoryLocalIds, Realm realm) {
		RealmQuery query = realm.where(PostingEntity.class);
		if (categoryLocalIds.length != 0) {
			query.in("categoryLocalId", categoryLocalIds);
		} else {
			query.isNotNull("categoryLocalId");
		}

		AppUtilities.groupQuery(query, PostingDateQuery.INSTANCE);
		// Newest postedDate comes first.
		Flowable results = query.sort("postedDate", Sort.DESCENDING).findAllAsync().asFlowable();
		Function1 predicate = PostingLoadedPredicate.INSTANCE;
		Flowable loaded = results.filter(item -> invokeQueryPredicate(predicate, item));
		Function1 transform = new PostingFlatMapper(realm);
		Flowable postings = loaded.flatMap(item -> invokePostingsFlatMapper(transform, item));
		return postings;
	}

	private static boolean invokeQueryPredicate(Function1 function, Object value) {
		return (Boolean) function.invoke(value);
	}

	private static Publisher invokePostingsFlatMapper(Function1 function, Object value) {
		return (Publisher) function.invoke(value);
	}

	/**
	 * Looks a posting up by local id and converts it with toPostingDto. When no row matches, it
	 * returns a posting with id "invalid_id".
	 */
	private BulletinPosting findPostingById(String postingId, Realm realm) {
		BulletinPosting posting;
		PostingEntity postingEntity =
				(PostingEntity) realm.where(PostingEntity.class).equalTo("localId", postingId).findFirst();
		if (postingEntity != null) {
			posting = INSTANCE.toPostingDto(postingEntity, realm);
			if (posting != null) {
				return posting;
			}
		}
		posting = new BulletinPosting(false, "invalid_id",
				null, null, false,
				false, false, null,
				null, null, null,
				null, null, null, false, false,
				null, null, null, null, 1048573, null);

		return posting;
	}

	/**
	 * Called by getPostingById on an io thread. It opens the default Realm there and closes it
	 * after the posting has been emitted.
	 */
	private static void emitPostingById(String postingId, SingleEmitter emitter) {
		if (postingId != null) {
			Realm realm = Realm.getDefaultInstance();
			BulletinPosting posting = INSTANCE.findPostingById(postingId, realm);
			emitter.onSuccess(posting);
			realm.close();
		}
	}

	/**
	 * The first call triggers the Koin lookup held by cacheRepositoryLazy; later calls reuse the
	 * resolved helper.
	 */
	private FeedbackPromptHelper getCacheRepository() {
		return (FeedbackPromptHelper) cacheRepositoryLazy.getValue();
	}

	/**
	 * This getter and the four after it pass straight to the DAO from FeedbackRepository and do
	 * not open a Realm.
	 */
	public final Single<List<Announcement>> getAllAnnouncements() {
		Single<List<Announcement>> announcements = FeedbackRepository.Companion.getDao().queryAnnouncements();
		return announcements;
	}

	public final Single<List<CategoryType2>> getAllCategories() {
		Single<List<CategoryType2>> categories = FeedbackRepository.Companion.getDao().queryCategories();
		return categories;
	}

	public final Single<List<LegacyBulletinBoardCategoryType>> getAllCategoryTypes() {
		Single<List<LegacyBulletinBoardCategoryType>> categoryTypes = FeedbackRepository.Companion.getDao().queryCategoryTypes();
		return categoryTypes;
	}

	public final Single<List<CommentEntity>> getAllComments() {
		Single<List<CommentEntity>> comments = FeedbackRepository.Companion.getDao().queryComments();
		return comments;
	}

	public final Single<List<PostingEntity>> getAllPostings() {
		Single<List<PostingEntity>> postings = FeedbackRepository.Companion.getDao().queryPostings();
		return postings;
	}

	/**
	 * Opens a Realm on the calling thread and runs the write as a Realm background transaction, so
	 * the method returns before the write is done. closeAfterPostingUpdate closes that Realm and
	 * schedules the upload once the transaction succeeds.
	 */
	public final void updatePosting(BulletinPosting updatedBulletinBoardPosting) {
		Realm realm = Realm.getDefaultInstance();
		Realm.Transaction transaction = transactionRealm -> applyUpdateToPosting(updatedBulletinBoardPosting,
				transactionRealm);
		Realm.Transaction.OnSuccess successCallback = () -> closeAfterPostingUpdate(realm);
		realm.executeTransactionAsync(transaction, successCallback);
	}

	/**
	 * Uploads postings that are updated but not created. PendingPostingUploader prepares their
	 * photos and calls the DAO, and PendingPostingUpdateFlagResetter clears the updated flag only
	 * when the result's data is true.
	 */
	public final Single<List<Resource<Boolean>>> getPostingUpdateResults() {
		Function1 queryProvider = PendingPostingQuery.INSTANCE;
		Function1 uploadFunction = PendingPostingUploader.INSTANCE;
		PendingPostingUpdateFlagResetter updateFlagSetter = PendingPostingUpdateFlagResetter.INSTANCE;
		Single results = changeRemoteEntity(queryProvider, uploadFunction, updateFlagSetter);
		return results;
	}

	/**
	 * Same pattern as updatePosting. The comment is written by applyNewComment, and
	 * closeAfterCommentSync then schedules the upload and closes the Realm.
	 */
	public final void addComment(CommentDraft comment) {
		Realm realm = Realm.getDefaultInstance();
		Realm.Transaction transaction = transactionRealm -> applyNewComment(comment, transactionRealm);
		Realm.Transaction.OnSuccess successCallback = () -> closeAfterCommentSync(realm);
		realm.executeTransactionAsync(transaction, successCallback);
	}

	public final void addPosting(BulletinPosting newBulletinBoardPosting) {
		// Calls invalidate on the Koin-provided FeedbackPromptHelper before the write starts; on
		// the first call this also resolves the helper.
		this.getCacheRepository().invalidate();
		Realm realm = Realm.getDefaultInstance();
		Realm.Transaction transaction = transactionRealm -> applyNewPosting(newBulletinBoardPosting, transactionRealm);
		Realm.Transaction.OnSuccess successCallback = () -> closeAfterPostingAdd(realm);
		realm.executeTransactionAsync(transaction, successCallback);
	}

	/** Uploads the new postings first and the new comments afterwards. */
	public final Single<List<Resource<String>>> getPendingPostingIds() {
		// CommentSyncMapper discards the posting results, so only the comment results reach the
		// subscriber. Postings go first because PostingRemoteIdSaver writes each new posting's
		// remote id into its comments, and the comment upload sends those comments.
		Single<List<Resource<String>>> postingChanges = getPendingPostingChanges();
		Function1 mapperFunction = CommentSyncMapper.INSTANCE;
		Single results = postingChanges.flatMap(item -> invokeToSource(mapperFunction, item));
		return results;
	}

	/**
	 * Uploads comments still flagged created with CommentRemoteCreator; CommentRemoteIdSaver
	 * stores the returned remote id.
	 */
	public final Single<List<Resource<String>>> getPendingCommentChanges() {
		Function1 queryProvider = CommentCreatedQuery.INSTANCE;
		Function1 remoteCreator = CommentRemoteCreator.INSTANCE;
		CommentRemoteIdSaver idSaver = CommentRemoteIdSaver.INSTANCE;
		Single results = changeRemoteEntity(queryProvider, remoteCreator, idSaver);
		return results;
	}

	/**
	 * Uploads postings still flagged created with PostingRemoteCreator; PostingRemoteIdSaver
	 * stores the returned id and clears the flags.
	 */
	public final Single<List<Resource<String>>> getPendingPostingChanges() {
		Function1 queryProvider = PostingCreatedQuery.INSTANCE;
		Function1 remoteCreator = PostingRemoteCreator.INSTANCE;
		PostingRemoteIdSaver idSaver = PostingRemoteIdSaver.INSTANCE;
		Single results = changeRemoteEntity(queryProvider, remoteCreator, idSaver);
		return results;
	}

	/**
	 * Nothing runs until subscription. The lookup then runs on the io scheduler in
	 * emitCategoryById, and the next two getters follow the same pattern.
	 */
	public final Single<BulletinBoardCategory> getCategoryById(String categoryLocalId) {
		Single subscribeOn = Single.create(emitter -> emitCategoryById(categoryLocalId, emitter)).subscribeOn(Schedulers.io());
		return subscribeOn;
	}

	public final Single<BulletinBoardCategoryType> getCategoryTypeById(String typeId) {
		Single subscribeOn = Single.create(emitter -> emitCategoryTypeById(typeId, emitter)).subscribeOn(Schedulers.io());
		return subscribeOn;
	}

	public final Single<BulletinPosting> getPostingById(String postingLocalId) {
		Single subscribeOn = Single.create(emitter -> emitPostingById(postingLocalId, emitter)).subscribeOn(Schedulers.io());
		return subscribeOn;
	}

	/**
	 * Replaces every stored announcement with the server list. It deletes all rows, numbers the
	 * new ones in list order as sortOrder, inserts them, and returns all rows. Example: [x, y, z]
	 * get sortOrder 0, 1, 2. deleteAllFromRealm needs an open write transaction, so the caller
	 * must have started one.
	 */
	public final RealmResults<Announcement> syncAnnouncements(List<? extends Announcement> newAnnouncements,
	                                                          Realm realm) {
		realm.where(Announcement.class).findAll().deleteAllFromRealm();
		int index = 0;
		for (Announcement announcement : newAnnouncements) {
			int nextIndex = index + 1;
			announcement.setSortOrder(index);
			index = nextIndex;
		}

		realm.insertOrUpdate((Collection) newAnnouncements);
		RealmResults announcements = realm.where(Announcement.class).findAll();
		return announcements;
	}

	/**
	 * Merges the server categories into Realm; only rows not flagged created take part, so local
	 * categories awaiting creation stay untouched. A stored row that has local edits keeps them,
	 * and the server copy of it is skipped. Matched rows keep their local id and get their type
	 * link from syncedTypes. Stored rows the server list did not match are deleted, and the method
	 * returns every category row.
	 */
	public final RealmResults<CategoryType2> syncCategories(List<? extends LegacyBulletinBoardCategoryType> syncedTypes,
	                                                        List<? extends CategoryType2> newCategories, Realm realm) {
		HashMap syncedTypeMap = getRemoteMap(syncedTypes);
		RealmResults existingCategories = realm.where(CategoryType2.class).equalTo("isCreated", Boolean.FALSE).findAll();
		HashMap existingMap = getRemoteMap(existingCategories);
		HashSet seenIdentifiers = new HashSet<>();
		ArrayList uniqueCategories = new ArrayList<>();
		for (CategoryType2 category : newCategories) {
			// The first occurrence of each remote identifier wins: for [A, B, A2] where A2 has A's
			// identifier, only A and B are merged, because HashSet.add returns false for the
			// repeat.
			if (seenIdentifiers.add(((SyncableEntity) category).getRemoteEntityIdentifier())) {
				uniqueCategories.add(category);
			}
		}

		for (RealmObject newEntity : (ArrayList<RealmObject>) uniqueCategories) {
			SyncableEntity syncable = (SyncableEntity) newEntity;
			RealmObject existingEntity = (RealmObject) existingMap.remove(syncable.getRemoteEntityIdentifier());
			// Local changes that are not uploaded yet win over the server copy.
			boolean shouldSave = true;
			if (existingEntity != null) {
				shouldSave = !((SyncableEntity) existingEntity).isUpdated();
			}
			if (shouldSave) {
				// The server copy takes over the local id already in use, so rows that point at
				// this category by local id stay valid.
				if (existingEntity != null) {
					syncable.setLocalId(((SyncableEntity) existingEntity).getLocalId());
				}
				CategoryType2 category = (CategoryType2) newEntity;
				if (category != null) {
					// The type link is looked up in syncedTypeMap by the category's typeId; an
					// unknown type id sets typeLocalId to null.
					LegacyBulletinBoardCategoryType categoryType =
							(LegacyBulletinBoardCategoryType) syncedTypeMap.get(category.getTypeId());
					category.setTypeLocalId(categoryType != null ? categoryType.getLocalId() : null);
				}
				realm.insertOrUpdate(newEntity);
			}
		}

		// Stored categories left unmatched by the server list are deleted here, whatever their
		// updated flag.
		for (RealmObject removedEntity : (Collection<RealmObject>) existingMap.values()) {
			removedEntity.deleteFromRealm();
		}

		// Remaining rows with local edits are deleted when getRemoteMap of the server list has no
		// entry for their remote id.
		RealmResults updatedCategories = realm.where(CategoryType2.class).equalTo("isCreated", Boolean.FALSE)
				.equalTo("isUpdated", Boolean.TRUE).findAll();
		if (!updatedCategories.isEmpty()) {
			HashMap newCategoryMap = getRemoteMap(newCategories);
			for (RealmObject entity : (RealmResults<RealmObject>) updatedCategories) {
				if (newCategoryMap.get(((SyncableEntity) entity).getRemoteId()) == null) {
					entity.deleteFromRealm();
				}
			}
		}

		RealmResults categories = realm.where(CategoryType2.class).findAll();
		return categories;
	}

	/**
	 * Same merge as syncCategories, for category types, without the type link step.
	 */
	public final RealmResults<LegacyBulletinBoardCategoryType> syncCategoryTypes(
			List<? extends LegacyBulletinBoardCategoryType> newTypes, Realm realm) {
		RealmResults existingTypes = realm.where(LegacyBulletinBoardCategoryType.class).equalTo("isCreated", Boolean.FALSE).findAll();
		HashMap existingMap = getRemoteMap(existingTypes);
		HashSet seenIdentifiers = new HashSet<>();
		ArrayList uniqueTypes = new ArrayList<>();
		for (LegacyBulletinBoardCategoryType type : newTypes) {
			if (seenIdentifiers.add(((SyncableEntity) type).getRemoteEntityIdentifier())) {
				uniqueTypes.add(type);
			}
		}

		for (RealmObject newEntity : (ArrayList<RealmObject>) uniqueTypes) {
			SyncableEntity syncable = (SyncableEntity) newEntity;
			RealmObject existingEntity = (RealmObject) existingMap.remove(syncable.getRemoteEntityIdentifier());
			boolean shouldSave = true;
			if (existingEntity != null) {
				shouldSave = !((SyncableEntity) existingEntity).isUpdated();
			}
			if (shouldSave) {
				if (existingEntity != null) {
					syncable.setLocalId(((SyncableEntity) existingEntity).getLocalId());
				}
				realm.insertOrUpdate(newEntity);
			}
		}

		for (RealmObject removedEntity : (Collection<RealmObject>) existingMap.values()) {
			removedEntity.deleteFromRealm();
		}

		RealmResults updatedTypes = realm.where(LegacyBulletinBoardCategoryType.class).equalTo("isCreated", Boolean.FALSE)
				.equalTo("isUpdated", Boolean.TRUE).findAll();
		if (!updatedTypes.isEmpty()) {
			HashMap newTypeMap = getRemoteMap(newTypes);
			for (RealmObject entity : (RealmResults<RealmObject>) updatedTypes) {
				if (newTypeMap.get(((SyncableEntity) entity).getRemoteId()) == null) {
					entity.deleteFromRealm();
				}
			}
		}

		RealmResults types = realm.where(LegacyBulletinBoardCategoryType.class).findAll();
		return types;
	}

	/**
	 * Merges the server postings and their comments into Realm, in the same way as syncCategories.
	 * For each posting it saves, it links the subcategory by remote id, keeps local comments that
	 * are not uploaded yet, and attaches that posting's server comments. Postings that are deleted
	 * also have deleteChildren called on them first.
	 */
	public final RealmResults<PostingEntity> syncPostings(List<? extends CategoryType2> syncedCategories,
	                                                      List<? extends CommentEntity> newComments,
	                                                      List<? extends PostingEntity> newPostings, Realm realm) {
		HashMap categoryMap = getRemoteMap(syncedCategories);
		// Groups the server comments by posting remote id; the LinkedHashMap keeps the server
		// order inside each group. Example: comments c1(p1), c2(p2), c3(p1) give p1 -> [c1, c3]
		// and p2 -> [c2].
		Map commentsByPosting = new LinkedHashMap<>();
		for (CommentEntity comment : newComments) {
			String postingRemoteId = comment.getPostingRemoteId();
			Object postingComments = commentsByPosting.get(postingRemoteId);
			if (postingComments == null) {
				postingComments = new ArrayList<>();
				commentsByPosting.put(postingRemoteId, postingComments);
			}
			((List) postingComments).add(comment);
		}

		RealmResults existingPostings = realm.where(PostingEntity.class).equalTo("isCreated", Boolean.FALSE).findAll();
		HashMap existingMap = getRemoteMap(existingPostings);
		HashSet seenIdentifiers = new HashSet<>();
		ArrayList uniquePostings = new ArrayList<>();
		for (PostingEntity posting : newPostings) {
			if (seenIdentifiers.add(((SyncableEntity) posting).getRemoteEntityIdentifier())) {
				uniquePostings.add(posting);
			}
		}

		for (RealmObject newEntity : (ArrayList<RealmObject>) uniquePostings) {
			SyncableEntity syncable = (SyncableEntity) newEntity;
			RealmObject existingEntity = (RealmObject) existingMap.remove(syncable.getRemoteEntityIdentifier());
			boolean shouldSave = true;
			if (existingEntity != null) {
				shouldSave = !((SyncableEntity) existingEntity).isUpdated();
			}
			if (shouldSave) {
				if (existingEntity != null) {
					// This has to come before the comment loop below, because server comments take
					// posting.getLocalId() as their posting local id and so point at the row that
					// is kept.
					syncable.setLocalId(((SyncableEntity) existingEntity).getLocalId());
				}
				PostingEntity posting = (PostingEntity) newEntity;
				PostingEntity existingPosting = (PostingEntity) existingEntity;
				if (posting != null) {
					CategoryType2 category = (CategoryType2) categoryMap.get(posting.getSubCategoryRemoteId());
					posting.setSubCategoryLocalId(category != null ? category.getLocalId() : null);
					if (posting.getComments() == null) {
						posting.setComments(new RealmList<>());
					}
					// Carry over the comments that were created locally and not uploaded yet.
					if (existingPosting != null) {
						Iterable existingComments = existingPosting.getComments();
						if (existingComments != null) {
							ArrayList unsyncedComments = new ArrayList<>();
							for (CommentEntity comment : (Iterable<CommentEntity>) existingComments) {
								if (comment.isCreated()) {
									unsyncedComments.add(comment);
								}
							}
							for (CommentEntity comment : (ArrayList<CommentEntity>) unsyncedComments) {
								RealmList comments = posting.getComments();
								if (comments != null) {
									// copyFromRealm makes an unmanaged copy, so the comment no
									// longer refers to a row of the existing posting, which has
									// deleteChildren called on it further down.
									comments.add(realm.copyFromRealm(comment));
								}
							}
						}
					}
					List postingComments = (List) commentsByPosting.get(posting.getRemoteId());
					if (postingComments != null) {
						for (CommentEntity comment : (List<CommentEntity>) postingComments) {
							CategoryType2 commentCategory = (CategoryType2) categoryMap.get(comment.getSubCategoryRemoteId());
							comment.setSubCategoryLocalId(commentCategory != null ? commentCategory.getLocalId() : null);
							comment.setPostingLocalId(posting.getLocalId());
							RealmList<CommentEntity> comments = posting.getComments();
							if (comments != null) {
								comments.add(comment);
							}
						}
					}
				}
				// deleteChildren runs on the replaced row only after its unsynced comments have
				// been copied above.
				if (existingPosting != null) {
					existingPosting.deleteChildren();
				}
				realm.insertOrUpdate(newEntity);
			}
		}

		// Postings the server no longer lists are deleted together with a deleteChildren call,
		// even when they carry local edits.
		for (RealmObject removedEntity : (Collection<RealmObject>) existingMap.values()) {
			PostingEntity removedPosting = (PostingEntity) removedEntity;
			if (removedPosting != null) {
				removedPosting.deleteChildren();
			}
			removedEntity.deleteFromRealm();
		}

		// Postings with local edits that survived the pass above are also removed when the server
		// list has no entry for their remote id.
		RealmResults updatedPostings = realm.where(PostingEntity.class).equalTo("isCreated", Boolean.FALSE)
				.equalTo("isUpdated", Boolean.TRUE).findAll();
		if (!updatedPostings.isEmpty()) {
			HashMap newPostingMap = getRemoteMap(newPostings);
			for (RealmObject entity : (RealmResults<RealmObject>) updatedPostings) {
				if (newPostingMap.get(((SyncableEntity) entity).getRemoteId()) == null) {
					PostingEntity orphan = (PostingEntity) entity;
					if (orphan != null) {
						orphan.deleteChildren();
					}
					entity.deleteFromRealm();
				}
			}
		}

		RealmResults postings = realm.where(PostingEntity.class).findAll();
		return postings;
	}

	/**
	 * Each live getter passes getLiveEntities a function that builds a Flowable from a Realm; the
	 * queries themselves live in the helper classes.
	 */
	public final Flowable<List<AnnouncementItem>> getLiveAnnouncements() {
		Flowable announcements = getLiveEntities(AnnouncementsQuery.INSTANCE);
		return announcements;
	}

	public final Flowable<List<BulletinBoardCategoryType>> getLiveCategoryTypes() {
		return getLiveEntities(new CategoryTypesQuery(this));
	}

	public final Flowable<BulletinPosting> getLivePosting(String postingId) {
		Flowable posting = getLiveEntities(new PostingByIdQuery(postingId));
		return posting;
	}

	public final Flowable<List<BulletinPosting>> getLivePostings(String[] categoryIds) {
		PostingsByCategoriesQuery query = new PostingsByCategoriesQuery(categoryIds);
		return getLiveEntities((Function1) query);
	}

	/**
	 * Emits the number of postings with anything waiting for upload, and emits again whenever that
	 * set changes.
	 */
	public final Flowable<Integer> getLivePostingCount() {
		Flowable count = getLiveEntities(new PostingCountQuery());
		return count;
	}
}
