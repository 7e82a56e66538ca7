package unnamed

import androidx.constraintlayout.compose.ConstrainScope

/**
 * The visible flag is true only when the item is both check-enabled and checked. If either is
 * false, the icon is gone.
 */
internal class CheckIconConstraints(private val deliveryItem: DeliveryItem) : (ConstrainScope) -> Unit {
    /**
     * Top and end are linked to the parent, so the check icon's position does not depend on any
     * sibling.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
        setSelectedTint(scope, deliveryItem.isCheckEnabled && deliveryItem.isChecked)
    }
}
