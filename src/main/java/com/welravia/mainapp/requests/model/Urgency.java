/*
 * Maps a maintenance request's urgency between a numeric code, a fixed text and a localized label.
 * Each constant holds an int value and an urgency string. The Companion's fromValue and
 * fromUrgency scan values() and fall back to Low when nothing matches. toString reads the label
 * shown to users from string resources.
 */
package com.welravia.mainapp.requests.model;

import com.welravia.savills.R;

import kotlin.NoWhenBranchMatchedException;

import unnamed.AppUtilities;
import unnamed.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import unnamed.Intrinsics;

public enum Urgency {
    /**
     * High is first in values(), so fromValue(1) matches on the first step of the scan.
     */
    High(1, "High"),
    Low(0, "Low");

    private static final EnumEntries<Urgency> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final int value;
    private final String urgency;

    Urgency(int value, String urgency) {
        this.value = value;
        this.urgency = urgency;
    }

    public static EnumEntries<Urgency> getEntries() {
        return $ENTRIES;
    }

    public final String getUrgency() {
        return this.urgency;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        // Low and High each read their own string resource. There is no empty label, unlike
        // RequestStatus.None.
        switch (this) {
            case Low:
                return AppUtilities.getStringRes(R.string.maint_request_urgency_low);
            case High:
                return AppUtilities.getStringRes(R.string.maint_request_urgency_high);
            default:
                // Reached only if a constant is added without a branch here.
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** Returns the urgency with the given numeric value, or {@link Urgency#Low} if none matches. */
        public final Urgency fromValue(Integer value) {
            // A null argument never matches. Example: fromValue(0) skips High(1) and returns Low,
            // and fromValue(5) or fromValue(null) reaches the Low fallback as well.
            Urgency[] urgencies = Urgency.values();
            int length = urgencies.length;
            Urgency match = null;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                Urgency candidate = urgencies[i];
                int candidateValue = candidate.getValue();
                if (value != null && candidateValue == value.intValue()) {
                    match = candidate;
                    break;
                }
                i++;
            }
            Urgency result = match;
            // Low doubles as the default, so unknown codes cannot be told apart from a real Low.
            return result == null ? Urgency.Low : result;
        }

        /** Returns the urgency with the given urgency text, or {@link Urgency#Low} if none matches. */
        public final Urgency fromUrgency(String urgency) {
            // Example: fromUrgency("High") returns High right away. Any text other than "High" or
            // "Low" falls back to Low.
            Urgency[] urgencies = Urgency.values();
            int length = urgencies.length;
            Urgency match = null;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                Urgency candidate = urgencies[i];
                if (Intrinsics.areEqual(candidate.getUrgency(), urgency)) {
                    match = candidate;
                    break;
                }
                i++;
            }
            Urgency result = match;
            return result == null ? Urgency.Low : result;
        }
    }
}
