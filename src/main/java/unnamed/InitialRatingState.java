/*
 * Supplies the first feedback state when nothing was saved: a new mutable state holding a
 * FeedbackState whose rating and comment both take their defaults.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InitialRatingState extends Lambda<MutableState<FeedbackState>> implements Function0<MutableState<FeedbackState>> {
    public static final InitialRatingState INSTANCE = new InitialRatingState();

    InitialRatingState() {
        super(0);
    }

    @Override
    public final MutableState<FeedbackState> invoke() {
        // Mask 3 leaves both constructor arguments at their defaults.
        return SnapshotStateKt.mutableStateOf$default(new FeedbackState(null, null, 3, null), null, 2, null);
    }
}
