package unnamed;

import org.koin.java.KoinJavaComponent;

/**
 * Hands out the services and offers service (SyncRepository) that AppModules defines.
 */
public final class RealmProvider {
    public static final RealmProvider INSTANCE = new RealmProvider();

    private RealmProvider() {
    }

    public final SyncRepository getRealm() {
        return KoinJavaComponent.get(SyncRepository.class);
    }
}
