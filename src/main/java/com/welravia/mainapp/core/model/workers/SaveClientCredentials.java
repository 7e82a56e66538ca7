/*
 * Stores Cynefen client credentials in Realm as one step of SyncAccessControlProviderWorker's
 * chain. It then returns the provider it was built with, so later steps keep working on the
 * provider. It reaches the credentials repository through the worker's static accessor because
 * that field is private.
 */
package com.welravia.mainapp.core.model.workers;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;

import unnamed.AccessControlProvider;
import unnamed.CynefenLockRepository;
import unnamed.CynefenClientCredentialsRealmEntity;
import unnamed.CloseableKt;
import unnamed.Intrinsics;
import unnamed.Lambda;
import kotlin.Unit;

final class SaveClientCredentials extends Lambda<AccessControlProvider> implements Function1<CynefenClientCredentialsRealmEntity, AccessControlProvider> {
    final AccessControlProvider accessControlProvider;

    final SyncAccessControlProviderWorker worker;
    SaveClientCredentials(final AccessControlProvider accessControlProvider, final SyncAccessControlProviderWorker worker) {
        super(1);
        this.accessControlProvider=accessControlProvider;
        this.worker=worker;
    }

    /**
     * Runs inside the transaction with the transaction's realm, so the write commits or is
     * cancelled together with it.
     */
    private static final void saveClientCredentials(final SyncAccessControlProviderWorker this$0, final CynefenClientCredentialsRealmEntity clientCredentials, final Realm realmInstance) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(clientCredentials, "$clientCredentials");
        final CynefenLockRepository repository = SyncAccessControlProviderWorker.getClientCredentialsRepository(this$0);
        Intrinsics.checkNotNull(realmInstance);
        repository.syncCredentials(clientCredentials, realmInstance);
    }

    @Override
    public final AccessControlProvider invoke(CynefenClientCredentialsRealmEntity clientCredentials) {
        Intrinsics.checkNotNullParameter(clientCredentials, "clientCredentials");
        // Opens a fresh default instance on each call and hands it to closeFinally on both paths.
        // A transaction error is rethrown, which fails the Rx map and ends in the worker's
        // SYNC_RESULT false.
        final Realm realm = Realm.getDefaultInstance();
        final SyncAccessControlProviderWorker owner = worker;
        try {
            realm.executeTransaction(transactionRealm -> saveClientCredentials(owner, clientCredentials, transactionRealm));
            final Unit unit = Unit.INSTANCE;
        }
        catch (final Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(realm, throwable);
            }
        }
        CloseableKt.closeFinally(realm, null);
        // Returns the constructor's provider rather than the credentials, so the success mapper
        // downstream receives a provider.
        return accessControlProvider;
    }
}
