package unnamed;

import io.realm.RealmObject;

import java.util.UUID;

/**
 * A photo as the legacy web services store it (a building contact's picture, for one).
 */
public class BlPhotoOld extends RealmObject {
    private String localId = UUID.randomUUID().toString();
    private String category;
    private String imageUrl;

    public BlPhotoOld() {
    }

    public final String getLocalId() {
        return this.localId;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }
}
