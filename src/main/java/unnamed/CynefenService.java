package unnamed;

import com.welravia.mainapp.accesscontrol.cynefen.model.BLCynefenMobileKey;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The Cynefen service of the current building: its locks, the resident's mobile key, the client
 * credentials for the SDK and a pass for one lock.
 */
public interface CynefenService {
    @GET("cynefen/locks")
    Single<List<CynefenLockRealmEntity>> getLocks(@Query("search") String search);

    @GET("cynefen/mobile-key")
    Single<BLCynefenMobileKey> getMobileKey();

    @GET("cynefen/client-credentials")
    Single<CynefenClientCredentialsRealmEntity> getClientCredentials();

    @POST("cynefen/locks/{lockId}/pass")
    Single<UnitResult> requestLockPass(@Path("lockId") String lockId);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * Bit 1 of the mask gives the search its default: none, all the locks.
         */
        public static Single<List<CynefenLockRealmEntity>> getLocksWithDefaults(CynefenService service, String search, int mask, Object marker) {
            return service.getLocks((mask & 1) != 0 ? null : search);
        }
    }
}
