package unnamed;

import com.welravia.mainapp.requests.model.MaintenanceRequestCategory;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * The request service: the resident's repair requests with their activity logs, their photos, the
 * categories and the settings. A request for someone else names its target.
 */
public interface RequestApi {
    @GET("maintenance-requests")
    Single<MaintenanceRequestList> getRequests();

    @GET("maintenance-requests/categories")
    Single<List<MaintenanceRequestCategory>> getCategories();

    @GET("maintenance-requests/settings")
    Single<MaintenanceRequestSettings> getSettings();

    /** Emits the new request's id. */
    @POST("maintenance-requests")
    Single<String> createRequest(@Body RealmMaintenanceRequest request);

    @POST("maintenance-requests/targets/{targetId}")
    Single<String> createRequestFor(@Path("targetId") String targetId, @Body RealmMaintenanceRequest request);

    @PUT("maintenance-requests")
    Single<Boolean> updateRequest(@Body RealmMaintenanceRequest request);

    @PUT("maintenance-requests/targets/{targetId}")
    Single<Boolean> updateRequestFor(@Path("targetId") String targetId, @Body RealmMaintenanceRequest request);

    /** Emits the stored image's URL. */
    @POST("maintenance-requests/{requestId}/attachments")
    Single<String> uploadAttachment(@Path("requestId") String requestId, @Body RealmMaintenanceRequestAttachment attachment);

    @HTTP(method = "DELETE", path = "maintenance-requests/{requestId}/attachments", hasBody = true)
    Single<Boolean> deleteAttachment(@Path("requestId") String requestId, @Body RealmMaintenanceRequestAttachment attachment);

    /** Emits the stored entry. */
    @POST("maintenance-requests/actions")
    Single<RealmMaintenanceRequestAction> createAction(@Body RealmMaintenanceRequestAction action);
}
