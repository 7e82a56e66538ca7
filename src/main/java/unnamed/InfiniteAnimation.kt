/*
 * Waits for the next frame like withFrameNanos, but routes the wait through an
 * InfiniteAnimationPolicy when the coroutine context carries one.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import kotlin.coroutines.coroutineContext

suspend fun <R> withInfiniteAnimationFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
    val policy = coroutineContext[InfiniteAnimationPolicy] ?: return withFrameNanos(onFrame)
    return policy.onInfiniteOperation { withFrameNanos(onFrame) }
}
