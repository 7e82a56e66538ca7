/*
 * Adapts a one-argument callback that takes a String into one that accepts any CharSequence,
 * converting with String.valueOf, so a null text arrives as the string "null".
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class CharSequenceCallback extends Lambda implements Function1 {
    final Function1<String, Unit> $callback;

    CharSequenceCallback(Function1<? super String, Unit> function1) {
        super(1);
        this.$callback = (Function1<String, Unit>) function1;
    }

    public final void onTextChanged(CharSequence text) {
        this.$callback.invoke(String.valueOf(text));
    }

    @Override
    public Object invoke(Object obj) {
        onTextChanged((CharSequence) obj);
        return Unit.INSTANCE;
    }
}
