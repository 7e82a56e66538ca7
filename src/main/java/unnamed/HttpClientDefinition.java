package unnamed;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;

final class HttpClientDefinition extends qq4<c76> implements Function2<z58, of6, c76> {
    public static final HttpClientDefinition INSTANCE = new HttpClientDefinition();

    HttpClientDefinition() {
        super(2);
    }

    @Override
    public final c76 invoke(z58 scope, of6 parameters) {
        m74.g(scope, "$this$factory");
        m74.g(parameters, "it");
        // One 30-second and two 60-second timeouts are set. As a factory, this builds a new client
        // on every resolve.
        return new c76.a().a((er) scope.e(ob7.b(er.class), null, null)).d(30L, TimeUnit.SECONDS).J(60L, TimeUnit.SECONDS).K(60L, TimeUnit.SECONDS).c();
    }
}
