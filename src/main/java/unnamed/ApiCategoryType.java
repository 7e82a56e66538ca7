/*
 * Gson fills the fields of this read-only holder from JSON by their serialized names.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A category type as the category types call returns it.
 */
public final class ApiCategoryType {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("groupName")
    private String groupName;
    /**
     * When these keys are missing from the JSON, the fields keep the Java defaults, which are
     * false and 0.
     */
    @SerializedName("isActive")
    private boolean isActive;
    @SerializedName("sortOrder")
    private int sortOrder;

    public final String getId() { return id; }
    public final String getName() { return name; }
    public final String getGroupName() { return groupName; }
    public final boolean isActive() { return isActive; }
    public final int getSortOrder() { return sortOrder; }
}
