package unnamed;

import kotlin.jvm.functions.Function1;

import retrofit2.Retrofit;

final class NetworkModuleDefinition extends qq4 implements Function1 {
    public static final NetworkModuleDefinition INSTANCE = new NetworkModuleDefinition();

    NetworkModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        defineModule((ni5) obj);
        return jo9.a;
    }

    /**
     * Registers four definitions. TljRepository and ApiService are singletons; the HTTP client and
     * Retrofit are factories, so each lookup of those builds a new instance.
     */
    public final void defineModule(ni5 module) {
        m74.g(module, "$this$module");
        RepositoryDefinition repositoryDefinition = RepositoryDefinition.INSTANCE;
        e68.a scopeRegistry = e68.e;
        nx8 rootQualifier = scopeRegistry.a();
        dp4 singletonKind = dp4.Singleton;
        pn8 repositoryFactory = new pn8(new tg0(rootQualifier, ob7.b(TljRepository.class), null, repositoryDefinition, singletonKind, xd1.m()));
        module.f(repositoryFactory);
        // The extra module.g step runs only for singleton definitions and only while module.e()
        // holds.
        if (module.e()) {
            module.g(repositoryFactory);
        }
        new sp4(module, repositoryFactory);
        HttpClientDefinition httpClientDefinition = HttpClientDefinition.INSTANCE;
        // This qualifier string must match the lookup in RetrofitDefinition, or that lookup finds
        // no client.
        nx8 httpClientQualifier = m27.b("okhttp_tlj_service_qualifier_name");
        nx8 rootQualifier2 = scopeRegistry.a();
        dp4 factoryKind = dp4.Factory;
        zw2 httpClientFactory = new zw2(new tg0(rootQualifier2, ob7.b(c76.class), httpClientQualifier, httpClientDefinition, factoryKind, xd1.m()));
        module.f(httpClientFactory);
        new sp4(module, httpClientFactory);
        RetrofitDefinition retrofitDefinition = RetrofitDefinition.INSTANCE;
        // This qualifier string must match the lookup in ApiServiceDefinition.
        nx8 retrofitQualifier = m27.b("retrofit_tlj_service_qualifier_name");
        zw2 retrofitFactory = new zw2(new tg0(scopeRegistry.a(), ob7.b(Retrofit.class), retrofitQualifier, retrofitDefinition, factoryKind, xd1.m()));
        module.f(retrofitFactory);
        new sp4(module, retrofitFactory);
        ApiServiceDefinition apiServiceDefinition = ApiServiceDefinition.INSTANCE;
        pn8 apiServiceFactory = new pn8(new tg0(scopeRegistry.a(), ob7.b(ApiService.class), null, apiServiceDefinition, singletonKind, xd1.m()));
        module.f(apiServiceFactory);
        if (module.e()) {
            module.g(apiServiceFactory);
        }
        new sp4(module, apiServiceFactory);
    }
}
