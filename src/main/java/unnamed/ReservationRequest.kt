package unnamed

/** A reservation as the app asks for it: the amenity, the start (building time), minutes, description. */
data class ReservationRequest(
    val amenityId: String,
    val startDate: String,
    val duration: Int,
    val description: String?
)
