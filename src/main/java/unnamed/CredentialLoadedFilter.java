/*
 * Predicate used when observing stored credentials: a Realm result set passes only once isLoaded
 * reports true, so a query that is still loading asynchronously is never mapped.
 */
package unnamed;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

final class CredentialLoadedFilter extends Lambda<Boolean> implements Function1<RealmResults<CynefenClientCredentialsRealmEntity>, Boolean> {
    public static final CredentialLoadedFilter INSTANCE = new CredentialLoadedFilter();

    @Override
    public final Boolean invoke(RealmResults<CynefenClientCredentialsRealmEntity> it) {
        return it.isLoaded();
    }

    CredentialLoadedFilter() {
        super(1);
    }
}
