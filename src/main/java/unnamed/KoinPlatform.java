package unnamed;

/** Thin class: org.koin.mp.KoinPlatformTools (see {@link KoinPlatformTools}). */
public final class KoinPlatform extends KoinPlatformTools {
    public static final KoinPlatform INSTANCE = new KoinPlatform();

    private KoinPlatform() {
    }
}
