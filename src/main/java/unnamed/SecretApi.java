/*
 * Retrofit interface that reads and replaces the secret stored at iqs/{id}/secret for a given id.
 * Each call returns one RxJava Single result.
 */
package unnamed;

import kotlin.Unit;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import io.reactivex.Single;

public interface SecretApi {

    @GET("iqs/{id}/secret")
    Single<SecretDto> fetchSecret(@Path("id") final String id);

    @PUT("iqs/{id}/secret")
    Single<Response<Unit>> updateSecret(@Path("id") final String id, @Body final SecretDto dto);
}
