/*
 * Stamps a token with an absolute expiry time and saves that stamped copy in token storage.
 */
package unnamed

import java.util.Calendar

internal object TokenExpiryStamper : (AuthToken) -> Unit {
    override fun invoke(token: AuthToken) {
        val calendar = Calendar.getInstance()
        // A lifetime of 3600 gives now plus one hour, and a null lifetime makes the token expire
        // now.
        calendar.add(Calendar.SECOND, token.lifetimeSeconds?.toInt() ?: 0)
        AppStorageHolder.tokenStorage()
            .store(token.copy(expiresAt = calendar.time))
    }
}
