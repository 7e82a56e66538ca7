/*
 * Emits items to a LiveData target by switching to the main dispatcher, immediately when already
 * on it, and calling the target's clear before assigning each new value.
 */
package unnamed

import android.annotation.SuppressLint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class LiveDataEmitter<T>(
    var target: LiveDataTarget<T>,
    context: CoroutineContext
) : EmitterScope<T> {
    private val dispatcher = context + Dispatchers.Main.immediate

    @SuppressLint("NullSafeMutableLiveData")
    override suspend fun emit(item: T) {
        withContext(dispatcher) {
            target.clear()
            target.value = item
        }
    }
}
