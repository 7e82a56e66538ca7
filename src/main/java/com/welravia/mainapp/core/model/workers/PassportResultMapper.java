/*
 * Turns the fetched passport list into a PassportSyncResult that holds those passports and no
 * digital passports yet; performSync then uses it to decide whether to fetch digital passports.
 */
package com.welravia.mainapp.core.model.workers;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.BaseState;
import unnamed.Lambda;
import unnamed.Passport;
import unnamed.PassportSyncResult;

final class PassportResultMapper extends Lambda<BaseState> implements Function1<List<? extends Passport>, BaseState> {
    public static final PassportResultMapper INSTANCE = new PassportResultMapper();

    PassportResultMapper() {
        super(1);
    }

    @Override
    public BaseState invoke(List<? extends Passport> passports) {
        return new PassportSyncResult(passports, null, false, null, 14, null);
    }
}
