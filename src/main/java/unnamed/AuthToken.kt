package unnamed

import java.util.Date

/**
 * The access token of the signed-in user: the token, how long it lives from when it was issued, and
 * the moment it expires once that is worked out (TokenExpiryStamper).
 */
data class AuthToken(
    val accessToken: String? = null,
    val lifetimeSeconds: Long? = null,
    val expiresAt: Date? = null,
)
