package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Runs only on the first composition when there is nothing to restore; both rating and comment
 * take FeedbackState's own defaults.
 */
internal object InitialRatingState : () -> MutableState<FeedbackState> {
    override fun invoke(): MutableState<FeedbackState> = mutableStateOf(FeedbackState())
}
