/*
 * Places the subtitle directly under the title, with no margin. It starts Dimens.itemSpacing after
 * contentRef and stretches to the parent's end. fillToConstraints fixes its width to that span,
 * while its height wraps its text.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class DeliverySubtitleConstraints(
    private val titleRef: ConstrainedLayoutReference,
    private val contentRef: ConstrainedLayoutReference,
    private val deliveryItem: DeliveryItem
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(titleRef.bottom)
        scope.start.linkTo(contentRef.end, Dimens.itemSpacing)
        scope.end.linkTo(scope.parent.end)
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.preferredWrapContent
        // The flag is false for a null or blank subtitle.
        setSelectedTint(scope, !deliveryItem.subtitle.isNullOrBlank())
    }
}
