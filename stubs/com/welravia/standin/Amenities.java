// STAND-IN for the amenity and reservations services, served by StandInServer, for the building a
// call names (propertyId, which the app adds for the current building; the user must hold a unit there):
//   GET   /amenities                                 AmenityService.getAmenities(): the building's amenities (seed data)
//   GET   /amenities/{id}/availability?date=         the days that can be reserved (the next 14) and, for the date
//         &reservationId=                            (yyyy-MM-dd), the start times whose shortest slot is still free
//                                                    (the named reservation's own time counts as free)
//   POST  /amenity-reservations                      a new reservation (amenityId, startDate, duration, description,
//                                                    attachments: each a file's name and Base64 fileData, kept
//                                                    and answered with its fileUrl, or the fileUrl of one it has);
//                                                    409 when it overlaps another reservation of the amenity
//   PUT   /amenity-reservations/{id}                 changes one the same way
//   PATCH /amenity-reservations/{id}/status?status=  sets its status (Canceled frees its time)
//   POST  /amenity-reservations/search               the user's reservations in the building starting from..to
//   GET   /amenity-reservations/{id}/activity-log    what happened to it, oldest first
//   GET   /amenity-reservations/files/{name}         a kept attachment's file
//   GET   /amenity-reservations/v2                   the user's reservations of the amenities module's v2 in the
//                                                    building (seed data), for a user who has them (hasReservationsV2)
//   GET   /amenity-portal/amenities/{id}, /amenity-portal/reservations/{id}
//                                                    the amenities module's web pages (v2): plain HTML pages
// Reservations are kept in memory. Times are the building's ("yyyy-MM-dd'T'HH:mm:ss"). Not part of the app.
package com.welravia.standin;

import static com.welravia.standin.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Amenities implements StandInServer.Handler {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private final StandInServer server;
    private final Properties properties;
    private final List<JsonObject> reservations = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, JsonArray> logs = new HashMap<>();
    private int next = 1;

    Amenities(StandInServer server, Properties properties) {
        this.server = server;
        this.properties = properties;
    }

    @Override
    public boolean handle(StandInServer.Call call) throws IOException {
        String[] parts = call.path.split("/");
        if (call.is("GET", "/amenities")) {
            call.send(200, amenities(call).deepCopy());
        } else if (parts.length == 4 && parts[1].equals("amenities") && parts[3].equals("availability") && call.method.equals("GET")) {
            call.send(200, availability(call, amenity(call, parts[2]), call.query.get("date")));
        } else if (call.is("POST", "/amenity-reservations/search")) {
            JsonObject range = call.jsonObject();
            String propertyId = propertyId(call);
            JsonArray mine = new JsonArray();
            for (JsonObject reservation : reservations) {
                String start = text(reservation, "startDate");
                if (call.user().equals(text(reservation, "userId")) && propertyId.equals(text(reservation, "propertyId"))
                        && start.compareTo(text(range, "from")) >= 0 && start.compareTo(text(range, "to")) < 0) {
                    mine.add(reservation.deepCopy());
                }
            }
            call.send(200, mine);
        } else if (call.is("GET", "/amenity-reservations/v2")) {
            JsonArray mine = new JsonArray();
            JsonElement hasThem = properties.user(call).get("hasReservationsV2");
            for (JsonElement reservation : hasThem != null && hasThem.getAsBoolean() ? reservationsV2(call) : new JsonArray()) {
                if (call.user().equals(text(reservation.getAsJsonObject(), "userId"))) {
                    mine.add(reservation.deepCopy());
                }
            }
            call.send(200, mine);
        } else if (call.is("POST", "/amenity-reservations")) {
            JsonObject request = call.jsonObject();
            JsonObject amenity = amenity(call, text(request, "amenityId"));
            JsonObject reservation = new JsonObject();
            reservation.addProperty("remoteId", "reservation-" + next++);
            reservation.addProperty("userId", call.user());
            reservation.addProperty("propertyId", propertyId(call));
            reservation.addProperty("amenityId", text(amenity, "remoteId"));
            reservation.addProperty("amenityName", text(amenity, "name"));
            reservation.addProperty("status", "Confirmed");
            JsonObject owner = new JsonObject();
            owner.addProperty("remoteId", call.user());
            owner.addProperty("name", text(properties.user(call), "firstName") + " " + text(properties.user(call), "lastName"));
            reservation.add("owner", owner);
            reservation.add("attendees", new JsonArray());
            reservation.add("charges", new JsonArray());
            book(call, reservation, request, amenity);
            reservations.add(reservation);
            log(call, reservation, "Reserved for " + text(reservation, "startDate").replace('T', ' '));
            call.send(201, reservation.deepCopy());
        } else if (parts.length == 3 && parts[1].equals("amenity-reservations") && call.method.equals("PUT")) {
            JsonObject reservation = reservation(call, parts[2]);
            JsonObject request = call.jsonObject();
            book(call, reservation, request, amenity(call, text(reservation, "amenityId")));
            log(call, reservation, "Changed to " + text(reservation, "startDate").replace('T', ' '));
            call.send(200, reservation.deepCopy());
        } else if (parts.length == 4 && parts[1].equals("amenity-reservations") && parts[3].equals("status") && call.method.equals("PATCH")) {
            JsonObject reservation = reservation(call, parts[2]);
            String status = call.query.get("status");
            if (status == null || status.isBlank()) {
                throw new StandInServer.HttpError(400, "A status is required");
            }
            reservation.addProperty("status", status);
            log(call, reservation, status);
            call.send(200, reservation.deepCopy());
        } else if (parts.length == 4 && parts[1].equals("amenity-reservations") && parts[3].equals("activity-log") && call.method.equals("GET")) {
            call.send(200, logs.get(text(reservation(call, parts[2]), "remoteId")).deepCopy());
        } else if (parts.length == 4 && parts[1].equals("amenity-reservations") && parts[2].equals("files") && files.containsKey(parts[3]) && call.method.equals("GET")) {
            String type = URLConnection.guessContentTypeFromName(parts[3]);
            call.sendBytes(200, type != null ? type : "application/octet-stream", files.get(parts[3]));
        } else if (parts.length == 4 && parts[1].equals("amenity-portal") && call.method.equals("GET")) {
            String title = parts[2].equals("amenities") ? text(amenity(call, parts[3]), "name")
                    : parts[2].equals("reservations") ? "Reservation " + reservationName(call, parts[3]) : null;
            if (title == null) {
                return false;
            }
            call.sendBytes(200, "text/html; charset=utf-8", ("<html><head><title>" + title + "</title></head><body><h1>" + title
                    + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
        } else {
            return false;
        }
        return true;
    }

    /**
     * Sets the start, duration and description the request asks for, after checking them against
     * the amenity and the amenity's other reservations that are not canceled.
     */
    private void book(StandInServer.Call call, JsonObject reservation, JsonObject request, JsonObject amenity) {
        String startDate = text(request, "startDate");
        String duration = text(request, "duration");
        if (startDate == null || duration == null) {
            throw new StandInServer.HttpError(400, "A start time and a duration are required");
        }
        LocalDateTime start = LocalDateTime.parse(startDate, TIME);
        int minutes = StandInServer.parseInt(duration, 0);
        if (!contains(amenity.getAsJsonArray("startTimes"), start.toLocalTime().toString() + (start.getSecond() == 0 ? ":00" : ""))
                || !contains(amenity.getAsJsonArray("durations"), duration)) {
            throw new StandInServer.HttpError(400, "The amenity cannot be reserved at that time");
        }
        for (JsonObject other : reservations) {
            if (other != reservation && text(other, "amenityId").equals(text(amenity, "remoteId"))
                    && !"Canceled".equals(text(other, "status"))) {
                LocalDateTime otherStart = LocalDateTime.parse(text(other, "startDate"), TIME);
                if (start.isBefore(otherStart.plusMinutes(other.get("duration").getAsInt())) && otherStart.isBefore(start.plusMinutes(minutes))) {
                    throw new StandInServer.HttpError(409, "The amenity is already reserved at that time.");
                }
            }
        }
        reservation.addProperty("startDate", start.format(TIME));
        reservation.addProperty("duration", minutes);
        reservation.addProperty("description", text(request, "description"));
        JsonArray attachments = new JsonArray();
        JsonElement sent = request.get("attachments");
        for (JsonElement element : sent != null && sent.isJsonArray() ? sent.getAsJsonArray() : new JsonArray()) {
            attachments.add(attachment(reservation, element.getAsJsonObject()));
        }
        reservation.add("attachments", attachments);
    }

    /** A file sent with the reservation, kept under a name of its own, or one it already has, named by its fileUrl. */
    private JsonObject attachment(JsonObject reservation, JsonObject sent) {
        if (text(sent, "fileData") == null) {
            for (JsonElement kept : reservation.has("attachments") ? reservation.getAsJsonArray("attachments") : new JsonArray()) {
                if (kept.getAsJsonObject().get("fileUrl").getAsString().equals(text(sent, "fileUrl"))) {
                    return kept.getAsJsonObject();
                }
            }
            throw new StandInServer.HttpError(400, "An attachment needs its fileData");
        }
        String name = "file-" + (files.size() + 1) + "-" + String.valueOf(text(sent, "fileName")).replaceAll("[^A-Za-z0-9.]", "_");
        files.put(name, Base64.getDecoder().decode(text(sent, "fileData")));
        JsonObject attachment = new JsonObject();
        attachment.addProperty("fileName", text(sent, "fileName"));
        attachment.addProperty("fileUrl", server.url() + "amenity-reservations/files/" + name);
        return attachment;
    }

    private JsonObject availability(StandInServer.Call call, JsonObject amenity, String date) {
        LocalDate today = LocalDate.now(zone(call));
        JsonArray days = new JsonArray();
        for (int i = 0; i < 14; i++) {
            days.add(today.plusDays(i).toString());
        }
        JsonArray durations = amenity.getAsJsonArray("durations");
        JsonArray free = new JsonArray();
        if (date != null) {
            for (JsonElement time : amenity.getAsJsonArray("startTimes")) {
                LocalDateTime start = LocalDate.parse(date).atTime(LocalTime.parse(time.getAsString()));
                LocalDateTime end = start.plusMinutes(durations.get(0).getAsInt());
                boolean taken = false;
                for (JsonObject other : reservations) {
                    LocalDateTime otherStart = LocalDateTime.parse(text(other, "startDate"), TIME);
                    taken |= !text(other, "remoteId").equals(call.query.get("reservationId")) && text(other, "amenityId").equals(text(amenity, "remoteId")) && !"Canceled".equals(text(other, "status"))
                            && start.isBefore(otherStart.plusMinutes(other.get("duration").getAsInt())) && otherStart.isBefore(end);
                }
                if (!taken) {
                    free.add(time.getAsString());
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("availableDates", days);
        answer.add("startTimes", free);
        answer.add("durations", durations.deepCopy());
        return answer;
    }

    private void log(StandInServer.Call call, JsonObject reservation, String text) {
        JsonObject entry = new JsonObject();
        entry.addProperty("date", LocalDateTime.now(zone(call)).withNano(0).format(TIME));
        entry.addProperty("text", text);
        logs.computeIfAbsent(text(reservation, "remoteId"), id -> new JsonArray()).add(entry);
    }

    private static boolean contains(JsonArray values, String value) {
        for (JsonElement element : values) {
            if (element.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private String propertyId(StandInServer.Call call) {
        return text(Properties.occupancy(call, properties.user(call)), "propertyId");
    }

    private ZoneId zone(StandInServer.Call call) {
        return ZoneId.of(text(properties.property(propertyId(call)), "timeZoneCode"));
    }

    private JsonArray amenities(StandInServer.Call call) {
        JsonElement amenities = properties.property(propertyId(call)).get("amenities");
        return amenities == null ? new JsonArray() : amenities.getAsJsonArray();
    }

    private JsonObject amenity(StandInServer.Call call, String id) {
        for (JsonElement amenity : amenities(call)) {
            if (text(amenity.getAsJsonObject(), "remoteId").equals(id)) {
                return amenity.getAsJsonObject();
            }
        }
        throw new StandInServer.HttpError(404, "No amenity " + id);
    }

    private JsonArray reservationsV2(StandInServer.Call call) {
        JsonElement reservations = properties.property(propertyId(call)).get("reservationsV2");
        return reservations == null ? new JsonArray() : reservations.getAsJsonArray();
    }

    /** The amenity of the user's reservation, v2 or not. */
    private String reservationName(StandInServer.Call call, String id) {
        for (JsonElement reservation : reservationsV2(call)) {
            if (text(reservation.getAsJsonObject(), "id").equals(id) && call.user().equals(text(reservation.getAsJsonObject(), "userId"))) {
                return text(reservation.getAsJsonObject(), "title");
            }
        }
        return text(reservation(call, id), "amenityName");
    }

    private JsonObject reservation(StandInServer.Call call, String id) {
        for (JsonObject reservation : reservations) {
            if (text(reservation, "remoteId").equals(id) && call.user().equals(text(reservation, "userId"))) {
                return reservation;
            }
        }
        throw new StandInServer.HttpError(404, "No reservation " + id);
    }
}
