/*
 * Accessors for a synced Realm record: type, status, value, note, version, active flag and
 * timestamps, plus realmGet$ and realmSet$ accessors for its local and remote ids, user id and
 * created and updated flags.
 */
package unnamed;

import java.util.Date;

public interface SyncableRealmFields {
    void setType(final String value);

    String getType();

    void setCreatedAt(final Date value);

    String getStatus();

    Integer getVersion();

    void setUpdatedAt(final Date value);

    Date getUpdatedAt();

    void setValue(final String value);

    String getValue();

    /**
     * Returns a boxed Boolean, so the value may be null, unlike the primitive created and updated
     * flags.
     */
    Boolean realmGet$isActive();

    boolean realmGet$isCreated();

    boolean realmGet$isUpdated();

    String realmGet$localId();

    String realmGet$remoteId();

    String realmGet$userId();

    void setActive(final Boolean active);

    void setVersion(final Integer version);

    void setStatus(final String value);

    String getNote();

    void realmSet$isCreated(final boolean value);

    void realmSet$isUpdated(final boolean value);

    void realmSet$localId(final String value);

    void realmSet$remoteId(final String value);

    void realmSet$userId(final String value);

    void setNote(final String value);

    Date getCreatedAt();
}
