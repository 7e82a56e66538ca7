package com.welravia.mainapp.buildings.model;

import io.realm.RealmObject;

import java.util.UUID;

/**
 * A stored module of the current building. Its remoteId is the module's kind id, which the module
 * queries match; syncFailed records whether the module's last sync failed.
 */
public class BLMobileModule extends RealmObject {
    private String localId = UUID.randomUUID().toString();
    private String remoteId;
    private String moduleId;
    private String name;
    private String iconUrl;
    private String url;
    private boolean syncFailed;

    public BLMobileModule() {
    }

    public BLMobileModule(BLMobileModuleDto dto) {
        this.remoteId = dto.getKind();
        this.moduleId = dto.getId();
        this.name = dto.getName();
        this.iconUrl = dto.getIconUrl();
        this.url = dto.getUrl();
    }

    public final String getRemoteId() {
        return this.remoteId;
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

    public final boolean getSyncFailed() {
        return this.syncFailed;
    }

    public final void setSyncFailed(boolean syncFailed) {
        this.syncFailed = syncFailed;
    }
}
