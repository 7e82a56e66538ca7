/*
 * Gson fills this model from the categories response, matching each field to the JSON key in its
 * SerializedName, so a field can be renamed without changing the key it reads. The getters only
 * read the fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A bulletin-board category as the categories call returns it; typeId names its category type.
 */
public final class CategoryModel {
    @SerializedName("id")
    private String id;
    @SerializedName("categoryName")
    private String categoryName;
    @SerializedName("typeId")
    private String typeId;
    @SerializedName("description")
    private String description;
    @SerializedName("instruction")
    private String instruction;
    /**
     * Primitive booleans stay false when their key is missing from the response.
     */
    @SerializedName("allowPhotos")
    private boolean allowPhotos;
    /**
     * Boxed, so a missing or null count stays null instead of becoming 0.
     */
    @SerializedName("expirationDaysDefault")
    private Integer expirationDaysDefault;
    @SerializedName("expirationDaysMax")
    private Integer expirationDaysMax;
    @SerializedName("postPermission")
    private String postPermission;
    /**
     * Its getter is isThreaded(), not getIsThreaded().
     */
    @SerializedName("isThreaded")
    private boolean isThreaded;
    @SerializedName("moderationOption")
    private String moderationOption;
    @SerializedName("isActive")
    private boolean isActive;

    public final String getId() { return this.id; }
    public final String getCategoryName() { return this.categoryName; }
    public final String getTypeId() { return this.typeId; }
    public final String getDescription() { return this.description; }
    public final String getInstruction() { return this.instruction; }
    public final boolean getAllowPhotos() { return this.allowPhotos; }
    public final Integer getExpirationDaysDefault() { return this.expirationDaysDefault; }
    public final Integer getExpirationDaysMax() { return this.expirationDaysMax; }
    public final String getPostPermission() { return this.postPermission; }
    public final boolean isThreaded() { return this.isThreaded; }
    public final String getModerationOption() { return this.moderationOption; }
    public final boolean isActive() { return this.isActive; }
}
