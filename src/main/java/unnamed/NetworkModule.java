/*
 * Builds the network Koin module once from NetworkModuleDefinition; getModule always returns that
 * instance.
 */
package unnamed;

import org.koin.core.module.Module;

public final class NetworkModule {
    private static final Module module;

    static {
        module = Modules.buildModule(false, NetworkModuleDefinition.INSTANCE, 1, null);
    }

    public static final Module getModule() {
        return module;
    }
}
