package unnamed

import androidx.compose.ui.text.input.TextFieldValue

/**
 * What the feedback prompt holds while open: the chosen rating and the comment typed so far.
 * A new prompt starts neutral with an empty comment, the same values a restore falls back to.
 */
data class FeedbackState(
    val rating: Rating = Rating.neutral,
    val comment: TextFieldValue = TextFieldValue()
)
