// STAND-IN for the Sollarix smart-home SDK (not served): an access option (a door a virtual key opens)
// as the cloud answers it.
package com.sollarix.core.service.response;

public final class AccessOptionResponse {
    private final long id;
    private final String name;
    private final String description;
    private final long buildingId;

    public AccessOptionResponse(long id, String name, String description, long buildingId) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.buildingId = buildingId;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public long getBuildingId() {
        return buildingId;
    }
}
