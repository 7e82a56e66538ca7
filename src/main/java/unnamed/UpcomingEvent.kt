package unnamed

/**
 * One upcoming building event as the dashboard lists it.
 */
data class UpcomingEvent(
    val communityId: String,
    val eventId: String,
    val title: String?,
    val date: String?
)
