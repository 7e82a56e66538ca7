package unnamed

import androidx.compose.ui.unit.dp

/**
 * Elevations of the home screen's bottom sheet. No tonal elevation, so the sheet keeps exactly the
 * container colour the screen sets; the shadow sets it off from the header.
 */
object SheetElevation {
    val tonal = 0.dp
    val shadow = 8.dp
}
