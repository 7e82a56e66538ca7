/*
 * Turns a Realm result set of credentials into one BLCynefenClientCredentials, built from the
 * first entity only; any further entities in the set are ignored.
 */
package unnamed;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

final class CredentialModelMapper extends Lambda<BLCynefenClientCredentials> implements Function1<RealmResults<CynefenClientCredentialsRealmEntity>, BLCynefenClientCredentials> {
    public static final CredentialModelMapper INSTANCE = new CredentialModelMapper();

    CredentialModelMapper() {
        super(1);
    }

    @Override
    public final BLCynefenClientCredentials invoke(RealmResults<CynefenClientCredentialsRealmEntity> it) {
        CynefenClientCredentialsRealmEntity credentials = CollectionsKt.firstOrNull(it);
        // An empty result set yields a placeholder with id "invalid_id" instead of null, so the
        // map step that calls this never receives null.
        return credentials != null ? new BLCynefenClientCredentials(credentials) : new BLCynefenClientCredentials("invalid_id", null, null, 6, null);
    }
}
