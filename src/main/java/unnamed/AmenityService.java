package unnamed;

import com.welravia.mainapp.amenity.model.Amenity;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.GET;

/**
 * The amenity service: the current building's amenities.
 */
public interface AmenityService {
    @GET("amenities")
    Single<List<Amenity>> getAmenities();
}
