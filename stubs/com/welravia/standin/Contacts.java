// STAND-IN for the building directory of the property service and the legacy web service's
// contacts, served by StandInServer, for the building a call names (propertyId, which the app adds
// for the current building; the user must hold a unit there):
//   GET /building-directory/contacts?propertyId    BuildingApiService.getBuildingContacts(): the building's
//                                                   contacts (RealmBuildingContact's names)
//   GET /building-directory/location?propertyId    BuildingApiService.getPropertyLocation(): the building
//                                                   (primary) and its management company (secondary), from
//                                                   the building's record
//   GET /building-contacts?propertyId              FeedbackService.getBuildingContacts(): the same contacts
//                                                   for the legacy path (BLBuildingContactOld)
// The contacts are seed data. Not part of the app.
package com.welravia.standin;

import static com.welravia.standin.StandInServer.text;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;

final class Contacts implements StandInServer.Handler {
    private final Properties properties;

    Contacts(Properties properties) {
        this.properties = properties;
    }

    @Override
    public boolean handle(StandInServer.Call call) throws IOException {
        if (call.is("GET", "/building-directory/contacts") || call.is("GET", "/building-contacts")) {
            call.send(200, building(call).getAsJsonArray("contacts").deepCopy());
        } else if (call.is("GET", "/building-directory/location")) {
            JsonObject building = building(call);
            JsonObject location = new JsonObject();
            location.addProperty("remoteId", "location-" + text(building, "remoteId"));
            location.add("primaryChild", place(text(building, "name"), text(building, "streetAddress"), text(building, "city"),
                    text(building, "phone"), text(building, "latitude"), text(building, "longitude")));
            JsonObject company = building.getAsJsonObject("building").get("managementCompany").isJsonNull() ? null
                    : building.getAsJsonObject("building").getAsJsonObject("managementCompany");
            location.add("secondaryChild", company == null ? JsonNull.INSTANCE : place(text(company, "name"),
                    text(company, "streetAddress"), text(company, "city"), text(company, "phoneNumber"), null, null));
            call.send(200, location);
        } else {
            return false;
        }
        return true;
    }

    private JsonObject building(StandInServer.Call call) {
        return properties.property(text(Properties.occupancy(call, properties.user(call)), "propertyId"));
    }

    private static JsonObject place(String name, String street, String city, String phone, String latitude, String longitude) {
        JsonObject place = new JsonObject();
        place.addProperty("name", name);
        place.addProperty("address", street + ", " + city);
        place.addProperty("phoneNumber", phone);
        place.addProperty("latitude", latitude);
        place.addProperty("longitude", longitude);
        return place;
    }
}
