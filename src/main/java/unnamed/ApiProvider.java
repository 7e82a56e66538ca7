package unnamed;

import org.koin.java.KoinJavaComponent;

/**
 * Hands out the services the repositories that are not built by Koin call; each is looked up on
 * use (AppModules defines it), so the local-server setting reaches them too.
 */
public final class ApiProvider {
    public static final ApiProvider INSTANCE = new ApiProvider();
    public static final Companion Companion = new Companion();

    private ApiProvider() {
    }

    public final RequestApi getRequestApi() {
        return KoinJavaComponent.get(RequestApi.class);
    }

    public static final class Companion {
        private Companion() {
        }

        public final CynefenService getCynefenService() {
            return KoinJavaComponent.get(CynefenService.class);
        }
    }
}
