package unnamed;

import com.welravia.authorization.ErrorHandlingCallAdapterFactory;
import com.google.gson.GsonBuilder;

import kotlin.jvm.functions.Function2;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.OkHttpClient;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class RetrofitDefinition extends qq4<Retrofit> implements Function2<Scope, ParametersHolder, Retrofit> {
    public static final RetrofitDefinition INSTANCE = new RetrofitDefinition();

    RetrofitDefinition() {
        super(2);
    }

    @Override
    public final Retrofit invoke(Scope scope, ParametersHolder parameters) {
        m74.g(scope, "$this$factory");
        m74.g(parameters, "it");
        // Uses the qualifier under which NetworkModuleDefinition registers the client.
        OkHttpClient httpClient = (OkHttpClient) scope.get(ob7.b(OkHttpClient.class), m27.b("okhttp_tlj_service_qualifier_name"), null);
        // Gson runs with default settings. Retrofit's Builder rejects a base URL whose path does
        // not end in "/".
        Retrofit retrofit = new Retrofit.Builder().client(httpClient).baseUrl(ApiConfig.INSTANCE.baseUrl("https://service.example/")).addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create())).addCallAdapterFactory(new ErrorHandlingCallAdapterFactory(ApiResult.class)).build();
        m74.f(retrofit, "build(...)");
        return retrofit;
    }
}
