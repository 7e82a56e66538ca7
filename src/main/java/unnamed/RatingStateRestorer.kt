/*
 * Rebuilds a saved feedback prompt from a Bundle: the rating, stored under its constant name, and
 * the comment text, wrapped in Compose state.
 */
package unnamed

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

internal object RatingStateRestorer : (Bundle) -> MutableState<FeedbackState> {
    override fun invoke(it: Bundle): MutableState<FeedbackState> {
        // A missing rating becomes neutral; a name matching no constant makes valueOf throw
        // IllegalArgumentException.
        val rating = Rating.valueOf(it.getString("selectedRating") ?: "neutral")
        // A missing comment becomes empty; selection and composition keep their defaults.
        return mutableStateOf(FeedbackState(rating, TextFieldValue(it.getString("comments") ?: "")))
    }
}
