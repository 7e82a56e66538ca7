package unnamed;

import com.welravia.authorization.ErrorHandlingCallAdapterFactory;

import io.reactivex.Single;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the environment configuration of the legacy web services, set from the developer settings.
 */
public final class FeedbackRepository implements RemoteSyncer {
    public static final FeedbackRepository INSTANCE = new FeedbackRepository();
    public static final Companion Companion = new Companion(null);
    private BaseEnvironmentConfig config;

    private FeedbackRepository() {
    }

    public final BaseEnvironmentConfig getConfig() {
        return this.config;
    }

    public final void setConfig(EnvironmentConfig config) {
        this.config = config;
    }

    /**
     * The legacy web services are in use once they have a configuration.
     */
    public final boolean isEnabled() {
        return this.config != null;
    }

    /**
     * The legacy web service, at the host of the environment set in the developer settings, for the
     * current building.
     */
    public static final FeedbackService getFeedbackService() {
        return new Retrofit.Builder()
                .baseUrl(ApiConfig.INSTANCE.baseUrl("https://legacy-api-host.example/"))
                .client(new OkHttpClient.Builder().addInterceptor(AppModules.INSTANCE.getCurrentBuildingInterceptor()).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new ErrorHandlingCallAdapterFactory(ApiResult.class))
                .build()
                .create(FeedbackService.class);
    }

    /**
     * Sends the user's answer to the review prompt to the legacy web service.
     */
    public final Single<Boolean> sendFeedback(UserFeedback userFeedback) {
        return getFeedbackService().sendFeedback(userFeedback);
    }

    @Override
    public Single<Boolean> syncOccupant(Occupant occupant) {
        return getFeedbackService().syncOccupant(occupant);
    }

    /**
     * Sends the photo's Base64 image (imageData).
     */
    @Override
    public Single<Boolean> uploadPhoto(OccupantPhoto photo) {
        return getFeedbackService().uploadPhoto(photo);
    }

    @Override
    public Single<Boolean> deletePhoto(String photoId) {
        return getFeedbackService().deletePhoto(photoId);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final FeedbackRepository getInstance() {
            return FeedbackRepository.INSTANCE;
        }

        /**
         * The bulletin board of the legacy web service, at the same host as getFeedbackService.
         */
        public final BulletinBoardDao getDao() {
            return new Retrofit.Builder()
                    .baseUrl(ApiConfig.INSTANCE.baseUrl("https://legacy-api-host.example/"))
                    .client(new OkHttpClient.Builder().addInterceptor(AppModules.INSTANCE.getCurrentBuildingInterceptor()).build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(new ErrorHandlingCallAdapterFactory(ApiResult.class))
                    .build()
                    .create(BulletinBoardDao.class);
        }
    }
}
