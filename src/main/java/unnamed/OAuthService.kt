package unnamed

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The sign-in provider's authorization endpoint, called without a browser: the answer is the HTML
 * form (code and state) that HtmlAuthResponseParser reads.
 */
interface OAuthService {
    @GET("connect/authorize?response_type=code&response_mode=form_post")
    fun authorize(
        @Query("client_id") clientId: String,
        @Query("redirect_uri") redirectUri: String,
        @Query("scope") scope: String?,
        @Query("nonce") nonce: String?,
        @Query("code_challenge") codeChallenge: String?,
        @Query("code_challenge_method") codeChallengeMethod: String?,
        @Query("acr_values") acrValues: String,
    ): Single<ResponseBody>

    /**
     * The same authorization request, posted with the login and password the person typed in the
     * app's sign-in screen; 401 when they do not match.
     */
    @FormUrlEncoded
    @POST("connect/authorize")
    fun authorizeWithPassword(
        @Field("username") login: String,
        @Field("password") password: String,
        @Field("client_id") clientId: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("response_type") responseType: String,
        @Field("response_mode") responseMode: String,
        @Field("scope") scope: String?,
        @Field("state") state: String?,
        @Field("nonce") nonce: String?,
        @Field("code_challenge") codeChallenge: String?,
        @Field("code_challenge_method") codeChallengeMethod: String?,
    ): Single<ResponseBody>
}
