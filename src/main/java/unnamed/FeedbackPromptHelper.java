package unnamed;

/**
 * Counts what the user does that the review prompt waits for (a posting added); invalidate starts the count over.
 */
public final class FeedbackPromptHelper {
    private int actions;

    public final void registerAction() {
        actions++;
    }

    public final void invalidate() {
        actions = 0;
    }
}
