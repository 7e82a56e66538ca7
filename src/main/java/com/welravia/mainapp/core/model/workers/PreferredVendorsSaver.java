/*
 * Persists a successful preferred vendor sync into the default Realm, or sets the repository's
 * failure flag, and then passes the same state on unchanged. It runs as the last map step of
 * SyncPreferredVendorsWorker.performSync, after the fetch has been wrapped or turned into an error
 * state.
 */
package com.welravia.mainapp.core.model.workers;

import com.welravia.mainapp.servicesandoffers.model.ServicesAndOffersRepository;

import io.realm.Realm;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.BaseState;
import unnamed.CloseableKt;
import unnamed.Item;
import unnamed.Lambda;
import unnamed.ItemsState;

final class PreferredVendorsSaver extends Lambda<BaseState> implements Function1<ItemsState, BaseState> {
    public static final PreferredVendorsSaver INSTANCE = new PreferredVendorsSaver();

    PreferredVendorsSaver() {
        super(1);
    }

    /**
     * Runs inside the transaction, so the repository writes with the transaction's Realm rather
     * than opening its own.
     */
    private static void save(ItemsState preferredVendorsSyncResult, Realm realm) {
        ServicesAndOffersRepository repository = ServicesAndOffersRepository.INSTANCE;
        List<Item> vendors = preferredVendorsSyncResult.getItems();
        repository.savePreferredVendors(vendors, realm);
    }

    @Override
    public final BaseState invoke(ItemsState preferredVendorsSyncResult) {
        // The flag is only ever set to true here and never cleared.
        if (!preferredVendorsSyncResult.isSuccess()) {
            ServicesAndOffersRepository.INSTANCE.setPreferredVendorsSyncFailed(true);
        }
        // A successful state whose items are null writes nothing and opens no Realm.
        if (preferredVendorsSyncResult.isSuccess() && preferredVendorsSyncResult.getItems() != null) {
            Realm realm = Realm.getDefaultInstance();
            // Closes the realm the way Kotlin's use() does
            try {
                // If the transaction throws, the Realm is closed with that error and the error is
                // rethrown, so the Single fails instead of emitting the state.
                realm.executeTransaction(transactionRealm -> save(preferredVendorsSyncResult, transactionRealm));
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(realm, error);
                }
            }
            CloseableKt.closeFinally(realm, null);
        }
        return preferredVendorsSyncResult;
    }
}
