/*
 * Per-passport step of the passport sync: for each Passport the listing emits, it asks the
 * worker's repository for the matching digital passport by id and returns that Single for
 * flatMapSingle to merge.
 */
package com.welravia.mainapp.core.model.workers;

import kotlin.jvm.functions.Function1;

import unnamed.DigitalPassport;
import unnamed.Lambda;
import unnamed.Passport;
import io.reactivex.SingleSource;

final class PassportFetcher extends Lambda<SingleSource<? extends DigitalPassport>> implements Function1<Passport, SingleSource<? extends DigitalPassport>> {
    PassportFetcher(SyncPassportWorker worker) {
        super(1);
        this.worker = worker;
    }

    @Override
    public SingleSource<? extends DigitalPassport> invoke(Passport passport) {
        return SyncPassportWorker.getRepository(worker).fetchDigitalPassport(passport.getId());
    }

    final SyncPassportWorker worker;
}
