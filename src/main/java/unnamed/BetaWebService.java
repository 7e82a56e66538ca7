package unnamed;

import com.google.gson.JsonObject;

import io.reactivex.Single;
import retrofit2.http.GET;

/**
 * The beta flags the server has for the signed-in user, as an OData answer whose "value" lists
 * their ids.
 */
public interface BetaWebService {
    @GET("beta-flags")
    Single<JsonObject> getBetaFlags();
}
