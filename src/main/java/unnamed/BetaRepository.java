package unnamed;

import java.util.Arrays;
import java.util.List;

import io.reactivex.Flowable;

/**
 * Whether the signed-in user takes part in the beta: the user is in the beta while any of the beta
 * flags stored for them is enabled.
 */
public final class BetaRepository {
    private final FeatureFlagRepository featureFlagRepository;

    public BetaRepository(FeatureFlagRepository featureFlagRepository) {
        this.featureFlagRepository = featureFlagRepository;
    }

    public final Flowable<Boolean> observeIsInBeta() {
        FeatureFlagRepository flags = this.featureFlagRepository;
        List<Flowable<Boolean>> enabledFlags = Arrays.asList(flags.isBetaFlag82Enabled(), flags.isBetaFlag83Enabled(),
                flags.isBetaFlag88Enabled(), flags.isBetaFlag104Enabled(), flags.isBetaFlag113Enabled(),
                flags.isBetaFlag116Enabled(), flags.isBetaFlag122EnabledMapped(), flags.isBetaFlag1017Enabled(),
                flags.isBetaFlag1026Enabled(), flags.isBetaFlag1035Enabled(), flags.isBetaFlag1036Enabled(),
                flags.isBetaFlag1057Enabled(), flags.isBetaFlag1058Enabled(), flags.isBetaFlag1059Enabled(),
                flags.isBetaFlag1068Enabled(), flags.isBetaFlag1077Enabled());
        return Flowable.combineLatest(enabledFlags, values -> {
            for (Object value : values) {
                if (Boolean.TRUE.equals(value)) {
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * Whether the user is in the beta, under the name the passport sync asks it by: the passport
     * is synced for beta users only.
     */
    public final Flowable<Boolean> getRelay() {
        return observeIsInBeta();
    }
}
