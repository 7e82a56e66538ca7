/*
 * Declares Realm accessor pairs for a calendar item: ids, group id, icon URL, event font and
 * background colours, an abbreviated description, and active, created, updated and
 * close-authorization flags. Each value has both a realmGet$ and a realmSet$ method, with no plain
 * getters.
 */
package unnamed;

public interface CalendarItemRealm {
    String realmGet$groupId();

    String realmGet$iconUrl();

    boolean realmGet$isActive();

    boolean realmGet$isCreated();

    boolean realmGet$isOnCloseAuthorizationEnabled();

    String realmGet$localId();

    String realmGet$remoteId();

    void realmSet$groupId(String str);

    void realmSet$iconUrl(String str);

    void realmSet$isActive(boolean z);

    void realmSet$isCreated(boolean z);

    void realmSet$isOnCloseAuthorizationEnabled(boolean z);

    void realmSet$localId(String str);

    void realmSet$remoteId(String str);

    boolean realmGet$isUpdated();

    String realmGet$eventFontColor();

    String realmGet$eventBackgroundColor();

    String realmGet$abbreviatedDescription();

    void realmSet$eventBackgroundColor(String str);

    void realmSet$abbreviatedDescription(String str);

    void realmSet$eventFontColor(String str);

    void realmSet$isUpdated(boolean z);
}
