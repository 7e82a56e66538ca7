package com.welravia.mainapp.profile.model;

import unnamed.BaseState;
import unnamed.DefaultConstructorMarker;
import unnamed.PreferencesDto;
import unnamed.UserDto;

/**
 * Result of the notification preferences sync: the fetched preferences (outside the beta) or
 * profile (in the beta), or the error. Bits 1, 2, 4 and 8 of the mask give the preferences, the
 * profile, isSuccess and the error their defaults (null, null, true, null).
 */
public final class SyncResult extends BaseState {
    private final PreferencesDto preferencesDto;
    private final UserDto profileDto;

    public SyncResult(PreferencesDto preferencesDto, UserDto profileDto, boolean isSuccess, Throwable error) {
        super(isSuccess, error, null);
        this.preferencesDto = preferencesDto;
        this.profileDto = profileDto;
    }

    public SyncResult(PreferencesDto preferencesDto, UserDto profileDto, boolean isSuccess, Throwable error, int mask,
                      DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : preferencesDto, (mask & 2) != 0 ? null : profileDto, (mask & 4) != 0 || isSuccess,
                (mask & 8) != 0 ? null : error);
    }

    public final PreferencesDto getPreferencesDto() {
        return preferencesDto;
    }

    public final UserDto getProfileDto() {
        return profileDto;
    }

    /**
     * Whether the fetch succeeded, so that what it fetched is stored.
     */
    public final boolean isFromCache() {
        return isSuccess();
    }
}
