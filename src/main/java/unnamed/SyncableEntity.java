/*
 * Stores a syncable record in Realm: a remote id, a local id, updated and created flags, and a
 * Geography that Gson maps to the "Geography" key. The public accessors for the first four fields
 * all go through the realmGet$ and realmSet$ methods, while geography is read and written directly
 * through its getter and setter. All three constructors end in the five-argument one, which
 * rejects a null localId. Each constructor calls realm$injectObjectContext when the instance is a
 * RealmObjectProxy. The four @Expose(serialize = false) fields are left out of Gson output when
 * Gson honours Expose annotations.
 */
package unnamed;

import java.util.UUID;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class SyncableEntity extends io.realm.RealmObject implements SyncableEntity2, SyncEntityRealmAccess {
    @Expose(serialize = false)
    private String remoteId;
    @Expose(serialize = false)
    private String localId;
    @Expose(serialize = false)
    private boolean isUpdated;
    @Expose(serialize = false)
    private boolean isCreated;
    @SerializedName("Geography")
    private Geography geography;

    public SyncableEntity() {
        // Mask 31 sets all five default bits, so the record gets a null remoteId, a fresh random
        // UUID string as localId, both flags false and a null geography.
        this(null, null, false, false, null, 31, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public SyncableEntity(String remoteId, String localId, boolean isUpdated,
                          boolean isCreated, Geography geography) {
        // localId must not be null; the mask constructor substitutes a UUID when bit 2 is set, so
        // only a null passed with that bit clear fails here.
        Intrinsics.checkNotNullParameter(localId, "localId");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$remoteId(remoteId);
        realmSet$localId(localId);
        realmSet$isUpdated(isUpdated);
        realmSet$isCreated(isCreated);
        // geography goes through its setter, not a realmSet$ method like the other four fields.
        setGeography(geography);
    }

    public SyncableEntity(String remoteId, String localId, boolean isUpdated, boolean isCreated, Geography geography,
                          int mask, DefaultConstructorMarker marker) {
        // Each mask bit replaces one argument with its default: 1 gives a null remoteId, 2 a
        // random UUID localId, 4 and 8 false flags, and 16 a null geography. For example, mask 6
        // keeps remoteId, isCreated and geography but sets a new UUID and a false isUpdated.
        this((mask & 1) != 0 ? null : remoteId, (mask & 2) != 0 ? UUID.randomUUID().toString() : localId,
                (mask & 4) != 0 ? false : isUpdated, (mask & 8) != 0 ? false : isCreated,
                (mask & 16) != 0 ? null : geography);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public Geography getGeography() {
        return this.geography;
    }

    @Override
    public String getLocalId() {
        return realmGet$localId();
    }

    @Override
    public String getRemoteEntityIdentifier() {
        // The value comes from the interface's DefaultImpls, called with this record.
        return SyncableEntity2.DefaultImpls.getRemoteEntityIdentifier(this);
    }

    @Override
    public String getRemoteId() {
        return realmGet$remoteId();
    }

    @Override
    public void setGeography(Geography geography) {
        this.geography = geography;
    }

    @Override
    public boolean isUpdated() {
        return realmGet$isUpdated();
    }

    public final Geography getGeographyValue() {
        return getGeography();
    }

    @Override
    public boolean realmGet$isCreated() {
        return this.isCreated;
    }

    @Override
    public boolean realmGet$isUpdated() {
        return this.isUpdated;
    }

    @Override
    public String realmGet$localId() {
        return this.localId;
    }

    @Override
    public String realmGet$remoteId() {
        return this.remoteId;
    }

    @Override
    public void realmSet$isCreated(boolean z) {
        this.isCreated = z;
    }

    @Override
    public void realmSet$isUpdated(boolean z) {
        this.isUpdated = z;
    }

    @Override
    public void realmSet$localId(String str) {
        this.localId = str;
    }

    @Override
    public void realmSet$remoteId(String str) {
        this.remoteId = str;
    }

    @Override
    public void setLocalId(String localId) {
        // "<set-?>" is the name the null-check error reports for the argument.
        Intrinsics.checkNotNullParameter(localId, "<set-?>");
        realmSet$localId(localId);
    }

    public boolean isCreated() {
        return realmGet$isCreated();
    }

    public void setCreated(boolean isCreated) {
        realmSet$isCreated(isCreated);
    }

    public void setUpdated(boolean isUpdated) {
        realmSet$isUpdated(isUpdated);
    }

    public void setRemoteId(String remoteId) {
        realmSet$remoteId(remoteId);
    }
}
