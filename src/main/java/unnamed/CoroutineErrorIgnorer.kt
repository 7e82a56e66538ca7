/*
 * Error callback that takes a coroutine context and a throwable and discards both, so the error is
 * dropped silently.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal object CoroutineErrorIgnorer : (CoroutineContext, Throwable) -> Unit {
    override fun invoke(context: CoroutineContext, error: Throwable) {
        // Intentionally ignored
    }
}
