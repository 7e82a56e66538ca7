package unnamed

/**
 * The kinds of door a TLJ lock guards, by the id the lock reports.
 */
enum class DoorType(val id: Int) {
    PUBLIC_DOOR(1),
    PUBLIC_DOOR_SECOND(2),
    AREA_GATE(3),
    BUILDING_GATE(4),
    FLOOR_GATE(5),
    ROOM(6),
    SUITE(7)
}
