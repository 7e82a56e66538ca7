// STAND-IN for the Sollarix smart-home SDK (not served): a routine runs a scene at a time of day.
package com.sollarix.core.model.routine;

public final class Routine {
    private final long id;
    private final String name;
    private final long sceneId;
    private final String time;

    public Routine(long id, String name, long sceneId, String time) {
        this.id = id;
        this.name = name;
        this.sceneId = sceneId;
        this.time = time;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getSceneId() {
        return sceneId;
    }

    public String getTime() {
        return time;
    }
}
