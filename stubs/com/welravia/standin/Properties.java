// STAND-IN for the property (building) services the app's start calls, served by StandInServer. The
// app's Retrofit interfaces for these are missing from the tree, so the paths are inferred from
// their callers (buildings/model/PropertyRepository.kt, modules/model/ModuleRepository.java,
// buildings/model/BuildingRepository.kt) and the field names from the classes that read the answers
// (BLAuthorizedProperty and Building.kt, BLOccupancy, BLMobileModuleDto and Module, BLBuildingOld):
//   GET /authorized-properties                      AuthorizedPropertyApiService.getAuthorizedProperties():
//                                                    the user and the buildings they hold units in, each
//                                                    with the user's unit there (occupancy)
//   GET /occupant?propertyId                        PropertyApiService.getOccupant(): the user with their
//                                                    occupancy in that building (default: the primary one)
//   GET /mobile-modules?appType&propertyId          PropertyApiService.getMobileModules("ResidentApp")
//   GET /building-data?version&propertyId           FeedbackService.getBuildingData(2): the legacy building record
//                                                    (BLBuildingDataOld, under BLBuildingOld's names)
//   GET /beta-flags                                 BetaWebService.getBetaFlags(): the ids of the user's beta flags
// and the one interface that is present:
//   GET /ApplicationVersionControl/SysAdmin/v1/applications/versions?PlatformId&GroupId&PropertyId
//                                                    ApplicationVersionApi: the version record for that platform,
//                                                    group and building (a building's own record wins)
// Users, buildings, modules and version records are seed data. Not part of the app.
package com.welravia.standin;

import static com.welravia.standin.StandInServer.parseInt;
import static com.welravia.standin.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

final class Properties implements StandInServer.Handler {
    private final StandInServer server;

    Properties(StandInServer server) {
        this.server = server;
    }

    @Override
    public boolean handle(StandInServer.Call call) throws IOException {
        if (call.is("GET", "/authorized-properties")) {
            JsonObject user = user(call);
            JsonObject answer = new JsonObject();
            answer.add("remoteId", user.get("id"));
            answer.add("firstName", user.get("firstName"));
            answer.add("lastName", user.get("lastName"));
            answer.add("parentUserId", user.get("parentUserId"));
            JsonArray properties = new JsonArray();
            for (JsonElement occupancy : user.getAsJsonArray("occupancies")) {
                JsonObject property = property(text(occupancy.getAsJsonObject(), "propertyId")).deepCopy();
                property.remove("building");
                property.remove("modules");
                property.add("occupancy", occupancy.getAsJsonObject().get("unitName"));
                properties.add(property);
            }
            answer.add("authorizedProperties", properties);
            call.send(200, answer);
        } else if (call.is("GET", "/occupant")) {
            JsonObject user = user(call);
            JsonObject occupancy = occupancy(call, user).deepCopy();
            occupancy.add("remoteId", occupancy.remove("id"));
            JsonObject answer = new JsonObject();
            answer.add("remoteId", user.get("id"));
            answer.add("firstName", user.get("firstName"));
            answer.add("lastName", user.get("lastName"));
            answer.add("email", user.get("email"));
            answer.add("occupancy", occupancy);
            call.send(200, answer);
        } else if (call.is("GET", "/mobile-modules")) {
            JsonObject occupancy = occupancy(call, user(call));
            String appType = call.query.getOrDefault("appType", "ResidentApp");
            JsonArray modules = new JsonArray();
            for (JsonElement module : property(text(occupancy, "propertyId")).getAsJsonArray("modules")) {
                if (appType.equals(text(module.getAsJsonObject(), "appType"))) {
                    modules.add(module.deepCopy());
                }
            }
            call.send(200, modules);
        } else if (call.is("GET", "/beta-flags")) {
            JsonObject answer = new JsonObject();
            answer.add("value", user(call).getAsJsonArray("betaFlags").deepCopy());
            call.send(200, answer);
        } else if (call.is("GET", "/building-data")) {
            JsonObject property = property(text(occupancy(call, user(call)), "propertyId"));
            JsonObject building = legacyNames(property.getAsJsonObject("building"));
            building.add("Id", property.get("remoteId"));
            building.add("MobileModules", property.get("modules").deepCopy());
            JsonObject answer = new JsonObject();
            answer.add("Building", building);
            call.send(200, answer);
        } else if (call.is("GET", "/ApplicationVersionControl/SysAdmin/v1/applications/versions")) {
            applicationVersion(call);
        } else {
            return false;
        }
        return true;
    }

    private void applicationVersion(StandInServer.Call call) {
        int platform = parseInt(call.query.get("PlatformId"), -1);
        int group = parseInt(call.query.get("GroupId"), -1);
        String propertyId = call.query.get("PropertyId");
        JsonObject found = null;
        for (JsonElement element : server.seed.getAsJsonArray("applicationVersions")) {
            JsonObject version = element.getAsJsonObject();
            String forProperty = text(version, "propertyId");
            if (version.get("platformId").getAsInt() == platform && version.get("groupId").getAsInt() == group
                    && (forProperty == null || forProperty.equals(propertyId))
                    && (found == null || forProperty != null)) {
                found = version;
            }
        }
        if (found == null) {
            throw new StandInServer.HttpError(404, "No version record for platform " + platform + ", group " + group);
        }
        call.send(200, found);
    }

    /**
     * The seed's building record under the legacy service's names (BLBuildingOld's and
     * BLManagementCompanyOld's SerializedNames): capitalised but the company's remoteId, the disclaimer text under
     * its own name.
     */
    private static JsonObject legacyNames(JsonObject record) {
        JsonObject legacy = new JsonObject();
        for (Map.Entry<String, JsonElement> field : record.entrySet()) {
            String name = field.getKey().equals("postingDisclaimerText") ? "ResidentPostingDisclaimerText"
                    : field.getKey().equals("remoteId") ? "remoteId"
                    : Character.toUpperCase(field.getKey().charAt(0)) + field.getKey().substring(1);
            legacy.add(name, field.getValue().isJsonObject() ? legacyNames(field.getValue().getAsJsonObject()) : field.getValue().deepCopy());
        }
        return legacy;
    }

    JsonObject user(StandInServer.Call call) {
        return SignIn.findUser(server, call.user());
    }

    /** The user's occupancy in the building named by propertyId, or their primary one. */
    static JsonObject occupancy(StandInServer.Call call, JsonObject user) {
        String propertyId = call.query.get("propertyId");
        JsonObject chosen = null;
        for (JsonElement element : user.getAsJsonArray("occupancies")) {
            JsonObject occupancy = element.getAsJsonObject();
            if (propertyId != null ? propertyId.equals(text(occupancy, "propertyId"))
                    : chosen == null || occupancy.get("isPrimary").getAsBoolean()) {
                chosen = occupancy;
            }
        }
        if (chosen == null) {
            throw new StandInServer.HttpError(403, "The user holds no unit in property " + propertyId);
        }
        return chosen;
    }

    JsonObject property(String id) {
        for (JsonElement property : server.seed.getAsJsonArray("properties")) {
            if (text(property.getAsJsonObject(), "remoteId").equals(id)) {
                return property.getAsJsonObject();
            }
        }
        throw new StandInServer.HttpError(404, "No property " + id);
    }
}
