package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Colours of the feedback prompt's card.
 */
object ThemeColors {
    fun cardContainer(): Color = Color.White
}
