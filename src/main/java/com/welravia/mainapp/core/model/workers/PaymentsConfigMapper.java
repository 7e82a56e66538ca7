/*
 * Wraps a fetched PaymentsConfig in a PaymentsConfigSyncResult with no error;
 * SyncPaymentsConfigWorker uses it as the map step right after the config request succeeds.
 */
package com.welravia.mainapp.core.model.workers;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.PaymentsConfig;
import unnamed.PaymentsConfigSyncResult;

final class PaymentsConfigMapper extends Lambda<PaymentsConfigSyncResult> implements Function1<PaymentsConfig, PaymentsConfigSyncResult> {
    public static final PaymentsConfigMapper INSTANCE = new PaymentsConfigMapper();

    PaymentsConfigMapper() {
        super(1);
    }

    @Override
    public PaymentsConfigSyncResult invoke(PaymentsConfig it) {
        return new PaymentsConfigSyncResult(it, false, null, 6, null);
    }
}
