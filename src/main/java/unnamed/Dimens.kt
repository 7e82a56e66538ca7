package unnamed

import androidx.compose.ui.unit.dp

/**
 * Sizes shared by the Compose screens: the home sheet, the feedback prompt and the delivery card.
 */
object Dimens {
    val spacing = 16.dp
    val cornerRadius = 8.dp
    val itemSpacing = 12.dp
    val iconSize = 48.dp
    val buttonHeight = 48.dp
    val dialogCardSize = 400.dp
    val ratingButtonSize = 88.dp
    val ratingButtonHeight = 56.dp
    val lineSpacing = 4.dp
    val commentFieldHeight = 120.dp
    val cardPadding = 16.dp
    val sheetCornerRadius = 16.dp
    val screenPadding = 16.dp
}
