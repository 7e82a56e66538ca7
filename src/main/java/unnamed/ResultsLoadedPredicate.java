/*
 * Lets Occupant results through only once Realm has finished loading them, before
 * observeOccupantResults maps them to a profile.
 */
package unnamed;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

final class ResultsLoadedPredicate extends Lambda implements Function1<RealmResults<Occupant>, Boolean> {
    public static final ResultsLoadedPredicate INSTANCE;

    @Override
    public final Boolean invoke(RealmResults<Occupant> it) {
        return it.isLoaded();
    }

    ResultsLoadedPredicate() {
        super(1);
    }

    static {
        INSTANCE = new ResultsLoadedPredicate();
    }

}
