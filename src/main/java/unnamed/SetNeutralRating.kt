package unnamed

import androidx.compose.runtime.MutableState

/**
 * Tap handler for the decent button. It replaces only the rating, with neutral, and keeps
 * the current comment.
 */
internal class SetNeutralRating(private val ratingState: MutableState<FeedbackState>) : () -> Unit {
    override fun invoke() {
        ratingState.value = ratingState.value.copy(rating = Rating.neutral)
    }
}
