/*
 * On first attach it loads either the stored posting or the picked category wrapped in an empty
 * posting, checks whether its category type is a marketplace, and fills the form through the view
 * state. After that, the view's callbacks mostly just update the presenter's fields. The
 * posted-by, unit and photo callbacks also redraw their part at once. onSaveClicked builds a fresh
 * BulletinPosting from those fields, adds or updates it through the model off the main thread,
 * then tells the view to refresh.
 */
package unnamed;

import android.net.Uri;

import com.welravia.mainapp.bulletinboard.model.BulletinBoardModel;
import com.welravia.mainapp.core.model.Photo;
import com.welravia.savills.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The posting form: a new posting in the category picked (postingId null) or a stored one (its
 * local id). It takes the field changes, the photos picked and the duration in days; save checks
 * the title and hands the posting to BulletinBoardModel, which stores it and sends it.
 */
public final class PostingPresenter extends BasePresenter<PostingDetailsView> {
    /**
     * Used until a stored posting with both dates, or a typed value, replaces it.
     */
    private static final int DEFAULT_DURATION_DAYS = 30;

    private final String postingId;
    private final String categoryId;
    private final DataService dataService;
    private final BulletinBoardModel bulletinBoardModel;
    private final BulletinBoardCategoryRepository categoryRepository;
    private final LocationRepository locationRepository;
    /**
     * Null for a new posting. onSaveClicked chooses add or update from it and keeps its local id,
     * posted date and approval.
     */
    private BulletinPosting posting;
    private BulletinBoardCategory category;
    /**
     * Owned here and handed to the view by reference; a stored posting's photos are appended to it
     * in show.
     */
    private final List<Photo> photos = new ArrayList<>();
    private String title;
    private String description;
    private String price;
    private String relatedLink;
    private String replyEmail;
    private String postedBy;
    private int durationDays = DEFAULT_DURATION_DAYS;
    private boolean notifyMe;
    private boolean showUnit;
    private boolean postedByFocused;
    private boolean isFromQuickAdd;

    public PostingPresenter(String postingId, String categoryId, DataService dataService, BulletinBoardModel bulletinBoardModel,
                            BulletinBoardCategoryRepository categoryRepository, LocationRepository locationRepository) {
        this.postingId = postingId;
        this.categoryId = categoryId;
        this.dataService = dataService;
        this.bulletinBoardModel = bulletinBoardModel;
        this.categoryRepository = categoryRepository;
        this.locationRepository = locationRepository;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Sent before loading starts, so it reaches the view ahead of the field values.
        getViewState().prepareFromQuickAdd();
        // A new posting gets an otherwise empty BulletinPosting built around the item the location
        // repository returns for categoryId, with its first flag true.
        Single<BulletinPosting> loaded = postingId != null ? bulletinBoardModel.getPostingById(postingId)
                : locationRepository.getItem(categoryId).map(picked -> new BulletinPosting(true, null, picked, null, false, false, false,
                        null, null, null, null, null, null, null, false, false, null, null, null, null));
        // The load and the marketplace lookup run on an io thread and show runs on the main
        // thread. A failure in either shows the generic error and leaves the form unfilled.
        addDisposable(loaded.flatMap(item -> isMarketplace(item.getSubCategory()).map(marketplace -> new kotlin.Pair<>(item, marketplace)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(shown -> show(shown.getFirst(), shown.getSecond()),
                        error -> getViewState().showErrorMessage(AppUtilities.getStringRes(R.string.error_unknown))));
    }

    /** Marketplace categories ask for a price. */
    private Single<Boolean> isMarketplace(BulletinBoardCategory subCategory) {
        // With no category or no type id, this answers false without a repository call, so the
        // price group stays hidden.
        if (subCategory == null || subCategory.getTypeLocalId() == null) {
            return Single.just(false);
        }
        return categoryRepository.getCategoryTypeById(subCategory.getTypeLocalId()).map(BulletinBoardCategoryType::isMarketplace);
    }

    private void show(BulletinPosting item, boolean marketplace) {
        // For a new posting the loaded wrapper is dropped, so posting stays null and save adds
        // rather than updates.
        this.posting = postingId != null ? item : null;
        this.category = item.getSubCategory();
        UserProfile user = dataService.getCurrentUser();
        title = item.getTitle();
        description = item.getDescription();
        price = item.getPrice();
        relatedLink = item.getRelatedLink();
        // A stored posting keeps its own contact email and name. A new one starts from the current
        // user's, or null when there is no current user.
        replyEmail = postingId != null ? item.getContactEmail() : user != null ? user.getEmailAddress() : null;
        postedBy = postingId != null ? item.getContactName() : user != null ? user.getFullName() : null;
        if (item.getExpirationDate() != null && item.getPostedDate() != null) {
            // Counts whole days between the two dates, rounded down: 30 days and 5 hours gives 30.
            durationDays = (int) TimeUnit.MILLISECONDS.toDays(item.getExpirationDate().getTime() - item.getPostedDate().getTime());
        }
        if (item.getPhotos() != null) {
            photos.addAll(item.getPhotos());
        }
        // A new posting is always editable; a stored one follows its isEditable flag.
        boolean editable = postingId == null || item.isEditable();
        String categoryName = category != null ? category.getName() : null;
        getViewState().setCategoryName(categoryName);
        getViewState().setInstructions(categoryName, category != null ? category.getInstruction() : null);
        getViewState().setTitleText(title);
        getViewState().setDescription(description);
        getViewState().setPriceGroup(marketplace, price);
        getViewState().setRelatedLink(relatedLink);
        getViewState().setReplyEmail(replyEmail);
        getViewState().setPostedByText(postedByDescription());
        getViewState().setShowUnit(showUnit);
        getViewState().setNotifyMeState(postingId == null, notifyMe);
        getViewState().setDurationText(getDurationValue());
        // The photo section shows when the category allows photos or the posting already has some.
        getViewState().setPhotos(category != null && category.getAllowPhotos() || !photos.isEmpty(), photos, editable);
        getViewState().setVisible(editable);
        if (!editable) {
            getViewState().disableFields();
        }
    }

    /** The poster's name, with the unit when it is shown; while the field is edited, the name alone. */
    private String postedByDescription() {
        UserProfile user = dataService.getCurrentUser();
        OccupancyDto occupancy = user != null ? user.getOccupancy() : null;
        String name = postedBy != null ? postedBy : "";
        // For example, name "X" with unit "12B" and the unit shown gives "X, 12B". While the field
        // has focus, or with no user, occupancy or unit name, the result is "X" alone; a null name
        // becomes empty.
        return showUnit && !postedByFocused && occupancy != null && occupancy.getUnitName() != null ? name + ", " + occupancy.getUnitName() : name;
    }

    public final void setFromQuickAdd(boolean isFromQuickAdd) {
        this.isFromQuickAdd = isFromQuickAdd;
    }

    public final void postingSubjectTitleChanged(String text) {
        title = text;
    }

    public final void postingSubjectPriceChanged(String text) {
        price = text;
    }

    public final void postingSubjectDescriptionChanged(String text) {
        description = text;
    }

    public final void postingRelatedWebLinkChanged(String text) {
        // A blank or whitespace-only link is stored as null.
        relatedLink = text == null || text.trim().isEmpty() ? null : text;
    }

    public final void postingReplyEmailChanged(String text) {
        replyEmail = text;
    }

    public final void onPostedByTextChanged(String text) {
        postedBy = text;
    }

    public final void postedByFocusChanged(boolean hasFocus) {
        postedByFocused = hasFocus;
        getViewState().setPostedByText(postedByDescription());
    }

    public final void onShowUnitToggled(boolean isChecked, boolean isPostedByFocused) {
        showUnit = isChecked;
        postedByFocused = isPostedByFocused;
        // The checkbox also passes the field's focus, so the name is shown alone while it is being
        // edited.
        getViewState().setPostedByText(postedByDescription());
    }

    public final void onNotifyMeChanged(boolean isChecked) {
        notifyMe = isChecked;
    }

    /** The duration field's text, as typed or as shown ("Duration: 30"): its number of days. */
    public final void postingExpireDateChanged(String text) {
        // Every non-digit is dropped, so "Duration: 30" gives 30. No digits, or five or more,
        // leave the last duration in place, which caps it at 9999.
        String digits = text != null ? text.replaceAll("\\D", "") : "";
        if (!digits.isEmpty() && digits.length() < 5) {
            durationDays = Integer.parseInt(digits);
        }
    }

    public final String getDurationValue() {
        return String.valueOf(durationDays);
    }

    public final void addPhoto(Photo photo) {
        photos.add(photo);
        getViewState().setPhotos(true, photos, true);
    }

    /** A photo's remove button: the photo leaves the posting's photos. */
    public final void removePhoto(String localId) {
        // Removes every photo with that local id.
        photos.removeIf(photo -> photo.getLocalId().equals(localId));
        getViewState().setPhotos(true, photos, true);
    }

    /** A picked image is copied into the app's storage, then joins the posting's photos. */
    public final void onUriPicked(Uri uri) {
        // The image is read on an io thread; the new Photo gets a random UUID and the returned
        // path.
        addDisposable(ImageStore.readImage(uri).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> addPhoto(new Photo(UUID.randomUUID().toString(), null, path, null)),
                        error -> getViewState().showErrorMessage(AppUtilities.getStringRes(R.string.error_unknown))));
    }

    /** Save: a posting needs a title; a new one is added, an edited one updated, then the form closes. */
    public final void onSaveClicked() {
        // Until show has set a category, such as while loading or after a load error, save does
        // nothing and shows nothing.
        if (category == null) {
            return;
        }
        if (title == null || title.trim().isEmpty()) {
            getViewState().showMessageDialog(AppUtilities.getStringRes(R.string.marketplace_error_empty_title));
            return;
        }
        // An edited posting keeps its posted date; a new one is posted now.
        Date postedDate = posting != null && posting.getPostedDate() != null ? posting.getPostedDate() : new Date();
        // Expiry is the posted date plus the duration: 30 days adds 2,592,000,000 ms.
        Date expirationDate = new Date(postedDate.getTime() + TimeUnit.DAYS.toMillis(durationDays));
        UserProfile user = dataService.getCurrentUser();
        boolean hasEmail = replyEmail != null && !replyEmail.trim().isEmpty();
        // The photos are copied, so later form edits do not change the posting handed over.
        // Approval carries over only for an edited posting, and the posted-by text includes the
        // unit when it is shown.
        BulletinPosting saved = new BulletinPosting(true, posting != null ? posting.getLocalId() : UUID.randomUUID().toString(), category,
                new ArrayList<>(photos), posting != null && posting.isApproved(), true, false, title.trim(), description, null, postedDate,
                expirationDate, null, postedByDescription(), hasEmail, false, user != null ? user.getUserId() : null, replyEmail, null,
                relatedLink);
        saved.setPrice(price);
        // The model call runs on an io thread. The view's onRefresh follows only when the call
        // returns without throwing; otherwise the generic error is shown.
        addDisposable(Single.fromCallable(() -> {
            if (posting != null) {
                bulletinBoardModel.updatePosting(saved);
            } else {
                bulletinBoardModel.addPosting(saved);
            }
            return true;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(done -> getViewState().onRefresh(),
                error -> getViewState().showErrorMessage(AppUtilities.getStringRes(R.string.error_unknown))));
    }
}
