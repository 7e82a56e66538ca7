package unnamed;

import io.reactivex.Flowable;

/**
 * Which sync paths the signed-in user takes: the beta ones while the user is in the beta.
 */
public final class SyncApi {
    private final BetaRepository betaRepository;

    public SyncApi(BetaRepository betaRepository) {
        this.betaRepository = betaRepository;
    }

    /**
     * Beta users get the building's modules from the mobile-modules service; the others from the
     * legacy building data.
     */
    public final Flowable<Boolean> getMobileModulesBeta() {
        return this.betaRepository.observeIsInBeta();
    }

    /**
     * Beta users get their notification preferences with their profile from the users service; the
     * others from the legacy web service.
     */
    public final Flowable<Boolean> getNotificationPreferencesBeta() {
        return this.betaRepository.observeIsInBeta();
    }
}
