/*
 * Maps a posting to and from Realm storage and fills it from three sources: a search result, a
 * posting made on the legacy screen, or raw field values. The main constructor hands the ids and
 * sync flags to SyncableEntity and sets the rest. Every other constructor ends in it, and the
 * search-result one then sets the fields it has no parameter for. Comments and photos are held as
 * Realm lists, and deleteChildren deletes the rows those lists point to.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmList;
import java.util.Date;

/**
 * A stored bulletin-board posting: one the search returned (isCreated false) or one made here and not sent yet
 * (isCreated true; uuid is the upload group sent with it). Its comments and photos are its own rows.
 */
public class PostingEntity extends SyncableEntity {
    /**
     * For a search result this holds the server's guid.
     */
    private String uuid;
    private String userId;
    private Date postedDate;
    /**
     * The stored category row. The main constructor copies its server id into subCategoryRemoteId,
     * but setSubCategory leaves that copy as it was.
     */
    private BLPostingCategory category;
    /**
     * Set only through setSubCategoryLocalId; no constructor fills it.
     */
    private String categoryLocalId;
    private String subCategoryRemoteId;
    private Date expirationDate;
    private boolean isEditable;
    private boolean isApproved;
    /**
     * A raw list that the search-result constructor fills with the server's comment objects.
     */
    private RealmList comments;
    /** The legacy service's photos, as Gson reads them; the beta board keeps its AttachmentEntity rows here. */
    private RealmList<PhotoEntity> photos;
    private Date eventDate;
    private String location;
    private String contactName;
    private String contactEmail;
    private String contactPhone;
    private String title;
    private String description;
    private boolean showEmail;
    private boolean showPhone;
    private String price;
    private String relatedLink;
    private String unitNumber;
    private boolean isUnitNumberVisible;
    /**
     * This is the only field that starts at a non-default value, so every constructor, the
     * no-argument one included, yields an active posting.
     */
    private boolean isActive = true;
    private boolean isPinned;

    public PostingEntity() {
    }

    public PostingEntity(String localId, boolean isUpdated, boolean isCreated, String remoteId, String uuid, String userId,
                         Date postedDate, BLPostingCategory subCategory, Date expirationDate, boolean isEditable,
                         boolean isApproved, RealmList comments, RealmList photos, Date eventDate, String location,
                         String contactName, String contactEmail, String contactPhone, String title, String description,
                         boolean showEmail, boolean showPhone) {
        // SyncableEntity takes remoteId before localId, the reverse of this constructor's order;
        // its fifth argument is left null.
        super(remoteId, localId, isUpdated, isCreated, null);
        this.uuid = uuid;
        this.userId = userId;
        this.postedDate = postedDate;
        this.category = subCategory;
        // A null category gives a null server id; the search-result constructor overwrites this
        // value afterwards.
        this.subCategoryRemoteId = subCategory != null ? subCategory.getRemoteId() : null;
        this.expirationDate = expirationDate;
        this.isEditable = isEditable;
        this.isApproved = isApproved;
        // A null comments list becomes an empty one, so a posting built here always starts with a
        // comments list. Photos are kept as passed, null included.
        this.comments = comments != null ? comments : new RealmList();
        this.photos = photos;
        this.eventDate = eventDate;
        this.location = location;
        this.contactName = contactName;
        this.contactEmail = contactEmail;
        this.contactPhone = contactPhone;
        this.title = title;
        this.description = description;
        this.showEmail = showEmail;
        this.showPhone = showPhone;
    }

    /** Each bit of the mask leaves its argument out: bit 0 localId (a new one), 3 remoteId, 5 userId, 11 comments. */
    public PostingEntity(String localId, boolean isUpdated, boolean isCreated, String remoteId, String uuid, String userId,
                         Date postedDate, BLPostingCategory subCategory, Date expirationDate, boolean isEditable,
                         boolean isApproved, RealmList comments, RealmList photos, Date eventDate, String location,
                         String contactName, String contactEmail, String contactPhone, String title, String description,
                         boolean showEmail, boolean showPhone, int mask, DefaultConstructorMarker marker) {
        // For example, mask 9 sets bits 0 and 3, so localId becomes a fresh random UUID and
        // remoteId becomes null, while the other arguments pass through. Mask 2048 nulls comments,
        // which the main constructor then turns into an empty list.
        this((mask & 1) != 0 ? java.util.UUID.randomUUID().toString() : localId, isUpdated, isCreated,
                (mask & 8) != 0 ? null : remoteId, uuid, (mask & 32) != 0 ? null : userId, postedDate, subCategory,
                expirationDate, isEditable, isApproved, (mask & 2048) != 0 ? null : comments, photos, eventDate, location,
                contactName, contactEmail, contactPhone, title, description, showEmail, showPhone);
    }

    /** A posting as the search returned it, filed under its stored category (null when none is stored yet). */
    public PostingEntity(RemotePosting remote, BLPostingCategory subCategory) {
        // The posting gets a fresh random local id and is marked not updated, not created and not
        // editable, with the server guid as uuid. Event date, location and phone stay null. The
        // poster's email is shown whenever the server sent one, and the phone never is.
        this(java.util.UUID.randomUUID().toString(), false, false, remote.getId(), remote.getGuid(), remote.getPosterUserId(),
                remote.getPostedDate(), subCategory, remote.getExpirationDate(), false, remote.isApproved(), commentsOf(remote),
                photosOf(remote), null, null, remote.getPosterName(), remote.getPosterContactEmail(), null,
                remote.getTitle(), remote.getText(), remote.getPosterContactEmail() != null, false);
        // Replaces the value the main constructor took from subCategory, so the server's category
        // id is kept even when no category is stored yet.
        this.subCategoryRemoteId = remote.getCategoryRemoteId();
        this.price = remote.getPrice();
        this.relatedLink = remote.getRelatedWebLink();
        this.unitNumber = remote.getUnitNumber();
        this.isUnitNumberVisible = remote.isUnitNumberVisible();
    }

    /** The comments the search returned with the posting, stored with it. */
    private static RealmList commentsOf(RemotePosting remote) {
        // When the server sent no comments, the result is an empty list rather than null.
        RealmList comments = new RealmList();
        if (remote.getComments() != null) {
            comments.addAll(remote.getComments());
        }
        return comments;
    }

    /** The images the search returned with the posting, stored as the model stores an uploaded photo. */
    private static RealmList photosOf(RemotePosting remote) {
        RealmList photos = new RealmList();
        if (remote.getImages() != null) {
            for (UploadData image : remote.getImages()) {
                // Each image's id is passed twice along with its URL, with the flags false and the
                // remaining argument null.
                photos.add(new AttachmentEntity(image.getId(), false, false, image.getId(), false, null, image.getImageUrl()));
            }
        }
        return photos;
    }

    /** A posting made on the screen, for the legacy store: created here, not sent yet. */
    public PostingEntity(BulletinPosting posting) {
        // Keeps the screen's local id and sets isCreated true and isUpdated false. There is no
        // remote id, uuid or category, photos stay null, and comments become an empty list in the
        // main constructor.
        this(posting.getLocalId(), false, true, null, null, posting.getUserId(), posting.getPostedDate(), null,
                posting.getExpirationDate(), posting.isEditable(), posting.isApproved(), null, null, posting.getEventDate(),
                posting.getLocation(), posting.getContactName(), posting.getContactEmail(), posting.getContactPhone(),
                posting.getTitle(), posting.getDescription(), posting.isShowEmail(), posting.isShowPhone());
    }

    public void assignLocalId(String localId) {
        // The id is stored through SyncableEntity's setter.
        setLocalId(localId);
    }

    /** Deletes the posting's comments and photos. */
    public void deleteChildren() {
        if (comments != null) {
            // deleteAllFromRealm deletes the rows themselves, not just the links, and Realm allows
            // it only inside a write transaction. A null list is skipped.
            comments.deleteAllFromRealm();
        }
        if (photos != null) {
            photos.deleteAllFromRealm();
        }
    }

    public String getUuid() { return uuid; }
    public String getUserId() { return userId; }
    public Date getPostedDate() { return postedDate; }
    /**
     * The sub-category accessors work on the category fields: getSubCategory returns category, and
     * the local-id pair uses categoryLocalId.
     */
    public BLPostingCategory getSubCategory() { return category; }
    public void setSubCategory(BLPostingCategory subCategory) { this.category = subCategory; }
    public String getSubCategoryLocalId() { return categoryLocalId; }
    public void setSubCategoryLocalId(String subCategoryLocalId) { this.categoryLocalId = subCategoryLocalId; }
    public String getSubCategoryRemoteId() { return subCategoryRemoteId; }
    public void setSubCategoryRemoteId(String subCategoryRemoteId) { this.subCategoryRemoteId = subCategoryRemoteId; }
    public Date getExpirationDate() { return expirationDate; }
    public boolean isEditable() { return isEditable; }
    public boolean isApproved() { return isApproved; }
    public RealmList getComments() { return comments; }
    public void setComments(RealmList comments) { this.comments = comments; }
    public RealmList getPhotos() { return photos; }
    public void setPhotos(RealmList photos) { this.photos = photos; }
    public Date getEventDate() { return eventDate; }
    public String getLocation() { return location; }
    public String getContactName() { return contactName; }
    public String getContactEmail() { return contactEmail; }
    public String getContactPhone() { return contactPhone; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public boolean isShowEmail() { return showEmail; }
    public boolean isShowPhone() { return showPhone; }
    /**
     * True when the email or the phone is shown.
     */
    public boolean isShowContactInfo() { return showEmail || showPhone; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getRelatedLink() { return relatedLink; }
    public void setRelatedLink(String relatedLink) { this.relatedLink = relatedLink; }
    public String getUnitNumber() { return unitNumber; }
    public boolean isUnitNumberVisible() { return isUnitNumberVisible; }
    public boolean isActive() { return isActive; }
    public void setActive(boolean isActive) { this.isActive = isActive; }
    public boolean isPinned() { return isPinned; }
    public void setPinned(boolean isPinned) { this.isPinned = isPinned; }
    public void setTitle(String title) { this.title = title; }
    public void setContactName(String contactName) { this.contactName = contactName; }
    public void setShowEmail(boolean showEmail) { this.showEmail = showEmail; }
    public void setShowPhone(boolean showPhone) { this.showPhone = showPhone; }
    public void setDescription(String description) { this.description = description; }
    public void setContactEmail(String contactEmail) { this.contactEmail = contactEmail; }
    public void setContactPhone(String contactPhone) { this.contactPhone = contactPhone; }
    public void setExpirationDate(Date expirationDate) { this.expirationDate = expirationDate; }
    public void setEventDate(Date eventDate) { this.eventDate = eventDate; }
    public void setPostedDate(Date postedDate) { this.postedDate = postedDate; }
    public void setLocation(String location) { this.location = location; }
}
