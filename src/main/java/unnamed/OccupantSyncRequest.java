package unnamed;

import io.realm.RealmList;

import kotlin.jvm.functions.Function1;
import io.reactivex.Single;

final class OccupantSyncRequest extends Lambda implements Function1<Occupant, Single<Boolean>> {
    public static final OccupantSyncRequest INSTANCE;

    /**
     * Pushes one occupant through the shared RemoteSyncer. Before that, its contacts go through
     * CollectionsKt.removeAll with PendingDeleteCheck, which tests isDeleted.
     */
    @Override
    public final Single<Boolean> invoke(Occupant occupant) {
        RealmList<OccupantContact> contacts = occupant.getContacts();

        if (contacts != null) {
            CollectionsKt.removeAll(contacts, PendingDeleteCheck.INSTANCE);
        }

        RemoteSyncer syncer = FeedbackRepository.Companion.getInstance();
        Intrinsics.checkNotNull(occupant);
        return syncer.syncOccupant(occupant);
    }

    OccupantSyncRequest() {
        super(1);
    }

    static {
        INSTANCE = new OccupantSyncRequest();
    }

}
