package com.welravia.mainapp.profile.model;

import io.reactivex.Single;
import io.realm.Realm;
import unnamed.DataService;
import unnamed.Occupant;
import unnamed.UserDto;
import unnamed.UserProfile;

/**
 * The signed-in user's profile in the beta, where it carries the notification subscriptions too.
 */
public final class UserProfileRepository {
    private final DataService dataService;
    private final PreferencesRepository preferencesRepository;

    public UserProfileRepository(DataService dataService, PreferencesRepository preferencesRepository) {
        this.dataService = dataService;
        this.preferencesRepository = preferencesRepository;
    }

    /** The signed-in user as stored, or null before one is read. */
    public final UserProfile getUser() {
        return getUserProfile();
    }

    public final UserProfile getUserProfile() {
        return dataService.getCurrentUser();
    }

    public final Single<UserDto> fetchProfile() {
        return dataService.observeUserApi();
    }

    /**
     * Merges the user into the stored one and stores their subscriptions; runs in a write
     * transaction. Outside the beta the profile is read from the stored occupant, so a user with
     * none stored yet is stored as one too, in place of another user's.
     */
    public final void saveProfile(UserDto profile, Realm realm) {
        dataService.mergeUser(profile, realm);
        if (realm.where(Occupant.class).equalTo("userId", profile.getId()).findFirst() == null) {
            realm.where(Occupant.class).findAll().deleteAllFromRealm();
            realm.insertOrUpdate(new Occupant(profile));
        }
        preferencesRepository.storeSubscriptions(profile.getSubscriptionDetails(), realm);
    }
}
