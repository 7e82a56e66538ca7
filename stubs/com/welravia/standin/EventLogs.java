// STAND-IN for the event-log (deliveries) service, served by StandInServer. The app's Retrofit interface
// (eventlog/model/EventLogApi) names the paths; the fields are those of EventLogListDto, BLEventLogItem,
// AuthorizeDto and BLPickupAuthorization:
//   GET  /event-logs?propertyId                    the entries of the user's unit in that building, newest first
//   POST /event-logs/authorizations?propertyId     body {eventLogId, openUTC}: authorizes a pickup of that entry
//                                                  by the signed-in user; the answer is the entry with its
//                                                  pickupAuthorization (authorizedUtc now, the user's names)
// Entries are seed data ("eventLogs"); an authorization is kept on the entry. Not part of the app.
package com.welravia.standin;

import static com.welravia.standin.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.time.temporal.ChronoUnit;

final class EventLogs implements StandInServer.Handler {
    private final StandInServer server;

    EventLogs(StandInServer server) {
        this.server = server;
    }

    @Override
    public boolean handle(StandInServer.Call call) throws IOException {
        if (call.is("GET", "/event-logs")) {
            String unit = unitOf(call);
            JsonArray entities = new JsonArray();
            for (JsonElement entry : server.seed.getAsJsonArray("eventLogs")) {
                if (unit.equals(text(entry.getAsJsonObject(), "unitId"))) {
                    entities.add(entry);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("lastRecordVersion", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
            answer.add("entities", entities);
            call.send(200, answer);
        } else if (call.is("POST", "/event-logs/authorizations")) {
            String id = text(call.jsonObject(), "eventLogId");
            String unit = unitOf(call);
            JsonObject entry = null;
            for (JsonElement element : server.seed.getAsJsonArray("eventLogs")) {
                JsonObject candidate = element.getAsJsonObject();
                if (candidate.get("id").getAsString().equals(id) && unit.equals(text(candidate, "unitId"))) {
                    entry = candidate;
                }
            }
            if (entry == null) {
                throw new StandInServer.HttpError(404, "No event log " + id);
            }
            if (!entry.getAsJsonObject("eventType").get("isOnCloseAuthorizationEnabled").getAsBoolean()) {
                throw new StandInServer.HttpError(409, "A pickup of event log " + id + " cannot be authorized");
            }
            JsonObject user = SignIn.findUser(server, call.user());
            JsonObject who = new JsonObject();
            who.add("firstName", user.get("firstName"));
            who.add("lastName", user.get("lastName"));
            JsonObject authorization = new JsonObject();
            authorization.addProperty("authorizedUtc", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
            authorization.add("user", who);
            entry.add("pickupAuthorization", authorization);
            call.send(200, entry);
        } else {
            return false;
        }
        return true;
    }

    /** The user's unit in the building the call names. */
    private String unitOf(StandInServer.Call call) {
        String propertyId = call.query.get("propertyId");
        for (JsonElement occupancy : SignIn.findUser(server, call.user()).getAsJsonArray("occupancies")) {
            if (occupancy.getAsJsonObject().get("propertyId").getAsString().equals(propertyId)) {
                return occupancy.getAsJsonObject().get("unitId").getAsString();
            }
        }
        throw new StandInServer.HttpError(403, "The user holds no unit in property " + propertyId);
    }
}
