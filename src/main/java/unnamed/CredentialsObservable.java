/*
 * Builds the live credentials stream for a given Realm. An asynchronous query over all stored
 * credentials becomes a Flowable, and CredentialLoadedFilter drops emissions whose results are not
 * loaded yet. CredentialModelMapper then reduces each remaining result set to one model.
 */
package unnamed;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;
import io.reactivex.Flowable;

final class CredentialsObservable extends Lambda<Flowable<BLCynefenClientCredentials>> implements Function1<Realm, Flowable<BLCynefenClientCredentials>> {
    public static final CredentialsObservable INSTANCE = new CredentialsObservable();

    @Override
    public final Flowable<BLCynefenClientCredentials> invoke(Realm realm) {
        Flowable credentials = realm.where(CynefenClientCredentialsRealmEntity.class).findAllAsync().asFlowable();
        Function1 credentialLoadedFilter = CredentialLoadedFilter.INSTANCE;
        Flowable loaded = credentials.filter(o -> (Boolean) credentialLoadedFilter.invoke(o));
        Function1 credentialModelMapper = CredentialModelMapper.INSTANCE;
        Flowable mapped = loaded.map(o -> (BLCynefenClientCredentials) credentialModelMapper.invoke(o));
        return mapped;
    }

    CredentialsObservable() {
        super(1);
    }
}
