/*
 * Koin singleton definition that builds TljRepository around the unqualified ApiService from the
 * scope. Both are singletons in NetworkModuleDefinition, so the one repository holds the one
 * ApiService, which is itself built from the qualified Retrofit.
 */
package unnamed;

import com.welravia.mainapp.accesscontrol.tlj.ApiService;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class RepositoryDefinition extends Lambda<TljRepository> implements Function2<Scope, ParametersHolder, TljRepository> {
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    RepositoryDefinition() {
        super(2);
    }

    @Override
    public final TljRepository invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new TljRepository((ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }
}
