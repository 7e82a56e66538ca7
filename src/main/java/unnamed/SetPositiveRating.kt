package unnamed

import androidx.compose.runtime.MutableState

/**
 * Tap handler for the love it button. It replaces only the rating, with positive, and keeps
 * the current comment.
 */
internal class SetPositiveRating(private val ratingState: MutableState<FeedbackState>) : () -> Unit {
    override fun invoke() {
        ratingState.value = ratingState.value.copy(rating = Rating.positive)
    }
}
