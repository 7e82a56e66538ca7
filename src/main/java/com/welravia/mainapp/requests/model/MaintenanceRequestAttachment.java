package com.welravia.mainapp.requests.model;

import java.util.UUID;

import unnamed.DefaultConstructorMarker;
import unnamed.RealmMaintenanceRequestAttachment;

/**
 * A photo of a repair request as the form shows it: a picked image's file, or the server's URL.
 */
public final class MaintenanceRequestAttachment {
    private final String localId;
    private final String imageUrl;

    public MaintenanceRequestAttachment(String localId, String imageUrl) {
        this.localId = localId;
        this.imageUrl = imageUrl;
    }

    /** A newly picked image (its stored file's path). */
    public MaintenanceRequestAttachment(String imageUrl) {
        this(UUID.randomUUID().toString(), imageUrl);
    }

    public MaintenanceRequestAttachment(RealmMaintenanceRequestAttachment attachment) {
        this(attachment.getLocalId(), attachment.getImageUrl());
    }

    public static MaintenanceRequestAttachment copy$default(MaintenanceRequestAttachment attachment, String localId,
                                                            String imageUrl, int mask, DefaultConstructorMarker marker) {
        return new MaintenanceRequestAttachment((mask & 1) != 0 ? attachment.localId : localId,
                (mask & 2) != 0 ? attachment.imageUrl : imageUrl);
    }

    public final String getLocalId() {
        return this.localId;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }
}
