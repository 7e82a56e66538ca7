// STAND-IN for the push-notification device registry behind the app's PushNotificationsApiService and
// ApiService (unnamed/PushNotificationsApiService.java, ApiService.java) and the secret store behind SecretApi
// (unnamed/SecretApi.java), served by StandInServer. A registration is keyed by deviceId and
// applicationId (query for GET/PATCH, body or query for POST), and answers with notificationsEnabled, whether
// push is on as the app's calls last set it (a POST without it keeps the registration's; off until set):
//   POST   /device-registration                      create or replace -> the stored registration with its id
//   GET    /device-registration?deviceId&applicationId
//   PATCH  /device-registration?deviceId&applicationId  change the fields sent
//   GET|PUT /iqs/{id}/secret                          the secret last PUT for that id
// All start empty. Not part of the app.
package com.welravia.standin;

import static com.welravia.standin.StandInServer.parseInt;
import static com.welravia.standin.StandInServer.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class Devices implements StandInServer.Handler {
    private static final String REGISTRATION = "/device-registration";

    private final Map<String, JsonObject> registrations = new HashMap<>();
    private final Map<String, JsonObject> secrets = new HashMap<>();

    @Override
    public boolean handle(StandInServer.Call call) throws IOException {
        if (call.is("POST", REGISTRATION)) {
            JsonObject registration = call.jsonObject();
            String deviceId = text(registration, "deviceId");
            String applicationId = text(registration, "applicationId");
            deviceId = deviceId != null ? deviceId : call.query.get("deviceId");
            applicationId = applicationId != null ? applicationId : call.query.get("applicationId");
            if (deviceId == null || applicationId == null) {
                throw new StandInServer.HttpError(400, "A registration needs deviceId and applicationId");
            }
            JsonObject old = registrations.get(deviceId + "|" + applicationId);
            registration.addProperty("id", old != null ? text(old, "id") : UUID.randomUUID().toString());
            registration.addProperty("deviceId", deviceId);
            registration.addProperty("applicationId", parseInt(applicationId, 0));
            registration.addProperty("userId", call.user());
            // Whether push is on, as the app last sent it for this registration (off until it does).
            JsonElement enabled = registration.has("notificationsEnabled") || old == null ? registration.get("notificationsEnabled") : old.get("notificationsEnabled");
            registration.addProperty("notificationsEnabled", enabled != null && !enabled.isJsonNull() && enabled.getAsBoolean());
            registrations.put(deviceId + "|" + applicationId, registration);
            call.send(201, registration);
        } else if (call.path.equalsIgnoreCase(REGISTRATION)) {
            String key = call.query.get("deviceId") + "|" + call.query.get("applicationId");
            JsonObject registration = registrations.get(key);
            if (registration == null) {
                throw new StandInServer.HttpError(404, "No registration for device " + call.query.get("deviceId"));
            }
            if (call.method.equals("PATCH")) {
                for (Map.Entry<String, JsonElement> field : call.jsonObject().entrySet()) {
                    if (!field.getKey().equals("id") && !field.getKey().equals("deviceId") && !field.getKey().equals("applicationId")) {
                        registration.add(field.getKey(), field.getValue());
                    }
                }
            } else if (!call.method.equals("GET")) {
                throw new StandInServer.HttpError(405, call.method + " is not allowed on " + REGISTRATION);
            }
            call.send(200, registration);
        } else if (call.path.matches("/iqs/[^/]+/secret")) {
            String id = call.path.split("/")[2];
            if (call.method.equals("PUT")) {
                secrets.put(id, call.jsonObject());
                call.noContent();
            } else if (call.method.equals("GET") && secrets.containsKey(id)) {
                call.send(200, secrets.get(id));
            } else {
                throw new StandInServer.HttpError(call.method.equals("GET") ? 404 : 405, "No secret for " + id);
            }
        } else {
            return false;
        }
        return true;
    }
}
