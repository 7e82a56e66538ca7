/*
 * Holds one repair-request category for the pickers and the form. A category links to its parent
 * through parentId, and hasSubcategories tells the pickers whether it opens a list or can be
 * picked. Instances come from stored Realm rows or from the constructors, whose masked form resets
 * fields to defaults.
 */
package com.welravia.mainapp.requests.model;

import unnamed.DefaultConstructorMarker;
import unnamed.RealmMaintenanceRequestCategory;

/**
 * A repair request category as the pickers and the form show it (and as the request service
 * lists it); one with sub-categories opens them instead of being picked.
 */
public final class MaintenanceRequestCategory {
    private String localId;
    private String name;
    private String remoteId;
    /**
     * The parent category's id; the Realm constructor copies it from the stored row.
     */
    private String parentId;
    private String parentLocalId;
    private Integer workTypeId;
    private String instructions;
    /**
     * When true, the pickers open the sub-categories rather than picking this category.
     */
    private boolean hasSubcategories;

    public MaintenanceRequestCategory(String localId, String name, String remoteId, String parentId, String parentLocalId,
                                      Integer workTypeId, String instructions, boolean hasSubcategories) {
        this.localId = localId;
        this.name = name;
        this.remoteId = remoteId;
        this.parentId = parentId;
        this.parentLocalId = parentLocalId;
        this.workTypeId = workTypeId;
        this.instructions = instructions;
        this.hasSubcategories = hasSubcategories;
    }

    /**
     * Bits 2 to 64 make name, remoteId, parentId, parentLocalId, workTypeId and instructions null
     * in that order, and bit 128 makes hasSubcategories false. The localId is always kept as
     * given. For example, mask 2 + 4 = 6 yields a category with only its local id, parent fields,
     * work type, instructions and flag.
     */
    public MaintenanceRequestCategory(String localId, String name, String remoteId, String parentId, String parentLocalId,
                                      Integer workTypeId, String instructions, boolean hasSubcategories, int mask,
                                      DefaultConstructorMarker marker) {
        this(localId, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : remoteId, (mask & 8) != 0 ? null : parentId,
                (mask & 16) != 0 ? null : parentLocalId, (mask & 32) != 0 ? null : workTypeId,
                (mask & 64) != 0 ? null : instructions, (mask & 128) == 0 && hasSubcategories);
    }

    /**
     * Takes parentLocalId as null and every other field straight from the stored row.
     */
    public MaintenanceRequestCategory(RealmMaintenanceRequestCategory category) {
        this(category.getLocalId(), category.getName(), category.getRemoteId(), category.getParentId(), null,
                category.getWorkTypeId(), category.getInstructions(), category.getHasSubcategories());
    }

    public final String getLocalId() {
        return this.localId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRemoteId() {
        return this.remoteId;
    }

    public final String getParentId() {
        return this.parentId;
    }

    public final Integer getWorkTypeId() {
        return this.workTypeId;
    }

    public final String getInstructions() {
        return this.instructions;
    }

    public final boolean hasSubcategories() {
        return this.hasSubcategories;
    }
}
