package unnamed;

import kotlin.LazyThreadSafetyMode;

/** Thin class: Koin's org.koin.mp.KoinPlatformTools under the name the code uses. */
public class KoinPlatformTools {
    public static final KoinPlatformTools INSTANCE = new KoinPlatformTools();

    protected KoinPlatformTools() {
    }

    public LazyThreadSafetyMode defaultLazyMode() {
        return org.koin.mp.KoinPlatformTools.INSTANCE.defaultLazyMode();
    }

}
