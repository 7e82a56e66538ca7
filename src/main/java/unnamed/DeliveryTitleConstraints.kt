/*
 * Places a delivery item's title at the parent's top, between the content reference and the icon,
 * in a ConstraintLayout. It then passes setSelectedTint whether the title has text.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class DeliveryTitleConstraints(
    private val contentRef: ConstrainedLayoutReference,
    private val iconRef: ConstrainedLayoutReference,
    private val deliveryItem: DeliveryItem
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(contentRef.end, Dimens.itemSpacing)
        scope.end.linkTo(iconRef.start)
        // The width stretches from contentRef's end, plus Dimens.itemSpacing, to iconRef's start,
        // so the title never runs past the icon.
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.preferredWrapContent
        // The flag is false for a null or blank title.
        setSelectedTint(scope, !deliveryItem.title.isNullOrBlank())
    }
}
