// STAND-IN for the access-control side of the property service, the Cynefen service and the TLJ key
// service, served by StandInServer for the building a call names (propertyId, which the app adds for
// the current building; the user must hold a unit there):
//   GET  /access-control/provider         AccessControlApiService: the building's door-unlock provider
//                                          (providerTypeId 1 Cynefen, 2 TLJ, 3 Salto; null for none)
//   GET  /cynefen/locks?search             CynefenService.getLocks: the building's locks (names containing
//                                          the search, if one is given)
//   GET  /cynefen/mobile-key               the user's mobile key: its credential and the locks it opens
//   GET  /cynefen/client-credentials       the building's client credentials for the Cynefen SDK
//   POST /cynefen/locks/{id}/pass          adds the lock to the user's mobile key (404 for a lock the
//                                          building lacks)
//   GET  /tlj/keys?userId                  TLJ ApiService.getKeys: the door keys of the user the call names
//                                          (else the signed-in one) in the building
//   POST /tlj/records                      TLJ ApiService.postRecord: a door opened with a key; the key is
//                                          used up (400 for a key the user does not hold)
//   POST /salto/pin-requests               SaltoApiService.requestPin: mails the user a new four-digit door
//                                          PIN (lastMailTo reads it) and answers the address it went to;
//                                          400 in a building that is not on Salto
// Locks, the locks the mobile key holds passes for, client credentials and keys are seed data (the
// building's "accessControl"); a run or a test may switch a building's provider
// (StandInServer.setAccessControlProvider). Not part of the app.
package com.welravia.standin;

import static com.welravia.standin.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class AccessControl implements StandInServer.Handler {
    private final StandInServer server;
    private final Properties properties;
    /** Per user and building: the locks their mobile key opens. */
    private final Map<String, Set<String>> granted = new HashMap<>();
    /** Per user and building: the keys used up. */
    private final Map<String, Set<String>> usedKeys = new HashMap<>();
    final List<JsonObject> records = new ArrayList<>();
    private final SecureRandom pins = new SecureRandom();

    AccessControl(StandInServer server, Properties properties) {
        this.server = server;
        this.properties = properties;
    }

    @Override
    public boolean handle(StandInServer.Call call) throws IOException {
        if (call.is("GET", "/access-control/provider")) {
            JsonObject provider = new JsonObject();
            provider.addProperty("propertyId", propertyId(call));
            provider.add("providerTypeId", accessControl(call).get("providerTypeId"));
            call.send(200, provider);
        } else if (call.is("GET", "/cynefen/locks")) {
            String search = call.query.get("search");
            JsonArray locks = new JsonArray();
            for (JsonElement lock : list(call, "locks")) {
                if (search == null || text(lock.getAsJsonObject(), "name").toLowerCase().contains(search.toLowerCase())) {
                    locks.add(lock.deepCopy());
                }
            }
            call.send(200, locks);
        } else if (call.is("GET", "/cynefen/mobile-key")) {
            JsonObject key = new JsonObject();
            key.addProperty("credentialValue", "mobile-key-" + properties.user(call).get("id").getAsString());
            JsonArray ids = new JsonArray();
            granted(call).forEach(ids::add);
            key.add("accessPointIds", ids);
            call.send(200, key);
        } else if (call.is("GET", "/cynefen/client-credentials")) {
            JsonElement credentials = accessControl(call).get("clientCredentials");
            if (credentials == null) {
                throw new StandInServer.HttpError(404, "The building has no Cynefen client");
            }
            call.send(200, credentials.deepCopy());
        } else if (call.method.equals("POST") && call.path.matches("/cynefen/locks/[^/]+/pass")) {
            String lockId = call.path.split("/")[3];
            if (!lockIds(call).contains(lockId)) {
                throw new StandInServer.HttpError(404, "No lock " + lockId);
            }
            granted(call).add(lockId);
            call.send(200, new JsonObject());
        } else if (call.is("GET", "/tlj/keys")) {
            String userId = call.query.get("userId");
            String owner = userId == null || userId.isEmpty() ? properties.user(call).get("id").getAsString() : userId;
            Set<String> used = usedKeys.computeIfAbsent(owner + "/" + propertyId(call), k -> new HashSet<>());
            JsonArray keys = new JsonArray();
            for (JsonElement key : list(call, "keys")) {
                if (owner.equals(text(key.getAsJsonObject(), "userId")) && !used.contains(text(key.getAsJsonObject(), "keyId"))) {
                    keys.add(key.deepCopy());
                }
            }
            call.send(200, keys);
        } else if (call.is("POST", "/tlj/records")) {
            JsonObject record = call.jsonObject();
            String user = properties.user(call).get("id").getAsString();
            String keyId = text(record, "keyId");
            Set<String> used = usedKeys.computeIfAbsent(user + "/" + propertyId(call), k -> new HashSet<>());
            boolean held = false;
            for (JsonElement key : list(call, "keys")) {
                held |= user.equals(text(key.getAsJsonObject(), "userId")) && text(key.getAsJsonObject(), "keyId").equals(keyId);
            }
            if (!held || !used.add(keyId)) {
                throw new StandInServer.HttpError(400, "No usable key " + keyId);
            }
            records.add(record);
            call.send(200, new JsonObject());
        } else if (call.is("POST", "/salto/pin-requests")) {
            JsonElement type = accessControl(call).get("providerTypeId");
            if (type == null || type.isJsonNull() || type.getAsInt() != 3) {
                throw new StandInServer.HttpError(400, "The building's doors do not open by PIN");
            }
            String email = properties.user(call).get("email").getAsString();
            String pin = String.format("%04d", pins.nextInt(10_000));
            server.signIn.mail.computeIfAbsent(email.toLowerCase(), address -> new ArrayList<>())
                    .add("Your door PIN for " + text(properties.property(propertyId(call)), "name") + " is " + pin);
            JsonObject answer = new JsonObject();
            answer.addProperty("email", email);
            call.send(200, answer);
        } else {
            return false;
        }
        return true;
    }

    private String propertyId(StandInServer.Call call) {
        return text(Properties.occupancy(call, properties.user(call)), "propertyId");
    }

    private JsonObject accessControl(StandInServer.Call call) {
        JsonObject accessControl = properties.property(propertyId(call)).getAsJsonObject("accessControl");
        return accessControl == null ? new JsonObject() : accessControl;
    }

    private JsonArray list(StandInServer.Call call, String name) {
        JsonArray list = accessControl(call).getAsJsonArray(name);
        return list == null ? new JsonArray() : list;
    }

    void setProvider(String propertyId, int providerTypeId) {
        JsonObject property = properties.property(propertyId);
        if (!property.has("accessControl")) {
            property.add("accessControl", new JsonObject());
        }
        property.getAsJsonObject("accessControl").addProperty("providerTypeId", providerTypeId);
    }

    private Set<String> lockIds(StandInServer.Call call) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonElement lock : list(call, "locks")) {
            ids.add(text(lock.getAsJsonObject(), "remoteId"));
        }
        return ids;
    }

    /** A user's mobile key holds passes for the building's given locks (its "mobileKey") to begin with. */
    private Set<String> granted(StandInServer.Call call) {
        return granted.computeIfAbsent(properties.user(call).get("id").getAsString() + "/" + propertyId(call), k -> {
            Set<String> ids = new LinkedHashSet<>();
            list(call, "mobileKey").forEach(id -> ids.add(id.getAsString()));
            return ids;
        });
    }
}
