/*
 * Turns Android's three-callback TextWatcher into one callback that receives the field's text on
 * each change; the before and after hooks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A TextWatcher that hands each changed text to one callback.
 */
public final class TextWatcherAdapter implements TextWatcher {
    private final Function1<? super CharSequence, Unit> onTextChanged;

    public TextWatcherAdapter(Function1<? super CharSequence, Unit> onTextChanged) {
        Intrinsics.checkNotNullParameter(onTextChanged, "onTextChanged");
        this.onTextChanged = onTextChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Per Android's TextWatcher, s is the whole current text, not just the changed span;
        // start, before and count are dropped.
        onTextChanged.invoke(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
