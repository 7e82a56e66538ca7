package unnamed

/**
 * A door the resident can unlock, and whether it is one of their favourites.
 */
data class AccessPoint(
    val id: String,
    val name: String?,
    val isFavourite: Boolean = false
)
