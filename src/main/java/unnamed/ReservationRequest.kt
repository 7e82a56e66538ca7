package unnamed

/** A reservation as the app asks for it: the amenity, the start (building time), minutes, description, attachments. */
data class ReservationRequest @JvmOverloads constructor(
    val amenityId: String,
    val startDate: String,
    val duration: Int,
    val description: String?,
    val attachments: List<BlReservationAttachment>? = null
)
