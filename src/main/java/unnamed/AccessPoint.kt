package unnamed

/**
 * A door the resident can unlock.
 */
data class AccessPoint(
    val id: String,
    val name: String?
)
