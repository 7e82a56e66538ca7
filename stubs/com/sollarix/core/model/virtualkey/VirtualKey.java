// STAND-IN for the Sollarix smart-home SDK (not served): a guest's virtual key, the row of the app's
// VirtualKey table (VirtualKeyDao_Impl binds its columns).
package com.sollarix.core.model.virtualkey;

public final class VirtualKey {
    private final long id;
    private final long guestId;
    private final String startDate;
    private final String endDate;
    private final String startTime;
    private final String endTime;
    private final String daysOfWeek;
    private final boolean continuous;
    private final boolean expired;
    private final String createdAt;
    private final String message;

    public VirtualKey(long id, long guestId, String startDate, String endDate, String startTime, String endTime,
                      String daysOfWeek, boolean continuous, boolean expired, String createdAt, String message) {
        this.id = id;
        this.guestId = guestId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.daysOfWeek = daysOfWeek;
        this.continuous = continuous;
        this.expired = expired;
        this.createdAt = createdAt;
        this.message = message;
    }

    public long getId() {
        return id;
    }

    public long getGuestId() {
        return guestId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDaysOfWeek() {
        return daysOfWeek;
    }

    public boolean getContinuous() {
        return continuous;
    }

    public boolean getExpired() {
        return expired;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getMessage() {
        return message;
    }
}
