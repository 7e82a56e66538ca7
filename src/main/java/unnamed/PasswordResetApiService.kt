package unnamed

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The sign-in provider's password reset: a reset link mailed to an address, then a new password set
 * with the link's token.
 */
interface PasswordResetApiService {
    @POST("password-reset-requests")
    fun requestPasswordReset(@Body request: PasswordResetRequest): Single<ResponseBody>

    @POST("password-resets")
    fun saveNewPassword(@Body request: NewPasswordRequest): Single<ResponseBody>
}

data class PasswordResetRequest(val email: String)

data class NewPasswordRequest(val token: String?, val newPassword: String)
