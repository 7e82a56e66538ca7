package unnamed;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;

/**
 * Streams the stored credentials. It skips unloaded results and maps each result set to a single
 * credentials model.
 */
final class CredentialsObservable extends ArityLambda<EventStream<BLCynefenClientCredentials>> implements Function1<Realm, EventStream<BLCynefenClientCredentials>> {
    public static final CredentialsObservable INSTANCE = new CredentialsObservable();

    @Override
    public final EventStream<BLCynefenClientCredentials> invoke(Realm realm) {
        EventStream credentials = realm.where(CynefenClientCredentialsRealmEntity.class).r().o();
        Function1 credentialLoadedFilter = CredentialLoadedFilter.INSTANCE;
        EventStream loaded = credentials.filter(o -> (Boolean) credentialLoadedFilter.invoke(o));
        Function1 credentialModelMapper = CredentialModelMapper.INSTANCE;
        EventStream mapped = loaded.map(o -> (BLCynefenClientCredentials) credentialModelMapper.invoke(o));
        return mapped;
    }

    CredentialsObservable() {
        super(1);
    }
}
