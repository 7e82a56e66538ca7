/*
 * Links a child's top, bottom and start to the parent, so it sits vertically centred against the
 * start edge.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope

internal object CenteredColumnConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
    }
}
