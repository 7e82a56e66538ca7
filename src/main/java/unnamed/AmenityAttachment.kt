package unnamed

/** A file attached to a reservation: its id, icon, name and size as the form lists it. */
data class AmenityAttachment(
    val id: String,
    val iconRes: Int,
    val fileName: String?,
    val fileSize: String?
)
