package unnamed

import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse

/**
 * Turns the HTML form returned by authorize into an AuthorizationResponse for the given request.
 */
class HtmlAuthResponseParser(
    private val request: AuthorizationRequest,
    private val scope: String,
) : Function1<oq7, AuthorizationResponse> {

    // Reads the code and state from the inputs of the returned HTML form
    override fun invoke(responseHtml: oq7): AuthorizationResponse {
        val doc: fn2 = xk4.a(responseHtml.string())
        val code: String? = doc.V0("input[name=code]")?.d("value")
        val state: String? = doc.V0("input[name=state]")?.d("value")

        // A missing input leaves code or state null; scope comes from the constructor, not the
        // page.
        return AuthorizationResponse.Builder(request).g(code).l(state).i(scope).build()
    }
}
