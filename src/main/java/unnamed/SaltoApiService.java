package unnamed;

import io.reactivex.Single;
import retrofit2.http.POST;

/**
 * Salto door access of the current building: a door PIN is requested and mailed to the resident.
 */
public interface SaltoApiService {
    @POST("salto/pin-requests")
    Single<SaltoPinRequest> requestPin();
}
