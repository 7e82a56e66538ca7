/*
 * Koin factory lambda that builds Retrofit on the OkHttpClient registered under
 * "okhttp_tlj_service_qualifier_name". It adds a base URL from ApiConfig.baseUrl with a fixed
 * default, a Gson converter with default settings, and ErrorHandlingCallAdapterFactory for
 * ApiResult. Each resolution makes a new Retrofit and a new client, but the ApiService singleton
 * resolves it only once.
 */
package unnamed;

import com.welravia.authorization.ErrorHandlingCallAdapterFactory;
import com.google.gson.GsonBuilder;

import kotlin.jvm.functions.Function2;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.OkHttpClient;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

final class RetrofitDefinition extends Lambda<Retrofit> implements Function2<Scope, ParametersHolder, Retrofit> {
    public static final RetrofitDefinition INSTANCE = new RetrofitDefinition();

    RetrofitDefinition() {
        super(2);
    }

    @Override
    public final Retrofit invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        OkHttpClient httpClient = (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), QualifierKt.named("okhttp_tlj_service_qualifier_name"), null);
        // Retrofit.Builder.baseUrl rejects a URL whose path does not end in a slash, so whatever
        // ApiConfig.baseUrl returns must end in one.
        Retrofit retrofit = new Retrofit.Builder().client(httpClient).baseUrl(ApiConfig.INSTANCE.baseUrl("https://service.example/")).addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create())).addCallAdapterFactory(new ErrorHandlingCallAdapterFactory(ApiResult.class)).build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
        return retrofit;
    }
}
