// STAND-IN for the content service's announcements, served by StandInServer, for the building a
// call names (propertyId, which the app adds for the current building; the user must hold a unit
// there). The app's Retrofit interfaces are ContentCreatorWebService and its alpha form:
//   GET /content-creator/announcements?propertyId         the building's announcements running today
//   GET /content-creator/alpha/announcements?propertyId   the same, for beta users
// An announcement runs from its startDate to its endDate (ISO dates, both days included).
// The announcements are seed data. Not part of the app.
package com.welravia.standin;

import static com.welravia.standin.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;

final class Announcements implements StandInServer.Handler {
    private final StandInServer server;
    private final Properties properties;

    Announcements(StandInServer server, Properties properties) {
        this.server = server;
        this.properties = properties;
    }

    @Override
    public boolean handle(StandInServer.Call call) throws IOException {
        if (!call.is("GET", "/content-creator/announcements") && !call.is("GET", "/content-creator/alpha/announcements")) {
            return false;
        }
        String propertyId = text(Properties.occupancy(call, properties.user(call)), "propertyId");
        String today = LocalDate.now().toString();
        JsonArray running = new JsonArray();
        for (JsonElement element : server.seed.getAsJsonArray("announcements")) {
            JsonObject announcement = element.getAsJsonObject();
            if (propertyId.equals(text(announcement, "propertyId")) && text(announcement, "startDate").compareTo(today) <= 0
                    && text(announcement, "endDate").compareTo(today) >= 0) {
                running.add(announcement.deepCopy());
            }
        }
        call.send(200, running);
        return true;
    }
}
