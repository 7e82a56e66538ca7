// STAND-IN for the services and offers service, served by StandInServer, for the building a call
// names (propertyId, which the app adds for the current building; the user must hold a unit there).
// The app's Retrofit interface is SyncRepository:
//   GET  /services                   the building's services, each with its provider
//   GET  /vendors                    the building's local businesses (preferred vendors)
//   GET  /offers                     the building's local offers
//   GET  /occupant-profile           the user's occupant profile there; 404 while they have none
//   POST /occupant-profile           creates it (an email is required); PUT /occupant-profile/{id} changes it
//   GET  /service-requests           the user's service requests there, with their notes
//   POST /service-requests           a new request for one of the building's services (category: its id),
//                                     with the notes made with it; the request gets an id and status Open
//   POST /service-requests/notes     a note (a body is required) on one of the user's requests
//                                     (serviceRequestRemoteId); 404 for another request
// The catalogue is seed data; profiles, requests and notes are kept in memory. Not part of the app.
package com.welravia.standin;

import static com.welravia.standin.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

final class Services implements StandInServer.Handler {
    private final StandInServer server;
    private final Properties properties;
    private final Map<String, JsonObject> profiles = new HashMap<>();
    private final Map<String, JsonArray> requests = new HashMap<>();
    private int lastId;

    Services(StandInServer server, Properties properties) {
        this.server = server;
        this.properties = properties;
    }

    @Override
    public boolean handle(StandInServer.Call call) throws IOException {
        if (call.is("GET", "/services") || call.is("GET", "/vendors") || call.is("GET", "/offers")) {
            call.send(200, catalogue(call.path.substring(1), propertyId(call)));
        } else if (call.is("GET", "/occupant-profile")) {
            JsonObject profile = profiles.get(key(call));
            if (profile == null) {
                throw new StandInServer.HttpError(404, "No occupant profile");
            }
            call.send(200, profile);
        } else if (call.is("POST", "/occupant-profile") || (call.method.equals("PUT") && call.path.startsWith("/occupant-profile/"))) {
            String email = text(call.jsonObject(), "email");
            if (email == null || email.isBlank()) {
                throw new StandInServer.HttpError(400, "An email is required");
            }
            JsonObject profile = profiles.get(key(call));
            if (call.method.equals("POST")) {
                profile = new JsonObject();
                profile.addProperty("id", "profile-" + (++lastId));
                profiles.put(key(call), profile);
            } else if (profile == null || !call.path.endsWith("/" + text(profile, "id"))) {
                throw new StandInServer.HttpError(404, "No occupant profile " + call.path);
            }
            profile.addProperty("email", email);
            call.send(200, call.method.equals("POST") ? profile : new JsonPrimitive("updated"));
        } else if (call.is("GET", "/service-requests")) {
            call.send(200, requests(call).deepCopy());
        } else if (call.is("POST", "/service-requests")) {
            JsonObject request = call.jsonObject();
            JsonObject service = find(catalogue("services", propertyId(call)), text(request, "category"));
            if (service == null) {
                throw new StandInServer.HttpError(400, "No service " + text(request, "category"));
            }
            JsonObject stored = new JsonObject();
            stored.addProperty("id", "request-" + (++lastId));
            stored.addProperty("category", text(service, "id"));
            stored.addProperty("subject", text(service, "name"));
            stored.addProperty("assignee", text(service, "providerName"));
            stored.addProperty("body", text(request, "body"));
            stored.addProperty("status", "Open");
            stored.addProperty("userId", text(request, "userId"));
            stored.add("owner", request.has("owner") ? request.get("owner") : null);
            stored.add("notes", new JsonArray());
            if (request.has("notes") && request.get("notes").isJsonArray()) {
                for (JsonElement note : request.getAsJsonArray("notes")) {
                    stored.getAsJsonArray("notes").add(note(stored, text(note.getAsJsonObject(), "body")));
                }
            }
            requests(call).add(stored);
            call.send(200, stored);
        } else if (call.is("POST", "/service-requests/notes")) {
            JsonObject note = call.jsonObject();
            String body = text(note, "body");
            if (body == null || body.isBlank()) {
                throw new StandInServer.HttpError(400, "A note needs a body");
            }
            JsonObject request = find(requests(call), text(note, "serviceRequestRemoteId"));
            if (request == null) {
                throw new StandInServer.HttpError(404, "No service request " + text(note, "serviceRequestRemoteId"));
            }
            JsonObject stored = note(request, body);
            request.getAsJsonArray("notes").add(stored);
            call.send(200, stored);
        } else {
            return false;
        }
        return true;
    }

    private JsonObject note(JsonObject request, String body) {
        JsonObject note = new JsonObject();
        note.addProperty("id", "note-" + (++lastId));
        note.addProperty("body", body);
        note.addProperty("serviceRequestRemoteId", text(request, "id"));
        return note;
    }

    private String propertyId(StandInServer.Call call) {
        return text(Properties.occupancy(call, properties.user(call)), "propertyId");
    }

    private String key(StandInServer.Call call) {
        return call.user() + "|" + propertyId(call);
    }

    private JsonArray requests(StandInServer.Call call) {
        return requests.computeIfAbsent(key(call), key -> new JsonArray());
    }

    private JsonArray catalogue(String name, String propertyId) {
        JsonArray entries = new JsonArray();
        for (JsonElement entry : server.seed.getAsJsonArray(name)) {
            if (propertyId.equals(text(entry.getAsJsonObject(), "propertyId"))) {
                entries.add(entry.deepCopy());
            }
        }
        return entries;
    }

    private static JsonObject find(JsonArray entries, String id) {
        for (JsonElement entry : entries) {
            if (id != null && id.equals(text(entry.getAsJsonObject(), "id"))) {
                return entry.getAsJsonObject();
            }
        }
        return null;
    }
}
