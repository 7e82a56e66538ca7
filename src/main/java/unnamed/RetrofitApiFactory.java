/*
 * Koin factory lambda that builds a Retrofit PostingApi client for the bulletin-board service. It
 * takes the logging interceptor from the scope, sets up an OkHttp client and picks a host from the
 * configured environment. It then assembles Retrofit with JSON converters and an error-handling
 * call adapter. Since it is registered as Kind.Factory, every request for PostingApi builds a new
 * OkHttpClient and Retrofit instance.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import com.welravia.authorization.ErrorHandlingCallAdapterFactory;
import com.welravia.mainapp.bulletinboard.model.PostingApi;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class RetrofitApiFactory extends Lambda<PostingApi>
        implements Function2<Scope, ParametersHolder, PostingApi> {
    public static final RetrofitApiFactory INSTANCE = new RetrofitApiFactory();

    RetrofitApiFactory() {
        super(2);
    }

    @Override
    public final PostingApi invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // Koin throws if no HttpLoggingInterceptor definition is loaded.
        HttpLoggingInterceptor loggingInterceptor =
                (HttpLoggingInterceptor) $this$factory.get(Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, null);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Connect gives up after 30 s, and each read or write after 60 s. The same interceptor is
        // added at both levels, so it sees the call once as the app issues it and again for each
        // network request, such as a redirect.
        OkHttpClient httpClientConfig = httpClient
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .addNetworkInterceptor(loggingInterceptor)
                .build();

        EnvironmentConfig environmentConfig = ApiConfig.INSTANCE.getEnvironmentConfig();
        // A missing config and a missing environment both fall through to the LIVE endpoint.
        Environment environment = environmentConfig == null ? null : environmentConfig.getEnvironment();

        String endpoint;
        if (environment == null) {
            endpoint = "https://" + ApiModule.BULLETIN_BOARD.getModuleName() + '-' + ApiEnvironment.LIVE.getEnv() + ".api-host.example/";
        } else {
            switch (environment) {
                case DEV:
                    String devModuleName = ApiModule.BULLETIN_BOARD.getModuleName();
                    String devEnvName = ApiEnvironment.DEV.getEnv();
                    endpoint = "https://" + devModuleName + '-' + devEnvName + ".api-host.example/";
                    break;
                case UAT:
                    String uatModuleName = ApiModule.BULLETIN_BOARD.getModuleName();
                    String uatEnvName = ApiEnvironment.UAT.getEnv();
                    endpoint = "https://" + uatModuleName + '-' + uatEnvName + ".api-host.example/";
                    break;
                case LIVE:
                    String liveModuleName = ApiModule.BULLETIN_BOARD.getModuleName();
                    String liveEnvName = ApiEnvironment.LIVE.getEnv();
                    endpoint = "https://" + liveModuleName + '-' + liveEnvName + ".api-host.example/";
                    break;
                // UAT_BLK_TEST reuses the UAT env name and so the UAT host.
                case UAT_BLK_TEST:
                    String uatTestModuleName = ApiModule.BULLETIN_BOARD.getModuleName();
                    String uatTestEnvName = ApiEnvironment.UAT.getEnv();
                    endpoint = "https://" + uatTestModuleName + '-' + uatTestEnvName + ".api-host.example/";
                    break;
                // VQA reuses the DEV env name and so the DEV host.
                case VQA:
                    String vqaModuleName = ApiModule.BULLETIN_BOARD.getModuleName();
                    String vqaEnvName = ApiEnvironment.DEV.getEnv();
                    endpoint = "https://" + vqaModuleName + '-' + vqaEnvName + ".api-host.example/";
                    break;
                // Any enum constant not listed here ends in NoWhenBranchMatchedException rather
                // than a default host.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        JsonConverters.Companion adapters = JsonConverters.Companion;
        // Retrofit consults converter factories in the order added, so the Gson one is asked
        // first. ApiResult is handed to the call adapter factory, and the base URL is whatever
        // ApiConfig.baseUrl makes of the chosen endpoint.
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClientConfig)
                .addConverterFactory(GsonConverterFactory.create(adapters.getGson()))
                .addConverterFactory(adapters.getConverterFactory())
                .addCallAdapterFactory(new ErrorHandlingCallAdapterFactory<>(ApiResult.class))
                .baseUrl(ApiConfig.INSTANCE.baseUrl(endpoint))
                .build();

        Intrinsics.checkNotNull(retrofit);
        // create returns a runtime proxy whose methods issue the calls declared on PostingApi.
        Object obj = retrofit.create(PostingApi.class);
        Intrinsics.checkNotNullExpressionValue(obj, "create(...)");

        return (PostingApi) obj;
    }
}
