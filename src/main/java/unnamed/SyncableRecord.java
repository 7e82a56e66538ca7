/*
 * Record contract with realmGet$/realmSet$ accessors for local and remote ids and the created and
 * updated flags, plus code, name, score and status properties.
 */
package unnamed;

public interface SyncableRecord {
   boolean realmGet$isCreated();

   boolean realmGet$isUpdated();

   String realmGet$localId();

   String realmGet$remoteId();

   void realmSet$isCreated(boolean value);

   void realmSet$isUpdated(boolean value);

   void realmSet$localId(String value);

   void realmSet$remoteId(String value);

   RecordStatus getStatus();

   String getCode();

   void setCode(String value);

   String getName();

   void setName(String value);

   Double getScore();

   void setScore(Double value);

   void setStatus(RecordStatus value);
}
