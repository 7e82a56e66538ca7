/*
 * Keeps the Compose FocusRequester supplied at construction in a private final field.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;

public final class FocusHolder {

    private final FocusRequester focusRequester;

    public FocusHolder(FocusRequester focusRequester) {
        this.focusRequester = focusRequester;
    }
}
