package unnamed;

public final class NetworkModule {
    private static final ni5 module;

    static {
        // Built once during class initialization; every getModule() call returns this same
        // instance.
        module = pi5.b(false, NetworkModuleDefinition.INSTANCE, 1, null);
    }

    public static final ni5 getModule() {
        return module;
    }
}
