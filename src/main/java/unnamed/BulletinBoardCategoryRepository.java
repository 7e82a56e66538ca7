/*
 * Supplies bulletin-board category types from one of two sources, chosen by the beta flag from
 * BetaRepository: local Realm rows in beta mode, the old AnnouncementRepository otherwise.
 * getCategoryTypeById reads the flag once, then either loads one type on the io scheduler from a
 * default Realm instance or defers to the old repository. observeCategoryTypes combines the live
 * flag, a live Realm query obtained through BaseRepository, and the old repository's live types,
 * and emits whichever list the flag selects. syncCategoryTypes reconciles server types into a
 * caller-supplied Realm; the static access helpers let the separate function classes reach private
 * members.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import com.welravia.mainapp.bulletinboard.model.AnnouncementRepository;
import com.welravia.mainapp.bulletinboard.model.PostingApi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;
import org.reactivestreams.Publisher;

/**
 * Repository used to return information for categories.
 * */
public final class BulletinBoardCategoryRepository {

    private final PostingApi apiService;
    private final LocationRepository categoriesRepository;
    /**
     * Source of category types when not in beta, and the store that saveCategories and
     * getOldCategories use.
     */
    private final AnnouncementRepository oldRepository;
    private final BetaRepository betaRepository;
    /**
     * Provides the live Realm stream for observeCategoryTypes and the remote-id maps that
     * syncCategoryTypes reconciles against.
     */
    private final BaseRepository repositoryHelper;

    public BulletinBoardCategoryRepository(PostingApi bulletinBoardApiService, LocationRepository bulletinBoardCategoriesRepository, AnnouncementRepository bulletinBoardRepositoryOld, BetaRepository betaRepository, BaseRepository repositoryHelper) {
        // Each collaborator is null-checked before any field is set, so a half-built repository
        // never exists.
        Intrinsics.checkNotNullParameter(bulletinBoardApiService, "bulletinBoardApiService");
        Intrinsics.checkNotNullParameter(bulletinBoardCategoriesRepository, "bulletinBoardCategoriesRepository");
        Intrinsics.checkNotNullParameter(bulletinBoardRepositoryOld, "bulletinBoardRepositoryOld");
        Intrinsics.checkNotNullParameter(betaRepository, "betaRepository");
        Intrinsics.checkNotNullParameter(repositoryHelper, "repositoryHelper");


        this.apiService = bulletinBoardApiService;
        this.categoriesRepository = bulletinBoardCategoriesRepository;
        this.oldRepository = bulletinBoardRepositoryOld;
        this.betaRepository = betaRepository;
        this.repositoryHelper = repositoryHelper;
    }

    /**
     * Bridge that lets readCategoryType in the local function class call the private
     * loadCategoryType.
     */
    public static final BulletinBoardCategoryType accessLoadCategoryType(BulletinBoardCategoryRepository repository, String typeId, io.realm.Realm realm) {
        return repository.loadCategoryType(typeId, realm);
    }

    /**
     * Used by GetCategoryTypesFunction, which holds this repository as its receiver.
     */
    public static final Flowable accessGetBulletinBoardCategoryTypes(BulletinBoardCategoryRepository repository, io.realm.Realm realm) {
        return repository.getBulletinBoardCategoryTypes(realm);
    }

    /**
     * Used on the non-beta path of getCategoryTypeById.
     */
    public static final AnnouncementRepository accessOldRepository(BulletinBoardCategoryRepository repository) {
        return repository.oldRepository;
    }

    /**
     * Adapts a Kotlin Function1 to the SingleSource that Single.flatMap expects; the cast throws
     * ClassCastException if the function returns anything else.
     */
    private static final SingleSource applySingleFunction(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }

    /**
     * Finds the first BLCategoryType whose localId equals typeId and wraps it, converting its
     * child categories, sorted by categoryName, into BulletinBoardCategory objects. The realm must
     * be open on the calling thread.
     */
    private BulletinBoardCategoryType loadCategoryType(String typeId, io.realm.Realm realm) {
        BulletinBoardCategoryType it;
        BLCategoryType categoryType = (BLCategoryType) realm.where(BLCategoryType.class)
                .equalTo("localId", typeId)
                .findFirst();
        if (categoryType != null) {
            it = new BulletinBoardCategoryType(categoryType);

            io.realm.RealmResults<BLPostingCategory> categories = categoryType.getCategories();
            Iterable sortedCategories;
            if (categories != null
                    && (sortedCategories = categories.sort("categoryName")) != null) {
                // collectionSizeOrDefault presizes the list to the iterable's size, or to 10 when
                // it is not a Collection.
                Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedCategories, 10));
                Iterator iterator = sortedCategories.iterator();

                while (iterator.hasNext()) {
                    BLPostingCategory category = (BLPostingCategory) iterator.next();
                    Object companion = BulletinBoardCategory.Companion;
                    BulletinBoardCategory bulletinBoardCategory = new BulletinBoardCategory(category);
                    destination.add(bulletinBoardCategory);
                }

                it.setCategories((List) CollectionsKt.toMutableList(destination));
            } else {
                // A type with no category list still gets an empty list rather than none.
                it.setCategories(new ArrayList());
            }
        } else {
            // When no row matches, a placeholder type with id "invalid_id" is returned instead of
            // null, so the fromCallable Single in getCategoryTypeById emits a value rather than
            // erroring on null.
            it = new BulletinBoardCategoryType("invalid_id", 0, null, null, false, null, false, null, 254, null);
        }
        return it;
    }

    /**
     * Runs an async query for active types ordered by sortOrder. An async query first emits
     * results that are not yet loaded; the filter drops those, and each loaded emission is mapped
     * into one list of converted types.
     */
    private Flowable<List<BulletinBoardCategoryType>> getBulletinBoardCategoryTypes(io.realm.Realm realm) {
        Flowable results = realm.where(BLCategoryType.class)
                .equalTo("isActive", Boolean.TRUE)
                .sort("sortOrder")
                .findAllAsync()
                .asFlowable();

        Function1 loadedFilter = CategoryTypesLoadedPredicate.INSTANCE;
        Flowable loadedResults = results.filter((o) -> applyBooleanFunction(loadedFilter, o));

        Function1 mapper = ObserveCategoriesFunction.INSTANCE;
        return loadedResults.flatMap((o) -> applyObservableFunction(mapper, o));
    }

    private static final boolean applyBooleanFunction(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) $tmp0.invoke(p0);
    }

    private static final Publisher applyObservableFunction(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Publisher) $tmp0.invoke(p0);
    }


    /**
     * Argument order matches combineLatest in observeCategoryTypes: beta flag, Realm list, old
     * list.
     */
    private static final List applyCombineFunction(Function3 $tmp0, Object p0, Object p1, Object p2) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        Intrinsics.checkNotNullParameter(p2, "p2");
        return (List) $tmp0.invoke(p0, p1, p2);
    }

    /**
     * Return the category type with the given local id.
     * @param typeId   the local id to find.
     * @return An observable emitting the category type.
     */
    public final Single<BulletinBoardCategoryType> getCategoryTypeById(String typeId) {
        Intrinsics.checkNotNullParameter(typeId, "typeId");
        // firstOrError takes only the current flag, so later flag changes do not affect this
        // Single; an empty flag stream makes it fail with NoSuchElementException.
        Single source = betaRepository.observeIsInBeta().firstOrError();


        final class CategoryTypeByIdFunction extends Lambda<SingleSource<? extends BulletinBoardCategoryType>> implements Function1<Boolean, SingleSource<? extends BulletinBoardCategoryType>> {
            @Override
            public final SingleSource<? extends BulletinBoardCategoryType> invoke(Boolean isBeta) {
                Intrinsics.checkNotNullParameter(isBeta, "isBeta");
                Single result;
                if (isBeta) {
                    BulletinBoardCategoryRepository repository = BulletinBoardCategoryRepository.this;
                    // The Realm read runs on the io scheduler, and the Realm instance is opened on
                    // that same thread.
                    result = Single.fromCallable(() -> readCategoryType(repository, typeId))
                            .subscribeOn(Schedulers.io());
                    Intrinsics.checkNotNullExpressionValue(result, "subscribeOn(...)");
                } else {
                    result = accessOldRepository(BulletinBoardCategoryRepository.this).getCategoryTypeById(typeId);
                }

                return result;
            }

            CategoryTypeByIdFunction() {
                super(1);
            }

            private static final BulletinBoardCategoryType readCategoryType(BulletinBoardCategoryRepository repository, String typeId) {
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(typeId, "$typeId");
                // A fresh default instance is opened for each call and is used only inside this
                // method.
                io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
                BulletinBoardCategoryType categoryType;
                // The Realm instance is closed whether or not the read throws.
                try {
                    categoryType = accessLoadCategoryType(repository, typeId, realm);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        // closeFinally closes the instance while the original exception stays the
                        // one thrown.
                        CloseableKt.closeFinally(realm, e);
                    }
                }
                CloseableKt.closeFinally(realm, null);
                return categoryType;
            }
        }

        Function1 function = new CategoryTypeByIdFunction();
        // The beta value picks the inner Single, so the result follows whichever source the flag
        // selected.
        Single categoryType = source.flatMap((o) -> applySingleFunction(function, o));
        Intrinsics.checkNotNullExpressionValue(categoryType, "flatMap(...)");

        return categoryType;
    }

    /**
     * Observe the category types, taken from Realm in beta mode and from the old repository otherwise.
     * @return A flowable of the category type lists.
     */
    public final Flowable<List<BulletinBoardCategoryType>> observeCategoryTypes() {

        Flowable isBeta = betaRepository.observeIsInBeta();
        GetCategoryTypesFunction function1 = new GetCategoryTypesFunction(this);
        // GetCategoryTypesFunction calls getBulletinBoardCategoryTypes with whatever Realm the
        // helper passes in.
        Flowable liveEntities = repositoryHelper.getLiveEntities(function1);
        Flowable oldTypes = oldRepository.getLiveCategoryTypes();

        Function3 function3 = SelectCategoryTypesFunction.INSTANCE;
        // combineLatest emits nothing until all three streams have emitted once, then emits again
        // on each change of any of them.
        Flowable combined = Flowable.combineLatest(isBeta, liveEntities, oldTypes, (o, o1, o2) -> applyCombineFunction(function3, o, o1, o2));

        Intrinsics.checkNotNullExpressionValue(combined, "combineLatest(...)");

        return combined;
    }

    /**
     * Sync local categories with the server.
     *
     * @param types server types
     */
    public final void syncCategoryTypes(List<ApiCategoryType> types, io.realm.Realm realm) {
        // Writes through insertOrUpdate and deleteFromRealm, so the caller must already be inside
        // a Realm write transaction. Example: server sends A, A again, and B; stored server rows
        // are A (marked updated) and C. The second A is dropped as a duplicate, stored A is kept
        // because it is updated, B is inserted and C is deleted.
        Intrinsics.checkNotNullParameter(types, "types");
        Intrinsics.checkNotNullParameter(realm, "realm");

        Iterable<ApiCategoryType> apiTypes = types;
        ArrayList newTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(apiTypes, 10));

        for (ApiCategoryType apiType : apiTypes) {
            newTypes.add(new BLCategoryType(apiType));
        }


        // Only rows with isCreated false are candidates for replacement or deletion; locally
        // created rows are left out of these passes.
        io.realm.RealmResults storedTypes = realm.where(BLCategoryType.class)
                .equalTo("isCreated", Boolean.FALSE)
                .findAll();
        // Entries are removed from this map as server types match them, so whatever remains
        // afterwards is a stored row the server no longer lists.
        HashMap existingTypes = repositoryHelper.getRemoteMap(storedTypes);

        HashSet seenRemoteIds = new HashSet();

        ArrayList distinctTypes = new ArrayList();

        Iterator iterator = newTypes.iterator();


        while (iterator.hasNext()) {
            Object element = iterator.next();
            // HashSet.add returns false for a repeat, so only the first server type with each
            // remote identifier is kept.
            if (seenRemoteIds.add(((SyncableEntity2) element).getRemoteEntityIdentifier())) {
                distinctTypes.add(element);
            }
        }

        for (Object element : distinctTypes) {
            SyncableEntity2 newType = (SyncableEntity2) element;
            SyncableEntity2 existingType = (SyncableEntity2) existingTypes.remove(newType.getRemoteEntityIdentifier());
            // A stored row marked updated is neither overwritten nor given a new copy, so its
            // local changes win over the server copy.
            if (existingType == null || !existingType.isUpdated()) {
                if (existingType != null) {
                    // The new object takes the stored row's local id, so the write lands on that
                    // row instead of creating a second one.
                    newType.setLocalId(existingType.getLocalId());
                }

                realm.insertOrUpdate((BLCategoryType) element);
            }
        }

        Collection remainingTypes = existingTypes.values();
        Intrinsics.checkNotNullExpressionValue(remainingTypes, "<get-values>(...)");

        // Deletes stored server rows whose remote identifier was absent from this sync.
        for (Object element : remainingTypes) {
            BLCategoryType it = (BLCategoryType) element;
            it.deleteFromRealm();
        }

        io.realm.RealmResults updatedTypes = realm.where(BLCategoryType.class)
                .equalTo("isCreated", Boolean.FALSE)
                .equalTo("isUpdated", Boolean.TRUE)
                .findAll();
        if (!updatedTypes.isEmpty ()) {
            // This lookup is built from the full server list, duplicates included, and is keyed
            // the same way as existingTypes.
            HashMap newTypesByRemoteId = repositoryHelper.getRemoteMap(newTypes);

            for (Object o : updatedTypes) {
                SyncableEntity2 updatedType = (SyncableEntity2) o;

                // An updated row survives only if the server still sends a type with its remoteId.
                if (newTypesByRemoteId.get(updatedType.getRemoteId()) == null) {
                    BLCategoryType it = (BLCategoryType) o;
                    it.deleteFromRealm();
                }

            }
        }

        Intrinsics.checkNotNullExpressionValue(realm.where(BLCategoryType.class).findAll(), "findAll(...)");
    }

    /**
     * Save category types into Realm.
     * @param newTypes  the types we are saving.
     * @param realm     the Realm instance.
     * @return A list of types that we have stored in realm.
     */
    public final io.realm.RealmResults<LegacyBulletinBoardCategoryType> saveCategories(List<? extends LegacyBulletinBoardCategoryType> newTypes, io.realm.Realm realm) {
        Intrinsics.checkNotNullParameter(newTypes, "newTypes");
        Intrinsics.checkNotNullParameter(realm, "realm");
        // The legacy sync runs in the old repository, and the results returned are the rows it
        // stored.
        return oldRepository.syncCategoryTypes(newTypes, realm);
    }

    public final Single<List<ApiCategoryType>> fetchCategoryTypes() {
        // Fetches only; nothing is written to Realm here.
        return apiService.getCategoryTypes(true);
    }

    public final Single<List<LegacyBulletinBoardCategoryType>> getOldCategories() {
        return oldRepository.getAllCategoryTypes();
    }

}
