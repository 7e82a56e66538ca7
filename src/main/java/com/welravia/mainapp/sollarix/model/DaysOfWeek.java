/*
 * Packs a set of weekdays into one int mask, reads and flips single days, names them, and travels
 * between screens as a Parcelable that writes just the mask. BITS and NAMES are parallel arrays,
 * so index i pairs a bit with its name.
 */
package com.welravia.mainapp.sollarix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A choice of days of the week, one bit a day: Sunday 64, Monday 32 and so on to Saturday 1.
 */
public final class DaysOfWeek implements Parcelable {
    private static final int[] BITS = {32, 16, 8, 4, 2, 1, 64};
    private static final String[] NAMES = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};

    public static final Creator<DaysOfWeek> CREATOR = new Creator<DaysOfWeek>() {
        @Override
        public DaysOfWeek createFromParcel(Parcel parcel) {
            DaysOfWeek days = new DaysOfWeek();
            days.mask = parcel.readInt();
            return days;
        }

        @Override
        public DaysOfWeek[] newArray(int size) {
            return new DaysOfWeek[size];
        }
    };

    private int mask;

    /**
     * Finds the bit in BITS and returns the name at the same index; a combined mask such as 96
     * (Monday plus Sunday) matches no entry and throws.
     */
    public static String dayName(int dayBit) {
        for (int i = 0; i < BITS.length; i++) {
            if (BITS[i] == dayBit) {
                return NAMES[i];
            }
        }
        throw new IllegalArgumentException("Wrong day: " + dayBit);
    }

    public boolean isSelected(int dayBit) {
        return (mask & dayBit) != 0;
    }

    public void toggle(int dayBit) {
        // XOR flips every bit set in dayBit, so toggling the same day twice restores the mask; for
        // example, mask 33 (Mon, Sat) toggled with 32 gives 1.
        mask ^= dayBit;
    }

    public boolean isEmpty() {
        return mask == 0;
    }

    /**
     * The chosen days' names, Monday first, joined by commas.
     */
    @Override
    public String toString() {
        List<String> names = new ArrayList<>();
        // Walks BITS in array order, Monday to Sunday, so mask 65 gives "Sat, Sun".
        for (int i = 0; i < BITS.length; i++) {
            if (isSelected(BITS[i])) {
                names.add(NAMES[i]);
            }
        }
        return String.join(", ", names);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(mask);
    }
}
