/*
 * Realm-persisted photo record holding a local id, a remote id, created and updated flags, a
 * needs-sync flag, a file path and a uri. Every constructor ends in the seven-argument one, and
 * the mask constructor supplies defaults including a random UUID local id; each constructor
 * injects the Realm object context when the instance is a RealmObjectProxy. The
 * realmGet$/realmSet$ pairs back localId, remoteId and the two flags, needsSync, filePath and uri
 * use plain setters, and the expose/assign methods are final wrappers over those accessors.
 */
package unnamed;

import com.welravia.mainapp.core.model.Photo;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

public class PhotoEntity extends RealmObject implements SyncableEntity2, RealmProxyMarker {
    private String localId;
    private boolean updated;
    private boolean created;
    private String remoteId;
    private boolean needsSync;
    private String filePath;
    private String uri;

    public PhotoEntity() {
        // Mask 127 sets all seven bits, giving a fresh random UUID localId, false flags and null
        // strings.
        this((String)null, false, false, (String)null, false, (String)null, (String)null, 127, (DefaultConstructorMarker)null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    public PhotoEntity(String localId, boolean isUpdated, boolean isCreated, String remoteId, boolean needsSync, String filePath, String uri) {
        super();
        // localId must be non-null; id and flags are written through the realmSet$ methods, the
        // other three through their setters.
        Intrinsics.checkNotNullParameter(localId, "localId");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }

        this.realmSet$localId(localId);
        this.realmSet$isUpdated(isUpdated);
        this.realmSet$isCreated(isCreated);
        this.realmSet$remoteId(remoteId);
        this.setNeedsSync(needsSync);
        this.setFilePath(filePath);
        this.setUri(uri);
    }

    public PhotoEntity(Photo photo) {
        // Mask 30 sets bits 2, 4, 8 and 16, so localId, filePath and uri come from the photo while
        // isUpdated, isCreated, remoteId and needsSync take false, false, null and false. photo is
        // dereferenced in this argument list before the check below runs, so a null photo fails
        // here with NullPointerException.
        this(photo.getLocalId(), false, false, (String)null, false, photo.getBlobId(), photo.getImageUrl(), 30, (DefaultConstructorMarker)null);
        Intrinsics.checkNotNullParameter(photo, "photo");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }

    }

    // Each set bit in mask replaces the matching argument with its default value
    public PhotoEntity(String localId, boolean isUpdated, boolean isCreated, String remoteId, boolean needsSync, String filePath, String uri, int mask, DefaultConstructorMarker marker) {
        // Example: with bit 1 set, localIdOrRandom returns a new UUID and the localId argument is
        // ignored.
        this(localIdOrRandom(localId, mask), (mask & 2) != 0 ? false : isUpdated, (mask & 4) != 0 ? false : isCreated, (mask & 8) != 0 ? null : remoteId, (mask & 16) != 0 ? false : needsSync, (mask & 32) != 0 ? null : filePath, (mask & 64) != 0 ? null : uri);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }

    }

    @Override
    public boolean isNeedsSync() {
        return this.needsSync;
    }

    @Override
    public void setNeedsSync(boolean needsSync) {
        this.needsSync = needsSync;
    }

    @Override
    public String getFilePath() {
        return this.filePath;
    }

    @Override
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public String getUri() {
        return this.uri;
    }

    @Override
    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public String getLocalId() {
        return this.realmGet$localId();
    }

    @Override
    public String getRemoteEntityIdentifier() {
        // The remote identifier comes from the SyncableEntity2 default implementation, passing
        // this entity.
        return SyncableEntity2.DefaultImpls.getRemoteEntityIdentifier(this);
    }

    private static String localIdOrRandom(String localId, int mask) {
        // Without bit 1 the given id is returned unchanged, even null, which the seven-argument
        // constructor's check then rejects.
        if ((mask & 1) != 0) {
            String randomId = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(randomId, "toString(...)");
            return randomId;
        }

        return localId;
    }

    @Override
    public String getRemoteId() {
        return this.realmGet$remoteId();
    }

    public boolean isCreated() {
        return this.realmGet$isCreated();
    }

    @Override
    public boolean isUpdated() {
        return this.realmGet$isUpdated();
    }

    /**
     * These final expose/assign wrappers only call the matching overridable getter or setter.
     */
    public final String exposeFilePath() {
        return this.getFilePath();
    }

    public final String exposeUri() {
        return this.getUri();
    }

    public final boolean exposeNeedsSync() {
        return this.isNeedsSync();
    }

    public final void assignFilePath(String filePath) {
        this.setFilePath(filePath);
    }

    public final void assignNeedsSync(boolean needsSync) {
        this.setNeedsSync(needsSync);
    }

    public final void assignUri(String uri) {
        this.setUri(uri);
    }

    @Override
    public boolean realmGet$isCreated() {
        return this.created;
    }

    @Override
    public boolean realmGet$isUpdated() {
        return this.updated;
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
    public void realmSet$isCreated(boolean created) {
        this.created = created;
    }

    @Override
    public void realmSet$isUpdated(boolean updated) {
        this.updated = updated;
    }

    @Override
    public void realmSet$localId(String localId) {
        this.localId = localId;
    }

    @Override
    public void realmSet$remoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    public void setCreated(boolean created) {
        this.realmSet$isCreated(created);
    }

    @Override
    public void setLocalId(String localId) {
        // A null localId is rejected before the field is written.
        Intrinsics.checkNotNullParameter(localId, "<set-?>");
        this.realmSet$localId(localId);
    }

    public void setUpdated(boolean updated) {
        this.realmSet$isUpdated(updated);
    }
}
