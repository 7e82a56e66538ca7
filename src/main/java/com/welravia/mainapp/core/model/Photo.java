/*
 * Holds one photo's id, category, image URL and blob id, and passes it between Android components
 * as a Parcelable. writeToParcel and PhotoCreator.createFromParcel must use the same field order,
 * because the strings are read back by position. Equality and hashing use only localId and
 * imageUrl, so two photos that differ only in category or blobId compare equal.
 */
package com.welravia.mainapp.core.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import unnamed.BlPhotoOld;
import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

@SuppressLint("ParcelCreator")
public final class Photo implements Parcelable {
    public static final Parcelable.Creator<Photo> CREATOR = new PhotoCreator();

    /**
     * localId is the only field the constructors reject as null; the other three may be null.
     */
    private String localId;
    private String category;
    private String imageUrl;
    private String blobId;

    public Photo() {
        // Mask 15 sets bits 1, 2, 4 and 8, so every field takes its default: a new random UUID
        // string for localId and null for the other three.
        this(null, null, null, null, 15, null);
    }

    public Photo(String localId, String category, String imageUrl, String blobId) {
        Intrinsics.checkNotNullParameter(localId, "localId");
        this.localId = localId;
        this.category = category;
        this.imageUrl = imageUrl;
        this.blobId = blobId;
    }

    /**
     * Each set bit keeps the original's value for one field: 1 localId, 2 category, 4 imageUrl, 8
     * blobId. A clear bit uses the argument instead. For example, mask 14 with a new localId
     * copies everything except the id.
     */
    public static Photo copy$default(Photo photo, String localId, String category, String imageUrl, String blobId, int mask, Object obj) {
        if ((mask & 1) != 0) {
            localId = photo.localId;
        }
        if ((mask & 2) != 0) {
            category = photo.category;
        }
        if ((mask & 4) != 0) {
            imageUrl = photo.imageUrl;
        }
        if ((mask & 8) != 0) {
            blobId = photo.blobId;
        }
        // A null photo fails here with NullPointerException, even with mask 0 when no field was
        // read from it.
        photo.getClass();
        Intrinsics.checkNotNullParameter(localId, "localId");
        return new Photo(localId, category, imageUrl, blobId);
    }

    public final String getBlobId() {
        return this.blobId;
    }

    public final String getCategory() {
        return this.category;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals: localId is multiplied by 31 and imageUrl is added. A
        // null imageUrl adds 0.
        int localIdHash = this.localId.hashCode() * 31;
        String imageUrl = this.imageUrl;
        return localIdHash + (imageUrl != null ? imageUrl.hashCode() : 0);
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getLocalId() {
        return this.localId;
    }

    @Override
    public boolean equals(Object obj) {
        // A null or non-Photo argument falls through to Object.equals, which returns false because
        // this object is a Photo.
        Photo photo = obj instanceof Photo ? (Photo) obj : null;
        return photo != null ? Intrinsics.areEqual(this.localId, photo.localId) && Intrinsics.areEqual(this.imageUrl, photo.imageUrl) : super.equals(obj);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.localId);
        out.writeString(this.category);
        out.writeString(this.imageUrl);
        out.writeString(this.blobId);
    }

    public final Photo copy(String localId, String category, String imageUrl, String blobId) {
        Intrinsics.checkNotNullParameter(localId, "localId");
        return new Photo(localId, category, imageUrl, blobId);
    }

    /**
     * Uses the same bit layout as copy$default, but a set bit picks the default value: a random
     * UUID for localId and null for the other fields.
     */
    public Photo(String localId, String category, String imageUrl, String blobId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : localId, (mask & 2) != 0 ? null : category, (mask & 4) != 0 ? null : imageUrl, (mask & 8) != 0 ? null : blobId);
    }

    public Photo(BlPhotoOld blPhotoOld) {
        // Mask 8 defaults only blobId to null. The other three fields come from the old record,
        // and a null old id is rejected by the four-argument constructor.
        this(blPhotoOld.getLocalId(), blPhotoOld.getCategory(), blPhotoOld.getImageUrl(), null, 8, null);
    }

    @Override
    public String toString() {
        return "Photo(localId=" + this.localId + ", category=" + this.category + ", imageUrl=" + this.imageUrl + ", blobId=" + this.blobId + ")";
    }

    public static final class PhotoCreator implements Parcelable.Creator<Photo> {
        @Override // android.os.Parcelable.Creator
        public final Photo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the strings in the order writeToParcel wrote them.
            return new Photo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Photo[] newArray(int size) {
            return new Photo[size];
        }
    }
}
