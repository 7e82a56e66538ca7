/*
 * An interface for a case record with address, close date, code, description, flagged flag, name,
 * phone, local and remote ids, plus RealmList collections of Note and Task. Most fields have plain
 * getters and setters. Some also have realmGet$/realmSet$ accessors, and the isCreated and
 * isUpdated booleans are reachable only through those.
 */
package unnamed;

import io.realm.RealmList;
import java.util.Date;

public interface CaseRecord {
    String getAddress();

    Date getCloseDate();

    String getCode();

    String getDescription();

    Boolean getFlagged();

    String getLocalId();

    RealmList<Note> getNotes();

    String getPhone();

    String getRemoteId();

    String getName();

    RealmList<Task> getTasks();

    /**
     * The realmGet$ and realmSet$ pairs cover only close date, description, local id, phone,
     * remote id and the two boolean flags.
     */
    Date realmGet$closeDate();

    String realmGet$description();

    /**
     * Unlike getFlagged, these flags are primitive booleans and so cannot be null.
     */
    boolean realmGet$isCreated();

    boolean realmGet$isUpdated();

    String realmGet$localId();

    String realmGet$phone();

    String realmGet$remoteId();

    void setLocalId(String str);

    void realmSet$closeDate(Date date);

    void realmSet$description(String str);

    void realmSet$isCreated(boolean z);

    void realmSet$isUpdated(boolean z);

    void realmSet$localId(String str);

    void realmSet$phone(String str);

    void realmSet$remoteId(String str);

    void setAddress(String str);

    void setCloseDate(Date date);

    void setCode(String str);

    void setDescription(String str);

    void setFlagged(Boolean bool);

    void setName(String str);

    void setNotes(RealmList<Note> notes);

    void setPhone(String str);

    void setRemoteId(String str);

    void setTasks(RealmList<Task> tasks);
}
