/*
 * Holds the service's answer as it arrives. BLUserAuthorizedProperties copies each field into the
 * stored form.
 */
package com.welravia.mainapp.buildings.model;

import java.util.List;

/**
 * The authorized-properties answer: the signed-in user and the buildings they are authorized for.
 */
public final class BLUserAuthorizedPropertiesDto {
    private String remoteId;
    private String firstName;
    private String lastName;
    private String parentUserId;
    /**
     * May be null when the answer has no buildings. BLUserAuthorizedProperties then stores an
     * empty list.
     */
    private List<BLAuthorizedProperty> authorizedProperties;

    public final String getRemoteId() {
        return this.remoteId;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getParentUserId() {
        return this.parentUserId;
    }

    public final List<BLAuthorizedProperty> getAuthorizedProperties() {
        return this.authorizedProperties;
    }
}
