package unnamed;

import androidx.compose.ui.focus.f;

/**
 * Only keeps the requester given at construction; the field is final and set once.
 */
public final class FocusHolder {

    private final f focusRequester;

    public FocusHolder(f focusRequester) {
        this.focusRequester = focusRequester;
    }
}
