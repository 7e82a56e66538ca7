/*
 * Fills a Koin module with the network chain in the root scope. A singleton TljRepository needs
 * the singleton ApiService, which needs the Retrofit factory under
 * "retrofit_tlj_service_qualifier_name", which in turn needs the OkHttpClient factory under
 * "okhttp_tlj_service_qualifier_name". invoke is the Function1 entry point: it casts its argument
 * to Module and returns Unit. Each entry is indexed by type and qualifier, and only the two
 * singletons are queued for eager creation when the module has createdAtStart set.
 */
package unnamed;

import com.welravia.mainapp.accesscontrol.tlj.ApiService;
import kotlin.jvm.functions.Function1;

import retrofit2.Retrofit;
import kotlin.Unit;
import okhttp3.OkHttpClient;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

final class NetworkModuleDefinition extends Lambda implements Function1 {
    public static final NetworkModuleDefinition INSTANCE = new NetworkModuleDefinition();

    NetworkModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        defineModule((Module) obj);
        return Unit.INSTANCE;
    }

    public final void defineModule(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        RepositoryDefinition repositoryDefinition = RepositoryDefinition.INSTANCE;
        RootScopeRegistry.Companion scopeRegistry = RootScopeRegistry.Companion;
        StringQualifier rootQualifier = scopeRegistry.getRootQualifier();
        Kind singletonKind = Kind.Singleton;
        // Unqualified singleton. RepositoryDefinition looks up ApiService only when the repository
        // is first created, not here, so registering it before ApiService does not matter.
        SingleInstanceFactory repositoryFactory = new SingleInstanceFactory(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(TljRepository.class), null, repositoryDefinition, singletonKind, CollectionsKt.emptyList()));
        module.indexPrimaryType(repositoryFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(repositoryFactory);
        }
        new KoinDefinition(module, repositoryFactory);
        HttpClientDefinition httpClientDefinition = HttpClientDefinition.INSTANCE;
        // This qualifier string must match the one RetrofitDefinition passes to scope.get, or that
        // lookup finds no OkHttpClient.
        StringQualifier httpClientQualifier = QualifierKt.named("okhttp_tlj_service_qualifier_name");
        StringQualifier rootQualifier2 = scopeRegistry.getRootQualifier();
        // With the factory kind, each get builds a new instance, so OkHttpClient and Retrofit are
        // not cached, and no createdAtStart check is made for them.
        Kind factoryKind = Kind.Factory;
        FactoryInstanceFactory httpClientFactory = new FactoryInstanceFactory(new BeanDefinition(rootQualifier2, Reflection.getOrCreateKotlinClass(OkHttpClient.class), httpClientQualifier, httpClientDefinition, factoryKind, CollectionsKt.emptyList()));
        module.indexPrimaryType(httpClientFactory);
        new KoinDefinition(module, httpClientFactory);
        RetrofitDefinition retrofitDefinition = RetrofitDefinition.INSTANCE;
        // Must match the qualifier ApiServiceDefinition uses to fetch Retrofit.
        StringQualifier retrofitQualifier = QualifierKt.named("retrofit_tlj_service_qualifier_name");
        FactoryInstanceFactory retrofitFactory = new FactoryInstanceFactory(new BeanDefinition(scopeRegistry.getRootQualifier(), Reflection.getOrCreateKotlinClass(Retrofit.class), retrofitQualifier, retrofitDefinition, factoryKind, CollectionsKt.emptyList()));
        module.indexPrimaryType(retrofitFactory);
        new KoinDefinition(module, retrofitFactory);
        ApiServiceDefinition apiServiceDefinition = ApiServiceDefinition.INSTANCE;
        // Unqualified, so the plain scope.get for ApiService in RepositoryDefinition finds this
        // entry.
        SingleInstanceFactory apiServiceFactory = new SingleInstanceFactory(new BeanDefinition(scopeRegistry.getRootQualifier(), Reflection.getOrCreateKotlinClass(ApiService.class), null, apiServiceDefinition, singletonKind, CollectionsKt.emptyList()));
        module.indexPrimaryType(apiServiceFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(apiServiceFactory);
        }
        new KoinDefinition(module, apiServiceFactory);
    }
}
