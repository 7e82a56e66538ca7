/*
 * Four-state status enum; getEntries returns a Kotlin EnumEntries list built once in the static
 * block from values(), in the declaration order UNKNOWN, IN_PROGRESS, FAILED, SUCCESS.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OperationStatus {
    UNKNOWN,
    IN_PROGRESS,
    FAILED,
    SUCCESS;

    private static final EnumEntries<OperationStatus> $ENTRIES;

    public static EnumEntries<OperationStatus> getEntries() {
        return $ENTRIES;
    }

    static {
        OperationStatus[] statusArr = OperationStatus.values();
        $ENTRIES = EnumEntriesKt.enumEntries(statusArr);
    }
}
