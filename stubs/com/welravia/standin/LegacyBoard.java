// STAND-IN for the legacy web service's bulletin board, the app's BulletinBoardDao
// (src/main/java/unnamed/BulletinBoardDao.java), which residents outside the beta use; served by StandInServer
// over the same category types, categories, postings and comments as Postings (the beta board):
//   GET  /bulletin-board/category-types        the category types
//   GET  /bulletin-board/categories            the active categories, each with its type's id
//   GET  /bulletin-board/postings              the approved postings and the user's own (isApproved, isEditable),
//                                              each photo with its blob id (filePath) and the URL it is served at (uri)
//   GET  /bulletin-board/comments              every posting's comments, each naming its posting
//   POST /bulletin-board/postings              a new posting (stored as the beta board stores one, its photos as
//                                              the images of the uploaded blobs they name by filePath) -> its id
//   POST /bulletin-board/postings/update       the posting's fields (and photos, when sent) replaced by those sent -> true
//   POST /bulletin-board/comments              a comment kept on the posting it names -> its id
// The legacy service names fields as the app's stored entities do (remoteId, subCategoryRemoteId, description,
// ...); they are renamed to and from the beta board's names, and the app's own bookkeeping fields are not kept.
// Not part of the app.
package com.welravia.standin;

import static com.welravia.standin.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class LegacyBoard implements StandInServer.Handler {
    /** Legacy name to the beta board's name, for postings and comments. */
    private static final Map<String, String> POSTING_NAMES = Map.of("remoteId", "id", "subCategoryRemoteId", "categoryId",
            "description", "text", "contactName", "posterName", "contactEmail", "posterContactEmail", "userId", "posterUserId",
            "uuid", "guid");
    private static final Map<String, String> COMMENT_NAMES = Map.of("remoteId", "id", "postingRemoteId", "parentId",
            "subCategoryRemoteId", "categoryId", "posterEmail", "posterContactEmail");
    /** The app's own bookkeeping, and what the service sets itself. */
    private static final Set<String> NOT_KEPT = Set.of("localId", "isCreated", "isUpdated", "category", "categoryLocalId",
            "subCategoryLocalId", "postingLocalId", "comments", "photos", "images", "status", "remoteId", "userId", "postedDate");

    private final StandInServer server;
    private final Postings postings;

    LegacyBoard(StandInServer server, Postings postings) {
        this.server = server;
        this.postings = postings;
    }

    @Override
    public boolean handle(StandInServer.Call call) throws IOException {
        if (call.is("GET", "/bulletin-board/category-types")) {
            JsonArray types = new JsonArray();
            for (JsonElement type : server.seed.getAsJsonArray("categoryTypes")) {
                types.add(renamed(type.getAsJsonObject(), Map.of("id", "remoteId"), Set.of()));
            }
            call.send(200, types);
        } else if (call.is("GET", "/bulletin-board/categories")) {
            JsonArray categories = new JsonArray();
            for (JsonElement category : server.seed.getAsJsonArray("categories")) {
                if (category.getAsJsonObject().get("isActive").getAsBoolean()) {
                    categories.add(renamed(category.getAsJsonObject(), Map.of("id", "remoteId", "categoryName", "name"), Set.of()));
                }
            }
            call.send(200, categories);
        } else if (call.is("GET", "/bulletin-board/postings")) {
            JsonArray found = new JsonArray();
            for (JsonObject posting : postings.postings.values()) {
                boolean approved = "Current".equals(text(posting, "status"));
                boolean own = call.user().equals(text(posting, "posterUserId"));
                if (approved || own) {
                    JsonObject legacy = renamed(posting, reversed(POSTING_NAMES), Set.of("comments", "images", "status"));
                    legacy.addProperty("isApproved", approved);
                    legacy.addProperty("isEditable", own);
                    legacy.add("photos", photos(posting));
                    found.add(legacy);
                }
            }
            call.send(200, found);
        } else if (call.is("GET", "/bulletin-board/comments")) {
            JsonArray comments = new JsonArray();
            for (JsonObject posting : postings.postings.values()) {
                for (JsonElement comment : posting.getAsJsonArray("comments")) {
                    JsonObject legacy = renamed(comment.getAsJsonObject(), reversed(COMMENT_NAMES), Set.of());
                    legacy.add("postingRemoteId", posting.get("id"));
                    legacy.add("subCategoryRemoteId", posting.get("categoryId"));
                    comments.add(legacy);
                }
            }
            call.send(200, comments);
        } else if (call.is("POST", "/bulletin-board/postings")) {
            JsonObject posting = renamed(call.jsonObject(), POSTING_NAMES, NOT_KEPT);
            posting.add("imageIds", blobIds(call.jsonObject()));
            JsonObject category = postings.category(text(posting, "categoryId"));
            if (category == null) {
                throw new StandInServer.HttpError(400, "Unknown subCategoryRemoteId " + text(posting, "categoryId"));
            }
            boolean moderated = "PreApproval".equals(text(category, "moderationOption"));
            call.send(201, new JsonPrimitive(postings.store(posting, moderated ? "Unapproved" : "Current", call.user())));
        } else if (call.is("POST", "/bulletin-board/postings/update")) {
            JsonObject change = call.jsonObject();
            JsonObject posting = postings.postings.get(text(change, "remoteId"));
            if (posting == null) {
                throw new StandInServer.HttpError(404, "No posting " + text(change, "remoteId"));
            }
            if (postings.category(text(change, "subCategoryRemoteId")) == null) {
                throw new StandInServer.HttpError(400, "Unknown subCategoryRemoteId " + text(change, "subCategoryRemoteId"));
            }
            JsonArray images = change.get("photos") instanceof JsonArray ? postings.images(blobIds(change)) : null;
            for (Map.Entry<String, JsonElement> field : renamed(change, POSTING_NAMES, NOT_KEPT).entrySet()) {
                posting.add(field.getKey(), field.getValue());
            }
            if (images != null) {
                posting.add("images", images);
            }
            call.send(200, new JsonPrimitive(true));
        } else if (call.is("POST", "/bulletin-board/comments")) {
            JsonObject comment = renamed(call.jsonObject(), COMMENT_NAMES, NOT_KEPT);
            JsonObject posting = postings.postings.get(String.valueOf(text(comment, "parentId")));
            if (posting == null) {
                throw new StandInServer.HttpError(404, "No posting " + text(comment, "parentId"));
            }
            String id = UUID.randomUUID().toString();
            comment.addProperty("id", id);
            comment.addProperty("posterUserId", call.user());
            comment.addProperty("postedDate", Instant.now().toString());
            posting.getAsJsonArray("comments").add(comment);
            call.send(201, new JsonPrimitive(id));
        } else {
            return false;
        }
        return true;
    }

    /** The blob ids the photos of a posting sent name (each photo's filePath). */
    private static JsonArray blobIds(JsonObject legacy) {
        JsonArray ids = new JsonArray();
        if (legacy.get("photos") instanceof JsonArray) {
            for (JsonElement photo : legacy.getAsJsonArray("photos")) {
                if (text(photo.getAsJsonObject(), "filePath") == null) {
                    throw new StandInServer.HttpError(400, "A photo names no blob (filePath)");
                }
                ids.add(photo.getAsJsonObject().get("filePath"));
            }
        }
        return ids;
    }

    /** A posting's images as the legacy service's photos: the blob id (remoteId, filePath) and where it is served (uri). */
    private static JsonArray photos(JsonObject posting) {
        JsonArray photos = new JsonArray();
        for (JsonElement image : posting.getAsJsonArray("images")) {
            JsonObject photo = new JsonObject();
            photo.add("remoteId", image.getAsJsonObject().get("id"));
            photo.add("filePath", image.getAsJsonObject().get("id"));
            photo.add("uri", image.getAsJsonObject().get("imageUrl"));
            photos.add(photo);
        }
        return photos;
    }

    /** A copy with the fields renamed and those left out dropped. */
    private static JsonObject renamed(JsonObject from, Map<String, String> names, Set<String> leftOut) {
        JsonObject to = new JsonObject();
        for (Map.Entry<String, JsonElement> field : from.entrySet()) {
            if (!leftOut.contains(field.getKey())) {
                to.add(names.getOrDefault(field.getKey(), field.getKey()), field.getValue().deepCopy());
            }
        }
        return to;
    }

    private static Map<String, String> reversed(Map<String, String> names) {
        Map<String, String> reversed = new HashMap<>();
        names.forEach((legacy, beta) -> reversed.put(beta, legacy));
        return reversed;
    }
}
