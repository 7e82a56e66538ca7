/*
 * Holds one module of a building as the property service lists it. BLMobileModule turns it into
 * the stored form.
 */
package com.welravia.mainapp.buildings.model;

/**
 * One module of a building as the property service sends it (PropertyApiService.getMobileModules).
 */
public final class BLMobileModuleDto {
    private String id;
    private String appType;
    /**
     * BLMobileModule stores kind as its remoteId and id as its moduleId. appType and isActive are
     * not copied.
     */
    private String kind;
    private String name;
    private String iconUrl;
    private String url;
    private boolean isActive;

    public final String getId() {
        return this.id;
    }

    public final String getKind() {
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

    public final boolean isActive() {
        return this.isActive;
    }
}
