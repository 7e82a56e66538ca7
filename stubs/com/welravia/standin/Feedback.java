// STAND-IN for the legacy feedback service behind FeedbackRepository.sendFeedback (the home screen's
// review prompt), served by StandInServer:
//   POST /feedback    the signed-in user's rating (negative, neutral or positive) and comment -> true once stored
//   GET  /feedback    what that user has sent, oldest first
// Not part of the app.
package com.welravia.standin;

import static com.welravia.standin.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Feedback implements StandInServer.Handler {
    private static final List<String> RATINGS = List.of("negative", "neutral", "positive");

    private final Map<String, JsonArray> sent = new HashMap<>();

    @Override
    public boolean handle(StandInServer.Call call) throws IOException {
        if (call.is("POST", "/feedback")) {
            JsonObject body = call.jsonObject();
            String rating = text(body, "rating");
            if (!RATINGS.contains(rating)) {
                throw new StandInServer.HttpError(400, "Unknown rating " + rating);
            }
            String comments = text(body, "comments");
            JsonObject feedback = new JsonObject();
            feedback.addProperty("rating", rating);
            feedback.addProperty("comments", comments == null ? "" : comments);
            sent.computeIfAbsent(call.user(), user -> new JsonArray()).add(feedback);
            call.send(200, new JsonPrimitive(true));
        } else if (call.is("GET", "/feedback")) {
            call.send(200, sent.getOrDefault(call.user(), new JsonArray()).deepCopy());
        } else {
            return false;
        }
        return true;
    }
}
