/*
 * Playback callback interface whose methods default to doing nothing, so implementers override
 * only the events they need.
 */
package unnamed;

public interface PlaybackListener extends BaseListener {
    default void onDuration(long duration) {
    }

    default void onEvent(PlaybackEvent event) {
    }
}
