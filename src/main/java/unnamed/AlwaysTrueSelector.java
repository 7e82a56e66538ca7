/*
 * Singleton function that approves any sheet value by returning true for every argument;
 * rememberCustomBottomSheetState uses it as the default confirmValueChange.
 */
package unnamed;

import androidx.compose.material3.SheetValue;

import kotlin.jvm.functions.Function1;

final class AlwaysTrueSelector extends Lambda<Boolean> implements Function1<SheetValue, Boolean> {
    public static final AlwaysTrueSelector instance = new AlwaysTrueSelector();

    AlwaysTrueSelector() {
        super(1);
    }

    @Override
    public final Boolean invoke(SheetValue it) {
        return true;
    }
}
