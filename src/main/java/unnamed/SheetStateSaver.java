/*
 * Singleton save function for bottom-sheet state. rememberCustomBottomSheetState pairs it with a
 * restore lambda through x38.a, so a restored state gets the saved value together with that call's
 * current flags.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

/**
 * Saves only state.getCurrentValue(); the flags come from the restorer.
 */
final class SheetStateSaver extends Lambda<SheetValue> implements Function2<SaverScope, SheetState, SheetValue> {
    public static final SheetStateSaver instance = new SheetStateSaver();

    SheetStateSaver() {
        super(2);
    }

    @Override
    public final SheetValue invoke(SaverScope scope, SheetState state) {
        return state.getCurrentValue();
    }
}
