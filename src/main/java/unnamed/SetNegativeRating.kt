package unnamed

import androidx.compose.runtime.MutableState

/**
 * Tap handler for the poor button. It replaces only the rating, with negative, and keeps
 * the current comment.
 */
internal class SetNegativeRating(private val ratingState: MutableState<FeedbackState>) : () -> Unit {
    override fun invoke() {
        ratingState.value = ratingState.value.copy(rating = Rating.negative)
    }
}
