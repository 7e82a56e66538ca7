package unnamed

/**
 * A room's id and name, and the devices shown with it.
 */
data class RoomSummary(val id: Long, val name: String, val devices: List<Any>)
