/*
 * Checks the form, then runs one RxJava chain for each sign-in attempt, with progress shown
 * between the start and the end. A successful token exchange writes the session into the global
 * SessionManager.currentSession. The profile step that follows cannot fail the sign-in. The chain
 * ends in exactly one of onSignedIn or showError on the view state. It is passed to addDisposable
 * along with the presenter's other work.
 */
package com.welravia.mainapp.login.presenter

import com.welravia.authorization.RetrofitException
import com.welravia.mainapp.login.view.LoginAndPasswordView
import com.welravia.mainapp.profile.model.UserProfileRepository
import com.welravia.savills.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import net.openid.appauth.TokenResponse
import unnamed.AppUtilities
import unnamed.AuthSessionManager
import unnamed.AuthToken
import unnamed.BasePresenter
import unnamed.HtmlAuthResponseParser
import unnamed.OAuthService
import unnamed.PaymentProvider
import unnamed.Session
import unnamed.SessionManager
import unnamed.TokenExpiryStamper
import unnamed.UserCacheStorer
import unnamed.UserInfo

/**
 * Signs in with the login and password typed in the form, by the authorization code flow: the
 * authorization request (with PKCE) goes to the provider with the credentials, the code in its answer
 * is exchanged for tokens by AuthSessionManager, and the session is stored.
 */
class LoginAndPasswordPresenter(
    private val authSessionManager: AuthSessionManager,
    private val oAuthService: OAuthService,
    private val userProfileRepository: UserProfileRepository,
) : BasePresenter<LoginAndPasswordView>() {

    fun onSignInClicked(login: String, password: String) {
        // A login of only spaces counts as missing, and the login is trimmed before it is sent.
        // The password is only checked for being empty and is sent exactly as typed.
        val loginMissing = login.isBlank()
        val passwordMissing = password.isEmpty()
        // This is sent even when both fields are filled, as false and false, so errors from an
        // earlier attempt are cleared.
        viewState.showFieldErrors(loginMissing, passwordMissing)
        if (loginMissing || passwordMissing) {
            return
        }
        viewState.showProgress(true)
        // The request's state, nonce and PKCE challenge go to the provider below. The same request
        // is given to the parser, so the answer is read against it.
        val request = authSessionManager.buildAuthRequest(CLIENT_ID, REDIRECT_URL, SCOPE)
        // "form_post" asks the provider to answer with an HTML form, which HtmlAuthResponseParser
        // turns into an authorization response. subscribeOn(io) runs the network call on an IO
        // thread wherever it sits in the chain. The first observeOn calls
        // handleAuthorizationResponse from the main thread, and the last one delivers the outcome
        // there.
        addDisposable(
            oAuthService.authorizeWithPassword(login.trim(), password, request.clientId, request.redirectUri.toString(),
                request.responseType, "form_post", request.scope, request.state, request.nonce,
                request.codeVerifierChallenge, request.codeVerifierChallengeMethod)
                .map(HtmlAuthResponseParser(request, SCOPE))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { response -> authSessionManager.handleAuthorizationResponse(response.toIntent()) }
                .doOnSuccess { storeSession(it) }
                .flatMap { tokens -> storeProfile().toSingleDefault(tokens) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Progress is hidden on both outcomes before the result is shown.
                    viewState.showProgress(false)
                    viewState.onSignedIn()
                }, { error ->
                    viewState.showProgress(false)
                    // Only an HTTP 401 from the provider reads as wrong credentials. Every other
                    // failure, including parse and token errors, shows the generic message.
                    viewState.showError(AppUtilities.getStringRes(errorText(error)))
                })
        )
    }

    fun onForgotPasswordClicked() {
        viewState.openResetPassword()
    }

    private fun storeSession(tokens: TokenResponse) {
        val expiresAt = tokens.accessTokenExpirationTime
        // The token carries the seconds left, by integer division: an expiry 3,600,500 ms from now
        // gives 3600. It is null when the response has no expiry time.
        val token = AuthToken(tokens.accessToken, expiresAt?.let { (it - System.currentTimeMillis()) / 1000 })
        TokenExpiryStamper(token)
        val idToken = authSessionManager.getAuthState().parsedIdToken
        val user = UserInfo(idToken?.subject)
        UserCacheStorer(user)
        val provider = idToken?.additionalClaims?.get("payment_provider")
        // The payment_provider claim must equal an enum constant's name exactly. A missing or
        // unknown value gives a null provider.
        SessionManager.currentSession = Session(user, token, PaymentProvider.values().firstOrNull { it.name == provider })
    }

    /**
     * The signed-in user's profile, stored as the profile's sync stores it: that sync, like the board's
     * staff check, runs only for a stored profile. Without it (no answer) the sign-in still goes on.
     */
    private fun storeProfile() = userProfileRepository.fetchProfile()
        .doOnSuccess { user -> Realm.getDefaultInstance().use { realm -> realm.executeTransaction { userProfileRepository.saveProfile(user, it) } } }
        .ignoreElement().onErrorComplete()

    private fun errorText(error: Throwable): Int =
        if (error is RetrofitException && error.statusCode == 401) R.string.login_error_wrong_credentials else R.string.error_unknown

    companion object {
        const val CLIENT_ID = "resident-app"
        const val REDIRECT_URL = "com.welravia.savills:/oauth2redirect"
        const val LOGOUT_REDIRECT_URL = "com.welravia.savills:/logout"
        const val SCOPE = "openid profile offline_access"
    }
}
