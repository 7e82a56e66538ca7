/*
 * The submit action reads the state at click time and passes the rating's enum name and the
 * comment text to the submit callback. It then dismisses the prompt.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

final class SubmitFeedbackAction extends Lambda<Unit> implements Function0<Unit> {
    final Function0<Unit> $onDismiss;
    final Function2<String, String, Unit> $onSubmitFeedback;
    final MutableState<FeedbackState> $ratingState$delegate;

    @Override
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    /**
     * Both values are read from the state when the click happens, not when the action was created.
     */
    public final void invoke2() {
        this.$onSubmitFeedback.invoke(this.$ratingState$delegate.getValue().getRating().name(), this.$ratingState$delegate.getValue().getComment().getText());
        // Dismiss runs only after submit returns; if submit throws, the dismiss does not run.
        this.$onDismiss.invoke();
    }

    SubmitFeedbackAction(Function2<? super String, ? super String, Unit> function2, MutableState<FeedbackState> mutableState, Function0<Unit> function0) {
        super(0);
        this.$onSubmitFeedback = (Function2<String, String, Unit>) function2;
        this.$ratingState$delegate = mutableState;
        this.$onDismiss = function0;
    }
}
