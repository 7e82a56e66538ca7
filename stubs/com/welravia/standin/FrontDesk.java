// STAND-IN for the front-desk service of a building (FrontDeskApiService), served by StandInServer:
//   GET    /front-desk-instruction-types?propertyId   the instruction types (seed data)
//   GET    /front-desk-instructions?propertyId        the user's instructions in that building
//   POST   /front-desk-instructions?propertyId        a new instruction (it needs a text and a known type);
//                                                     answers it with its remoteId
//   PUT    /front-desk-instructions/{id}              replaces one of the user's instructions
//   DELETE /front-desk-instructions/{id}              deletes one of the user's instructions
//   POST   /upload-requests?kind                      a file id and the URL to PUT the file's bytes to
//   PUT|GET /documents/{id}                           the uploaded bytes, kept as sent
// Types and two instructions of the seeded resident in Harbour View are seed data. Not part of the app.
package com.welravia.standin;

import static com.welravia.standin.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class FrontDesk implements StandInServer.Handler {
    private static final String INSTRUCTIONS = "/front-desk-instructions";
    private static final String DOCUMENTS = "/documents/";

    private final StandInServer server;
    private final Map<String, JsonObject> types = new LinkedHashMap<>();
    private final Map<String, JsonObject> instructions = new LinkedHashMap<>();
    private final Map<String, byte[]> documents = new HashMap<>();
    private int nextId = 1;

    FrontDesk(StandInServer server) {
        this.server = server;
        for (JsonElement type : server.seed.getAsJsonArray("instructionTypes")) {
            types.put(text(type.getAsJsonObject(), "id"), type.getAsJsonObject());
        }
        for (JsonElement element : server.seed.getAsJsonArray("instructions")) {
            JsonObject instruction = element.getAsJsonObject().deepCopy();
            instruction.add("type", types.get(text(instruction, "typeId")).deepCopy());
            instructions.put(text(instruction, "remoteId"), instruction);
        }
    }

    @Override
    public boolean handle(StandInServer.Call call) throws IOException {
        if (call.is("GET", "/front-desk-instruction-types")) {
            JsonArray answer = new JsonArray();
            types.values().forEach(type -> answer.add(type.deepCopy()));
            call.send(200, answer);
        } else if (call.is("GET", INSTRUCTIONS)) {
            JsonArray answer = new JsonArray();
            for (JsonObject instruction : instructions.values()) {
                if (call.user().equals(text(instruction, "userId")) && propertyOf(call).equals(text(instruction, "propertyId"))) {
                    answer.add(answerOf(instruction));
                }
            }
            call.send(200, answer);
        } else if (call.is("POST", INSTRUCTIONS)) {
            JsonObject instruction = checked(call.jsonObject());
            instruction.addProperty("remoteId", "instruction-" + nextId++);
            instruction.addProperty("userId", call.user());
            instruction.addProperty("propertyId", propertyOf(call));
            instructions.put(text(instruction, "remoteId"), instruction);
            call.send(201, answerOf(instruction));
        } else if (call.method.equals("PUT") && call.path.startsWith(INSTRUCTIONS + "/")) {
            JsonObject stored = owned(call);
            JsonObject instruction = checked(call.jsonObject());
            for (String kept : new String[]{"remoteId", "userId", "propertyId"}) {
                instruction.add(kept, stored.get(kept));
            }
            instructions.put(text(stored, "remoteId"), instruction);
            call.send(200, answerOf(instruction));
        } else if (call.method.equals("DELETE") && call.path.startsWith(INSTRUCTIONS + "/")) {
            instructions.remove(text(owned(call), "remoteId"));
            call.noContent();
        } else if (call.is("POST", "/upload-requests")) {
            String id = "document-" + nextId++;
            documents.put(id, new byte[0]);
            JsonObject answer = new JsonObject();
            answer.addProperty("fileId", id);
            answer.addProperty("url", server.url() + DOCUMENTS.substring(1) + id);
            call.send(200, answer);
        } else if (call.path.startsWith(DOCUMENTS)) {
            String id = call.path.substring(DOCUMENTS.length());
            if (!documents.containsKey(id)) {
                throw new StandInServer.HttpError(404, "No upload was requested for " + id);
            }
            if (call.method.equals("PUT")) {
                documents.put(id, call.bytes());
                call.noContent();
            } else {
                call.sendBytes(200, "image/jpeg", documents.get(id));
            }
        } else {
            return false;
        }
        return true;
    }

    private static String propertyOf(StandInServer.Call call) {
        return call.query.getOrDefault("propertyId", "");
    }

    /** An instruction as sent, less the app's own bookkeeping; it needs a text and a known type. */
    private JsonObject checked(JsonObject instruction) {
        if (text(instruction, "text") == null || text(instruction, "text").isBlank()) {
            throw new StandInServer.HttpError(400, "An instruction needs a text");
        }
        JsonObject type = instruction.getAsJsonObject("type");
        if (type == null || !types.containsKey(text(type, "id"))) {
            throw new StandInServer.HttpError(400, "An instruction needs a known type");
        }
        for (String local : new String[]{"localId", "isCreated", "isUpdated"}) {
            instruction.remove(local);
        }
        return instruction;
    }

    private JsonObject owned(StandInServer.Call call) {
        JsonObject stored = instructions.get(call.path.substring(INSTRUCTIONS.length() + 1));
        if (stored == null || !call.user().equals(text(stored, "userId"))) {
            throw new StandInServer.HttpError(404, "No instruction " + call.path.substring(INSTRUCTIONS.length() + 1));
        }
        return stored;
    }

    private static JsonObject answerOf(JsonObject instruction) {
        JsonObject answer = instruction.deepCopy();
        answer.remove("typeId");
        answer.remove("userId");
        answer.remove("propertyId");
        return answer;
    }
}
