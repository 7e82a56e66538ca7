package unnamed

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.welravia.savills.R

/**
 * One saver serves every dialog instance. It turns the rating state into a Bundle so the state
 * survives configuration changes and process recreation. RatingStateSaver and
 * RatingStateRestorer must use the same keys.
 */
private val ratingSaver: Saver<MutableState<FeedbackState>, Bundle> =
    Saver(RatingStateSaver.INSTANCE, RatingStateRestorer)

/**
 * Shows the modal prompt. onSubmitFeedback receives the rating name and the comment text.
 * onDismiss runs on a backdrop tap, on the dismiss button and after every submit.
 */
@Composable
fun feedbackDialogPrompt(onSubmitFeedback: (String, String) -> Unit, onDismiss: () -> Unit) {
    // No keys are passed, so the state is reset only when this call leaves composition.
    // InitialRatingState runs only when nothing was saved.
    val ratingState = rememberSaveable(saver = ratingSaver, init = InitialRatingState)
    // usePlatformDefaultWidth is false, so the platform default does not cap the dialog width.
    Dialog(onDismiss, DialogProperties(usePlatformDefaultWidth = false)) {
        // maximum length of the comment
        val maxCommentLength = 100
        // Taps on the backdrop outside the card call onDismiss; the backdrop is black at 0.4
        // opacity. A new DismissCallback is built only when the onDismiss instance changes.
        Box(
            Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.4f))
                .clickable(onClick = remember(onDismiss) { DismissCallback(onDismiss) }),
            contentAlignment = Alignment.Center
        ) {
            // clicks on the card itself are consumed so they don't reach the dismissing background
            Card(
                Modifier
                    .widthIn(0.dp, Dimens.dialogCardSize)
                    .padding(Dimens.spacing)
                    .clickable(onClick = NoOpCallback.INSTANCE),
                shape = CardDefaults.shape,
                colors = CardDefaults.cardColors(containerColor = ThemeColors.cardContainer())
            ) {
                // The card content receives the shared state, both callbacks and the
                // 100-character limit. It uses the limit both to filter input and for the counter.
                FeedbackCardContent(ratingState, onSubmitFeedback, onDismiss, maxCommentLength)
            }
        }
    }
}

/**
 * Draws one rating choice. selected marks it as selected and onClick handles the tap. A label is
 * drawn only if ratingText equals one of the three rating strings for the current locale.
 */
@Composable
fun ratingButton(ratingText: String, selected: Boolean, onClick: () -> Unit) {
    // Selection changes both the background colour and the text colour.
    val backgroundColor =
        if (selected) colorResource(R.color.feedback_prompt_selected_button_color) else Color.White
    val textColor = if (selected) Color.White else Color.Black
    val shape = RoundedCornerShape(Dimens.cornerRadius)
    Column(
        Modifier
            .width(Dimens.ratingButtonSize)
            .height(Dimens.ratingButtonHeight)
            .border(1.dp, colorResource(R.color.feedback_prompt_border_color), shape)
            .background(backgroundColor, shape)
            .clickable { onClick() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 14sp text on a 20sp line at weight 500.
        val textStyle = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight(500),
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
        // The card builds its labels from the same resources, so they match in any locale. If
        // ratingText matches none of them, the button is drawn with no text. The label is
        // prefixed with an emoji and a space, so a tap target reads as emoji plus localized word.
        if (ratingText == stringResource(R.string.poor)) {
            Text("🙁 " + stringResource(R.string.poor), color = textColor, style = textStyle)
        } else if (ratingText == stringResource(R.string.decent)) {
            Text("😐 " + stringResource(R.string.decent), color = textColor, style = textStyle)
        } else if (ratingText == stringResource(R.string.love_it)) {
            Text("😍 " + stringResource(R.string.love_it), color = textColor, style = textStyle)
        }
    }
}
