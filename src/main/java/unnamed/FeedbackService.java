/*
 * Declares the Retrofit calls that FeedbackRepository builds against the legacy host. Each path is
 * relative to that base URL, and each answer arrives as a Single.
 */
package unnamed;

import com.welravia.mainapp.buildings.model.BLBuildingContactOld;
import com.welravia.mainapp.buildings.model.BLBuildingDataOld;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * The legacy web service of the current building.
 */
public interface FeedbackService {
    /**
     * version goes out as a query parameter, for example building-data?version=3.
     */
    @GET("building-data")
    Single<BLBuildingDataOld> getBuildingData(@Query("version") int version);

    @GET("building-contacts")
    Single<List<BLBuildingContactOld>> getBuildingContacts();

    /**
     * The answer to the review prompt; true once the service has it.
     */
    @POST("feedback")
    Single<Boolean> sendFeedback(@Body UserFeedback userFeedback);

    @POST("occupant")
    Single<Boolean> syncOccupant(@Body Occupant occupant);

    @POST("occupant/photo")
    Single<Boolean> uploadPhoto(@Body OccupantPhoto photo);

    /**
     * This DELETE carries the photo id as a query parameter, not in a body.
     */
    @DELETE("occupant/photo")
    Single<Boolean> deletePhoto(@Query("photoId") String photoId);

    @GET("notification-preferences")
    Single<PreferencesDto> getNotificationPreferences();

    /**
     * Reads and writes share one path and are told apart by GET and PUT.
     */
    @PUT("notification-preferences")
    Single<Boolean> updateNotificationPreferences(@Body PreferencesDto preferences);
}
