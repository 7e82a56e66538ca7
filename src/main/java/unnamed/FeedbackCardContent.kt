package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.welravia.savills.R

/**
 * Builds the card body as one column: title, three rating buttons, subtitle, comment field with
 * counter, then the submit and dismiss buttons. Reading the shared state here subscribes the card,
 * so any change to the rating or comment recomposes it.
 */
@Composable
internal fun FeedbackCardContent(
    ratingState: MutableState<FeedbackState>,
    onSubmitFeedback: (String, String) -> Unit,
    onDismiss: () -> Unit,
    maxCommentLength: Int
) {
    Column(
        Modifier
            .padding(Dimens.spacing)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title
        Text(
            stringResource(R.string.feedback_prompt_title),
            Modifier.align(Alignment.CenterHorizontally),
            style = TextStyle(
                color = Color(0xFF0C2235),
                fontSize = 18.sp,
                fontWeight = FontWeight(700),
                lineHeight = 24.sp
            )
        )
        // A spacer of Dimens.spacing separates each section. The same value pads the column.
        Spacer(Modifier.height(Dimens.spacing))

        // Row of rating buttons. At most one button is selected, because each one compares the
        // single stored rating against its own constant. Each click handler is rebuilt only when
        // the state holder object changes.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // These labels must be the same strings ratingButton compares against, or the button
            // shows no text.
            ratingButton(
                stringResource(R.string.poor),
                ratingState.value.rating == Rating.negative,
                remember(ratingState) { SetNegativeRating(ratingState) }
            )
            ratingButton(
                stringResource(R.string.decent),
                ratingState.value.rating == Rating.neutral,
                remember(ratingState) { SetNeutralRating(ratingState) }
            )
            ratingButton(
                stringResource(R.string.love_it),
                ratingState.value.rating == Rating.positive,
                remember(ratingState) { SetPositiveRating(ratingState) }
            )
        }
        Spacer(Modifier.height(Dimens.spacing))

        // Subtitle
        Text(
            stringResource(R.string.feedback_prompt_subtitle),
            style = TextStyle(
                color = colorResource(R.color.feedback_prompt_title),
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
                lineHeight = 20.sp
            )
        )

        // Comment field. Every keystroke goes through CommentChangeListener. The field always
        // shows the stored comment, so a rejected edit leaves the visible text unchanged.
        OutlinedTextField(
            ratingState.value.comment,
            remember(ratingState) { CommentChangeListener(maxCommentLength, ratingState) },
            Modifier
                .fillMaxWidth()
                .height(Dimens.commentFieldHeight)
                .background(Color.White, RoundedCornerShape(Dimens.cornerRadius))
                .align(Alignment.Start),
            label = { Text("Comments") },
            maxLines = 3
        )

        // Character counter, in a full-width box so it can be aligned on its own. For example, a
        // 42-character comment gives "42 / 100". The colour changes only when the length equals
        // the limit exactly; the listener never stores a longer comment.
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
            val length = ratingState.value.comment.text.length
            Text(
                "$length / $maxCommentLength",
                color = if (length == maxCommentLength) Color.Red else Color.DarkGray,
                style = MaterialTheme.typography.bodySmall
            )
        }
        Spacer(Modifier.height(Dimens.spacing))

        // Submit button: the action is rebuilt if the callback, the state holder or onDismiss
        // changes.
        Button(
            remember(onSubmitFeedback, ratingState, onDismiss) {
                SubmitFeedbackAction(onSubmitFeedback, ratingState, onDismiss)
            },
            Modifier
                .fillMaxWidth()
                .height(Dimens.buttonHeight),
            shape = RoundedCornerShape(Dimens.cornerRadius),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.feedback_prompt_selected_button_color)
            )
        ) {
            Text("Submit")
        }
        Spacer(Modifier.height(Dimens.spacing))

        // Dismiss button: onDismiss is passed directly, so this button never calls
        // onSubmitFeedback.
        Button(
            onDismiss,
            Modifier
                .fillMaxWidth()
                .height(Dimens.buttonHeight),
            shape = RoundedCornerShape(Dimens.cornerRadius),
            colors = ButtonColors(Color.White, Color.White, Color.White, Color.White)
        ) {
            Text("Not now", color = Color.DarkGray)
        }
    }
}
