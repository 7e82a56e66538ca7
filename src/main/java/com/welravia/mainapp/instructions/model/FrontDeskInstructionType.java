package com.welravia.mainapp.instructions.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import unnamed.DateUnit;

/**
 * A kind of front-desk instruction the building offers (a key release, a visitor, a delivery...),
 * with how long an instruction of it lasts: a default expiry, and for REQUIRED_LIMITED types a
 * maximum one. Its local id is the server's id.
 */
public class FrontDeskInstructionType extends RealmObject {
    @SerializedName("id")
    private String localId;
    private String name;
    private String description;
    private boolean isLocked;
    private RequirementLevel requirementLevel;
    private Integer expirationAmount;
    private DateUnit expirationUnit;
    private Integer defaultAmount;
    private DateUnit defaultUnit;
    private boolean hasExpiry;
    private boolean isExpiryOptional;
    private Integer fieldTypeId;

    public enum RequirementLevel {
        OPTIONAL,
        REQUIRED,
        REQUIRED_LIMITED
    }

    public String getLocalId() {
        return localId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public RequirementLevel getRequirementLevel() {
        return requirementLevel;
    }

    public Integer getExpirationAmount() {
        return expirationAmount;
    }

    public DateUnit getExpirationUnit() {
        return expirationUnit;
    }

    public Integer getDefaultAmount() {
        return defaultAmount;
    }

    public DateUnit getDefaultUnit() {
        return defaultUnit;
    }

    public boolean hasExpiry() {
        return hasExpiry;
    }

    public boolean isExpiryOptional() {
        return isExpiryOptional;
    }

    public Integer getFieldTypeId() {
        return fieldTypeId;
    }
}
