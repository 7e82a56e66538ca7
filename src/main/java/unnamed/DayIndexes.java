package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The positions of the days in a week picker, Monday first.
 */
public final class DayIndexes {
    private static final List<Integer> ALL = Collections.unmodifiableList(Arrays.asList(0, 1, 2, 3, 4, 5, 6));

    private DayIndexes() {
    }

    public static List<Integer> all() {
        return ALL;
    }
}
