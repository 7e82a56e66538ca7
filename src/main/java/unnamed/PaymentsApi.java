package unnamed;

import com.google.gson.JsonObject;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The resident's payment account, and the payment provider's billing, which takes a payment
 * ({accountId, amount, currencyCode}) and answers with its status (PAID or UNPAID).
 */
public interface PaymentsApi {
    @GET("payments-config")
    Single<PaymentsConfig> getPaymentsConfig();

    @POST("billing/payments")
    Single<JsonObject> makePayment(@Body JsonObject payment);
}
