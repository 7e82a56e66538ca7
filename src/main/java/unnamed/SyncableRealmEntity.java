/*
 * Accessors for a number value and a text value, plus the synchronisation fields isCreated,
 * isUpdated, localId, remoteId and sortOrder, each with a matching getter and setter.
 */
package unnamed;

public interface SyncableRealmEntity {
    Integer getNumberValue();

    String getTextValue();

    void setTextValue(String value);

    void setNumberValue(Integer value);

    boolean realmGet$isCreated();

    boolean realmGet$isUpdated();

    String realmGet$localId();

    String realmGet$remoteId();

    Integer realmGet$sortOrder();

    void realmSet$isCreated(boolean value);

    void realmSet$isUpdated(boolean value);

    void realmSet$localId(String value);

    void realmSet$remoteId(String value);

    void realmSet$sortOrder(Integer value);
}
