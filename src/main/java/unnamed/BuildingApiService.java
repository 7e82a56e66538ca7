package unnamed;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.GET;

/**
 * The building directory of the property service: the current building's contacts and location.
 */
public interface BuildingApiService {
    @GET("building-directory/contacts")
    Single<List<RealmBuildingContact>> getBuildingContacts();

    @GET("building-directory/location")
    Single<RealmPropertyLocation> getPropertyLocation();
}
