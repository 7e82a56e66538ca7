/*
 * Converts TLJ phone keys and saves them in Realm as one step of SyncAccessControlProviderWorker's
 * chain. It returns the provider it was built with rather than the keys. Each call opens the
 * default Realm, runs one transaction and passes the instance to closeFinally.
 */
package com.welravia.mainapp.core.model.workers;

import com.davy.ndk_sc.LV_PhoneKey;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.AccessControlProvider;
import unnamed.CloseableKt;
import unnamed.CollectionsKt;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.PhoneKeyConverter;
import unnamed.TljRepository;
import kotlin.Unit;

final class SaveKeys extends Lambda<AccessControlProvider> implements Function1<List<? extends LV_PhoneKey>, AccessControlProvider> {

    final SyncAccessControlProviderWorker worker;

    final AccessControlProvider accessControlProvider;
    SaveKeys(final AccessControlProvider accessControlProvider, final SyncAccessControlProviderWorker worker) {
        super(1);
        this.accessControlProvider=accessControlProvider;
        this.worker=worker;
    }

    /**
     * Conversion runs inside the transaction, so an exception from the converter also cancels the
     * write. An empty key list still reaches saveKeys, as an empty list.
     */
    private static final void saveKeys(final SyncAccessControlProviderWorker owner, final List keys, final Realm realmInstance) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(keys, "$keys");

        final TljRepository mKeyRepository = SyncAccessControlProviderWorker.getKeyRepository(owner);
        final Iterable iterable = (Iterable) keys;
        // Capacity comes from collectionSizeOrDefault, with 10 as the fallback. Converted entries
        // keep the order of keys.
        final ArrayList converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (final LV_PhoneKey key : (Iterable<LV_PhoneKey>) iterable) {
            converted.add(PhoneKeyConverter.convert(key));
        }
        Intrinsics.checkNotNull(realmInstance);
        mKeyRepository.saveKeys(converted, realmInstance);
    }

    @Override
    public final AccessControlProvider invoke(List<? extends LV_PhoneKey> keys) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        // The instance is closed on both paths. A rethrown transaction error fails the map, and
        // the worker then reports SYNC_RESULT false.
        final Realm realm = Realm.getDefaultInstance();
        final SyncAccessControlProviderWorker syncAccessControlProviderWorker = worker;
        try {
            realm.executeTransaction(transactionRealm -> saveKeys(syncAccessControlProviderWorker, keys, transactionRealm));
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
        // Forwards the provider, so both data branches of ProviderDataSyncer produce the same type
        // for the next step.
        return accessControlProvider;
    }
}
