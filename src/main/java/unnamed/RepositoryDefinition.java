package unnamed;

import kotlin.jvm.functions.Function2;

final class RepositoryDefinition extends qq4<TljRepository> implements Function2<z58, of6, TljRepository> {
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    RepositoryDefinition() {
        super(2);
    }

    @Override
    public final TljRepository invoke(z58 scope, of6 parameters) {
        m74.g(scope, "$this$single");
        m74.g(parameters, "it");
        // ApiService is resolved without a qualifier, the same way NetworkModuleDefinition
        // registers it as a singleton.
        return new TljRepository((ApiService) scope.e(ob7.b(ApiService.class), null, null));
    }
}
