/*
 * Declares the accessors of a building contact stored with Realm. Contact data comes from plain
 * getters and setters and from realmGet$/realmSet$ pairs, and attachments are held as a RealmList.
 */
package unnamed;

import java.util.Date;

import io.realm.RealmList;

public interface BuildingContactRealm {
    /**
     * Attachments are held in a RealmList rather than a plain java.util.List.
     */
    RealmList<Attachment> getAttachments();

    /**
     * Category, sequence, sort order, status and the deleted flag have only plain accessors here,
     * with no realmGet$ or realmSet$ counterpart.
     */
    String getCategory();

    Date getCloseDate();

    String getDescription();

    String getLocalId();

    Integer getSequence();

    String getPhoneNumber();

    String getRemoteId();

    Integer getSortOrder();

    String getStatus();
    Boolean getIsDeleted();

    Date realmGet$closeDate();

    String realmGet$description();

    /**
     * The created and updated flags are reachable only through realmGet$/realmSet$, with no plain
     * getter or setter.
     */
    boolean realmGet$isCreated();

    boolean realmGet$isUpdated();

    String realmGet$localId();

    String realmGet$phoneNumber();

    String realmGet$remoteId();

    void realmSet$closeDate(Date date);

    void realmSet$description(String str);

    void realmSet$isCreated(boolean z);

    void realmSet$isUpdated(boolean z);

    void realmSet$localId(String str);

    void realmSet$phoneNumber(String str);

    void realmSet$remoteId(String str);

    void setAttachments(RealmList<Attachment> attachments);

    void setCategory(String str);

    void setCloseDate(Date date);

    void setDescription(String str);

    void setLocalId(String str);

    void setPhoneNumber(String str);

    void setRemoteId(String str);

    void setSequence(Integer num);

    void setSortOrder(Integer num);

    void setStatus(String str);
    void setIsDeleted(Boolean value);
}
