/*
 * Koin definition lambda that turns the Retrofit registered under the qualifier
 * "retrofit_tlj_service_qualifier_name" into an ApiService implementation through Retrofit.create.
 * NetworkModuleDefinition registers it as a root-scope singleton, so this Retrofit lookup runs
 * only when ApiService is first resolved.
 */
package unnamed;

import com.welravia.mainapp.accesscontrol.tlj.ApiService;
import kotlin.jvm.functions.Function2;

import retrofit2.Retrofit;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

final class ApiServiceDefinition extends Lambda<ApiService> implements Function2<Scope, ParametersHolder, ApiService> {
    public static final ApiServiceDefinition INSTANCE = new ApiServiceDefinition();

    ApiServiceDefinition() {
        super(2);
    }

    @Override
    public final ApiService invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierKt.named("retrofit_tlj_service_qualifier_name"), null)).create(ApiService.class);
    }
}
