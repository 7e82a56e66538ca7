// STAND-IN for the app's backend (every service its Retrofit interfaces call) and for its OpenID
// Connect sign-in provider, neither of which can be had here. One local HTTP server keeps all data
// in memory and computes each answer from the request and what it holds; see the handlers beside
// this file for the endpoints. Not part of the app.
package com.welravia.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start it with {@link #main} (port from the first argument, else {@link #DEFAULT_PORT}) or, in a
 * test, with {@code StandInServer.start(0)}, which picks a free port; {@link #url()} is the base URL
 * every service is pointed at. It listens on the loopback interface only.
 */
public final class StandInServer {
    /** The port the app's local environment setting points at. */
    public static final int DEFAULT_PORT = 8765;

    /** One resource's endpoints; returns false when the request is not one of them. */
    interface Handler {
        boolean handle(Call call) throws IOException;
    }

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final JsonObject seed = Seed.load();
    final SignIn signIn;
    private final Billing billing;
    private final AccessControl accessControl;
    private final List<Handler> handlers;
    private final HttpServer http;
    private final ExecutorService executor;
    private final String url;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://localhost:" + http.getAddress().getPort() + "/";
        signIn = new SignIn(this);
        Properties properties = new Properties(this);
        Postings postings = new Postings(this);
        billing = new Billing(this);
        accessControl = new AccessControl(this, properties);
        handlers = List.of(signIn, postings, new LegacyBoard(this, postings), properties, new Devices(), new Feedback(), new Contacts(properties),
                new Passports(this), new Payments(this), billing,
                new Users(this), new FrontDesk(this), new UnitLookup(this), new EventLogs(this),
                new Calendar(this), new Announcements(this, properties),
                accessControl, new Services(this, properties),
                new Amenities(this, properties), new Requests(this, properties));
        // One request at a time, so the handlers' maps need no locks.
        executor = Executors.newSingleThreadExecutor();
        http.setExecutor(executor);
        http.createContext("/", this::dispatch);
        http.start();
    }

    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    /** The base URL, for example http://localhost:8765/ (ends in a slash). */
    public String url() {
        return url;
    }

    /**
     * The last mail the back end sent to that address (a password reset link, for one), or null.
     */
    public String lastMailTo(String address) {
        List<String> sent = signIn.mail.get(address.trim().toLowerCase());
        return sent == null || sent.isEmpty() ? null : sent.get(sent.size() - 1);
    }

    /** Only a test's own call makes the billing stand-in answer that payments are paid. */
    public void setPaymentsPaid(boolean paid) {
        billing.paid = paid;
    }

    /**
     * Plays the building's management switching its door-unlock provider (1 Cynefen, 2 TLJ, 3
     * Salto), as only a run or a test does.
     */
    public void setAccessControlProvider(String propertyId, int providerTypeId) {
        accessControl.setProvider(propertyId, providerTypeId);
    }

    /** Plays the management making a user's account a read-only staff account, as only a run or a test does. */
    public void setReadOnlyStaff(String email) {
        for (JsonElement user : seed.getAsJsonArray("users")) {
            if (email.equalsIgnoreCase(user.getAsJsonObject().get("email").getAsString())) {
                user.getAsJsonObject().addProperty("isStaff", true);
                user.getAsJsonObject().addProperty("isReadOnly", true);
            }
        }
    }

    /** Plays the management moving a user's reservations to the amenities module's v2, as only a run or a test does. */
    public void setReservationsV2(String email) {
        for (JsonElement user : seed.getAsJsonArray("users")) {
            if (email.equalsIgnoreCase(user.getAsJsonObject().get("email").getAsString())) {
                user.getAsJsonObject().addProperty("hasReservationsV2", true);
            }
        }
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Stand-in backend and sign-in provider at " + server.url());
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Call call = new Call(this, exchange);
        try {
            boolean handled = false;
            for (Handler handler : handlers) {
                if (handler.handle(call)) {
                    handled = true;
                    break;
                }
            }
            if (!handled) {
                throw new HttpError(404, "No endpoint " + call.method + " " + call.path);
            }
        } catch (RuntimeException e) {
            // Anything else wrong with a request (JSON that does not parse, a field of the wrong type) is a 400.
            int status = e instanceof HttpError ? ((HttpError) e).status : 400;
            JsonObject error = new JsonObject();
            error.addProperty("status", status);
            error.addProperty("message", String.valueOf(e.getMessage()));
            call.send(status, error);
        } finally {
            exchange.close();
        }
    }

    /** A string field of a JSON object, or null when it is absent or null. */
    static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new HttpError(400, "Not a number: " + value);
        }
    }

    static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: its method, path, query and body, and the ways to answer it. */
    static final class Call {
        final StandInServer server;
        final HttpExchange exchange;
        final String method;
        final String path;
        final Map<String, String> query;
        private byte[] body;

        Call(StandInServer server, HttpExchange exchange) {
            this.server = server;
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getRawPath();
            this.query = decodeForm(exchange.getRequestURI().getRawQuery());
        }

        boolean is(String method, String path) {
            return this.method.equals(method) && this.path.equalsIgnoreCase(path);
        }

        byte[] bytes() throws IOException {
            if (body == null) {
                body = exchange.getRequestBody().readAllBytes();
            }
            return body;
        }

        JsonElement json() throws IOException {
            String text = new String(bytes(), StandardCharsets.UTF_8);
            return text.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(text);
        }

        JsonObject jsonObject() throws IOException {
            JsonElement element = json();
            if (!element.isJsonObject()) {
                throw new HttpError(400, "A JSON object body is required");
            }
            return element.getAsJsonObject();
        }

        Map<String, String> form() throws IOException {
            return decodeForm(new String(bytes(), StandardCharsets.UTF_8));
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        boolean flag(String name) {
            return Boolean.parseBoolean(query.get(name));
        }

        /** The signed-in user: the bearer token's owner, or the user signed in last when no token is sent. */
        String user() {
            return server.signIn.userOf(header("Authorization"));
        }

        void send(int status, JsonElement json) {
            sendBytes(status, "application/json; charset=utf-8", server.gson.toJson(json).getBytes(StandardCharsets.UTF_8));
        }

        void sendBytes(int status, String contentType, byte[] bytes) {
            try {
                exchange.getResponseHeaders().set("Content-Type", contentType);
                exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            } catch (IOException e) {
                // The client went away; there is no one left to answer.
            }
        }

        void noContent() throws IOException {
            exchange.sendResponseHeaders(204, -1);
        }

        void redirect(String location) throws IOException {
            exchange.getResponseHeaders().set("Location", location);
            exchange.sendResponseHeaders(302, -1);
        }
    }

    static Map<String, String> decodeForm(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            values.putIfAbsent(key, value);
        }
        return values;
    }
}
