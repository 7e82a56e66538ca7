package unnamed;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * An entry of the services catalogue: a local business (preferred vendor), or a service that one
 * of them provides (then with its provider's id and name). Keyed by its id.
 */
public class Item extends RealmObject {
    @SerializedName("id")
    private String localId;
    private String name;
    private String description;
    private String category;
    private String phone;
    private String website;
    private String address;
    private String providerId;
    private String providerName;

    public Item() {
    }

    public final String getLocalId() {
        return this.localId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getWebsite() {
        return this.website;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getProviderId() {
        return this.providerId;
    }

    public final String getProviderName() {
        return this.providerName;
    }
}
