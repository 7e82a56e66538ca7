/*
 * Keeps the notification preferences in Realm and sends the user's changes to the server. The sync
 * calls fetchPreferences, then savePreferences or storeSubscriptions inside its own write
 * transaction. observePreferences streams the stored rows to the screen. updatePreference rebuilds
 * the whole list from storage with one entry changed, picks the service by the beta flag read at
 * send time, and rewrites storage only after the server accepts the list.
 */
package com.welravia.mainapp.profile.model;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.realm.Realm;
import io.realm.Sort;
import unnamed.AppStorageHolder;
import unnamed.BaseRepository;
import unnamed.BetaRepository;
import unnamed.FeedbackRepository;
import unnamed.NotificationPreference;
import unnamed.PreferencesDto;
import unnamed.SubscriptionDetail;
import unnamed.UsersApiService;

/**
 * The user's notification preferences: stored from the sync, shown live, and changed on the
 * server first (the users service in the beta, the legacy web service otherwise), then here.
 */
public final class PreferencesRepository extends BaseRepository {
    /**
     * Used only when the beta flag is true at send time; otherwise the feedback service takes the
     * update.
     */
    private final UsersApiService usersApiService;
    private final BetaRepository betaRepository;

    public PreferencesRepository(UsersApiService usersApiService, BetaRepository betaRepository) {
        this.usersApiService = usersApiService;
        this.betaRepository = betaRepository;
    }

    /**
     * Always goes to the feedback service, whatever the beta flag; nothing is stored here.
     */
    public final Single<PreferencesDto> fetchPreferences() {
        return FeedbackRepository.getFeedbackService().getNotificationPreferences();
    }

    public final void savePreferences(PreferencesDto preferences, Realm realm) {
        storeSubscriptions(preferences.getPreferences(), realm);
    }

    /**
     * Replaces the stored preferences with these; null keeps them. Runs in a write transaction.
     */
    public final void storeSubscriptions(List<SubscriptionDetail> details, Realm realm) {
        // A null list means the server sent none, so the stored rows stay; an empty list still
        // reaches the delete below and clears them all.
        if (details == null) {
            return;
        }
        // Deleting first drops preferences the server no longer lists, which inserting alone would
        // leave behind.
        realm.delete(NotificationPreference.class);
        for (SubscriptionDetail detail : details) {
            realm.insertOrUpdate(new NotificationPreference(detail));
        }
    }

    /**
     * Each emission is copied into a plain list sorted by name, so the observer gets a snapshot
     * rather than the live results.
     */
    public final Flowable<List<NotificationPreference>> observePreferences() {
        return getLiveEntities(realm -> realm.where(NotificationPreference.class).sort("name", Sort.ASCENDING)
                .findAllAsync().asFlowable().map(results -> (List<NotificationPreference>) new ArrayList<>(results)));
    }

    /**
     * Sends every stored preference with this one changed; stores the change once the server has
     * it.
     */
    public final Completable updatePreference(String id, boolean enabled, NotificationDeliveryFrequency frequency) {
        // Deferred, so storage is read at subscription, not when the Completable is built.
        return Single.fromCallable(() -> {
            List<SubscriptionDetail> details = new ArrayList<>();
            Realm realm = Realm.getDefaultInstance();
            try {
                // An id that matches no stored preference sends the stored list unchanged.
                for (NotificationPreference preference : realm.where(NotificationPreference.class).findAll()) {
                    details.add(preference.getLocalId().equals(id)
                            ? new SubscriptionDetail(id, preference.getName(), enabled, frequency.getValue())
                            : preference.toSubscriptionDetail());
                }
            } finally {
                // The details are built while the Realm is still open.
                realm.close();
            }
            // firstOrError takes the beta flag once; a stream that ends without a value fails the
            // update before anything is sent.
            return details;
        }).flatMapCompletable(details -> betaRepository.observeIsInBeta().firstOrError().flatMapCompletable(isBeta -> isBeta
                ? usersApiService.updateSubscriptions(new SubscriptionDetailRequestDto(AppStorageHolder.userStorage().get(), details)).ignoreElement()
                : FeedbackRepository.getFeedbackService().updateNotificationPreferences(new PreferencesDto(details)).ignoreElement())
                .andThen(Completable.fromAction(() -> {
                    // Reached only after the server call completes, so a failed send leaves
                    // storage as it was.
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        // The sent list becomes the stored one, so the screen shows exactly what
                        // the server accepted.
                        realm.executeTransaction(transaction -> storeSubscriptions(details, transaction));
                    } finally {
                        realm.close();
                    }
                })));
    }
}
