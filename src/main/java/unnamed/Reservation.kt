package unnamed

/**
 * One amenity reservation as the dashboard lists it.
 */
data class Reservation(
    val id: String,
    val amenityId: String?,
    val title: String?,
    val date: String?
)
