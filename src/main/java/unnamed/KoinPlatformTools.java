package unnamed;

import kotlin.LazyThreadSafetyMode;

/** Thin class: Koin's org.koin.mp.KoinPlatformTools under the names the code uses (a = INSTANCE, b = defaultLazyMode). */
public class KoinPlatformTools {
    public static final KoinPlatformTools INSTANCE = new KoinPlatformTools();
    public static final KoinPlatformTools a = INSTANCE;

    protected KoinPlatformTools() {
    }

    public LazyThreadSafetyMode defaultLazyMode() {
        return org.koin.mp.KoinPlatformTools.INSTANCE.defaultLazyMode();
    }

    public LazyThreadSafetyMode b() {
        return defaultLazyMode();
    }
}
