// STAND-IN for the Sollarix smart-home SDK (not served): a room of the home.
package com.sollarix.core.model.room;

public final class Room {
    private final long id;
    private final String name;

    public Room(long id, String name) {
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
