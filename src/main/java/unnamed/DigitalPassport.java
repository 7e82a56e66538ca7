package unnamed;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A stored passport as the passport screen shows it: its name and the images of its front and
 * back (PNG, base64), keyed by the passport's id.
 */
public class DigitalPassport extends RealmObject {
    @SerializedName("id")
    private String localId;
    private String name;
    private String frontImage;
    private String backImage;

    public DigitalPassport() {
    }

    public final String getLocalId() {
        return this.localId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getFrontImage() {
        return this.frontImage;
    }

    public final String getBackImage() {
        return this.backImage;
    }
}
