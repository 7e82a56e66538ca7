package com.welravia.mainapp.modules.model;

import com.welravia.mainapp.buildings.model.BLMobileModule;

/**
 * One module of the current building as the app shows it: a native feature (kind), a web module
 * (url) or a custom one, with its name and icon, and whether its last sync failed.
 */
public final class Module {
    private final String remoteId;
    private final ModuleKind kind;
    private final String name;
    private final String iconUrl;
    private final String url;
    private final boolean isSyncFailed;

    public Module(String remoteId, ModuleKind kind, String name, String iconUrl, String url, boolean isSyncFailed) {
        this.remoteId = remoteId;
        this.kind = kind;
        this.name = name;
        this.iconUrl = iconUrl;
        this.url = url;
        this.isSyncFailed = isSyncFailed;
    }

    /**
     * A stored module; its remoteId is its kind's id, so a kind the app does not know gives a null kind.
     */
    public Module(BLMobileModule module) {
        this(module.getRemoteId(), ModuleKind.fromId(module.getRemoteId()), module.getName(), module.getIconUrl(), module.getUrl(), module.getSyncFailed());
    }

    public final String getRemoteId() {
        return this.remoteId;
    }

    public final ModuleKind getKind() {
        return this.kind;
    }

    public final String getName() {
        return this.name;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean isSyncFailed() {
        return this.isSyncFailed;
    }

    @Override
    public String toString() {
        return "Module(remoteId=" + this.remoteId + ", kind=" + this.kind + ", name=" + this.name + ", url=" + this.url + ")";
    }

    /**
     * The module kinds; the id is the one the server sends. WEB and CUSTOM are the building's own
     * modules, a web page (url) or a custom page.
     */
    public enum ModuleKind {
        AMENITY_RESERVATIONS("AMENITY_RESERVATIONS"),
        BUILDING_CONTACTS("BUILDING_CONTACTS"),
        BULLETIN_BOARD("BULLETIN_BOARD"),
        DELIVERY("DELIVERY"),
        EVENTS_CALENDAR("EVENTS_CALENDAR"),
        FRONT_DESK("FRONT_DESK"),
        LOCAL_BUSINESSES("LOCAL_BUSINESSES"),
        LOCAL_OFFERS("LOCAL_OFFERS"),
        MAINT_REQUEST("MAINT_REQUEST"),
        SERVICES("SERVICES"),
        RESIDENT_PASSPORT("RESIDENT_PASSPORT"),
        SMART_HOME("SMART_HOME"),
        WEB("WEB"),
        CUSTOM("CUSTOM");

        private final String id;

        ModuleKind(String id) {
            this.id = id;
        }

        public final String getId() {
            return this.id;
        }

        /**
         * Null for an id of no known kind.
         */
        public static ModuleKind fromId(String id) {
            for (ModuleKind kind : values()) {
                if (kind.id.equals(id)) {
                    return kind;
                }
            }
            return null;
        }
    }
}
