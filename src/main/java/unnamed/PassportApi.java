package unnamed;

import com.google.gson.JsonArray;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The resident's passports: the list (id and name of each), and one passport with its images.
 */
public interface PassportApi {
    @GET("passports")
    Single<JsonArray> getPassports();

    @GET("passports/{id}/digital")
    Single<DigitalPassport> getDigitalPassport(@Path("id") String id);
}
