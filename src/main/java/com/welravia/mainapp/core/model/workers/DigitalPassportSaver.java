/*
 * Last step of the passport sync: it takes the digital passports fetched for the listed passports,
 * stores them through the worker's passport repository, and emits a new PassportSyncResult that
 * pairs the earlier passport list with the stored digital passports.
 */
package com.welravia.mainapp.core.model.workers;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.BaseState;
import unnamed.DigitalPassport;
import unnamed.Lambda;
import unnamed.CollectionsKt;
import unnamed.PassportSyncResult;
import io.reactivex.Single;
import io.reactivex.SingleSource;

final class DigitalPassportSaver extends Lambda<SingleSource<? extends PassportSyncResult>> implements Function1<List<DigitalPassport>, SingleSource<? extends PassportSyncResult>> {
    final SyncPassportWorker worker;
    final BaseState result;

    @Override
    public SingleSource<? extends PassportSyncResult> invoke(List<DigitalPassport> digitalPassports) {
        List<DigitalPassport> digitalPassports2 = CollectionsKt.toList(digitalPassports);
        // Saving runs synchronously inside the flatMap, so an exception here fails the Single and
        // is caught by performSync's final onErrorReturn.
        SyncPassportWorker.getRepository(worker).saveDigitalPassports(digitalPassports2);
        // The cast holds because performSync creates this saver only after checking that the
        // result is a PassportSyncResult.
        return Single.just(new PassportSyncResult(((PassportSyncResult) result).getPassports(), digitalPassports2, false, null, 12, null));
    }

    DigitalPassportSaver(SyncPassportWorker worker, BaseState result) {
        super(1);
        this.worker = worker;
        this.result = result;
    }
}
