/*
 * Three kinds of match, exact, inexact and automatic, with entries cached once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MatchType {
    EXACT,
    INEXACT,
    AUTOMATIC;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MatchType> getEntries() {
        return entries;
    }
}
