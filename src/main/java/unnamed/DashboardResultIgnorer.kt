/*
 * Callback that accepts a Unit result and does nothing with it.
 */
package unnamed

internal object DashboardResultIgnorer : (Unit) -> Unit {
    override fun invoke(ignored: Unit) {
        // Intentionally ignored
    }
}
