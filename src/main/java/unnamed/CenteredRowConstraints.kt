/*
 * Links a child's top, bottom and start to the parent; with no end link, it stays vertically
 * centred at the start edge.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope

internal object CenteredRowConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
    }
}
