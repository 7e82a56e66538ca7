/*
 * Applies an alpha value to a Compose Modifier through a single call into
 * androidx.compose.ui.graphics.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ModifierAlphaKt {
    public static final Modifier withAlpha(Modifier $this$withAlpha, final float f) {
        // Exactly 0.0f returns the receiver itself and adds no call.
        if (f == 0.0f) {
            return $this$withAlpha;
        }
        return androidx.compose.ui.graphics.c.c($this$withAlpha, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, f, 0.0f,
                0L, null, false, null, 0L, 0L, 0, 130815, null);
    }
}
