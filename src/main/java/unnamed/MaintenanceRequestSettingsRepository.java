/*
 * Keeps the building's repair request settings. fetchSettings only returns the request service's
 * answer, and a caller stores it with saveSettings, which writes it in a Realm transaction.
 * isEnabled and getSettings read the first stored record back. Each method opens the default Realm
 * and closes it before returning.
 */
package unnamed;

import io.reactivex.Single;
import io.realm.Realm;

/**
 * The building's repair request settings: fetched from the request service and stored.
 */
public final class MaintenanceRequestSettingsRepository {
    private final RequestApi api;

    public MaintenanceRequestSettingsRepository(RequestApi api) {
        this.api = api;
    }

    public final Single<MaintenanceRequestSettings> fetchSettings() {
        return api.getSettings();
    }

    public final void saveSettings(MaintenanceRequestSettings settings) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(transaction -> transaction.insertOrUpdate(settings));
        }
    }

    /** False until settings that allow requests are stored. */
    public final boolean isEnabled() {
        MaintenanceRequestSettings settings = getSettings();
        return settings != null && settings.isEnabled();
    }

    public final MaintenanceRequestSettings getSettings() {
        try (Realm realm = Realm.getDefaultInstance()) {
            MaintenanceRequestSettings settings = realm.where(MaintenanceRequestSettings.class).findFirst();
            // copyFromRealm detaches the record, so the returned object stays readable after the
            // Realm closes; with no record stored the result is null.
            return settings != null ? realm.copyFromRealm(settings) : null;
        }
    }
}
