/*
 * Converts an HTML page returned by the authorization endpoint into an AppAuth
 * AuthorizationResponse for the given request, as the mapping step of an Rx chain.
 */
package unnamed

import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import okhttp3.ResponseBody
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

class HtmlAuthResponseParser(
    private val request: AuthorizationRequest,
    private val scope: String,
) : Function1<ResponseBody, AuthorizationResponse> {

    // Reads the code and state from the inputs of the returned HTML form
    override fun invoke(responseHtml: ResponseBody): AuthorizationResponse {
        // string() reads the whole body and consumes it, so it can be read only once.
        val doc: Document = Jsoup.parse(responseHtml.string())
        val code: String? = doc.selectFirst("input[name=code]")?.attr("value")
        val state: String? = doc.selectFirst("input[name=state]")?.attr("value")

        // A missing input yields a null code or state; the builder then applies AppAuth's own
        // checks.
        return AuthorizationResponse.Builder(request).setAuthorizationCode(code).setState(state).setScope(scope).build()
    }
}
