/*
 * Contract for a synced record: owner, label, description, image URL, revision, creation date and
 * a synced flag, plus local and remote ids and created/updated flags through realmGet$/realmSet$
 * accessors. It declares no behaviour. The remote id has both a plain setter and a realmSet$
 * setter.
 */
package unnamed;

import java.util.Date;

public interface SyncableRecord2 {

    Date getCreatedDate();

    OwnerInfo getOwner();

    String getDescription();

    String getImageUrl();

    String getLabel();

    String getRemoteId();

    Integer getRevision();

    boolean isSynced();

    boolean realmGet$isCreated();

    boolean realmGet$isUpdated();

    String realmGet$localId();

    String realmGet$remoteId();

    Integer realmGet$type();

    void realmSet$isCreated(boolean isCreated);

    void realmSet$isUpdated(boolean isUpdated);

    void realmSet$localId(String localId);

    void realmSet$remoteId(String remoteId);

    void setCreatedDate(Date date);

    void setDescription(String description);

    void setImageUrl(String imageUrl);

    void setLabel(String label);

    void setOwner(OwnerInfo ownerInfo);

    void setRemoteId(String remoteId);

    void setRevision(Integer revision);

    void setSynced(boolean isSynced);

    void setTypeId(Integer typeId);
}
