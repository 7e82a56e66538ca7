/*
 * A constraint controller over NetworkState. c accepts a work spec only when workSpec.j.d() equals
 * NetworkType.NOT_ROAMING. b reports the fixed id 7 stored in constraintId, and e returns true
 * when either a() or c() of the given state is false. TAG is computed once, when the class loads,
 * with Logger.tagWithPrefix.
 */
package unnamed;

public final class NetworkNotRoamingController extends ConstraintController<NetworkState> {
    public static final Companion Companion = new Companion(null);
    private static final String TAG;
    private final int constraintId;

    static {
        String tag = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"NetworkNotRoamingCtrlr\")");
        TAG = tag;
    }

    public NetworkNotRoamingController(ConstraintTracker<NetworkState> tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.constraintId = 7;
    }

    @Override
    public int b() {
        return this.constraintId;
    }

    @Override
    public boolean c(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.j.d() == NetworkType.NOT_ROAMING;
    }

    @Override
    public boolean e(NetworkState value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return !value.a() || !value.c();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
