// STAND-IN for the events calendar service, served by StandInServer. The app's Retrofit interface
// (calendar/model/CalendarApi) names the paths; the fields are those of CalendarCategoryRecord and
// CalendarEvent:
//   GET /calendar/categories?propertyId                 the building's event categories
//   GET /calendar/events?propertyId                     the building's events, each with the signed-in
//                                                       user's RSVP (null before they answer)
//   PUT /calendar/events/{id}/rsvp?status&propertyId    records the user's answer (Going or NotGoing);
//                                                       the answer is the event with it
// Categories and events are seed data ("calendarCategories", "calendarEvents"); RSVPs are kept per user
// and event. Not part of the app.
package com.welravia.standin;

import static com.welravia.standin.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

final class Calendar implements StandInServer.Handler {
    private static final Set<String> ANSWERS = Set.of("Going", "NotGoing");
    private final StandInServer server;
    /** RSVP by user id and event id. */
    private final Map<String, String> rsvps = new HashMap<>();

    Calendar(StandInServer server) {
        this.server = server;
    }

    @Override
    public boolean handle(StandInServer.Call call) throws IOException {
        String propertyId = call.query.get("propertyId");
        if (call.is("GET", "/calendar/categories")) {
            call.send(200, ofProperty("calendarCategories", propertyId));
        } else if (call.is("GET", "/calendar/events")) {
            JsonArray events = new JsonArray();
            for (JsonElement event : ofProperty("calendarEvents", propertyId)) {
                events.add(withRsvp(event.getAsJsonObject(), call.user()));
            }
            call.send(200, events);
        } else if (call.method.equals("PUT") && call.path.matches("/calendar/events/[^/]+/rsvp")) {
            String id = call.path.split("/")[3];
            String status = call.query.get("status");
            if (!ANSWERS.contains(status)) {
                throw new StandInServer.HttpError(400, "An RSVP is Going or NotGoing, not " + status);
            }
            for (JsonElement event : ofProperty("calendarEvents", propertyId)) {
                if (text(event.getAsJsonObject(), "id").equals(id)) {
                    rsvps.put(call.user() + "/" + id, status);
                    call.send(200, withRsvp(event.getAsJsonObject(), call.user()));
                    return true;
                }
            }
            throw new StandInServer.HttpError(404, "No event " + id);
        } else {
            return false;
        }
        return true;
    }

    private JsonObject withRsvp(JsonObject event, String user) {
        JsonObject answer = event.deepCopy();
        answer.addProperty("rsvp", rsvps.get(user + "/" + text(event, "id")));
        return answer;
    }

    private JsonArray ofProperty(String list, String propertyId) {
        JsonArray found = new JsonArray();
        for (JsonElement element : server.seed.getAsJsonArray(list)) {
            if (text(element.getAsJsonObject(), "communityId").equals(propertyId)) {
                found.add(element);
            }
        }
        return found;
    }
}
