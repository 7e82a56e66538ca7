/*
 * Final mapping step of UpdateOccupantWorker.createWork. It receives the list emitted by syncUser
 * or syncOccupants and returns a Single that emits Result.success() at once, so the list is
 * discarded.
 */
package com.welravia.mainapp.unitlookup.model;

import androidx.work.ListenableWorker;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.Resource;
import io.reactivex.SingleSource;
import unnamed.Intrinsics;
import unnamed.Lambda;
import io.reactivex.Single;

/**
 * This is a single shared, stateless instance. Any list, empty or not, maps to one ListenableWorker.Result.c() result.
 */
final class UpdateOccupantWorker$SuccessResultProvider extends Lambda<SingleSource<? extends ListenableWorker.Result>> implements Function1<List<? extends Resource<?>>, SingleSource<? extends ListenableWorker.Result>> {
    public static final UpdateOccupantWorker$SuccessResultProvider INSTANCE = new UpdateOccupantWorker$SuccessResultProvider();

    UpdateOccupantWorker$SuccessResultProvider() {
        super(1);
    }

    @Override
    public final SingleSource<? extends ListenableWorker.Result> invoke(List<? extends Resource<?>> list) {
        // The check only guards the parameter; the entries are never read, so a list of failed
        // Resource values still yields a succeeded work result.
        Intrinsics.checkNotNullParameter(list, "it");
        return Single.just(ListenableWorker.Result.success());
    }
}
