/*
 * True for contacts marked deleted. OccupantSyncRequest uses it to drop them from the occupant's
 * contact list before the sync request is sent.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class PendingDeleteCheck extends Lambda implements Function1<OccupantContact, Boolean> {
    public static final PendingDeleteCheck INSTANCE;

    @Override
    public final Boolean invoke(OccupantContact it) {
        return it.isDeleted();
    }

    PendingDeleteCheck() {
        super(1);
    }

    static {
        INSTANCE = new PendingDeleteCheck();
    }

}
