package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Shapes of the delivery card and of the image or icon at its start.
 */
object AppShapes {
    val cardShape = RoundedCornerShape(12.dp)
    val imageShape = RoundedCornerShape(8.dp)
}
