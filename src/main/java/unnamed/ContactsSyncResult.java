package unnamed;

import java.util.List;

/**
 * The result of one building directory contacts sync: the contacts fetched, whether it succeeded
 * and its error. The mask constructor takes Kotlin's defaults: no list, success, no error.
 */
public final class ContactsSyncResult extends BaseState {
    private final List<RealmBuildingContact> contacts;
    private final boolean isSuccessful;

    public ContactsSyncResult(List<? extends RealmBuildingContact> contacts, boolean isSuccessful, Throwable error) {
        super(isSuccessful, error, null);
        this.contacts = (List<RealmBuildingContact>) contacts;
        this.isSuccessful = isSuccessful;
    }

    public ContactsSyncResult(List<? extends RealmBuildingContact> contacts, boolean isSuccessful, Throwable error,
                              int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : contacts, (mask & 2) != 0 || isSuccessful, (mask & 4) != 0 ? null : error);
    }

    public final List<RealmBuildingContact> getContacts() {
        return this.contacts;
    }

    public final boolean isSuccessful() {
        return this.isSuccessful;
    }
}
