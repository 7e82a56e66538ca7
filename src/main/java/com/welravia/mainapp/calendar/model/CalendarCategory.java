/*
 * Holds one calendar category's display data (name, colours and icon) under a local identifier,
 * and lets it cross Android component boundaries as a Parcelable. writeToParcel and the nested
 * creator must write and read the five strings in the same order. equals and hashCode cover all
 * five fields, so two categories match only when every field matches.
 */
package com.welravia.mainapp.calendar.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.UUID;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.LocalIdentifiable;

public final class CalendarCategory implements LocalIdentifiable, Parcelable {

    @NotNull
    private String localId;

    @Nullable
    private String name;

    @Nullable
    private String backgroundColor;

    @Nullable
    private String borderColor;

    @Nullable
    private String icon;

    public CalendarCategory(@NotNull String localId, @Nullable String name, @Nullable String backgroundColor,
                            @Nullable String borderColor, @Nullable String icon) {
        this.localId = localId;
        this.name = name;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.icon = icon;
    }

    //region Creator

    public static final Creator<CalendarCategory> CREATOR = new CalendarCategoryCreator();

    /**
     * Rebuilds a category by reading the strings back in the exact order writeToParcel wrote them:
     * localId, name, backgroundColor, borderColor, icon. Changing the order on only one side
     * shifts every field into the wrong slot.
     */
    public static final class CalendarCategoryCreator implements Creator<CalendarCategory> {

        public CalendarCategoryCreator() {
            super();
        }

        @Override
        public final CalendarCategory createFromParcel(Parcel parcel) {
            return new CalendarCategory(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString());
        }

        @Override
        public final CalendarCategory[] newArray(int size) {
            return new CalendarCategory[size];
        }
    }

    //endregion

    //region Parcelable Implementation

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

        out.writeString(localId);
        out.writeString(name);
        out.writeString(backgroundColor);
        out.writeString(borderColor);
        out.writeString(icon);
    }

    //endregion

    //region Getters / Setters

    @Override
    public String getLocalId() {
        return localId;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    @Nullable
    public final String getBackgroundColor() {
        return backgroundColor;
    }

    @Nullable
    public final String getIcon() {
        return icon;
    }

    //endregion

    //region Utils

    @Override
    public boolean equals(@Nullable Object o) {
        if(this == o) return true;
        if(!(o instanceof CalendarCategory)) return false;

        CalendarCategory that = (CalendarCategory) o;

        if(!Intrinsics.areEqual(this.localId, that.localId)) return false;
        if(!Intrinsics.areEqual(this.name, that.name)) return false;
        if(!Intrinsics.areEqual(this.backgroundColor, that.backgroundColor)) return false;
        if(!Intrinsics.areEqual(this.borderColor, that.borderColor)) return false;
        return Intrinsics.areEqual(this.icon, that.icon);
    }

    @Override
    public int hashCode() {
        // localId is dereferenced without a null check, so it must be non-null here. Each nullable
        // field contributes 0 when it is absent.
        int result = this.localId.hashCode();
        result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
        result = 31 * result + (this.backgroundColor != null ? this.backgroundColor.hashCode() : 0);
        result = 31 * result + (this.borderColor != null ? this.borderColor.hashCode() : 0);
        result = 31 * result + (this.icon != null ? this.icon.hashCode() : 0);
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "CalendarCategory(localId=" + localId + ", name=" + name + ", backgroundColor=" + backgroundColor +
                ", borderColor=" + borderColor + ", icon=" + icon + ")";
    }

    //endregion

    public CalendarCategory() {
        // Mask 31 is 1+2+4+8+16, so every bit is set. The delegate ignores the null localId and
        // generates a random UUID, and the other four fields become null.
        this(null, null, null, null, null, 31, null);
    }

    /**
     * Each bit of mask picks a default for one parameter. Bit 1 replaces localId with a fresh
     * random UUID string, and bits 2, 4, 8 and 16 force name, backgroundColor, borderColor and
     * icon to null. For example, mask 3 gives a random localId and a null name but keeps the
     * passed colours and icon.
     */
    public CalendarCategory(String localId, String name, String backgroundColor, String borderColor, String icon, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : localId, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : backgroundColor, (mask & 8) != 0 ? null : borderColor, (mask & 16) != 0 ? null : icon);
    }
}
