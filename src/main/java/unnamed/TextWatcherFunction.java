/*
 * Adapts a string callback to the CharSequence form a text watcher delivers. Each invocation
 * converts the text with String.valueOf, so a null becomes the string "null", and then passes it
 * to the wrapped function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TextWatcherFunction extends Lambda implements Function1 {
  final Function1<String, Unit> function;

  TextWatcherFunction(Function1<? super String, Unit> onText) {
    super(1);
    this.function = (Function1)onText;
  }

  public final void invokeText(CharSequence editable) {
      this.function.invoke(String.valueOf(editable));
  }

    @Override
    public Object invoke(Object object) {
      CharSequence editable = (CharSequence)object;
        invokeText(editable);
        return Unit.INSTANCE;
    }
}
