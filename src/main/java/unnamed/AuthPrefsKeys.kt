package unnamed

/**
 * The keys under which AuthSessionManager keeps the sign-in state in its preferences.
 */
object AuthPrefsKeys {
    fun authStateKey(): String = "auth_state"

    fun userIdKey(): String = "user_id"
}
