package unnamed;

import com.google.gson.GsonBuilder;

import kotlin.jvm.functions.Function2;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

final class RetrofitDefinition extends qq4<Retrofit> implements Function2<z58, of6, Retrofit> {
    public static final RetrofitDefinition INSTANCE = new RetrofitDefinition();

    RetrofitDefinition() {
        super(2);
    }

    @Override
    public final Retrofit invoke(z58 scope, of6 parameters) {
        m74.g(scope, "$this$factory");
        m74.g(parameters, "it");
        // Uses the qualifier under which NetworkModuleDefinition registers the client.
        c76 httpClient = (c76) scope.e(ob7.b(c76.class), m27.b("okhttp_tlj_service_qualifier_name"), null);
        // Gson runs with default settings. Retrofit's Builder rejects a base URL whose path does
        // not end in "/".
        Retrofit retrofit = new Retrofit.Builder().client(httpClient).baseUrl("https://service.example/").addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create())).addCallAdapterFactory(lu7.a.a(g50.class)).build();
        m74.f(retrofit, "build(...)");
        return retrofit;
    }
}
