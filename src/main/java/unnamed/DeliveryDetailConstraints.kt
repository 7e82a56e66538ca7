package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * contentRef receives the image reference. The detail line hangs below the subtitle.
 */
internal class DeliveryDetailConstraints(
    private val subtitleRef: ConstrainedLayoutReference,
    private val contentRef: ConstrainedLayoutReference,
    private val deliveryItem: DeliveryItem
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Dimens.lineSpacing is the only vertical margin in this layout. It separates the detail
        // from the subtitle.
        scope.top.linkTo(subtitleRef.bottom, Dimens.lineSpacing)
        scope.start.linkTo(contentRef.end, Dimens.itemSpacing)
        scope.end.linkTo(scope.parent.end)
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.preferredWrapContent
        // The flag is false for a null or blank detail.
        setSelectedTint(scope, !deliveryItem.detail.isNullOrBlank())
    }
}
