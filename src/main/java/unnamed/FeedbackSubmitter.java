/*
 * Singleton that forwards user feedback to the shared FeedbackRepository instance and returns its
 * Single<Boolean> unchanged.
 */
package unnamed;

import io.reactivex.Single;

public final class FeedbackSubmitter {
    public static final FeedbackSubmitter INSTANCE = new FeedbackSubmitter();

    private FeedbackSubmitter() {
    }

    public final Single<Boolean> submitFeedback(UserFeedback userFeedback) {
        return FeedbackRepository.Companion.getInstance().sendFeedback(userFeedback);
    }
}
