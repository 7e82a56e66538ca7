/*
 * Rebuilds the feedback state from the Bundle written by RatingStateSaver, reading the rating name
 * and the comment text under the same two keys.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RatingStateRestorer extends Lambda<MutableState<FeedbackState>> implements Function1<Bundle, MutableState<FeedbackState>> {
    public static final RatingStateRestorer INSTANCE = new RatingStateRestorer();

    RatingStateRestorer() {
        super(1);
    }

    @Override
    public final MutableState<FeedbackState> invoke(Bundle it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String string = it.getString("selectedRating");
        // A missing rating falls back to neutral.
        if (string == null) {
            string = "neutral";
        }
        // A name that matches no Rating constant makes valueOf throw IllegalArgumentException.
        Rating ratingValueOf = Rating.valueOf(string);
        String string2 = it.getString("comments");
        // Only the text is restored, with selection and composition at their defaults; a missing
        // comment becomes an empty string.
        return SnapshotStateKt.mutableStateOf$default(new FeedbackState(ratingValueOf, new TextFieldValue(string2 == null ? "" : string2, 0L, null, 6, null)), null, 2, null);
    }
}
