/*
 * Holds one local offer as a Realm object that Gson fills from the offers JSON. Every field except
 * distance is read-only after parsing. Distance has a setter so it can be filled in after the
 * offer arrives, and the offers screens read all the fields through the getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A local offer from a business near the building, keyed by the offer's id. The distance from the
 * building (in kilometres) is worked out when the offers are stored.
 */
public class Offer extends RealmObject {
    /**
     * The JSON's "id" lands in localId, and that value is the key the detail screen uses to look
     * the offer up.
     */
    @SerializedName("id")
    private String localId;
    private String name;
    private String description;
    private String providerId;
    private String providerName;
    private String category;
    private String startDate;
    private String expirationDate;
    private String promoCode;
    private String url;
    private String contactInfo;
    /**
     * Boxed, so an offer whose JSON has no coordinates keeps null here and not 0.0.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Null until setDistance runs, because the JSON parsing never fills it.
     */
    private Float distance;

    public Offer() {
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

    public final String getProviderId() {
        return this.providerId;
    }

    public final String getProviderName() {
        return this.providerName;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getExpirationDate() {
        return this.expirationDate;
    }

    public final String getPromoCode() {
        return this.promoCode;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getContactInfo() {
        return this.contactInfo;
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final Float getDistance() {
        return this.distance;
    }

    /**
     * The only setter, so distance is the one field that can change after parsing.
     */
    public final void setDistance(Float distance) {
        this.distance = distance;
    }
}
