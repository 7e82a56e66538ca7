/*
 * Serves bulletin board categories from one of two sources and keeps the local Realm copy of
 * categories in step with a network list. getItem reads one beta flag value and then either looks
 * the id up in the default Realm on the io scheduler or defers to the AnnouncementRepository.
 * syncCategories writes and deletes through the Realm it is given, so the caller must already hold
 * a write transaction on it, as Realm requires for writes. The other public methods pass straight
 * through to the PostingApi or the AnnouncementRepository.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import com.welravia.mainapp.bulletinboard.model.AnnouncementRepository;
import com.welravia.mainapp.bulletinboard.model.PostingApi;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import kotlin.jvm.functions.Function1;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.schedulers.Schedulers;

public final class LocationRepository {

    private final PostingApi bulletinBoardApiService;
    private final AnnouncementRepository bulletinBoardRepositoryOld;
    private final BetaRepository betaRepository;
    private final BaseRepository repositoryHelper;

    public LocationRepository(
            PostingApi bulletinBoardApiService,
            AnnouncementRepository bulletinBoardRepositoryOld,
            BetaRepository betaRepository,
            BaseRepository repositoryHelper
    ) {
        Intrinsics.checkNotNullParameter(bulletinBoardApiService, "bulletinBoardApiService");
        Intrinsics.checkNotNullParameter(bulletinBoardRepositoryOld, "bulletinBoardRepositoryOld");
        Intrinsics.checkNotNullParameter(betaRepository, "betaRepository");
        Intrinsics.checkNotNullParameter(repositoryHelper, "repositoryHelper");

        this.bulletinBoardApiService = bulletinBoardApiService;
        this.bulletinBoardRepositoryOld = bulletinBoardRepositoryOld;
        this.betaRepository = betaRepository;
        this.repositoryHelper = repositoryHelper;
    }

    /**
     * Only the first flag value is taken, so later flag changes do not affect a Single that is
     * already subscribed. A flag stream that completes empty makes the result fail through
     * firstOrError.
     */
    public final Single<BulletinBoardCategory> getItem(final String id) {
        Single betaFlag = betaRepository.observeIsInBeta().firstOrError();
        // Picks the source for each flag value: true reads Realm away from the calling thread, and
        // false returns the AnnouncementRepository lookup unchanged.
        final class BetaSourceSelector extends Lambda implements Function1<Boolean, SingleSource<? extends BulletinBoardCategory>> {
            @Override
            public final SingleSource<? extends BulletinBoardCategory> invoke(Boolean isBeta) {
                Intrinsics.checkNotNullParameter(isBeta, "isBeta");
                Single source;
                if (isBeta) {
                    final String localId = id;
                    final LocationRepository repository = LocationRepository.this;
                    // fromCallable delays the Realm work until subscription, so the instance is
                    // opened, read and closed on the same io thread.
                    source = Single.fromCallable(() -> findItemInRealm(localId, repository)).subscribeOn(Schedulers.io());
                    Intrinsics.checkNotNullExpressionValue(source, "subscribeOn(...)");
                } else {
                    source = LocationRepository.getRepositoryOld(LocationRepository.this).getCategoryById(id);
                }
                return source;
            }

            BetaSourceSelector() {
                // The arity of 1 matches the single Boolean argument of invoke.
                super(1);
            }
        }
        final Function1 sourceSelector = new BetaSourceSelector();
        Single resultObservable = betaFlag.flatMap(it -> applyFunction(sourceSelector, it));
        Intrinsics.checkNotNullExpressionValue(resultObservable, "flatMap(...)");
        return resultObservable;
    }

    /**
     * Merges network categories into stored BLPostingCategory rows whose isCreated is false and
     * removes stored rows that the list lacks. For example, take remote ids A and B against stored
     * rows A (not updated) and C. A is overwritten but keeps its local id, B is inserted and C is
     * deleted.
     */
    public final void syncCategories(boolean isBeta, List<CategoryModel> categories, Realm realm) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(realm, "realm");

        // All types are fetched once, and every category's inner scan reuses the same results.
        RealmResults realmTypes = realm.where(BLCategoryType.class).findAll();

        // Map network categories to BLPostingCategory, resolving the matching type, if any
        ArrayList mappedCategories = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));
        for (CategoryModel category : categories) {
            Intrinsics.checkNotNull(realmTypes);
            BLCategoryType resolvedType = null;
            // The first type whose remote id equals the category's type id wins. With no match,
            // the category is built with a null type.
            for (Object type : realmTypes) {
                if (Intrinsics.areEqual(((BLCategoryType) type).getRemoteId(), category.getTypeId())) {
                    resolvedType = (BLCategoryType) type;
                    break;
                }
            }
            mappedCategories.add(new BLPostingCategory(isBeta, category, resolvedType));
        }

        // Get existing non-created BLPostingCategory entries, keyed by remote ID
        RealmResults existingUnsynced = realm.where(BLPostingCategory.class).equalTo("isCreated", Boolean.FALSE).findAll();
        Intrinsics.checkNotNull(existingUnsynced);
        // Rows are removed from this map as remote categories claim them, so whatever is left
        // afterwards has no counterpart in the list.
        HashMap dbMap = repositoryHelper.getRemoteMap(existingUnsynced);

        // Deduplicate mappedCategories by remote ID, iterating in order
        HashSet seenIds = new HashSet();
        ArrayList dedupedCategories = new ArrayList();
        for (Object item : mappedCategories) {
            SyncableEntity2 category = (SyncableEntity2) (RealmObject) item;
            // HashSet.add returns false for a repeated id, so only the first category with a given
            // remote identifier is kept.
            if (seenIds.add(category.getRemoteEntityIdentifier())) {
                dedupedCategories.add(item);
            }
        }

        // Insert or update remote categories
        for (Object item : dedupedCategories) {
            SyncableEntity2 newCategory = (SyncableEntity2) item;
            RealmObject existingCategory = (RealmObject) dbMap.remove(newCategory.getRemoteEntityIdentifier());
            // A stored row marked isUpdated keeps its local edits and is skipped. It has still
            // been removed from dbMap, so it also escapes the leftover deletion below.
            boolean shouldOverwrite = existingCategory == null || !((SyncableEntity2) existingCategory).isUpdated();
            if (shouldOverwrite) {
                if (existingCategory != null) {
                    // Preserve local ID from existing entry
                    newCategory.setLocalId(((SyncableEntity2) existingCategory).getLocalId());
                }
                // copyToRealmOrUpdate either inserts a new row or updates the row that has the
                // same primary key.
                realm.copyToRealmOrUpdate((RealmObject) item);
            }
        }

        // Delete categories that no longer exist in remote (dbMap leftovers)
        Collection remaining = dbMap.values();
        Intrinsics.checkNotNullExpressionValue(remaining, "<get-values>(...)");
        for (Object leftover : remaining) {
            RealmObject item = (RealmObject) leftover;
            item.deleteFromRealm();
        }

        // Find non-created rows marked as updated that weren't in remote response
        RealmResults orphanedUnsynced = realm.where(BLPostingCategory.class).equalTo("isCreated", Boolean.FALSE).equalTo("isUpdated", Boolean.TRUE).findAll();
        if (!orphanedUnsynced.isEmpty()) {
            // Build a map of remote categories for fast lookup
            HashMap remoteLookup = repositoryHelper.getRemoteMap(mappedCategories);
            Intrinsics.checkNotNull(orphanedUnsynced);
            for (Object item : orphanedUnsynced) {
                RealmObject orphan = (RealmObject) item;
                // The lookup is keyed by getRemoteId against a map built from every mapped
                // category, not only the deduplicated ones. An updated row with no entry in that
                // map is deleted.
                if (remoteLookup.get(((SyncableEntity2) orphan).getRemoteId()) == null) {
                    orphan.deleteFromRealm();
                }
            }
        }

        // Final query; its result is only null-checked
        Intrinsics.checkNotNullExpressionValue(realm.where(BLPostingCategory.class).findAll(), "findAll(...)");
    }

    /**
     * Hands the whole sync to the AnnouncementRepository with the same Realm. The checks here only
     * reject null arguments.
     */
    public final RealmResults<CategoryType2> queryCategories(
            List<? extends LegacyBulletinBoardCategoryType> syncedTypes,
            List<? extends CategoryType2> newCategories,
            Realm realm
    ) {
        Intrinsics.checkNotNullParameter(syncedTypes, "syncedTypes");
        Intrinsics.checkNotNullParameter(newCategories, "newCategories");
        Intrinsics.checkNotNullParameter(realm, "realm");

        return bulletinBoardRepositoryOld.syncCategories(syncedTypes, newCategories, realm);
    }

    /**
     * Returns the network Single as is, with no scheduler applied here.
     */
    public final Single<List<CategoryModel>> getCategories() {
        return bulletinBoardApiService.getCategories(true, false, false);
    }

    /**
     * Category types come only from the AnnouncementRepository, whatever the beta flag says.
     */
    public final Single<List<CategoryType2>> getCategoryTypes() {
        return bulletinBoardRepositoryOld.getAllCategories();
    }

    /**
     * A null or empty id returns at once, without opening Realm, the same invalid_id placeholder
     * that findByLocalId gives for a missing row.
     */
    private static final BulletinBoardCategory findItemInRealm(String localId, LocationRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        if (localId == null || localId.length() == 0) {
            return new BulletinBoardCategory("invalid_id", false, null, null, null, null, null, null, null, false, false, 2046, null);
        }
        // closeFinally closes the instance on both paths. On failure it runs with the thrown error
        // before the rethrow, and on success it runs with null.
        final Realm realm = Realm.getDefaultInstance();
        BulletinBoardCategory result;
        try {
            Intrinsics.checkNotNull(realm);
            result = findInRealm(repository, localId, realm);
        } catch (Throwable e) {
            CloseableKt.closeFinally(realm, e);
            throw e;
        }
        CloseableKt.closeFinally(realm, null);
        return result;
    }

    /**
     * Static bridge that lets the callable reach the private findByLocalId.
     */
    public static final BulletinBoardCategory findInRealm(LocationRepository repository, String localId, Realm realm) {
        return repository.findByLocalId(localId, realm);
    }

    private final BulletinBoardCategory findByLocalId(String localId, Realm realm) {
        // findFirst returns null when no row has this localId, and that case becomes the
        // invalid_id placeholder rather than an error.
        BLPostingCategory category = (BLPostingCategory) realm.where(BLPostingCategory.class).equalTo("localId", localId).findFirst();
        return category != null
                ? new BulletinBoardCategory(category)
                : new BulletinBoardCategory("invalid_id", false, null, null, null, null, null, null, null, false, false, 2046, null);
    }

    /**
     * Static accessor for the private field, used by the selector class inside getItem.
     */
    public static final AnnouncementRepository getRepositoryOld(LocationRepository repository) {
        return repository.bulletinBoardRepositoryOld;
    }

    /**
     * Adapts the Function1 selector into the mapper that flatMap expects. The cast assumes invoke
     * returns a SingleSource.
     */
    private static final SingleSource applyFunction(Function1 function, Object input) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(input, "p0");
        return (SingleSource) function.invoke(input);
    }
}
