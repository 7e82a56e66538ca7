package unnamed;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * The beta flags of the signed-in user: fetched from the server, stored, and observed one by one.
 */
public interface FeatureFlagRepository {
    Single<List<Integer>> fetchBetaFlagIds();

    void saveBetaFlags(List<Integer> betaFlagIds);

    Flowable<Boolean> isBetaFlag82Enabled();

    Flowable<Boolean> isBetaFlag83Enabled();

    Flowable<Boolean> isBetaFlag88Enabled();

    Flowable<Boolean> isBetaFlag104Enabled();

    Flowable<Boolean> isBetaFlag113Enabled();

    Flowable<Boolean> isBetaFlag116Enabled();

    Flowable<Boolean> isBetaFlag1017Enabled();

    Flowable<Boolean> isBetaFlag1026Enabled();

    Flowable<Boolean> isBetaFlag1035Enabled();

    Flowable<Boolean> isBetaFlag1036Enabled();

    Flowable<Boolean> isBetaFlag1057Enabled();

    Flowable<Boolean> isBetaFlag1058Enabled();

    Flowable<Boolean> isBetaFlag1059Enabled();

    Flowable<Boolean> isBetaFlag1068Enabled();

    Flowable<Boolean> isBetaFlag1077Enabled();

    Flowable<Boolean> isBetaFlag122EnabledMapped();

    /**
     * The building directory (contacts and location from the property service) is in beta while the
     * user is in the beta, the gate the contacts and location syncs read too.
     */
    default Flowable<Boolean> observeBuildingDirectoryInBeta() {
        return new BetaRepository(this).observeIsInBeta();
    }

    /**
     * Repair requests come from the request service while the user is in the beta, the gate both
     * repair request syncs read.
     */
    default Flowable<Boolean> observeEnabled() {
        return new BetaRepository(this).observeIsInBeta();
    }

    /** Whether the user is in the beta, the gate the amenities sync reads. */
    default Flowable<Boolean> observeBetaStatus() {
        return new BetaRepository(this).observeIsInBeta();
    }
}
