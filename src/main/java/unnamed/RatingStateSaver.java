/*
 * Turns the feedback state into a Bundle of two strings, the rating's enum name and the comment
 * text, for rememberSaveable to keep across recreation.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RatingStateSaver extends Lambda<Bundle> implements Function2<SaverScope, MutableState<FeedbackState>, Bundle> {
    public static final RatingStateSaver INSTANCE = new RatingStateSaver();

    RatingStateSaver() {
        super(2);
    }

    @Override
    public final Bundle invoke(SaverScope Saver, MutableState<FeedbackState> state) {
        Intrinsics.checkNotNullParameter(Saver, "$this$Saver");
        Intrinsics.checkNotNullParameter(state, "state");
        Bundle bundle = new Bundle();
        // Saving name() lets RatingStateRestorer parse the rating back with valueOf.
        bundle.putString("selectedRating", state.getValue().getRating().name());
        // Only the text is saved, so the cursor and selection are lost on restore.
        bundle.putString("comments", state.getValue().getComment().getText());
        return bundle;
    }
}
