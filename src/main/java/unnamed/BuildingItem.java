/*
 * Contract for a building record: title, name, description, note, category and type, plus local
 * and remote ids and the dirty, deleted, created and updated flags. The Realm-style
 * realmGet$/realmSet$ pairs sit beside the plain accessors. It declares no behaviour, so
 * implementing classes decide how the two sets of accessors relate.
 */
package unnamed;

import java.util.Date;

public interface BuildingItem {
    Date getUpdatedDate();

    void setTitle(String str);

    boolean isDeleted();

    String getName();

    void setDeleted(boolean deleted);

    void setName(String str);

    void setDirty(boolean dirty);

    boolean isDirty();

    void setUpdatedDate(Date date);

    String getDescription();

    void setNote(String str);

    String getLocalId();

    void setLocalId(String str);

    String realmGet$imageUrl();

    boolean realmGet$isCreated();

    boolean realmGet$isUpdated();

    String realmGet$localId();

    String realmGet$remoteId();

    Integer realmGet$typeId();

    void realmSet$imageUrl(String str);

    void realmSet$isCreated(boolean isCreated);

    void realmSet$isUpdated(boolean isUpdated);

    void realmSet$localId(String str);

    void realmSet$remoteId(String str);

    void setCategory(String str);

    void setTypeId(Integer typeId);

    String getTitle();

    String getNote();
}
