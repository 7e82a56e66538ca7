/*
 * Contract for running an animation between two values as a Kotlin suspend call, passing values to
 * onUpdate.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

interface AnimationRunner<T, V extends VectorValue> {
    Object animate(AnimationInput input, T initialValue, T targetValue, Function1<? super T, Unit> onUpdate, Continuation<? super RunResult<T, V>> continuation);
}
