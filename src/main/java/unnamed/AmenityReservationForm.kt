package unnamed

import java.util.Date

/**
 * What the reservation form shows of an amenity: a single-day amenity is reserved on a day from
 * startDay on; a multi-day one from a check-in to a check-out date (at most maxNights apart).
 */
data class AmenityReservationForm(
    val name: String?,
    val imageUrl: String?,
    val instructions: String?,
    val isMultiDay: Boolean,
    val dateRange: Pair<Long?, Long?>?,
    val maxNights: Int?,
    val checkInTime: String?,
    val checkOutTime: String?,
    val startDay: Date,
    val description: String?
)
