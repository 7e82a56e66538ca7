// STAND-IN for the request service (repair requests), served by StandInServer, for the building a
// call names (propertyId, which the app adds for the current building; the user must hold a unit
// there). The app's RequestApi names the paths:
//   GET    /maintenance-requests                      the user's requests in the building and their activity
//                                                      logs' entries: {"requests": [...], "actions": [...]}
//   GET    /maintenance-requests/categories           the categories (a sub-category names its parentId)
//   GET    /maintenance-requests/settings             the building's settings (enabled, waiverText)
//   POST   /maintenance-requests[/targets/{target}]   stores a new request (its attachments' imageData become
//                                                      stored images); status Open; answers its id
//   PUT    /maintenance-requests[/targets/{target}]   changes a stored request's fields; answers true, 404 if unknown
//   POST   /maintenance-requests/{id}/attachments     stores a photo of the request; answers its URL
//   DELETE /maintenance-requests/{id}/attachments     removes the photo with the URL sent; answers whether it did
//   POST   /maintenance-requests/actions              stores an activity-log entry; one with a statusId sets the
//                                                      request's status; answers the stored entry
//   GET    /maintenance-requests/images/{name}        a stored photo (JPEG)
// Categories, settings and the resident's first request are seed data. Not part of the app.
package com.welravia.standin;

import static com.welravia.standin.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.time.Instant;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

final class Requests implements StandInServer.Handler {
    private static final String[] STATUSES = {"", "Open", "OnHold", "Close"};
    private static final String ROOT = "/maintenance-requests";

    private final StandInServer server;
    private final Properties properties;
    private final JsonArray requests;
    private final JsonArray actions;
    private final Map<String, byte[]> images = new HashMap<>();
    private int next = 1;

    Requests(StandInServer server, Properties properties) {
        this.server = server;
        this.properties = properties;
        this.requests = server.seed.getAsJsonArray("maintenanceRequests");
        this.actions = server.seed.getAsJsonArray("maintenanceActions");
    }

    @Override
    public boolean handle(StandInServer.Call call) throws IOException {
        if (!call.path.startsWith(ROOT)) {
            return false;
        }
        String rest = call.path.substring(ROOT.length());
        if (call.method.equals("GET") && rest.startsWith("/images/")) {
            byte[] image = images.get(rest.substring("/images/".length()));
            if (image == null) {
                throw new StandInServer.HttpError(404, "No image " + rest);
            }
            call.sendBytes(200, "image/jpeg", image);
            return true;
        }
        String user = call.user();
        String propertyId = text(Properties.occupancy(call, properties.user(call)), "propertyId");
        JsonObject property = properties.property(propertyId);
        if (call.is("GET", ROOT)) {
            JsonObject list = new JsonObject();
            JsonArray own = new JsonArray();
            JsonArray ownActions = new JsonArray();
            for (JsonElement element : requests) {
                JsonObject request = element.getAsJsonObject();
                if (user.equals(text(request, "userId")) && propertyId.equals(text(request, "propertyId"))) {
                    own.add(request.deepCopy());
                    for (JsonElement action : actions) {
                        if (text(request, "remoteId").equals(text(action.getAsJsonObject(), "requestId"))) {
                            ownActions.add(action.deepCopy());
                        }
                    }
                }
            }
            list.add("requests", own);
            list.add("actions", ownActions);
            call.send(200, list);
        } else if (call.is("GET", ROOT + "/categories")) {
            call.send(200, server.seed.getAsJsonArray("maintenanceCategories").deepCopy());
        } else if (call.is("GET", ROOT + "/settings")) {
            call.send(200, property.getAsJsonObject("maintenanceSettings").deepCopy());
        } else if (call.method.equals("POST") && (rest.isEmpty() || rest.startsWith("/targets/"))) {
            JsonObject request = fields(call.jsonObject(), new JsonObject());
            String id = "request-" + next++;
            request.addProperty("remoteId", id);
            request.addProperty("userId", user);
            request.addProperty("propertyId", propertyId);
            request.addProperty("targetId", rest.isEmpty() ? null : rest.substring("/targets/".length()));
            request.addProperty("createDate", Instant.now().toString());
            setStatus(request, 1);
            JsonArray attachments = new JsonArray();
            JsonElement sent = call.jsonObject().get("attachments");
            if (sent != null && sent.isJsonArray()) {
                for (JsonElement attachment : sent.getAsJsonArray()) {
                    attachments.add(attachment(id, attachment.getAsJsonObject()));
                }
            }
            request.add("attachments", attachments);
            requests.add(request);
            call.send(200, new JsonPrimitive(id));
        } else if (call.method.equals("PUT") && (rest.isEmpty() || rest.startsWith("/targets/"))) {
            JsonObject sent = call.jsonObject();
            fields(sent, find(requests, text(sent, "remoteId"), user));
            call.send(200, new JsonPrimitive(true));
        } else if (call.is("POST", ROOT + "/actions")) {
            JsonObject sent = call.jsonObject();
            JsonObject request = find(requests, text(sent, "requestId"), user);
            JsonObject action = new JsonObject();
            action.addProperty("remoteId", "action-" + next++);
            action.addProperty("requestId", text(request, "remoteId"));
            for (String name : new String[] {"actionType", "notes", "comment", "title", "details"}) {
                action.add(name, sent.has(name) ? sent.get(name) : null);
            }
            JsonObject owner = SignIn.findUser(server, user);
            action.addProperty("createdBy", text(owner, "firstName") + " " + text(owner, "lastName"));
            action.addProperty("datePosted", Instant.now().toString());
            if (sent.has("statusId") && !sent.get("statusId").isJsonNull()) {
                setStatus(request, sent.get("statusId").getAsInt());
                action.add("statusId", sent.get("statusId"));
            }
            actions.add(action);
            call.send(200, action);
        } else if (rest.endsWith("/attachments") && (call.method.equals("POST") || call.method.equals("DELETE"))) {
            JsonObject request = find(requests, rest.substring(1, rest.length() - "/attachments".length()), user);
            JsonObject sent = call.jsonObject();
            JsonArray attachments = request.getAsJsonArray("attachments");
            if (call.method.equals("POST")) {
                JsonObject attachment = attachment(text(request, "remoteId"), sent);
                attachments.add(attachment);
                call.send(200, attachment.get("imageUrl"));
            } else {
                boolean removed = false;
                for (int i = 0; i < attachments.size() && !removed; i++) {
                    if (String.valueOf(text(attachments.get(i).getAsJsonObject(), "imageUrl")).equals(text(sent, "imageUrl"))) {
                        attachments.remove(i);
                        removed = true;
                    }
                }
                call.send(200, new JsonPrimitive(removed));
            }
        } else {
            return false;
        }
        return true;
    }

    /** Copies the fields a resident may set on a request. */
    private static JsonObject fields(JsonObject from, JsonObject to) {
        for (String name : new String[] {"categoryId", "workType", "description", "urgency", "phoneNumber",
                "accessInstructions", "entryNotes", "location"}) {
            to.add(name, from.has(name) ? from.get(name) : null);
        }
        return to;
    }

    private static void setStatus(JsonObject request, int status) {
        if (status < 1 || status >= STATUSES.length) {
            throw new StandInServer.HttpError(400, "No status " + status);
        }
        request.addProperty("status", status);
        request.addProperty("statusDescription", STATUSES[status]);
    }

    private JsonObject attachment(String requestId, JsonObject sent) {
        String data = text(sent, "imageData");
        if (data == null) {
            throw new StandInServer.HttpError(400, "An attachment needs its imageData");
        }
        String name = "image-" + next++ + ".jpg";
        images.put(name, Base64.getDecoder().decode(data));
        JsonObject attachment = new JsonObject();
        attachment.addProperty("remoteId", name);
        attachment.addProperty("requestId", requestId);
        attachment.addProperty("imageUrl", server.url() + "maintenance-requests/images/" + name);
        return attachment;
    }

    private static JsonObject find(JsonArray requests, String remoteId, String user) {
        for (JsonElement element : requests) {
            JsonObject request = element.getAsJsonObject();
            if (String.valueOf(remoteId).equals(text(request, "remoteId")) && user.equals(text(request, "userId"))) {
                return request;
            }
        }
        throw new StandInServer.HttpError(404, "No request " + remoteId);
    }
}
