package unnamed

/**
 * The signed-in user, by the id the sign-in provider knows them by.
 */
data class UserInfo(val id: String? = null)
