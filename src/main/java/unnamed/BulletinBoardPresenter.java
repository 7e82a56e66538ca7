/*
 * Drives a bulletin board screen: it holds the selected category ids, requests postings for them
 * and shows category types, postings, counts and disclaimer or empty states on the view.
 * onViewAttached combines category types, all postings and postingsSubject into one stream whose
 * results go through handlePostingsResult. Each filter action edits selectedLocalIds, persists it
 * and calls subscribeToPostings, which feeds postingsSubject. handlePostingsResult prunes category
 * lists in place and stores the pruned types in categoryTypes, which findCategoryById,
 * applyCategorySelection and the analytics bundles then read. onViewAttached must run before
 * filtered postings can reach the view, since a PublishSubject keeps no earlier values.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import com.welravia.mainapp.bulletinboard.model.BulletinBoardModel;
import com.welravia.mainapp.buildings.model.Building;
import com.welravia.mainapp.buildings.model.BuildingRepository;
import com.welravia.mainapp.core.model.Photo;
import com.welravia.mainapp.core.view.adapters.ImageViewerItem;
import com.welravia.savills.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class BulletinBoardPresenter extends BasePresenter<BulletinBoardView> {

    private final DataService userProfileRepository;
    private final BulletinBoardModel bulletinBoardPostingsRepository;
    private final BulletinBoardCategoryRepository categoryTypesRepository;
    /**
     * Id passed in to open the board on one selection; when non-null it replaces whatever
     * selection was stored.
     */
    private final String initialLocalId;
    /**
     * Holds the combined stream, the network subscription and the current postings request created
     * in this presenter.
     */
    private final CompositeDisposable disposables;
    /**
     * Receives each postings list for the current selection; as a PublishSubject it only reaches
     * subscribers present at the moment a value is pushed.
     */
    private final PublishSubject<List<BulletinPosting>> postingsSubject;
    /**
     * Ids currently filtered on; it is built as an insertion-ordered set here, which matters
     * because applyCategorySelection reads only the first id.
     */
    private final Set<String> selectedLocalIds;
    /**
     * Pruned category types from the latest result, each with at least one category; empty until
     * the first result, so lookups return null before then.
     */
    private List<BulletinBoardCategoryType> categoryTypes;
    /**
     * Current postings request, kept so the next request can take it out of disposables.
     */
    private Disposable postingsDisposable;
    /**
     * Last category types list instance seen, compared by identity to spot a re-emitted list.
     */
    private List<BulletinBoardCategoryType> sourceCategoryTypes;
    /**
     * Unpruned copy of each type's categories, index-aligned with sourceCategoryTypes, used to
     * undo the in-place pruning.
     */
    private final List<List<BulletinBoardCategory>> sourceCategories = new ArrayList<>();

    public BulletinBoardPresenter(final String initialLocalId,
                                  final DataService userProfileRepository,
                                  final BulletinBoardModel bulletinBoardPostingsRepository,
                                  final BulletinBoardCategoryRepository bulletinBoardCategoryTypesRepository) {
        super();
        this.initialLocalId = initialLocalId;
        this.userProfileRepository = userProfileRepository;
        this.bulletinBoardPostingsRepository = bulletinBoardPostingsRepository;
        this.categoryTypesRepository = bulletinBoardCategoryTypesRepository;
        this.disposables = new CompositeDisposable();
        final PublishSubject<List<BulletinPosting>> create = PublishSubject.create();
        this.postingsSubject = create;
        // The stored ids are copied into a new mutable set so edits here do not write into the
        // stored set; with no stored ids an empty LinkedHashSet is used.
        final Set<String> selectedLocalIds = AppStorageHolder.filterStorage.getFilterPreferences().getSelectedLocalIds();
        Set<String> mutableSet = null;
        if (selectedLocalIds != null) {
            mutableSet = CollectionsKt.toMutableSet(selectedLocalIds);
        }
        this.selectedLocalIds = (mutableSet != null) ? mutableSet : new LinkedHashSet<String>();
        this.categoryTypes = CollectionsKt.emptyList();
        // A given initial id overrides the stored selection: stored {a, b} with initialLocalId c
        // gives {c}. It is not persisted until a selection method runs.
        if (this.initialLocalId != null) {
            this.selectedLocalIds.clear();
            this.selectedLocalIds.add(this.initialLocalId);
        }
    }

    private final void persistSelectedFilters() {
        // An empty selection deletes the stored preferences instead of saving an empty set.
        if (this.selectedLocalIds.isEmpty()) {
            AppStorageHolder.filterStorage.getFilterPreferences().delete();
        }
        else {
            AppStorageHolder.filterStorage.getFilterPreferences().saveSelectedLocalIds(this.selectedLocalIds);
        }
    }

    /**
     * Requests postings for the current selection and pushes each result into postingsSubject.
     * That subject is the third input of the combined stream in onViewAttached. The ids are copied
     * into an array, so later changes to the selection do not affect this request. Each call
     * replaces the previous postings subscription in disposables.
     */
    private final void subscribeToPostings() {
        final CompositeDisposable disposables = this.disposables;
        final Flowable<List<BulletinPosting>> postings = this.bulletinBoardPostingsRepository.getPostingsLive((String[]) this.selectedLocalIds.toArray(new String[0]));
        final PostingsSubjectObserver postingsSubjectObserver = new PostingsSubjectObserver(this.postingsSubject);
        // Removing the old subscription from the CompositeDisposable disposes it, so results for
        // the previous selection stop reaching postingsSubject.
        if (this.postingsDisposable != null) {
            disposables.remove(this.postingsDisposable);
        }
        this.postingsDisposable = postings.subscribe(item -> postingsSubjectObserver.invoke(item));
        disposables.add(this.postingsDisposable);
    }

    /**
     * Syncs the view's category and subcategory selection with selectedLocalIds, using only the
     * first id to find the type; setSelectedCategoryIndex gets -1 when no type matches.
     */
    private void applyCategorySelection() {
        boolean b = !this.selectedLocalIds.isEmpty();
        BulletinBoardCategoryType bulletinBoardCategoryType = null;
        BulletinBoardCategoryType bulletinBoardCategoryType2 = b ? this.findCategoryById(CollectionsKt.first(this.selectedLocalIds)) : null;
        this.getViewState().setSelectedCategoryIndex(CollectionsKt.indexOf(this.categoryTypes, bulletinBoardCategoryType2));
        if (bulletinBoardCategoryType2 != null) {
            int indexOfSelection = 0;
            // A specific subcategory index is sought only for a single-id selection; a whole-type
            // selection keeps index 0, where handlePostingsResult puts the All option. Example:
            // {x} in a type with [All, a, x] gives 2, {a, x} gives 0, and a single id equal to the
            // type's own id is not found and also gives 0.
            if (!this.selectedLocalIds.isEmpty() && this.selectedLocalIds.size() == 1) {
                final Iterator<BulletinBoardCategory> iterator = bulletinBoardCategoryType2.getCategories().iterator();
                int n = 0;
                while (true) {
                    if (iterator.hasNext()) {
                        final BulletinBoardCategory next = iterator.next();
                        if (!this.selectedLocalIds.contains(next.getLocalId())) {
                            ++n;
                            continue;
                        }
                    }
                    else {
                        n = -1;
                    }
                    if (n >= 0) {
                        indexOfSelection = n;
                    }
                    break;
                }
            }
            this.getViewState().showSubCategories(true, bulletinBoardCategoryType2.getCategories(), indexOfSelection);
            bulletinBoardCategoryType = bulletinBoardCategoryType2;
        }
        if (bulletinBoardCategoryType == null) {
            // No matching type hides the subcategory row; mask 6 leaves the list and index
            // arguments at their defaults.
            BulletinBoardView.DefaultImpls.showSubCategories$default(this.getViewState(), false, null, 0, 6, null);
        }
    }

    // Finds the category type whose own id or one of whose categories' ids matches
    private final BulletinBoardCategoryType findCategoryById(String selectedId) {
        for (final BulletinBoardCategoryType bulletinBoardCategoryType : this.categoryTypes) {
            if (Intrinsics.areEqual(bulletinBoardCategoryType.getLocalId(), selectedId)) {
                return bulletinBoardCategoryType;
            }
            for (final BulletinBoardCategory bulletinBoardCategory : bulletinBoardCategoryType.getCategories()) {
                if (Intrinsics.areEqual(bulletinBoardCategory.getLocalId(), selectedId)) {
                    return bulletinBoardCategoryType;
                }
            }
        }
        return null;
    }

    /**
     * Builds analytics parameters for a subcategory: its name plus the name of the type that
     * currently lists it, which is null when the pruned categoryTypes no longer contains it. A
     * null subcategory yields an empty Bundle.
     */
    private final Bundle buildAnalyticsBundle(final BulletinBoardCategory bulletinBoardCategory) {
        Bundle bundle;
        if (bulletinBoardCategory != null) {
            final BulletinBoardCategoryType categoryById = this.findCategoryById(bulletinBoardCategory.getLocalId());
            bundle = BundleKt.bundleOf(TuplesKt.to("Category_Name", (categoryById != null) ? categoryById.getName() : null), TuplesKt.to("SubCategory_Name", bulletinBoardCategory.getName()));
            if (bundle != null) {
                return bundle;
            }
        }
        bundle = new Bundle();
        return bundle;
    }

    @Override
    protected void onViewAttached() {
        super.onViewAttached();
        final Flowable<List<BulletinBoardCategoryType>> observeCategoryTypes = this.categoryTypesRepository.observeCategoryTypes();
        // All postings come from the overload with its first argument left at its default (mask
        // 1), apart from the selection-based request.
        final Flowable<List<BulletinPosting>> observeAllPostings = BulletinBoardModel.getPostingsLive$default(this.bulletinBoardPostingsRepository, null, 1, null);
        // LATEST keeps only the newest postings list when downstream lags behind.
        final Flowable<List<BulletinPosting>> flowable = this.postingsSubject.toFlowable(BackpressureStrategy.LATEST);
        final PostingsCombiner postingsCombiner = PostingsCombiner.INSTANCE;
        // combineLatest emits nothing until all three sources have emitted once, then re-emits the
        // latest of each whenever any source changes, which is how the same category types list
        // can arrive again. Results are moved to the main thread because handlePostingsResult
        // drives the view.
        final Disposable subscribe = Flowable.combineLatest(observeCategoryTypes, observeAllPostings, flowable,
                (o, o1, o2) -> (CategorizedPostings) postingsCombiner.invoke(o, o1, o2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handlePostingsResult((CategorizedPostings) result));
        final Flowable<Boolean> observeOn = NetworkMonitor.Companion.observeNetworkState().observeOn(AndroidSchedulers.mainThread());
        final BulletinBoardView bulletinBoardView = this.getViewState();
        final NetworkStateForwarder networkStateForwarder = new NetworkStateForwarder(bulletinBoardView);
        final Disposable networkSubscription = observeOn.subscribe(o -> networkStateForwarder.invoke(o));
        final CompositeDisposable disposables = this.disposables;
        addToDisposables(disposables, subscribe, networkSubscription);
        // Requested last so the combined stream already listens to postingsSubject when the first
        // filtered list is pushed.
        this.subscribeToPostings();
    }

    /**
     * Handles one combined result: prunes each type's categories to those used by some posting,
     * rebuilds categoryTypes, refreshes counts, disclaimer and postings or empty state, then the
     * selection.
     */
    private void handlePostingsResult(final CategorizedPostings result) {
        final List<BulletinBoardCategoryType> categoryTypes = result.getCategoryTypes();
        final List<BulletinPosting> allPostings = result.getAllPostings();
        final List<BulletinPosting> filteredPostings = result.getFilteredPostings();
        final Ref.BooleanRef canAddPosting = new Ref.BooleanRef();
        // Used ids come from all postings rather than the filtered ones, so categories stay listed
        // whatever filter is active.
        final HashSet<String> usedCategoryIds = new HashSet<>();
        for (final BulletinPosting posting : allPostings) {
            final BulletinBoardCategory category = posting.getSubCategory();
            String localId = null;
            if (category != null) {
                localId = category.getLocalId();
            }
            if (localId != null) {
                usedCategoryIds.add(localId);
            }
        }
        // A repeated category types value has its category lists restored before they are edited again.
        if (categoryTypes != this.sourceCategoryTypes) {
            this.sourceCategoryTypes = categoryTypes;
            this.sourceCategories.clear();
            for (final BulletinBoardCategoryType categoryType : categoryTypes) {
                this.sourceCategories.add(new ArrayList<>(categoryType.getCategories()));
            }
        }
        else {
            // Without this restore, categories dropped on the previous pass would stay gone and
            // every pass would prepend another All option.
            for (int i = 0; i < categoryTypes.size(); i++) {
                categoryTypes.get(i).getCategories().clear();
                categoryTypes.get(i).getCategories().addAll(this.sourceCategories.get(i));
            }
        }
        for (final BulletinBoardCategoryType categoryType : categoryTypes) {
            // Drop categories without postings, except resident-and-staff ones, which also allow adding a posting
            CollectionsKt.removeAll(categoryType.getCategories(), category -> {
                if (category.getVisibility() == CategoryVisibility.RESIDENT_AND_STUFF) {
                    // Once set by any type's resident-and-staff category it stays true for the
                    // rest of this call.
                    canAddPosting.element = true;
                }
                return category.getVisibility() != CategoryVisibility.RESIDENT_AND_STUFF && !usedCategoryIds.contains(category.getLocalId());
            });
            // The All option goes first only when something survived, so a type whose categories
            // were all dropped stays empty and is left out below. Example: [a without postings, b
            // resident-and-staff] becomes [All, b].
            if (!categoryType.getCategories().isEmpty()) {
                categoryType.getCategories().add(0, BulletinBoardCategory.Companion.createAllOption());
            }
        }
        final ArrayList<BulletinBoardCategoryType> nonEmptyCategoryTypes = new ArrayList<>();
        for (final BulletinBoardCategoryType categoryType : categoryTypes) {
            if (!categoryType.getCategories().isEmpty()) {
                nonEmptyCategoryTypes.add(categoryType);
            }
        }
        // Indexes later sent to the view are positions in this filtered list, not in the incoming
        // one.
        this.categoryTypes = nonEmptyCategoryTypes;
        this.getViewState().setCanAddPosting(canAddPosting.element);
        // The total counts all postings, not only those matching the filter.
        this.getViewState().setTotalPostingsCount(allPostings.size());
        this.getViewState().showCategoryTypes(this.categoryTypes);
        final Building building = BuildingRepository.INSTANCE.getBuilding();
        boolean disclaimerShown = false;
        // The disclaimer is shown only for a known building with non-blank text; in every other
        // case it is hidden.
        if (building != null) {
            final String postingDisclaimerText = building.getPostingDisclaimerText();
            if (postingDisclaimerText != null && !StringsKt.isBlank(postingDisclaimerText)) {
                this.getViewState().showPostingDisclaimer(postingDisclaimerText);
                disclaimerShown = true;
            }
        }
        if (!disclaimerShown) {
            this.getViewState().hidePostingDisclaimer();
        }
        if (filteredPostings.isEmpty()) {
            this.getViewState().showPostings(CollectionsKt.emptyList());
            // The description depends on whether any resident-and-staff category exists.
            final String description = canAddPosting.element
                    ? AppUtilities.getString(R.string.empty_list_postings_description)
                    : AppUtilities.getString(R.string.empty_list_postings_description_add_disabled);
            this.getViewState().showEmptyState(AppUtilities.getString(R.string.empty_list_postings_title), description, R.drawable.ic_no_posts);
        }
        else {
            final ArrayList<PostingListItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filteredPostings, 10));
            for (final BulletinPosting posting : filteredPostings) {
                // The current user is looked up again for each posting; without a profile or
                // account the copied posting gets a null account id.
                final UserProfile profile = this.userProfileRepository.getCurrentUser();
                UserAccount account;
                String accountId;
                if (profile != null && (account = profile.getAccount()) != null) {
                    accountId = account.getId();
                }
                else {
                    accountId = null;
                }
                // The second item argument is true only when a current profile exists and is not
                // staff; no profile gives false.
                UserProfile currentProfile;
                // Copy of the posting with only its 17th property replaced by the account id
                items.add(new PostingListItem(BulletinPosting.copy$default(posting, false, null, null, null, false, false, false, null, null, null,
                        null, null, null, null, false, false, accountId, null, null, null, 983039, null),
                        (currentProfile = this.userProfileRepository.getCurrentUser()) != null && !currentProfile.isStaff()));
            }
            this.getViewState().showPostings(items);
        }
        // Runs last because it reads the categoryTypes assigned above.
        this.applyCategorySelection();
    }

    /**
     * A null subcategory does nothing. The All option selects every non-All subcategory id of the
     * given type, e.g. [All, a, b] gives {a, b}, and a null type leaves the selection empty. Any
     * other subcategory replaces the selection with its id and logs an analytics event. The view's
     * selection is updated only when new postings arrive and handlePostingsResult runs
     * applyCategorySelection.
     */
    public final void onSubCategoryFilterChanged(final BulletinBoardCategoryType bulletinBoardCategoryType, final BulletinBoardCategory bulletinBoardCategory) {
        if (bulletinBoardCategory != null) {
            this.selectedLocalIds.clear();
            if (bulletinBoardCategory.isAllOption()) {
                if (bulletinBoardCategoryType != null) {
                    final List<BulletinBoardCategory> categories = bulletinBoardCategoryType.getCategories();
                    if (categories != null) {
                        final Collection<String> collection = new ArrayList<>();
                        for (final BulletinBoardCategory bulletinBoardCategory2 : categories) {
                            String localId;
                            if (bulletinBoardCategory2.isAllOption()) {
                                localId = null;
                            }
                            else {
                                localId = bulletinBoardCategory2.getLocalId();
                            }
                            if (localId != null) {
                                collection.add(localId);
                            }
                        }
                        this.selectedLocalIds.addAll(collection);
                    }
                }
            }
            else {
                AppUtilities.logAnalyticsEvent(AppUtilities.getAnalytics(), "BB_SubCat_Filter_Applied", this.buildAnalyticsBundle(bulletinBoardCategory));
                this.selectedLocalIds.add(bulletinBoardCategory.getLocalId());
            }
            this.persistSelectedFilters();
            this.subscribeToPostings();
        }
    }

    /**
     * The analytics bundle comes from the posting's subcategory, so a posting without one logs an
     * empty bundle; the view then receives only the posting's local id.
     */
    public final void viewComments(final BulletinPosting bulletinPosting) {
        AppUtilities.logAnalyticsEvent(AppUtilities.getAnalytics(), "BB_View_Comments", this.buildAnalyticsBundle(bulletinPosting.getSubCategory()));
        this.getViewState().openComments(bulletinPosting.getLocalId());
    }

    public final void onDeletePosting(final BulletinPosting bulletinPosting) {
        AppUtilities.logAnalyticsEvent(AppUtilities.getAnalytics(), "BB_Delete_Post", this.buildAnalyticsBundle(bulletinPosting.getSubCategory()));
        this.getViewState().confirmDeletePosting(bulletinPosting.getLocalId());
    }

    public final void onEditPosting(final BulletinPosting bulletinPosting) {
        AppUtilities.logAnalyticsEvent(AppUtilities.getAnalytics(), "BB_Edit_Post", this.buildAnalyticsBundle(bulletinPosting.getSubCategory()));
        this.getViewState().openEditPosting(bulletinPosting.getLocalId());
    }

    /**
     * Without a current profile nothing is shown. Staff get an error, the read-only message when
     * their access is read-only; any other user gets posting enabled.
     */
    public final void checkPostingAccess() {
        final UserProfile currentProfile = this.userProfileRepository.getCurrentUser();
        if (currentProfile != null) {
            if (currentProfile.isStaff()) {
                this.getViewState().showError(currentProfile.isReadOnly()
                        ? AppUtilities.getString(R.string.error_message_read_only_access)
                        : AppUtilities.getString(R.string.error_message_staff_access));
            }
            else {
                this.getViewState().enableAddPosting();
            }
        }
    }

    /**
     * Builds one viewer item per photo, a null URL becoming an empty string and null photos an
     * empty list; the view state itself serves as the image viewer.
     */
    public final void showPostingImages(final View view, final BulletinPosting bulletinPosting) {
        final ImageViewerView imageViewerView = this.getViewState();
        final ImageViewerAnchor from = ImageViewerAnchor.from(view);
        final List<Photo> photos = bulletinPosting.getPhotos();
        List<ImageViewerItem> images;
        if (photos != null) {
            images = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(photos, 10));
            for (final Photo photo : photos) {
                final String url = photo.getImageUrl();
                images.add(new ImageViewerItem(url == null ? "" : url, null));
            }
        }
        else {
            images = CollectionsKt.emptyList();
        }
        imageViewerView.showImages(from, images);
    }

    /**
     * Unlike onSubCategoryFilterChanged, this updates the view at once: it selects the owning type
     * and the subcategory's position in it, e.g. b in [All, a, b] gives 2, falling back to 0 when
     * not found. If no type lists the id, the view is left as is, but the selection still becomes
     * just this id and is persisted and re-requested.
     */
    public final void selectSubCategory(final BulletinBoardCategory bulletinBoardCategory) {
        if (bulletinBoardCategory != null) {
            final BulletinBoardCategoryType categoryById = this.findCategoryById(bulletinBoardCategory.getLocalId());
            if (categoryById != null) {
                this.getViewState().setSelectedCategoryIndex(this.categoryTypes.indexOf(categoryById));
                final Iterator<BulletinBoardCategory> iterator = categoryById.getCategories().iterator();
                int n = 0;
                int index;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    final BulletinBoardCategory bulletinBoardCategory2 = iterator.next();
                    if (Intrinsics.areEqual(bulletinBoardCategory.getLocalId(), bulletinBoardCategory2.getLocalId())) {
                        index = n;
                        break;
                    }
                    ++n;
                }
                int n2 = index;
                if (index < 0) {
                    n2 = 0;
                }
                this.getViewState().showSubCategories(true, categoryById.getCategories(), n2);
            }
            this.selectedLocalIds.clear();
            this.selectedLocalIds.add(bulletinBoardCategory.getLocalId());
            this.persistSelectedFilters();
            this.subscribeToPostings();
        }
    }

    public final void onPostingExpanded(final BulletinPosting bulletinPosting) {
        AppUtilities.logAnalyticsEvent(AppUtilities.getAnalytics(), "BB_Post_Expanded", this.buildAnalyticsBundle(bulletinPosting.getSubCategory()));
    }

    public final void openRelatedLink(final BulletinPosting bulletinPosting) {
        AppUtilities.logAnalyticsEvent(AppUtilities.getAnalytics(), "BB_Related_Link", this.buildAnalyticsBundle(bulletinPosting.getSubCategory()));
        final BulletinBoardView bulletinBoardView = this.getViewState();
        final String relatedLink = bulletinPosting.getRelatedLink();
        // A null link reaches the view as null; otherwise ensureHttps is applied first.
        bulletinBoardView.openLink(relatedLink != null ? AppUtilities.ensureHttps(relatedLink) : null);
    }

    public final void sendPostingEmail(final BulletinPosting bulletinPosting) {
        AppUtilities.logAnalyticsEvent(AppUtilities.getAnalytics(), "BB_Send_Email_Link", this.buildAnalyticsBundle(bulletinPosting.getSubCategory()));
        this.getViewState().sendEmail(bulletinPosting.getContactEmail());
    }

    /**
     * Selects every non-All subcategory id of the type, e.g. [All, a, b] gives {a, b}. A null type
     * clears the selection, deletes the stored filter and requests postings for no ids, without
     * logging analytics.
     */
    public final void selectCategory(final BulletinBoardCategoryType bulletinBoardCategoryType) {
        this.selectedLocalIds.clear();
        if (bulletinBoardCategoryType != null) {
            final List<BulletinBoardCategory> categories = bulletinBoardCategoryType.getCategories();
            if (categories != null) {
                final Collection<String> collection = new ArrayList<>();
                for (final BulletinBoardCategory bulletinBoardCategory : categories) {
                    String localId;
                    if (bulletinBoardCategory.isAllOption()) {
                        localId = null;
                    }
                    else {
                        localId = bulletinBoardCategory.getLocalId();
                    }
                    if (localId != null) {
                        collection.add(localId);
                    }
                }
                this.selectedLocalIds.addAll(collection);
            }
        }
        this.persistSelectedFilters();
        this.subscribeToPostings();
        if (bulletinBoardCategoryType != null) {
            AppUtilities.logAnalyticsEvent(AppUtilities.getAnalytics(), "BB_Category_Filter_Applied", BundleKt.bundleOf(TuplesKt.to("Category_Name", bulletinBoardCategoryType.getName())));
        }
    }

    /**
     * Snapshot of the three latest combineLatest values in the order PostingsCombiner receives
     * them; categoryTypes is the list handlePostingsResult prunes in place.
     */
    static final class CategorizedPostings {
        private final List<BulletinBoardCategoryType> categoryTypes;
        private final List<BulletinPosting> allPostings;
        private final List<BulletinPosting> filteredPostings;

        public CategorizedPostings(List<BulletinBoardCategoryType> categoryTypes,
                                   List<BulletinPosting> allPostings,
                                   List<BulletinPosting> filteredPostings) {
            this.categoryTypes = categoryTypes;
            this.allPostings = allPostings;
            this.filteredPostings = filteredPostings;
        }

        public List<BulletinPosting> getFilteredPostings() { return this.filteredPostings; }
        public List<BulletinPosting> getAllPostings() { return this.allPostings; }
        public List<BulletinBoardCategoryType> getCategoryTypes() { return this.categoryTypes; }
    }
}
