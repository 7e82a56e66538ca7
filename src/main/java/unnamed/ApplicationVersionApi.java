/*
 * Retrofit API that fetches application versions for one property id and emits them once as an
 * RxJava Single; the platform and group ids are fixed in the path.
 */
package unnamed;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApplicationVersionApi {

    @GET("ApplicationVersionControl/SysAdmin/v1/applications/versions?PlatformId=8&GroupId=2")
    Single<ApplicationVersion> getApplicationVersions(@Query("PropertyId") String propertyId);
}
