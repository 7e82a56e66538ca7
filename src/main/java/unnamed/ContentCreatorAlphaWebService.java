package unnamed;

import io.reactivex.Single;
import java.util.List;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The content service's alpha form, which beta users read: a building's announcements running now.
 * Without a propertyId the current building's (the client adds it).
 */
public interface ContentCreatorAlphaWebService {
    @GET("content-creator/alpha/announcements")
    Single<List<AnnouncementEntity>> getAnnouncements(@Query("propertyId") String propertyId);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** Bit 0 of the mask: no propertyId was given. */
        public static Single getAnnouncements$default(ContentCreatorAlphaWebService service, String propertyId, int mask, Object marker) {
            return service.getAnnouncements((mask & 1) != 0 ? null : propertyId);
        }
    }
}
