/*
 * Persists the outcome of a building contacts sync and passes the same result on as a BaseState. A
 * failed result sets the repository's failure flag. A successful result with contacts is merged
 * into Realm in one transaction.
 */
package com.welravia.mainapp.core.model.workers;

import com.welravia.mainapp.buildings.model.BuildingRepository;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;

import unnamed.BaseState;
import unnamed.BuildingContactsSyncResult;
import unnamed.Intrinsics;
import unnamed.Lambda;

final class MergeBuildingContacts extends Lambda<BaseState> implements Function1<BuildingContactsSyncResult, BaseState> {

    public static final MergeBuildingContacts INSTANCE = new MergeBuildingContacts();

    @Override
    public BaseState invoke(BuildingContactsSyncResult contactsSyncResult) {
        Intrinsics.checkNotNullParameter(contactsSyncResult, "contactsSyncResult");
        if (!contactsSyncResult.isSuccessful()) {
            // Only sets the flag; a later successful result does not clear it here.
            BuildingRepository.INSTANCE.storeContactsSyncFailedStatus(true);
        }

        // Both conditions are needed: a successful result without contacts writes nothing and sets
        // no flag.
        if (contactsSyncResult.isSuccessful() && contactsSyncResult.getContacts() != null) {
            try (Realm realm = Realm.getDefaultInstance()) {
                // The merge runs inside one Realm transaction, so it is committed or cancelled as
                // a whole; try-with-resources closes the Realm instance afterwards.
                realm.executeTransaction(transactionRealm -> BuildingRepository.INSTANCE.mergeBuildingContacts(contactsSyncResult.getContacts(), transactionRealm));
            }
        }
        // Returns the input unchanged so the chain can report it as the worker's state.
        return contactsSyncResult;
    }

    MergeBuildingContacts() {
        super(1);
    }
}
