package unnamed;

/**
 * The host of the building choice, told when a building has been chosen.
 */
public interface BuildingSelectionCallback {
    void onSelectionFinished();
}
