package unnamed;

/** Thin class: org.koin.mp.KoinPlatformTools (see {@link KoinPlatformTools}); a = INSTANCE. */
public final class xp4 extends KoinPlatformTools {
    public static final xp4 a = new xp4();

    private xp4() {
    }
}
