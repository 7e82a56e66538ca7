package unnamed

/**
 * The signed-in user as the screens that open modules know them.
 */
data class UserProfile(
    val userId: String?
)
