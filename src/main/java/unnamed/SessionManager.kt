package unnamed

/**
 * The session of the signed-in user: set when sign-in finishes, cleared at logout.
 */
object SessionManager {
    /**
     * Null while no one is signed in.
     */
    var currentSession: Session? = null

    /**
     * The current session, or an empty one (no user) while no one is signed in.
     */
    val session: Session
        get() = currentSession ?: Session()
}

data class Session(
    val currentUser: UserInfo? = null,
    val token: AuthToken? = null,
    /** The payment provider the sign-in provider names for the user, if any. */
    val provider: PaymentProvider? = null,
)
