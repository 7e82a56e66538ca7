/*
 * Turns a category from the categories call into a stored row linked to its stored type. The row
 * keeps the category's posting rules: whether photos are allowed, the default and maximum expiry
 * days, who may post, threading and moderation.
 */
package unnamed;

/**
 * A stored bulletin-board category as the categories call returns it, under its stored type (null when the type is
 * not stored).
 */
public class BLPostingCategory extends SyncableEntity {
    private String categoryName;
    private String description;
    private String instruction;
    private boolean allowPhotos;
    /**
     * Both expiry fields are Integer, so they can stay null when the category gives no value.
     */
    private Integer expirationDaysDefault;
    private Integer expirationDaysMax;
    private String postPermission;
    private boolean isThreaded;
    private String moderationOption;
    private boolean isActive;
    private BLCategoryType type;

    public BLPostingCategory() {
    }

    public BLPostingCategory(boolean isBeta, CategoryModel category, BLCategoryType type) {
        // The server id becomes remoteId and each construction draws a fresh random localId. Both
        // sync flags start false.
        super(category.getId(), java.util.UUID.randomUUID().toString(), false, false, null);
        this.categoryName = category.getCategoryName();
        this.description = category.getDescription();
        this.instruction = category.getInstruction();
        this.allowPhotos = category.getAllowPhotos();
        this.expirationDaysDefault = category.getExpirationDaysDefault();
        this.expirationDaysMax = category.getExpirationDaysMax();
        this.postPermission = category.getPostPermission();
        this.isThreaded = category.isThreaded();
        this.moderationOption = category.getModerationOption();
        this.isActive = category.isActive();
        this.type = type;
    }

    public String getCategoryName() { return categoryName; }
    /**
     * Returns the same field as getCategoryName.
     */
    public String getSubCategoryName() { return categoryName; }
    public String getDescription() { return description; }
    public String getInstruction() { return instruction; }
    public boolean getAllowPhotos() { return allowPhotos; }
    public Integer getExpirationDaysDefault() { return expirationDaysDefault; }
    public Integer getExpirationDaysMax() { return expirationDaysMax; }
    public String getPostPermission() { return postPermission; }
    public boolean getIsThreaded() { return isThreaded; }
    public String getModerationOption() { return moderationOption; }
    public boolean isActive() { return isActive; }
    /**
     * Returns the linked type, which can be null, not a category.
     */
    public BLCategoryType getCategory() { return type; }
}
