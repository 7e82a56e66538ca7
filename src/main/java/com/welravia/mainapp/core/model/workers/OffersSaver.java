/*
 * Last map step of the offers sync: it marks a failed sync on the services-and-offers repository,
 * or stores a returned offer list in the default Realm together with the current building's
 * coordinates, then returns the result unchanged.
 */
package com.welravia.mainapp.core.model.workers;

import com.welravia.mainapp.buildings.model.Building;
import com.welravia.mainapp.buildings.model.BuildingRepository;
import com.welravia.mainapp.servicesandoffers.model.ServicesAndOffersRepository;
import com.google.android.gms.maps.model.LatLng;

import io.realm.Realm;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.BaseState;
import unnamed.CloseableKt;
import unnamed.Lambda;
import unnamed.Offer;
import unnamed.OffersSyncResult;

final class OffersSaver extends Lambda<BaseState> implements Function1<OffersSyncResult, BaseState> {
    public static final OffersSaver INSTANCE = new OffersSaver();

    OffersSaver() {
        super(1);
    }

    @Override
    public BaseState invoke(OffersSyncResult offersSyncResult) {

        if (!offersSyncResult.isSuccess()) {
            ServicesAndOffersRepository.INSTANCE.setOffersSyncFailed(true);
        }

        if (offersSyncResult.isSuccess()) {
            List<Offer> offers = offersSyncResult.getOffers();

            // A successful result whose offer list is null writes nothing, while an empty list
            // still goes through the transaction.
            if (offers != null) {
                Realm realm = Realm.getDefaultInstance();
                Throwable failure = null;

                try {
                    realm.executeTransaction(transactionRealm -> {
                        // The building is read inside the transaction, and when none is stored the
                        // offers are saved with null coordinates.
                        Building building = BuildingRepository.INSTANCE.getBuilding();
                        LatLng latLng = building != null ? building.getCoordinates() : null;
                        ServicesAndOffersRepository.INSTANCE.saveOffers(latLng, offersSyncResult.getOffers(), transactionRealm);
                    });
                } catch (Throwable throwable) {
                    failure = throwable;
                    throw throwable;
                } finally {
                    // Closes the Realm whether the transaction succeeded or threw, and passes any
                    // failure along so it is not lost.
                    CloseableKt.closeFinally(realm, failure);
                }
            }
        }

        return offersSyncResult;
    }

}
