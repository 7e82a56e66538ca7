package unnamed;

/**
 * The module is built once when the class loads, and every caller shares that instance.
 */
public final class BulletinBoardModuleHolder {
    private static final DiModule module = Modules.buildModule(false, BulletinBoardModuleDefinition.INSTANCE, 1, null);

    public static final DiModule getModule() {
        return module;
    }
}
