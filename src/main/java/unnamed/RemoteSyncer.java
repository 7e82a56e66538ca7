package unnamed;

import io.reactivex.Single;

/**
 * Sends the occupant's profile outside the beta (the legacy web service); each call answers
 * whether the service took it.
 */
public interface RemoteSyncer {
    Single<Boolean> syncOccupant(Occupant occupant);

    Single<Boolean> uploadPhoto(OccupantPhoto photo);

    /**
     * Removes the occupant's photo; photoId null: the occupant's current one.
     */
    Single<Boolean> deletePhoto(String photoId);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * Bit 1 of the mask gives photoId its default, null.
         */
        public static Single<Boolean> deletePhoto$default(RemoteSyncer syncer, String photoId, int mask, Object marker) {
            return syncer.deletePhoto((mask & 1) != 0 ? null : photoId);
        }
    }
}
