// STAND-IN for the bulletin-board service behind the app's PostingApi
// (com/welravia/mainapp/bulletinboard/model/PostingApi.java), served by StandInServer:
//   POST   /postings                              create a posting (NewPostingInputDto) -> its new id (a JSON string)
//   POST   /postings/search/detailed?pageNumber&pageSize
//                                                 filter by statuses, categoryIds, categoryTypeId, searchText,
//                                                 myPostingsOnly; newest first; zero-based pages; each posting's
//                                                 images with their blob's id and imageUrl (where the blob is served)
//   GET    /categorytypes?all                     category types (only active ones unless all=true)
//   GET    /categories?includeBoardCategories&includeInactive&myPostingCountOnly
//                                                 categories with their postingCount
//   DELETE /postings/{id}                         delete a posting (its poster only) -> its id
//   POST   /postings/photo-upload-request         a blob id, the URL to PUT the photo's bytes to and the URL it is shown from
//   PUT|GET|DELETE /blobs/{id}                     the uploaded bytes, kept as sent
//   PUT    /postings/{id}                         change a posting's fields (BulletinRequest; imageIds replace its images,
//                                                 less any image taken off) -> {id}
//   DELETE /postings/{id}/photos                  take the photo whose blobId the body names off a posting -> its id
//   POST   /bulletinboard/legacy/bulletin         a legacy bulletin: a comment when parentId names a posting
//   POST   /bulletinboard/legacy/updatebulletin?bltnId   change a posting's fields
//   POST   /bulletinboard/legacy/images?bltnId    attach an image record to a posting
//   DELETE /bulletinboard/legacy/image?bltnId     take the image of that id off the posting that holds it
// Category types and categories are seed data; postings, comments and blobs start empty.
// Not part of the app.
package com.welravia.standin;

import static com.welravia.standin.StandInServer.parseInt;
import static com.welravia.standin.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Postings implements StandInServer.Handler {
    private static final String BLOBS = "/blobs/";

    private final StandInServer server;
    final Map<String, JsonObject> postings = new LinkedHashMap<>();
    private final Map<String, byte[]> blobs = new HashMap<>();
    private final Map<String, String> blobTypes = new HashMap<>();
    /** The ids of images taken off their posting, which no later update brings back. */
    private final Set<String> removedImages = new HashSet<>();

    Postings(StandInServer server) {
        this.server = server;
        for (JsonElement seeded : server.seed.getAsJsonArray("postings")) {
            JsonObject posting = seeded.getAsJsonObject().deepCopy();
            posting.add("comments", new JsonArray());
            posting.add("images", new JsonArray());
            postings.put(text(posting, "id"), posting);
        }
    }

    @Override
    public boolean handle(StandInServer.Call call) throws IOException {
        if (call.is("POST", "/postings")) {
            JsonObject posting = call.jsonObject();
            JsonObject category = category(text(posting, "categoryId"));
            if (category == null) {
                throw new StandInServer.HttpError(400, "Unknown categoryId " + text(posting, "categoryId"));
            }
            boolean moderated = "PreApproval".equals(text(category, "moderationOption"));
            call.send(201, new JsonPrimitive(store(posting, moderated ? "Unapproved" : "Current", call.user())));
        } else if (call.is("POST", "/postings/search/detailed")) {
            search(call);
        } else if (call.is("GET", "/categorytypes")) {
            JsonArray types = new JsonArray();
            for (JsonElement type : server.seed.getAsJsonArray("categoryTypes")) {
                if (call.flag("all") || type.getAsJsonObject().get("isActive").getAsBoolean()) {
                    types.add(type.deepCopy());
                }
            }
            call.send(200, types);
        } else if (call.is("GET", "/categories")) {
            categories(call);
        } else if (call.is("POST", "/postings/photo-upload-request")) {
            String id = UUID.randomUUID().toString();
            blobs.put(id, new byte[0]);
            JsonObject answer = new JsonObject();
            answer.addProperty("blobId", id);
            answer.addProperty("uploadUrl", server.url() + BLOBS.substring(1) + id);
            answer.addProperty("imageUrl", server.url() + BLOBS.substring(1) + id);
            call.send(200, answer);
        } else if (call.method.equals("PUT") && call.path.matches("/postings/[^/]+")) {
            update(call, postingAt(call.path.substring("/postings/".length())));
        } else if (call.method.equals("DELETE") && call.path.matches("/postings/[^/]+/photos")) {
            String id = call.path.substring("/postings/".length(), call.path.length() - "/photos".length());
            String blobId = text(call.jsonObject(), "blobId");
            JsonArray images = postingAt(id).getAsJsonArray("images");
            images.asList().removeIf(image -> blobId != null && blobId.equals(text(image.getAsJsonObject(), "id")));
            call.send(200, new JsonPrimitive(id));
        } else if (call.path.startsWith(BLOBS)) {
            blob(call, call.path.substring(BLOBS.length()));
        } else if (call.method.equals("DELETE") && call.path.matches("/postings/[^/]+")) {
            String id = call.path.substring("/postings/".length());
            JsonObject posting = postings.get(id);
            if (posting == null) {
                throw new StandInServer.HttpError(404, "No posting " + id);
            }
            if (!call.user().equals(text(posting, "posterUserId"))) {
                throw new StandInServer.HttpError(403, "Only its poster deletes a posting");
            }
            postings.remove(id);
            call.send(200, new JsonPrimitive(id));
        } else if (call.is("POST", "/bulletinboard/legacy/bulletin")) {
            legacyBulletin(call);
        } else if (call.is("POST", "/bulletinboard/legacy/updatebulletin")) {
            JsonObject posting = posting(call);
            for (Map.Entry<String, JsonElement> field : call.jsonObject().entrySet()) {
                if (!List.of("id", "status", "posterUserId", "postedDate", "comments", "images").contains(field.getKey())) {
                    posting.add(field.getKey(), field.getValue());
                }
            }
            call.send(200, posting);
        } else if (call.is("POST", "/bulletinboard/legacy/images")) {
            JsonObject posting = posting(call);
            JsonObject image = call.jsonObject();
            String id = UUID.randomUUID().toString();
            image.addProperty("id", id);
            posting.getAsJsonArray("images").add(image);
            call.send(201, new JsonPrimitive(id));
        } else if (call.is("DELETE", "/bulletinboard/legacy/image")) {
            String id = call.query.getOrDefault("bltnId", "");
            for (JsonObject posting : postings.values()) {
                if (posting.getAsJsonArray("images").asList().removeIf(image -> id.equals(text(image.getAsJsonObject(), "id")))) {
                    removedImages.add(id);
                    call.send(200, new JsonObject());
                    return true;
                }
            }
            throw new StandInServer.HttpError(404, "No image " + id);
        } else {
            return false;
        }
        return true;
    }

    String store(JsonObject posting, String status, String userId) {
        String id = UUID.randomUUID().toString();
        posting.addProperty("id", id);
        posting.addProperty("status", status);
        posting.addProperty("posterUserId", userId);
        posting.addProperty("postedDate", Instant.now().toString());
        posting.add("comments", new JsonArray());
        posting.add("images", posting.get("imageIds") instanceof JsonArray ? images(posting.getAsJsonArray("imageIds")) : new JsonArray());
        postings.put(id, posting);
        return id;
    }

    /** The fields sent replace the posting's; its id, status, poster and date stay. */
    private void update(StandInServer.Call call, JsonObject posting) throws IOException {
        JsonObject change = call.jsonObject();
        if (text(change, "categoryId") != null && !text(change, "categoryId").isEmpty() && category(text(change, "categoryId")) == null) {
            throw new StandInServer.HttpError(400, "Unknown categoryId " + text(change, "categoryId"));
        }
        for (Map.Entry<String, JsonElement> field : change.entrySet()) {
            if (!List.of("id", "status", "posterUserId", "postedDate", "comments", "images", "imageIds", "categoryId").contains(field.getKey())) {
                posting.add(field.getKey(), field.getValue());
            }
        }
        if (text(change, "categoryId") != null && !text(change, "categoryId").isEmpty()) {
            posting.add("categoryId", change.get("categoryId"));
        }
        if (change.get("imageIds") instanceof JsonArray) {
            posting.add("images", images(change.getAsJsonArray("imageIds")));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("id", text(posting, "id"));
        call.send(200, answer);
    }

    /** A posting's images of the blobs the ids name, but for those taken off. */
    JsonArray images(JsonArray blobIds) {
        JsonArray images = new JsonArray();
        for (JsonElement blobId : blobIds) {
            if (!removedImages.contains(blobId.getAsString())) {
                images.add(image(blobId));
            }
        }
        return images;
    }

    /** An image of a posting: its blob's id and the URL the blob is served at, as an upload request names it. */
    private JsonObject image(JsonElement blobId) {
        JsonObject image = new JsonObject();
        image.add("id", blobId);
        image.addProperty("imageUrl", server.url() + BLOBS.substring(1) + blobId.getAsString());
        return image;
    }

    private JsonObject postingAt(String id) {
        JsonObject posting = postings.get(id);
        if (posting == null) {
            throw new StandInServer.HttpError(404, "No posting " + id);
        }
        return posting;
    }

    private void search(StandInServer.Call call) throws IOException {
        JsonElement body = call.json();
        JsonObject criteria = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        List<String> statuses = strings(criteria.get("statuses"));
        List<String> categoryIds = strings(criteria.get("categoryIds"));
        String typeId = text(criteria, "categoryTypeId");
        String searchText = text(criteria, "searchText");
        boolean mine = criteria.has("myPostingsOnly") && criteria.get("myPostingsOnly").getAsBoolean();
        String user = call.user();

        List<JsonObject> found = new ArrayList<>();
        for (JsonObject posting : postings.values()) {
            JsonObject category = category(text(posting, "categoryId"));
            boolean matches = (statuses.isEmpty() || statuses.contains(text(posting, "status")))
                    && (categoryIds.isEmpty() || categoryIds.contains(text(posting, "categoryId")))
                    && (typeId == null || (category != null && typeId.equals(text(category, "typeId"))))
                    && (searchText == null || contains(posting, "title", searchText) || contains(posting, "text", searchText))
                    && (!mine || user.equals(text(posting, "posterUserId")));
            if (matches) {
                found.add(0, posting);
            }
        }
        int pageNumber = Math.max(0, parseInt(call.query.get("pageNumber"), 0));
        int pageSize = parseInt(call.query.get("pageSize"), 20);
        if (pageSize <= 0) {
            throw new StandInServer.HttpError(400, "pageSize must be positive");
        }
        JsonArray items = new JsonArray();
        for (int i = pageNumber * pageSize; i < Math.min(found.size(), (pageNumber + 1) * pageSize); i++) {
            items.add(found.get(i).deepCopy());
        }
        JsonObject page = new JsonObject();
        page.add("items", items);
        page.addProperty("pageNumber", pageNumber);
        page.addProperty("pageSize", pageSize);
        page.addProperty("totalCount", found.size());
        page.addProperty("totalPages", (found.size() + pageSize - 1) / pageSize);
        call.send(200, page);
    }

    private void categories(StandInServer.Call call) {
        String user = call.user();
        JsonArray categories = new JsonArray();
        for (JsonElement element : server.seed.getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject().deepCopy();
            if ((!call.flag("includeInactive") && !category.get("isActive").getAsBoolean())
                    || (!call.flag("includeBoardCategories") && category.get("isBoardCategory").getAsBoolean())) {
                continue;
            }
            int count = 0;
            for (JsonObject posting : postings.values()) {
                if (text(category, "id").equals(text(posting, "categoryId"))
                        && (!call.flag("myPostingCountOnly") || user.equals(text(posting, "posterUserId")))) {
                    count++;
                }
            }
            category.addProperty("postingCount", count);
            categories.add(category);
        }
        call.send(200, categories);
    }

    private void blob(StandInServer.Call call, String id) throws IOException {
        if (!blobs.containsKey(id)) {
            throw new StandInServer.HttpError(404, "No upload was requested for blob " + id);
        }
        if (call.method.equals("PUT")) {
            blobs.put(id, call.bytes());
            String type = call.header("Content-Type");
            blobTypes.put(id, type == null ? "application/octet-stream" : type);
            call.noContent();
        } else if (call.method.equals("GET")) {
            call.sendBytes(200, blobTypes.getOrDefault(id, "application/octet-stream"), blobs.get(id));
        } else if (call.method.equals("DELETE")) {
            blobs.remove(id);
            blobTypes.remove(id);
            call.noContent();
        } else {
            throw new StandInServer.HttpError(405, call.method + " is not allowed on a blob");
        }
    }

    private void legacyBulletin(StandInServer.Call call) throws IOException {
        JsonObject bulletin = call.jsonObject();
        String parentId = text(bulletin, "parentId");
        if (parentId == null) {
            if (category(text(bulletin, "categoryId")) == null) {
                throw new StandInServer.HttpError(400, "Unknown categoryId " + text(bulletin, "categoryId"));
            }
            call.send(201, new JsonPrimitive(store(bulletin, "Current", call.user())));
            return;
        }
        JsonObject parent = postings.get(parentId);
        if (parent == null) {
            throw new StandInServer.HttpError(404, "No posting " + parentId);
        }
        String id = UUID.randomUUID().toString();
        bulletin.addProperty("id", id);
        bulletin.addProperty("posterUserId", call.user());
        bulletin.addProperty("postedDate", Instant.now().toString());
        parent.getAsJsonArray("comments").add(bulletin);
        call.send(201, new JsonPrimitive(id));
    }

    private JsonObject posting(StandInServer.Call call) {
        JsonObject posting = postings.get(call.query.getOrDefault("bltnId", ""));
        if (posting == null) {
            throw new StandInServer.HttpError(404, "No posting " + call.query.get("bltnId"));
        }
        return posting;
    }

    JsonObject category(String id) {
        for (JsonElement category : server.seed.getAsJsonArray("categories")) {
            if (text(category.getAsJsonObject(), "id").equals(id)) {
                return category.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean contains(JsonObject posting, String field, String searchText) {
        String value = text(posting, field);
        return value != null && value.toLowerCase(Locale.ROOT).contains(searchText.toLowerCase(Locale.ROOT));
    }

    private static List<String> strings(JsonElement array) {
        List<String> values = new ArrayList<>();
        if (array instanceof JsonArray) {
            for (JsonElement value : (JsonArray) array) {
                values.add(value.getAsString());
            }
        }
        return values;
    }
}
