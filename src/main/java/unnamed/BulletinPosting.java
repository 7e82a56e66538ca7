/*
 * Holds one bulletin posting for the board's screens, built directly or from a stored
 * PostingEntity. Building from an entity converts its sub-category, photos, price and comments
 * along the way. The two mask-taking members mirror Kotlin default-argument calls. The mask
 * constructor fills omitted arguments with false, null or a fresh id, and copy$default keeps the
 * source posting's value for each omitted argument. Price and comments sit outside the main
 * constructor: only the entity constructor fills them, copy$default carries them over, and
 * setPrice can also set the price.
 */
package unnamed;

import com.welravia.mainapp.core.model.Photo;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A posting as the board's screens show and edit it: its texts, dates, category, photos and contact details, and
 * whether the signed-in user may edit it.
 */
public final class BulletinPosting {
    private final boolean isEditable;
    private final String localId;
    /**
     * Not final, so a caller can set the category after construction through setSubCategory.
     */
    private BulletinBoardCategory subCategory;
    private final List<Photo> photos;
    private final boolean isApproved;
    private final boolean isActive;
    private final boolean isPinned;
    private final String title;
    private final String description;
    private final String location;
    private final Date postedDate;
    private final Date expirationDate;
    private final Date eventDate;
    private final String contactName;
    private final boolean showEmail;
    private final boolean showPhone;
    private final String userId;
    private final String contactEmail;
    private final String contactPhone;
    private final String relatedLink;
    /**
     * Not a constructor argument. It stays null unless the entity constructor, copy$default or
     * setPrice fills it.
     */
    private String price;
    /**
     * Starts empty for each posting, and only the entity constructor and copy$default add to it.
     * getComments hands out this same list, so callers can add to it as well.
     */
    private final List<BLPostingComment> comments = new ArrayList<>();

    public BulletinPosting(boolean isEditable, String localId, BulletinBoardCategory subCategory, List<Photo> photos,
                           boolean isApproved, boolean isActive, boolean isPinned, String title, String description,
                           String location, Date postedDate, Date expirationDate, Date eventDate, String contactName,
                           boolean showEmail, boolean showPhone, String userId, String contactEmail, String contactPhone,
                           String relatedLink) {
        this.isEditable = isEditable;
        this.localId = localId;
        this.subCategory = subCategory;
        // The list is kept as given, not copied, so later changes by the caller show through
        // getPhotos.
        this.photos = photos;
        this.isApproved = isApproved;
        this.isActive = isActive;
        this.isPinned = isPinned;
        this.title = title;
        this.description = description;
        this.location = location;
        this.postedDate = postedDate;
        this.expirationDate = expirationDate;
        this.eventDate = eventDate;
        this.contactName = contactName;
        this.showEmail = showEmail;
        this.showPhone = showPhone;
        this.userId = userId;
        this.contactEmail = contactEmail;
        this.contactPhone = contactPhone;
        this.relatedLink = relatedLink;
    }

    /** Each bit of the mask leaves its argument out (false, null, or for bit 1 a new local id). */
    public BulletinPosting(boolean isEditable, String localId, Object subCategory, Object photos, boolean isApproved,
                           boolean isActive, boolean isPinned, Object title, Object description, Object location,
                           Object postedDate, Object expirationDate, Object eventDate, Object contactName,
                           boolean showEmail, boolean showPhone, Object userId, Object contactEmail, Object contactPhone,
                           Object relatedLink, int mask, DefaultConstructorMarker marker) {
        // pick yields null for a set bit; boolean arguments become false and bit 2 makes a random
        // UUID string the local id. Example: mask 130 (2 plus 128) gives a fresh local id and a
        // null title, and every other argument passes through unchanged. Mask 1 forces isEditable
        // to false whatever was passed.
        this((mask & 1) == 0 && isEditable, (mask & 2) != 0 ? java.util.UUID.randomUUID().toString() : localId,
                (BulletinBoardCategory) pick(mask, 4, subCategory), (List<Photo>) pick(mask, 8, photos),
                (mask & 16) == 0 && isApproved, (mask & 32) == 0 && isActive, (mask & 64) == 0 && isPinned,
                (String) pick(mask, 128, title), (String) pick(mask, 256, description), (String) pick(mask, 512, location),
                (Date) pick(mask, 1024, postedDate), (Date) pick(mask, 2048, expirationDate),
                (Date) pick(mask, 4096, eventDate), (String) pick(mask, 8192, contactName), (mask & 16384) == 0 && showEmail,
                (mask & 32768) == 0 && showPhone, (String) pick(mask, 65536, userId),
                (String) pick(mask, 131072, contactEmail), (String) pick(mask, 262144, contactPhone),
                (String) pick(mask, 524288, relatedLink));
    }

    /** A stored posting of the legacy store; its category is set by the caller. */
    public BulletinPosting(PostingEntity posting) {
        // Takes the editable flag from the entity itself.
        this(posting, posting.isEditable());
    }

    /** A stored posting, editable when the signed-in user posted it. */
    public BulletinPosting(PostingEntity posting, boolean isEditable) {
        // The sub-category is wrapped in a new BulletinBoardCategory only when the entity has one;
        // otherwise it stays null.
        this(isEditable, posting.getLocalId(),
                posting.getSubCategory() != null ? new BulletinBoardCategory(posting.getSubCategory()) : null,
                photosOf(posting), posting.isApproved(), posting.isActive(), posting.isPinned(), posting.getTitle(),
                posting.getDescription(), posting.getLocation(), posting.getPostedDate(), posting.getExpirationDate(),
                posting.getEventDate(), posting.getContactName(), posting.isShowEmail(), posting.isShowPhone(),
                posting.getUserId(), posting.getContactEmail(), posting.getContactPhone(), posting.getRelatedLink());
        // Price is not a main-constructor argument, so it is set after delegation.
        this.price = posting.getPrice();
        // Stored comments come either as BLPostingComment, added as they are, or as CommentEntity.
        // Each CommentEntity becomes a CommentDraft with a null first argument, wrapped in a
        // BLPostingComment. Items of any other type are dropped, and a null comment list leaves
        // the comments empty.
        if (posting.getComments() != null) {
            for (Object comment : posting.getComments()) {
                if (comment instanceof BLPostingComment) {
                    comments.add((BLPostingComment) comment);
                } else if (comment instanceof CommentEntity) {
                    CommentEntity stored = (CommentEntity) comment;
                    comments.add(new BLPostingComment(new CommentDraft(null, stored.getTitle(), stored.getText(),
                            stored.getPosterName(), stored.getPosterEmail(), stored.isPublic(), stored.getDate())));
                }
            }
        }
    }

    /** Kotlin's copy with defaults: each bit of the mask keeps the posting's own value for its argument. */
    public static BulletinPosting copy$default(BulletinPosting posting, boolean isEditable, String localId,
                                               BulletinBoardCategory subCategory, List<Photo> photos, boolean isApproved,
                                               boolean isActive, boolean isPinned, String title, String description,
                                               String location, Date postedDate, Date expirationDate, Date eventDate,
                                               String contactName, boolean showEmail, boolean showPhone, String userId,
                                               String contactEmail, String contactPhone, String relatedLink, int mask,
                                               Object marker) {
        // A clear bit takes the passed argument; a set bit keeps the posting's own value. Example:
        // mask 1048447 sets all twenty bits except 128, so it copies every field and takes only
        // the passed title.
        BulletinPosting copy = new BulletinPosting((mask & 1) != 0 ? posting.isEditable : isEditable,
                (mask & 2) != 0 ? posting.localId : localId, (mask & 4) != 0 ? posting.subCategory : subCategory,
                (mask & 8) != 0 ? posting.photos : photos, (mask & 16) != 0 ? posting.isApproved : isApproved,
                (mask & 32) != 0 ? posting.isActive : isActive, (mask & 64) != 0 ? posting.isPinned : isPinned,
                (mask & 128) != 0 ? posting.title : title, (mask & 256) != 0 ? posting.description : description,
                (mask & 512) != 0 ? posting.location : location, (mask & 1024) != 0 ? posting.postedDate : postedDate,
                (mask & 2048) != 0 ? posting.expirationDate : expirationDate,
                (mask & 4096) != 0 ? posting.eventDate : eventDate, (mask & 8192) != 0 ? posting.contactName : contactName,
                (mask & 16384) != 0 ? posting.showEmail : showEmail, (mask & 32768) != 0 ? posting.showPhone : showPhone,
                (mask & 65536) != 0 ? posting.userId : userId, (mask & 131072) != 0 ? posting.contactEmail : contactEmail,
                (mask & 262144) != 0 ? posting.contactPhone : contactPhone,
                (mask & 524288) != 0 ? posting.relatedLink : relatedLink);
        // Price and comments are not constructor arguments, so they are carried over here. The
        // comments go into the copy's own new list, but the comment objects themselves are shared
        // with the source.
        copy.price = posting.price;
        copy.comments.addAll(posting.comments);
        return copy;
    }

    /**
     * Returns Object, so each caller casts the result back; casting a null never fails.
     */
    private static Object pick(int mask, int bit, Object value) {
        return (mask & bit) != 0 ? null : value;
    }

    /**
     * Turns the entity's photo items into Photo values, each with null as its second argument. A
     * PhotoEntity contributes its uri and file path. Any other item is cast to AttachmentEntity
     * and contributes its url and remote id. A null photo list gives an empty list.
     */
    private static List<Photo> photosOf(PostingEntity posting) {
        List<Photo> photos = new ArrayList<>();
        if (posting.getPhotos() != null) {
            for (Object item : posting.getPhotos()) {
                if (item instanceof PhotoEntity) {
                    // The legacy store's photo: its image (the picked file, or where its blob is served) and blob id.
                    PhotoEntity photo = (PhotoEntity) item;
                    photos.add(new Photo(photo.getLocalId(), null, photo.getUri(), photo.getFilePath()));
                    // continue skips the AttachmentEntity cast below, which a PhotoEntity would
                    // fail.
                    continue;
                }
                AttachmentEntity attachment = (AttachmentEntity) item;
                // Deleted attachments are left out, so the posting lists only the photos it still
                // has.
                if (!attachment.isDeleted()) {
                    photos.add(new Photo(attachment.getLocalId(), null, attachment.getUrl(), attachment.getRemoteId()));
                }
            }
        }
        return photos;
    }

    public final boolean isEditable() { return isEditable; }
    public final String getLocalId() { return localId; }
    public final BulletinBoardCategory getSubCategory() { return subCategory; }
    /**
     * The only member that changes the category after construction.
     */
    public final void setSubCategory(BulletinBoardCategory subCategory) { this.subCategory = subCategory; }
    public final List<Photo> getPhotos() { return photos; }
    public final boolean isApproved() { return isApproved; }
    public final boolean isActive() { return isActive; }
    public final boolean isPinned() { return isPinned; }
    public final String getTitle() { return title; }
    public final String getDescription() { return description; }
    public final String getLocation() { return location; }
    public final Date getPostedDate() { return postedDate; }
    public final Date getExpirationDate() { return expirationDate; }
    public final Date getEventDate() { return eventDate; }
    public final String getContactName() { return contactName; }
    public final boolean isShowEmail() { return showEmail; }
    public final boolean isShowPhone() { return showPhone; }
    public final String getUserId() { return userId; }
    public final String getContactEmail() { return contactEmail; }
    public final String getContactPhone() { return contactPhone; }
    public final String getRelatedLink() { return relatedLink; }
    public final String getPrice() { return price; }
    public final void setPrice(String price) { this.price = price; }
    /** The stored comments of a posting of either store, in their stored order. */
    public final List<BLPostingComment> getComments() { return comments; }
}
