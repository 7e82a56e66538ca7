package unnamed

/**
 * When an amenity can be reserved: the days ("yyyy-MM-dd"), the start times still free on the day
 * asked about ("HH:mm:ss") and the durations it is reserved for (minutes).
 */
data class AmenityAvailability(
    val availableDates: List<String>,
    val startTimes: List<String>,
    val durations: List<Int>
)
