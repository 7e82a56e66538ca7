/*
 * Models a resident's front-desk instruction on top of SyncableEntity's remote and local ids. It
 * holds type, text, issue and expiry dates, photo, document, author, building, read time and audit
 * dates. The masked constructor fills in defaults for every argument whose bit is set. copy takes
 * the source's value wherever its own mask bit is set and then calls that constructor with mask 0.
 * equals compares every field, so an editor can tell an edited copy from the one it loaded, while
 * hashCode uses only four of those fields.
 */
package com.welravia.mainapp.instructions.model;

import com.welravia.mainapp.core.model.Photo;

import java.util.Date;
import java.util.Objects;
import java.util.UUID;

import unnamed.DefaultConstructorMarker;
import unnamed.SyncableEntity;

/**
 * An instruction a resident leaves for the front desk: its type, text, the days it applies
 * (issueDate to expirationDate), an optional photo (document), who wrote it and when the resident
 * last read it (viewedAt). Equal when all of that is equal, so an editor can tell an edited copy
 * from the one it loaded.
 */
public class FrontDeskInstruction extends SyncableEntity {
    /**
     * Has no setter, so after construction it stays as the constructor left it.
     */
    private boolean isExpired;
    private Date createdAt;
    private String createdBy;
    private String createdById;
    private Date expirationDate;
    private String buildingName;
    private String text;
    private Date viewedAt;
    private Date issueDate;
    private Photo photo;
    private FrontDeskInstructionType type;
    private FrontDeskInstructionDocument document;
    private Date modifiedAt;

    public FrontDeskInstruction() {
    }

    /**
     * Each mask bit replaces one argument with its default, which is null for objects. Bit 1 makes
     * isExpired false and bit 4 gives a new random localId instead of the one passed in. For
     * example, mask 4|256 = 260 keeps every argument except localId, which becomes a fresh UUID,
     * and text, which becomes null.
     */
    public FrontDeskInstruction(boolean isExpired, String remoteId, String localId, Date createdAt, String createdBy,
                                String createdById, Date expirationDate, String buildingName, String text, Date viewedAt,
                                Date issueDate, Photo photo, FrontDeskInstructionType type,
                                FrontDeskInstructionDocument document, Date modifiedAt, int mask, DefaultConstructorMarker marker) {
        // Whatever the mask, SyncableEntity always receives false, false and null as its last
        // three arguments.
        super((mask & 2) != 0 ? null : remoteId, (mask & 4) != 0 ? UUID.randomUUID().toString() : localId, false, false, null);
        this.isExpired = (mask & 1) == 0 && isExpired;
        this.createdAt = (mask & 8) != 0 ? null : createdAt;
        this.createdBy = (mask & 16) != 0 ? null : createdBy;
        this.createdById = (mask & 32) != 0 ? null : createdById;
        this.expirationDate = (mask & 64) != 0 ? null : expirationDate;
        this.buildingName = (mask & 128) != 0 ? null : buildingName;
        this.text = (mask & 256) != 0 ? null : text;
        this.viewedAt = (mask & 512) != 0 ? null : viewedAt;
        this.issueDate = (mask & 1024) != 0 ? null : issueDate;
        this.photo = (mask & 2048) != 0 ? null : photo;
        this.type = (mask & 4096) != 0 ? null : type;
        this.document = (mask & 8192) != 0 ? null : document;
        this.modifiedAt = (mask & 16384) != 0 ? null : modifiedAt;
    }

    /**
     * Kotlin's copy with defaults: a set mask bit keeps the source's value for that argument.
     */
    public static FrontDeskInstruction copy(FrontDeskInstruction source, boolean isExpired, String remoteId, String localId,
                                            Date createdAt, String createdBy, String createdById, Date expirationDate,
                                            String buildingName, String text, Date viewedAt, Date issueDate, Photo photo,
                                            FrontDeskInstructionType type, FrontDeskInstructionDocument document,
                                            Date modifiedAt, int mask, Object marker) {
        // Passing mask 0 here makes the constructor keep every value chosen above, so bit 4 copies
        // the source's localId instead of drawing a new UUID. For example, copy with mask 256
        // gives a new instance that has the source's text and every other field from the
        // arguments.
        return new FrontDeskInstruction(
                (mask & 1) != 0 ? source.isExpired : isExpired,
                (mask & 2) != 0 ? source.getRemoteId() : remoteId,
                (mask & 4) != 0 ? source.getLocalId() : localId,
                (mask & 8) != 0 ? source.createdAt : createdAt,
                (mask & 16) != 0 ? source.createdBy : createdBy,
                (mask & 32) != 0 ? source.createdById : createdById,
                (mask & 64) != 0 ? source.expirationDate : expirationDate,
                (mask & 128) != 0 ? source.buildingName : buildingName,
                (mask & 256) != 0 ? source.text : text,
                (mask & 512) != 0 ? source.viewedAt : viewedAt,
                (mask & 1024) != 0 ? source.issueDate : issueDate,
                (mask & 2048) != 0 ? source.photo : photo,
                (mask & 4096) != 0 ? source.type : type,
                (mask & 8192) != 0 ? source.document : document,
                (mask & 16384) != 0 ? source.modifiedAt : modifiedAt,
                0, null);
    }

    public boolean isExpired() {
        return isExpired;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    /**
     * These setters change fields that both equals and hashCode read.
     */
    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Date getViewedAt() {
        return viewedAt;
    }

    public void setViewedAt(Date viewedAt) {
        this.viewedAt = viewedAt;
    }

    public Date getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(Date issueDate) {
        this.issueDate = issueDate;
    }

    public Photo getPhoto() {
        return photo;
    }

    public void setPhoto(Photo photo) {
        this.photo = photo;
    }

    public FrontDeskInstructionType getType() {
        return type;
    }

    public void setType(FrontDeskInstructionType type) {
        this.type = type;
    }

    public FrontDeskInstructionDocument getDocument() {
        return document;
    }

    public void setDocument(FrontDeskInstructionDocument document) {
        this.document = document;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FrontDeskInstruction)) {
            return false;
        }
        FrontDeskInstruction that = (FrontDeskInstruction) other;
        // Compares type and document by reference (==), not by equals. A copy that shares the
        // loaded instance's type and document objects can compare equal, but one holding
        // equal-looking new objects cannot.
        return isExpired == that.isExpired && Objects.equals(getRemoteId(), that.getRemoteId())
                && Objects.equals(getLocalId(), that.getLocalId()) && Objects.equals(createdAt, that.createdAt)
                && Objects.equals(createdBy, that.createdBy) && Objects.equals(createdById, that.createdById)
                && Objects.equals(expirationDate, that.expirationDate) && Objects.equals(buildingName, that.buildingName)
                && Objects.equals(text, that.text) && Objects.equals(viewedAt, that.viewedAt)
                && Objects.equals(issueDate, that.issueDate) && Objects.equals(photo, that.photo)
                && type == that.type && document == that.document && Objects.equals(modifiedAt, that.modifiedAt);
    }

    @Override
    public int hashCode() {
        // Uses only localId, text, issueDate and expirationDate, all of which equals also
        // compares, so equal instances hash alike. Calling setText, setIssueDate or
        // setExpirationDate changes the hash, so an instance should not be mutated while it is a
        // HashSet member or a HashMap key.
        return Objects.hash(getLocalId(), text, issueDate, expirationDate);
    }
}
