package com.welravia.mainapp.sollarix.model;

/**
 * A routine of the smart home: the scene it runs and the time of day it runs it.
 */
public final class SollarixRoutine {
    private final long id;
    private final String name;
    private final long sceneId;
    private final String time;

    public SollarixRoutine(long id, String name, long sceneId, String time) {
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
