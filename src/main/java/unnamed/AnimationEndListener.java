/*
 * Adapts Android's animation listener to one Kotlin callback. Only the end event runs the given
 * function, and start and repeat events do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationEndListener implements Animation.AnimationListener {

    private final Function0<Unit> callback;

    public AnimationEndListener(final Function0<Unit> onAnimationEnd) {
        callback = onAnimationEnd;
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        // This runs once for each end event the animation reports.
        callback.invoke();
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }
}
