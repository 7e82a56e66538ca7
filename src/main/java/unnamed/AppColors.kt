package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Colours the delivery card sets on top of the Material theme.
 */
object AppColors {
    val subtitleColor = Color(0xFF616161)
}
