/*
 * Last map step of the occupant profile sync: it marks a failed sync on the services-and-offers
 * repository, or writes a returned profile to the default Realm in one transaction, then returns
 * the same result unchanged as the worker's state.
 */
package com.welravia.mainapp.core.model.workers;

import com.welravia.mainapp.servicesandoffers.model.ServicesAndOffersRepository;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;

import unnamed.BaseState;
import unnamed.CloseableKt;
import unnamed.Lambda;
import unnamed.OccupantProfileSyncResult;
import unnamed.OwnerInfo;

final class OccupantProfileSaver extends Lambda<BaseState> implements Function1<OccupantProfileSyncResult, BaseState> {
    public static final OccupantProfileSaver INSTANCE = new OccupantProfileSaver();

    OccupantProfileSaver() {
        super(1);
    }

    @Override
    public BaseState invoke(OccupantProfileSyncResult occupantProfileSyncResult) {

        // The failure flag is only set to true here; nothing in this step clears it after a later
        // success.
        if (!occupantProfileSyncResult.isSuccess()) {
            ServicesAndOffersRepository.INSTANCE.setOccupantProfileSyncFailed(true);
        }

        if (occupantProfileSyncResult.isSuccess()) {
            OwnerInfo occupantProfile = occupantProfileSyncResult.getOccupantProfile();

            // A successful result with no profile, such as the 404 case, writes nothing.
            if (occupantProfile != null) {
                Realm realm = Realm.getDefaultInstance();
                Throwable failure = null;

                try {
                    realm.executeTransaction(transactionRealm -> ServicesAndOffersRepository.INSTANCE.saveOccupantProfile(occupantProfileSyncResult.getOccupantProfile(), transactionRealm));
                } catch (Throwable throwable) {
                    failure = throwable;
                    throw throwable;
                } finally {
                    // Closes the Realm instance whether or not the transaction threw;
                    // executeTransaction has already rolled back a failed write before the
                    // exception is rethrown.
                    CloseableKt.closeFinally(realm, failure);
                }
            }
        }

        return occupantProfileSyncResult;
    }

}
