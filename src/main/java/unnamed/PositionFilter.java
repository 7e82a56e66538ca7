package unnamed;

/**
 * Which rows of a status list show a status.
 */
public final class PositionFilter {
    private PositionFilter() {
    }

    public interface Predicate {
        boolean isStatusPosition(int position);
    }
}
