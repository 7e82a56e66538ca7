/*
 * Chains the reservation sync after the amenity sync. As a flatMap function it ignores the amenity
 * result it receives and returns the worker's reservation stream through its static accessor.
 * Because syncAmenities turns errors into a result, reservations still sync after an amenity
 * failure.
 */
package com.welravia.mainapp.core.model.workers;

import kotlin.jvm.functions.Function1;

import unnamed.AmenitiesResult;
import io.reactivex.SingleSource;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.ReservationsResult;

final class ReservationsFollowUp extends Lambda<SingleSource<? extends ReservationsResult>> implements Function1<AmenitiesResult, SingleSource<? extends ReservationsResult>> {
    final SyncAmenitiesWorker worker;

    ReservationsFollowUp(SyncAmenitiesWorker worker) {
        super(1);
        this.worker = worker;
    }

    @Override
    public final SingleSource<? extends ReservationsResult> invoke(AmenitiesResult amenitiesResult) {
        Intrinsics.checkNotNullParameter(amenitiesResult, "it");
        return SyncAmenitiesWorker.getReservationsSyncStream(this.worker);
    }
}
