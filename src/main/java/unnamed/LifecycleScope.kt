/*
 * Gives a coroutine scope three launch helpers that start a coroutine at once and then run the
 * block through the androidx whenCreated, whenStarted or whenResumed helpers, which hold it to
 * that state of the abstract lifecycle.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenCreated
import androidx.lifecycle.whenResumed
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal abstract class LifecycleScope : CoroutineScope {
    abstract val lifecycle: Lifecycle

    fun launchWhenCreated(block: suspend CoroutineScope.() -> Unit): Job =
        launch {
            lifecycle.whenCreated(block)
        }

    fun launchWhenResumed(block: suspend CoroutineScope.() -> Unit): Job =
        launch {
            lifecycle.whenResumed(block)
        }

    fun launchWhenStarted(block: suspend CoroutineScope.() -> Unit): Job =
        launch {
            lifecycle.whenStarted(block)
        }
}
