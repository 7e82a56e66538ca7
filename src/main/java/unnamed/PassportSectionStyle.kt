package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Colour of the passport page dots; the unselected dots draw it at 40% alpha. */
internal val PageIndicatorColor = Color(0xFF4A6FA5)

/** Border of the passport selector. */
internal val SelectorBorderColor = Color.Gray

/** Gaps above the card row (landscape) and the card column (portrait). */
internal val cardRowTopPadding = 16.dp
internal val cardColumnTopPadding = 16.dp

/** Padding outside the selector's border, and inside it around the name and arrow. */
internal val selectorPadding = 8.dp
internal val selectorContentPadding = 12.dp
