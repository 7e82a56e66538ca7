/*
 * Decides whether an in-app review prompt may show by combining a Firebase Remote Config boolean,
 * "enableReviewPrompt", with the user's beta status. The constructor sets up the Remote Config
 * instance with default settings and a default of false for that key. fetchRemoteConfig wraps
 * fetchAndActivate in a Single, and after a successful fetch turns the stored preference off when
 * the flag is false. shouldShowReviewPrompt maps each beta-status emission to the currently active
 * flag value, or to false outside beta.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigKt;

import kotlin.jvm.functions.Function1;
import io.reactivex.Flowable;
import io.reactivex.Single;
import org.reactivestreams.Publisher;

public final class RemoteConfigRepository {
    private final BetaRepository betaRepository;

    private final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigRepository(BetaRepository betaRepository) {
        this.betaRepository = betaRepository;
        remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        remoteConfig.setConfigSettingsAsync(configSettings);

        // Until a fetch activates, getBoolean for this key returns false, so the prompt stays off
        // by default.
        remoteConfig.setDefaultsAsync(MapsKt.mapOf(
                TuplesKt.to("enableReviewPrompt", Boolean.FALSE)
        ));

        fetchRemoteConfig();
    }

    public Single<Boolean> fetchRemoteConfig() {
        // Single.create is lazy: each subscription runs a new fetchAndActivate and emits once,
        // from the completion listener.
        Single<Boolean> single = Single.create(directEmitter -> {
            remoteConfig
                    .fetchAndActivate()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            // Only ever writes false: a disabled flag persistently turns the
                            // prompt off in preferences, while an enabled flag leaves the stored
                            // preference as it was.
                            if (!isReviewPromptEnabled()) {
                                AppStorageHolder.INSTANCE.getPreferences().setReviewPromptEnabled(false);
                            }
                            directEmitter.onSuccess(task.isSuccessful());
                        } else {
                            Exception exception = task.getException();
                            // Falls back to a generic exception when the task reports no cause,
                            // because onError needs a throwable.
                            directEmitter.onError(exception == null ? new Exception("Remote config fetch failed") : exception);
                        }
                    });
        });
        return single;
    }

    public Flowable<Boolean> shouldShowReviewPrompt(){
        Flowable<Boolean> betaFlowable = betaRepository.observeIsInBeta();

        BetaReviewMapper betaReviewMapper = new BetaReviewMapper();

        // Each beta emission maps to a one-item Flowable: for example, true produces the current
        // flag value, and false produces false.
        return betaFlowable.flatMap((obj) -> betaReviewMapper.invoke(obj));
    }

    private boolean isReviewPromptEnabled(){
        return remoteConfig.getBoolean("enableReviewPrompt");
    }

    public final class BetaReviewMapper implements Function1<Boolean, Publisher<Boolean>> {
        @Override
        public final Publisher<Boolean> invoke(Boolean isInBeta) {
            if (isInBeta) {
                // The flag is read when each emission arrives, so it reflects whatever values were
                // last activated.
                Log.d("Remote Config", "enableReviewPrompt = " + isReviewPromptEnabledOf(RemoteConfigRepository.this));
                return Flowable.just(isReviewPromptEnabledOf(RemoteConfigRepository.this));
            }

            return Flowable.just(Boolean.FALSE);
        }
    }

    /**
     * Static accessor the inner mapper uses to reach the private flag reader on its outer
     * instance.
     */
    public static final boolean isReviewPromptEnabledOf(RemoteConfigRepository repository) {
        return repository.isReviewPromptEnabled();
    }
}
