package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The ids of every beta flag the app knows.
 */
public final class BetaFlagIds {
    private static final List<Integer> ALL = Arrays.asList(82, 83, 88, 104, 113, 116, 122, 1017, 1026, 1035, 1036, 1057, 1058, 1059, 1068, 1077);

    private BetaFlagIds() {
    }

    public static final List<Integer> getAll() {
        return ALL;
    }
}
