package unnamed;

import android.view.animation.Animation;

/**
 * Adapts an animation listener to one callback. Start and repeat events are ignored.
 */
public final class AnimationEndListener implements Animation.AnimationListener {

    private final Action<UnitValue> callback;

    public AnimationEndListener(final Action<UnitValue> onAnimationEnd) {
        callback = onAnimationEnd;
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        // Runs once for each end event the animation reports.
        callback.invoke();
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }
}
