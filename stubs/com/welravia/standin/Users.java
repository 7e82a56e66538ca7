// STAND-IN for the users service behind the app's UsersApiService (unnamed/UsersApiService.java) and for
// the legacy web service's occupant and notification-preference calls (unnamed/FeedbackService.java),
// served by StandInServer:
//   GET    /users/me                       the signed-in user: names, emails, phone numbers, avatar,
//                                          emergency contact info, notification subscriptions
//   PUT    /users/me                       change them (UserInputDto); first and last name are required,
//                                          an avatarId must name an uploaded avatar; numbers without an
//                                          id get one -> the user
//   POST   /users/me/avatar-upload-request an avatar id and the URL to PUT its bytes to (also its image URL)
//   PUT|GET|DELETE /users/me/avatars/{id}  the avatar's bytes; deleting the user's avatar clears it
//   PUT    /users/me/subscriptions         the user's subscriptions (userId, subscriptionDetails); each id
//                                          must be known and each frequency AsOccurs or Daily
//   GET|PUT /notification-preferences      the same subscriptions as the legacy "preferences"
//   POST   /occupant, POST|DELETE /occupant/photo   the legacy occupant record and photo -> true
// Users and their subscriptions are seed data; avatars start empty. Not part of the app.
package com.welravia.standin;

import static com.welravia.standin.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Users implements StandInServer.Handler {
    private static final String AVATARS = "/users/me/avatars/";
    private static final List<String> FREQUENCIES = List.of("AsOccurs", "Daily");

    private final StandInServer server;
    private final Map<String, byte[]> avatars = new HashMap<>();

    Users(StandInServer server) {
        this.server = server;
    }

    @Override
    public boolean handle(StandInServer.Call call) throws IOException {
        if (call.is("GET", "/users/me")) {
            call.send(200, answer(user(call)));
        } else if (call.is("PUT", "/users/me")) {
            call.send(200, answer(update(user(call), call.jsonObject())));
        } else if (call.is("POST", "/users/me/avatar-upload-request")) {
            String id = "avatar-" + UUID.randomUUID();
            avatars.put(id, null);
            JsonObject slot = new JsonObject();
            slot.addProperty("id", id);
            slot.addProperty("uploadUrl", avatarUrl(id));
            slot.addProperty("imageUrl", avatarUrl(id));
            call.send(201, slot);
        } else if (call.path.startsWith(AVATARS)) {
            avatar(call, user(call), call.path.substring(AVATARS.length()));
        } else if (call.is("PUT", "/users/me/subscriptions")) {
            user(call).add("subscriptionDetails", subscriptions(user(call), call.jsonObject().getAsJsonArray("subscriptionDetails")));
            call.noContent();
        } else if (call.is("GET", "/notification-preferences")) {
            JsonObject preferences = new JsonObject();
            preferences.add("preferences", user(call).getAsJsonArray("subscriptionDetails").deepCopy());
            call.send(200, preferences);
        } else if (call.is("PUT", "/notification-preferences")) {
            user(call).add("subscriptionDetails", subscriptions(user(call), call.jsonObject().getAsJsonArray("preferences")));
            call.send(200, new JsonPrimitive(true));
        } else if (call.is("POST", "/occupant")) {
            JsonObject occupant = call.jsonObject();
            for (String field : List.of("emailAddress", "cellPhone", "homePhone", "workPhone", "notes", "contacts")) {
                if (occupant.has(field)) {
                    user(call).add(field, occupant.get(field));
                }
            }
            call.send(200, new JsonPrimitive(true));
        } else if (call.is("POST", "/occupant/photo")) {
            user(call).addProperty("occupantPhoto", text(call.jsonObject(), "imageData"));
            call.send(200, new JsonPrimitive(true));
        } else if (call.is("DELETE", "/occupant/photo")) {
            user(call).remove("occupantPhoto");
            call.send(200, new JsonPrimitive(true));
        } else {
            return false;
        }
        return true;
    }

    private JsonObject user(StandInServer.Call call) {
        JsonObject user = SignIn.findUser(server, call.user());
        if (user == null) {
            throw new StandInServer.HttpError(401, "Not signed in");
        }
        return user;
    }

    private String avatarUrl(String id) {
        return server.url() + AVATARS.substring(1) + id;
    }

    /** The user as the service shows them: never the password. */
    private JsonObject answer(JsonObject user) {
        JsonObject answer = new JsonObject();
        for (String field : List.of("id", "firstName", "lastName", "middleName", "userName", "avatarId", "emergencyContactInfo",
                "isStaff", "isReadOnly", "hasReservationsV2", "phoneNumbers", "subscriptionDetails")) {
            if (user.has(field)) {
                answer.add(field, user.get(field).deepCopy());
            }
        }
        JsonArray emails = new JsonArray();
        for (JsonElement email : user.has("emails") ? user.getAsJsonArray("emails") : single(user.get("email"))) {
            JsonObject entry = new JsonObject();
            entry.add("email", email);
            emails.add(entry);
        }
        answer.add("emails", emails);
        if (text(user, "avatarId") != null) {
            answer.addProperty("avatarUrl", avatarUrl(text(user, "avatarId")));
        }
        return answer;
    }

    private static JsonArray single(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    private JsonObject update(JsonObject user, JsonObject input) {
        for (String field : List.of("firstName", "lastName")) {
            String value = text(input, field);
            if (value == null || value.isBlank()) {
                throw new StandInServer.HttpError(400, field + " is required");
            }
        }
        String avatarId = text(input, "avatarId");
        if (avatarId != null && avatars.get(avatarId) == null) {
            throw new StandInServer.HttpError(400, "No avatar was uploaded as " + avatarId);
        }
        JsonArray phoneNumbers = new JsonArray();
        if (input.has("phoneNumbers") && input.get("phoneNumbers").isJsonArray()) {
            for (JsonElement element : input.getAsJsonArray("phoneNumbers")) {
                JsonObject number = element.getAsJsonObject().deepCopy();
                if (text(number, "id") == null) {
                    number.addProperty("id", "phone-" + UUID.randomUUID());
                }
                number.addProperty("userId", text(user, "id"));
                phoneNumbers.add(number);
            }
        }
        JsonArray emails = new JsonArray();
        if (input.has("emails") && input.get("emails").isJsonArray()) {
            for (JsonElement email : input.getAsJsonArray("emails")) {
                emails.add(email.getAsJsonObject().get("email"));
            }
        }
        for (String field : List.of("firstName", "lastName", "middleName", "userName", "avatarId", "emergencyContactInfo")) {
            user.add(field, input.has(field) ? input.get(field) : null);
        }
        user.add("phoneNumbers", phoneNumbers);
        user.add("emails", emails);
        return user;
    }

    private void avatar(StandInServer.Call call, JsonObject user, String id) throws IOException {
        if (!avatars.containsKey(id)) {
            throw new StandInServer.HttpError(404, "No avatar upload was requested as " + id);
        }
        if (call.method.equals("PUT")) {
            avatars.put(id, call.bytes());
            call.noContent();
        } else if (call.method.equals("GET") && avatars.get(id) != null) {
            call.sendBytes(200, "image/jpeg", avatars.get(id));
        } else if (call.method.equals("DELETE")) {
            avatars.remove(id);
            if (id.equals(text(user, "avatarId"))) {
                user.remove("avatarId");
            }
            call.noContent();
        } else {
            throw new StandInServer.HttpError(404, "Avatar " + id + " has no image");
        }
    }

    /** The sent subscriptions, checked against the user's own: the ids, names and frequencies. */
    private static JsonArray subscriptions(JsonObject user, JsonArray sent) {
        if (sent == null) {
            throw new StandInServer.HttpError(400, "The subscriptions are required");
        }
        Map<String, JsonObject> known = new HashMap<>();
        for (JsonElement element : user.getAsJsonArray("subscriptionDetails")) {
            known.put(text(element.getAsJsonObject(), "id"), element.getAsJsonObject());
        }
        JsonArray stored = new JsonArray();
        for (JsonElement element : sent) {
            JsonObject detail = element.getAsJsonObject();
            JsonObject own = known.get(text(detail, "id"));
            if (own == null || !FREQUENCIES.contains(text(detail, "frequency"))) {
                throw new StandInServer.HttpError(400, "Unknown subscription or frequency: " + detail);
            }
            JsonObject copy = own.deepCopy();
            copy.add("isEnabled", detail.get("isEnabled"));
            copy.add("frequency", detail.get("frequency"));
            stored.add(copy);
        }
        return stored;
    }
}
