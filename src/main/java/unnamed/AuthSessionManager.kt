/*
 * Manages an OAuth/OpenID Connect session with AppAuth, keeping one AuthState that is loaded from
 * SharedPreferences at construction and written back as JSON after every authorization or token
 * update. There are three ways in: the browser flow (getAuthorizationIntent, then
 * handleAuthorizationResponse, then a code exchange finished in onAuthorizationCompleted),
 * impersonation (signInAsUser), and refresh (refreshAccessToken). Each token result is returned as
 * an RxJava Single. Its callbacks persist the new state before they emit, so stored state is
 * updated even if the subscriber has gone. Logout clears both the in-memory state and the stored
 * keys.
 */
package unnamed

import android.app.PendingIntent
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import com.welravia.authorization.RetrofitException
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionRequest
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.json.JSONException
import io.reactivex.Single
import io.reactivex.SingleEmitter

class AuthSessionManager(
    private val oAuthService: OAuthService,
    private val authorizationService: AuthorizationService,
    private val authServiceConfig: AuthorizationServiceConfiguration,
    private val authPrefs: SharedPreferences,
    private val crashlytics: ResultCallback,
) : KoinComponent {

    /**
     * Replaced only by logout; every other flow changes this object in place.
     */
    private var authState: AuthState = loadAuthState()

    /**
     * A missing or empty stored string gives a fresh AuthState. A JSONException is reported
     * through crashlytics.onFailure and also gives a fresh state, so bad stored data never stops
     * construction.
     */
    private fun loadAuthState(): AuthState {
        val jsonString = authPrefs.getString(AuthPrefsKeys.authStateKey(), null)
        return if (!jsonString.isNullOrEmpty()) {
            try {
                AuthState.jsonDeserialize(jsonString)
            } catch (e: JSONException) {
                crashlytics.onFailure(e)
                AuthState()
            }
        } else {
            AuthState()
        }
    }

    /**
     * Android's putString with a null value removes the key, so a failed exchange (null idToken)
     * clears the stored user id.
     */
    private fun saveUserId(uid: String?) {
        authPrefs.edit().putString(AuthPrefsKeys.userIdKey(), uid).apply()
    }

    /**
     * Updates the passed state but serializes the authState field. Every caller passes that same
     * field, so the JSON written matches the update.
     */
    private fun persistAuthResponse(
        state: AuthState,
        authResponse: AuthorizationResponse?,
        authException: AuthorizationException?,
        authPrefs: SharedPreferences,
    ) {
        state.update(authResponse, authException)
        authPrefs.edit().putString(AuthPrefsKeys.authStateKey(), authState.jsonSerializeString()).apply()
    }

    private fun persistTokenResponse(
        state: AuthState,
        responseTokens: TokenResponse?,
        responseException: AuthorizationException?,
        authPrefs: SharedPreferences,
    ) {
        state.update(responseTokens, responseException)
        authPrefs.edit().putString(AuthPrefsKeys.authStateKey(), authState.jsonSerializeString()).apply()
    }

    fun buildAuthRequest(
        clientId: String,
        redirectUrl: String,
        scope: String,
        additionalParams: Map<String, String>? = null,
    ): AuthorizationRequest {
        // Asks for the authorization code flow ("code") against the configured service, with any
        // extra parameters attached. The last signed-in user's subject is the login hint.
        val builder: AuthorizationRequest.Builder = AuthorizationRequest.Builder(
            authServiceConfig,
            clientId,
            "code",
            Uri.parse(redirectUrl),
        ).setScope(scope).setLoginHint(
            authState.getParsedIdToken()?.subject,
        ).setAdditionalParameters(additionalParams)

        return builder.build()
    }

    /*
	 * Returns last authenticated userId
	 */
    private fun getLastUserId(): String? {
        // saveUserId stores the raw id token, so both sources are id tokens, which is what the
        // logout hint needs.
        var uid = authPrefs.getString(AuthPrefsKeys.userIdKey(), null)
        if (uid == null) uid = authState.getIdToken()
        return uid
    }

    fun logout(
        logoutRedirectUrl: String,
        pendingIntent: PendingIntent,
    ) {
        // The hint is read before the state is cleared below. After clearing, getLastUserId would
        // return null.
        val builder: EndSessionRequest.Builder = EndSessionRequest.Builder(authServiceConfig)
            .setPostLogoutRedirectUri(Uri.parse(logoutRedirectUrl))
            .setIdTokenHint(getLastUserId())
        val request: EndSessionRequest = builder.build()
        authorizationService.performEndSessionRequest(request, pendingIntent)

        // Local state is reset as soon as the end-session request is launched, without waiting for
        // its result to come back through pendingIntent.
        authState = AuthState()
        authPrefs.edit().remove(AuthPrefsKeys.authStateKey()).remove(AuthPrefsKeys.userIdKey()).apply()
    }

    /**
     * Returns the live object the manager mutates, not a snapshot.
     */
    fun getAuthState(): AuthState {
        return authState
    }

    fun getAuthorizationIntent(
        clientId: String,
        redirectUrl: String,
        scope: String,
    ): Intent {
        val request =
            buildAuthRequest(clientId, redirectUrl, scope)
        return authorizationService.getAuthorizationRequestIntent(request)
    }

    /**
     * The response is persisted as soon as this is called, before anyone subscribes. The code
     * exchange itself runs only on subscribe.
     */
    fun handleAuthorizationResponse(intent: Intent): Single<TokenResponse> {
        val authorizationResponse = AuthorizationResponse.fromIntent(intent)
        val authorizationException = AuthorizationException.fromIntent(intent)
        persistAuthResponse(authState, authorizationResponse, authorizationException, authPrefs)

        return Single.create<TokenResponse> { emitter ->
            if (authorizationResponse != null) {
                authorizationResponse.createTokenExchangeRequest()
                    ?.let { tokenRequest ->
                        authorizationService.performTokenRequest(
                            tokenRequest,
                        ) { response, ex ->
                            onAuthorizationCompleted(this, emitter, response, ex)
                        }
                    }
            } else {
                emitter.onError(authorizationException as Throwable)
            }
        }
    }

    fun signInAsUser(
        clientId: String,
        redirectUrl: String,
        scope: String,
        userId: String?,
    ): Single<TokenResponse> {

        // For userId "42" this gives "impersonation:True userId:42"; for null it is just
        // "impersonation:True".
        val impersonation = "impersonation:True${if (userId != null) " userId:$userId" else ""}"
        val request = buildAuthRequest(
            clientId,
            redirectUrl,
            scope,
            mapOf("acr_values" to impersonation),
        )

        // The authorization endpoint is called directly through oAuthService instead of a browser,
        // using the request's nonce and PKCE challenge. The later createTokenExchangeRequest then
        // carries the matching verifier from the same request.
        return oAuthService.authorize(request.clientId, request.redirectUri.toString(), request.scope, request.nonce, request.codeVerifierChallenge, request.codeVerifierChallengeMethod, impersonation)
            .map(HtmlAuthResponseParser(request, scope))
            .flatMap { authorizationResponse: AuthorizationResponse ->
                persistAuthResponse(getAuthState(), authorizationResponse, null, authPrefs)

                // Unlike the browser flow, this path does not call saveUserId.
                Single.create<TokenResponse> { emitter ->
                    try {
                        val tokenRequest = authorizationResponse.createTokenExchangeRequest(
                            mapOf("response_type" to "token+id_token"),
                        )
                        authorizationService.performTokenRequest(tokenRequest) { tokenResponse, ex ->
                            persistTokenResponse(getAuthState(), tokenResponse, ex, authPrefs)
                            if (tokenResponse != null) {
                                if (!emitter.isDisposed) {
                                    emitter.onSuccess(tokenResponse)
                                }
                            } else {
                                // The AuthorizationException is wrapped in a RetrofitException
                                // that keeps its message and code.
                                val error = ex?.let { RetrofitException.create(it.localizedMessage, it, it.code, null) }
                                emitter.onError(error as Throwable)
                            }
                        }
                    } catch (e: Throwable) {
                        // Catches anything thrown while building or launching the token request
                        // and emits it wrapped, not thrown.
                        emitter.onError(RetrofitException.fromThrowable(e))
                    }
                }
            }
    }

    /**
     * Deferred: the refresh request is built and sent only when the Single is subscribed.
     */
    fun refreshAccessToken(clientId: String): Single<TokenResponse> = Single.create<TokenResponse> { emitter ->
        refreshToken(this, clientId, emitter)
    }

    private fun refreshToken(
        authManager: AuthSessionManager,
        clientId: String,
        emitter: SingleEmitter<TokenResponse>,
    ) {
        val refreshToken = authManager.authState.getRefreshToken()
        // An empty refresh token string fails at once without any network call.
        if (refreshToken != null && refreshToken.isEmpty()) {
            emitter.onError(RetrofitException.fromThrowable(Throwable("Refresh token is empty")))
            return
        }
        val tokenRequest: TokenRequest = TokenRequest.Builder(
            authManager.authServiceConfig,
            clientId,
        ).setGrantType("refresh_token").setRefreshToken(refreshToken).build()
        authManager.authorizationService.performTokenRequest(tokenRequest) { response, ex ->
            onRefreshCompleted(this, emitter, response, ex)
        }
    }

    /**
     * Order matters: the user id and token state are saved before emitting. A disposed subscriber
     * skips only the success emission, not the persistence.
     */
    private fun onAuthorizationCompleted(
        authManager: AuthSessionManager,
        emitter: SingleEmitter<TokenResponse>,
        response: TokenResponse?,
        ex: AuthorizationException?,
    ) {
        authManager.saveUserId(response?.idToken)
        authManager.persistTokenResponse(
            authManager.authState,
            response,
            ex,
            authManager.authPrefs,
        )
        if (response != null) {
            if (!emitter.isDisposed) {
                emitter.onSuccess(response)
            }
        } else {
            emitter.onError(ex as Throwable)
        }
    }

    /**
     * Same as onAuthorizationCompleted, except that the stored user id is left unchanged.
     */
    private fun onRefreshCompleted(
        authManager: AuthSessionManager,
        emitter: SingleEmitter<TokenResponse>,
        response: TokenResponse?,
        ex: AuthorizationException?,
    ) {
        authManager.persistTokenResponse(
            authManager.authState,
            response,
            ex,
            authManager.authPrefs,
        )
        if (response != null) {
            if (!emitter.isDisposed) {
                emitter.onSuccess(response)
            }
        } else {
            emitter.onError(ex as Throwable)
        }
    }
}
