/*
 * Callback that does nothing when invoked, such as a dialog dismiss request.
 */
package unnamed

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
