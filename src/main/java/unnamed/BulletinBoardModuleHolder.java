/*
 * Builds the bulletin-board Koin module once, when the class loads, and returns that same Module
 * on each call.
 */
package unnamed;

import org.koin.core.module.Module;

public final class BulletinBoardModuleHolder {
    private static final Module module = Modules.buildModule(false, BulletinBoardModuleDefinition.INSTANCE, 1, null);

    public static final Module getModule() {
        return module;
    }
}
