/*
 * Accessors for a named, synced Realm record with code, description, type, category, color, icon
 * and an enabled flag, plus realmGet$ and realmSet$ pairs for its name, local and remote ids and
 * created and updated flags.
 */
package unnamed;

public interface NamedSyncableRealmFields {
    String getCode();

    void setCode(String value);

    String getDescription();

    boolean isEnabled();

    String getType();

    void setDescription(String value);

    void setEnabled(boolean value);

    void setType(String value);

    void setCategory(String value);

    String getCategory();

    boolean realmGet$isCreated();

    boolean realmGet$isUpdated();

    String realmGet$localId();

    String realmGet$name();

    String realmGet$remoteId();

    void realmSet$isCreated(boolean value);

    void realmSet$isUpdated(boolean value);

    void realmSet$localId(String value);

    void realmSet$name(String value);

    void realmSet$remoteId(String value);

    String getColor();

    void setIcon(String value);

    String getIcon();

    void setColor(String value);
}
