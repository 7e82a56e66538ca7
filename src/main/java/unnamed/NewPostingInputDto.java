/*
 * Immutable value for a new posting, serialized by Gson under the names given in each
 * SerializedName annotation. The constructor null-checks categoryId, guid and postLocation; the
 * other reference fields may be null. equals and hashCode both cover all twelve fields in the same
 * order, treating two nulls as equal. toString prints every field.
 */
package unnamed;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class NewPostingInputDto {
    @SerializedName("categoryId")
    private final String categoryId;
    @SerializedName("expirationDate")
    private final Date expirationDate;
    @SerializedName("guid")
    private final String guid;
    @SerializedName("imageIds")
    private final List<String> imageIds;
    @SerializedName("posterContactEmail")
    private final String posterContactEmail;
    @SerializedName("posterName")
    private final String posterName;
    /**
     * Required. equals compares it with != (by reference), not with equals.
     */
    @SerializedName("postLocation")
    private final PostingVisibility postLocation;
    @SerializedName("price")
    private final String price;
    @SerializedName("relatedWebLink")
    private final String relatedWebLink;
    @SerializedName("text")
    private final String text;
    @SerializedName("title")
    private final String title;
    /**
     * This is the only primitive field, so it can never be null.
     */
    @SerializedName("isUnitNumberVisible")
    private final boolean isUnitNumberVisible;

    /**
     * The parameter order differs from the field order. Callers pass guid right after categoryId
     * and isUnitNumberVisible before postLocation, so a mixed-up positional call can still compile
     * when the swapped arguments share a type.
     */
    public NewPostingInputDto(String categoryId, String guid, String title, String text, Date expirationDate, String posterName, String posterContactEmail, String relatedWebLink, String price, boolean isUnitNumberVisible, PostingVisibility postLocation, List<String> imageIds) {
        // Throws if any of the three required arguments is null; all other values are stored as
        // given, nulls included.
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(guid, "guid");
        Intrinsics.checkNotNullParameter(postLocation, "postLocation");
        this.categoryId = categoryId;
        this.guid = guid;
        this.title = title;
        this.text = text;
        this.expirationDate = expirationDate;
        this.posterName = posterName;
        this.posterContactEmail = posterContactEmail;
        this.relatedWebLink = relatedWebLink;
        this.price = price;
        this.isUnitNumberVisible = isUnitNumberVisible;
        this.postLocation = postLocation;
        this.imageIds = imageIds;
    }

    /**
     * Checks fields in turn and returns false at the first mismatch. Intrinsics.areEqual treats
     * two nulls as equal and otherwise calls equals, so the Date and the list are compared by
     * value.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewPostingInputDto)) {
            return false;
        }
        NewPostingInputDto newPostingInputDto = (NewPostingInputDto) other;
        if (!Intrinsics.areEqual(this.categoryId, newPostingInputDto.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.guid, newPostingInputDto.guid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, newPostingInputDto.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, newPostingInputDto.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expirationDate, newPostingInputDto.expirationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.posterName, newPostingInputDto.posterName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.posterContactEmail, newPostingInputDto.posterContactEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relatedWebLink, newPostingInputDto.relatedWebLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, newPostingInputDto.price)) {
            return false;
        }
        if (this.isUnitNumberVisible != newPostingInputDto.isUnitNumberVisible) {
            return false;
        }
        if (this.postLocation != newPostingInputDto.postLocation) {
            return false;
        }
        return Intrinsics.areEqual(this.imageIds, newPostingInputDto.imageIds);
    }

    /**
     * A 31-multiplier fold over the same fields that equals uses, so equal objects get equal
     * hashes. Nulls add 0, and the required fields are read without a null check. For example,
     * hashes 1 and 2 for categoryId and guid give (1*31+2)*31 = 1023 before title is added;
     * overflow simply wraps.
     */
    public int hashCode() {
        int result = ((this.categoryId.hashCode() * 31) + this.guid.hashCode()) * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = (result + (this.text == null ? 0 : this.text.hashCode())) * 31;
        result = (result + (this.expirationDate == null ? 0 : this.expirationDate.hashCode())) * 31;
        result = (result + (this.posterName == null ? 0 : this.posterName.hashCode())) * 31;
        result = (result + (this.posterContactEmail == null ? 0 : this.posterContactEmail.hashCode())) * 31;
        result = (result + (this.relatedWebLink == null ? 0 : this.relatedWebLink.hashCode())) * 31;
        result = (result + (this.price == null ? 0 : this.price.hashCode())) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = (result + Boolean.hashCode(this.isUnitNumberVisible)) * 31;
        result = (result + this.postLocation.hashCode()) * 31;
        return result + (this.imageIds == null ? 0 : this.imageIds.hashCode());
    }

    /**
     * Prints every field under the label BLNewPostingInputDto; null values appear as "null".
     */
    public String toString() {
        return "BLNewPostingInputDto(categoryId=" + this.categoryId + ", guid=" + this.guid + ", title=" + this.title + ", text=" + ((Object) this.text) + ", expirationDate=" + this.expirationDate + ", posterName=" + ((Object) this.posterName) + ", posterContactEmail=" + ((Object) this.posterContactEmail) + ", relatedWebLink=" + ((Object) this.relatedWebLink) + ", price=" + this.price + ", isUnitNumberVisible=" + this.isUnitNumberVisible + ", postLocation=" + this.postLocation + ", imageIds=" + this.imageIds + ')';
    }
}
