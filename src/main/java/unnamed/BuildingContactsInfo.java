package unnamed;

import io.realm.RealmObject;

/**
 * One place of the building on the contacts screen: its name, address, phone number and position
 * (latitude and longitude as the server writes them, or null).
 */
public class BuildingContactsInfo extends RealmObject {
    private String name;
    private String address;
    private String phoneNumber;
    private String latitude;
    private String longitude;

    public BuildingContactsInfo() {
    }

    public BuildingContactsInfo(String name, String address, String phoneNumber, String latitude, String longitude) {
        this.name = name;
        this.address = address;
        this.phoneNumber = phoneNumber;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final String getName() {
        return this.name;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }
}
