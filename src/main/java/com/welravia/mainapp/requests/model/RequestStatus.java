/*
 * Maps a maintenance request's status between a numeric code, a fixed status text and a label
 * shown to users. Each constant stores an int value and a status string. The Companion's fromValue
 * and fromStatus scan values() in declaration order to turn stored or received data back into a
 * constant. toString builds the label from string resources. Both lookups return Open when nothing
 * matches, so they never return null.
 */
package com.welravia.mainapp.requests.model;

import com.welravia.savills.R;

import kotlin.NoWhenBranchMatchedException;

import unnamed.AppUtilities;
import unnamed.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import unnamed.Intrinsics;

public enum RequestStatus {
    /**
     * The status text is "Close", not "Closed", so fromStatus("Closed") finds no match and falls
     * back to Open.
     */
    Closed(3, "Close"),
    /**
     * None is the only constant with value 0 and an empty status text, so fromValue(0) and
     * fromStatus("") both return None, and its label is empty too.
     */
    None(0, ""),
    OnHold(2, "OnHold"),
    Open(1, "Open");

    private static final EnumEntries<RequestStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final String status;
    private final int value;

    RequestStatus(int value, String status) {
        this.value = value;
        this.status = status;
    }

    public static EnumEntries<RequestStatus> getEntries() {
        return $ENTRIES;
    }

    public final String getStatus() {
        return this.status;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        // Closed's label goes through getFormattedString with a true flag, while Open and OnHold
        // read plain string resources.
        switch (this) {
            case None:
                return "";
            case Open:
                return AppUtilities.getStringRes(R.string.maint_request_status_open);
            case OnHold:
                return AppUtilities.getStringRes(R.string.maint_request_status_onHold);
            case Closed:
                return AppUtilities.getFormattedString(R.string.maint_request_status_closed, true);
            default:
                // Reached only if a constant is added without a matching branch here.
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** Returns the status with the given numeric value, or {@link RequestStatus#Open} if none matches. */
        public final RequestStatus fromValue(Integer value) {
            // A null argument can never match, so fromValue(null) returns Open. Example:
            // fromValue(2) checks Closed(3) and None(0), then stops at OnHold.
            RequestStatus[] statuses = RequestStatus.values();
            int length = statuses.length;
            RequestStatus match = null;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                RequestStatus candidate = statuses[i];
                int candidateValue = candidate.getValue();
                if (value != null && candidateValue == value.intValue()) {
                    match = candidate;
                    break;
                }
                i++;
            }
            RequestStatus result = match;
            // The fallback for an unmatched value is Open, not None.
            return result == null ? RequestStatus.Open : result;
        }

        /** Returns the status with the given status text, or {@link RequestStatus#Open} if none matches. */
        public final RequestStatus fromStatus(String status) {
            // Example: fromStatus("Open") passes Closed, None and OnHold and returns the fourth
            // constant. fromStatus("Pending") runs through the whole array and also ends at the
            // Open fallback.
            RequestStatus[] statuses = RequestStatus.values();
            int length = statuses.length;
            RequestStatus match = null;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                RequestStatus candidate = statuses[i];
                if (Intrinsics.areEqual(candidate.getStatus(), status)) {
                    match = candidate;
                    break;
                }
                i++;
            }
            RequestStatus result = match;
            return result == null ? RequestStatus.Open : result;
        }
    }
}
