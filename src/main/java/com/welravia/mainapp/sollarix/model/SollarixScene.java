package com.welravia.mainapp.sollarix.model;

/**
 * A scene of the smart home, as its list shows it.
 */
public final class SollarixScene {
    private final long id;
    private final String name;

    public SollarixScene(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
