package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Saves only state.f(); the flags come from the restorer.
 */
final class SheetStateSaver extends Lambda<xl8> implements Function2<y38, wl8, xl8> {
    public static final SheetStateSaver instance = new SheetStateSaver();

    SheetStateSaver() {
        super(2);
    }

    @Override
    public final xl8 invoke(y38 scope, wl8 state) {
        return state.f();
    }
}
