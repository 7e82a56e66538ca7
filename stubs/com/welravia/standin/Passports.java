// STAND-IN for the resident passport service, served by StandInServer. The app's Retrofit interface
// for it is missing from the tree, so the paths are inferred from its caller (SyncPassportWorker
// through PassportRepository: the passport list, then each passport's digital passport):
//   GET /passports                   PassportApi.getPassports(): the user's passports (id, name)
//   GET /passports/{id}/digital      PassportApi.getDigitalPassport(id): that passport with the images
//                                     of its front and back (PNG, base64); 404 for another user's
// The passports are seed data. Not part of the app.
package com.welravia.standin;

import static com.welravia.standin.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

final class Passports implements StandInServer.Handler {
    private final StandInServer server;

    Passports(StandInServer server) {
        this.server = server;
    }

    @Override
    public boolean handle(StandInServer.Call call) throws IOException {
        if (call.is("GET", "/passports")) {
            JsonArray passports = new JsonArray();
            for (JsonElement element : passports(call)) {
                JsonObject passport = new JsonObject();
                passport.add("id", element.getAsJsonObject().get("id"));
                passport.add("name", element.getAsJsonObject().get("name"));
                passports.add(passport);
            }
            call.send(200, passports);
        } else if (call.method.equals("GET") && call.path.startsWith("/passports/") && call.path.endsWith("/digital")) {
            String id = call.path.substring("/passports/".length(), call.path.length() - "/digital".length());
            for (JsonElement passport : passports(call)) {
                if (id.equals(text(passport.getAsJsonObject(), "id"))) {
                    call.send(200, passport.deepCopy());
                    return true;
                }
            }
            throw new StandInServer.HttpError(404, "No passport " + id);
        } else {
            return false;
        }
        return true;
    }

    private JsonArray passports(StandInServer.Call call) {
        JsonArray passports = SignIn.findUser(server, call.user()).getAsJsonArray("passports");
        return passports == null ? new JsonArray() : passports;
    }
}
