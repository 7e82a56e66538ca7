/*
 * Declares the Retrofit endpoints of the services and offers back end, each returning an RxJava
 * Single. The write calls take an optional propertyId query parameter. DefaultImpls applies the
 * defaults: for each argument whose mask bit is set, it passes null as the propertyId, and
 * Retrofit leaves a null @Query parameter out of the URL.
 */
package unnamed;

import java.util.List;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The services and offers service: the catalogue (services, local businesses, offers), the
 * resident's occupant profile and service requests with their notes. A call that names no
 * property is for the current building.
 */
public interface SyncRepository {
    @GET("services")
    Single<List<Item>> getServices();

    @GET("vendors")
    Single<List<Item>> getPreferredVendors();

    @GET("offers")
    Single<List<Offer>> getOffers();

    @GET("occupant-profile")
    Single<OwnerInfo> getOccupantProfile();

    /**
     * POSTs the occupant profile and returns the profile from the response body.
     */
    @POST("occupant-profile")
    Single<OwnerInfo> saveOffer(@Body OwnerInfo occupantProfile, @Query("propertyId") String propertyId);

    /**
     * PUTs an existing profile under its server id; the raw Response is returned, so the caller
     * can read the status code as well as the string body.
     */
    @PUT("occupant-profile/{id}")
    Single<Response<String>> fetchOffer(@Path("id") String remoteId, @Body OwnerInfo occupantProfile, @Query("propertyId") String propertyId);

    @GET("service-requests")
    Single<List<ServiceRequest>> getServiceRequests();

    @POST("service-requests")
    Single<ServiceRequest> saveRequest(@Body ServiceRequest request, @Query("propertyId") String propertyId);

    @POST("service-requests/notes")
    Single<ServiceNote> saveNote(@Body ServiceNote note, @Query("propertyId") String propertyId);

    /** The calls with their defaults: the current building. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * The arguments are (occupantProfile, propertyId), so bit 2 selects the default: mask 2
         * sends no propertyId at all.
         */
        public static Single<OwnerInfo> saveOffer(SyncRepository repository, OwnerInfo occupantProfile, String propertyId, int mask, Object marker) {
            return repository.saveOffer(occupantProfile, (mask & 2) != 0 ? null : propertyId);
        }

        /**
         * Here propertyId is the third argument, so its default bit is 4, not 2.
         */
        public static Single<Response<String>> fetchOffer(SyncRepository repository, String remoteId, OwnerInfo occupantProfile, String propertyId, int mask, Object marker) {
            return repository.fetchOffer(remoteId, occupantProfile, (mask & 4) != 0 ? null : propertyId);
        }

        public static Single<ServiceRequest> saveRequest(SyncRepository repository, ServiceRequest request, String propertyId, int mask, Object marker) {
            return repository.saveRequest(request, (mask & 2) != 0 ? null : propertyId);
        }

        public static Single<ServiceNote> saveNote(SyncRepository repository, ServiceNote note, String propertyId, int mask, Object marker) {
            return repository.saveNote(note, (mask & 2) != 0 ? null : propertyId);
        }
    }
}
