/*
 * Click action for the positive rating button: it writes positive as the rating into the shared
 * state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

final class SetPositiveRating extends Lambda<Unit> implements Function0<Unit> {
    final MutableState<FeedbackState> $ratingState$delegate;

    @Override
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        MutableState<FeedbackState> mutableState = this.$ratingState$delegate;
        // Mask 2 carries the existing comment over unchanged while swapping in the positive
        // rating.
        mutableState.setValue(FeedbackState.copy$default(mutableState.getValue(), Rating.positive, null, 2, null));
    }

    SetPositiveRating(MutableState<FeedbackState> mutableState) {
        super(0);
        this.$ratingState$delegate = mutableState;
    }
}
