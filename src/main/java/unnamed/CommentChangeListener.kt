package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The limit is counted in UTF-16 chars, so a single emoji may use two.
 */
internal class CommentChangeListener(
    private val maxLength: Int,
    private val ratingState: MutableState<FeedbackState>
) : (TextFieldValue) -> Unit {
    // Comments longer than the maximum length are rejected
    override fun invoke(newComment: TextFieldValue) {
        // An over-long edit, including a paste, is dropped whole rather than truncated. With a
        // limit of 100, a 101-character edit leaves the previous text and cursor. The rating is
        // kept.
        if (newComment.text.length <= maxLength) {
            ratingState.value = ratingState.value.copy(comment = newComment)
        }
    }
}
