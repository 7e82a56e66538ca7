// STAND-IN for the unit lookup of a building (UnitLookupService), served by StandInServer:
//   GET /units?search&propertyId   the building's lookup record (remoteId: the building) with the units whose
//                                  name or resident contains the search text, ignoring case
// The units of the two buildings are seed data. Not part of the app.
package com.welravia.standin;

import static com.welravia.standin.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Locale;

final class UnitLookup implements StandInServer.Handler {
    private final StandInServer server;

    UnitLookup(StandInServer server) {
        this.server = server;
    }

    @Override
    public boolean handle(StandInServer.Call call) throws IOException {
        if (!call.is("GET", "/units")) {
            return false;
        }
        String propertyId = call.query.getOrDefault("propertyId", "");
        String search = call.query.getOrDefault("search", "").toLowerCase(Locale.ROOT);
        JsonArray units = new JsonArray();
        for (JsonElement element : server.seed.getAsJsonArray("units")) {
            JsonObject unit = element.getAsJsonObject();
            String words = (text(unit, "unitName") + " " + text(unit, "residentName")).toLowerCase(Locale.ROOT);
            if (propertyId.equals(text(unit, "propertyId")) && words.contains(search)) {
                JsonObject match = unit.deepCopy();
                match.remove("propertyId");
                units.add(match);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("remoteId", propertyId);
        answer.add("units", units);
        call.send(200, answer);
        return true;
    }
}
