/*
 * Handles each edit of the comment field. An edit whose text fits the limit replaces the comment
 * in the shared feedback state and keeps the rating. A longer edit is dropped, so the field keeps
 * showing its previous text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

final class CommentChangeListener extends Lambda<Unit> implements Function1<TextFieldValue, Unit> {
    /**
     * Inclusive upper bound on the comment's character count, fixed when the listener is created.
     */
    final int $maxLength;
    final MutableState<FeedbackState> $ratingState$delegate;

    @Override
    public Unit invoke(TextFieldValue commentText) {
        invoke2(commentText);
        return Unit.INSTANCE;
    }

    // Comments longer than the maximum length are rejected
    public final void invoke2(TextFieldValue newComment) {
        Intrinsics.checkNotNullParameter(newComment, "newComment");
        // The limit is inclusive: with 100, a 100-character edit is stored and a 101-character
        // edit is ignored.
        if (newComment.getText().length() <= this.$maxLength) {
            MutableState<FeedbackState> mutableState = this.$ratingState$delegate;
            // Mask 1 keeps the current rating and replaces only the comment, including its
            // selection.
            mutableState.setValue(FeedbackState.copy$default(mutableState.getValue(), null, newComment, 1, null));
        }
    }

    CommentChangeListener(int i, MutableState<FeedbackState> mutableState) {
        super(1);
        this.$maxLength = i;
        this.$ratingState$delegate = mutableState;
    }
}
