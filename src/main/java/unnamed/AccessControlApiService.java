package unnamed;

import io.reactivex.Single;
import retrofit2.http.GET;

/**
 * The property service's access control: the door-unlock provider of the building the call names.
 */
public interface AccessControlApiService {
    @GET("access-control/provider")
    Single<AccessControlProvider> getAccessControlProvider();
}
