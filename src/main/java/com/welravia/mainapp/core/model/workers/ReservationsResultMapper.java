/*
 * Wraps a reservation list into a ReservationsSyncResult for SyncReservationsV2Worker. This
 * includes the empty list the worker substitutes when the profile lacks V2 reservations, so that
 * case is saved like any fetched list.
 */
package com.welravia.mainapp.core.model.workers;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.Reservation;
import unnamed.ReservationsSyncResult;

final class ReservationsResultMapper extends Lambda<ReservationsSyncResult> implements Function1<List<? extends Reservation>, ReservationsSyncResult> {
    public static final ReservationsResultMapper INSTANCE = new ReservationsResultMapper();

    ReservationsResultMapper() {
        super(1);
    }

    @Override
    public final ReservationsSyncResult invoke(List<? extends Reservation> it) {
        return new ReservationsSyncResult(it, false, null, 6, null);
    }
}
