/*
 * Map step on GetDeviceRegistrationWorker's beta path. It saves each fetched DeviceRegistration
 * through the worker's own DeviceRegistrationManager, then emits Unit for FetchSuccessMapper.
 */
package com.welravia.mainapp.fcm.model;

import kotlin.jvm.functions.Function1;

import unnamed.DeviceRegistration;
import unnamed.DeviceRegistrationManager;
import kotlin.Unit;
import unnamed.Lambda;

final class RegistrationConsumer extends Lambda implements Function1 {
    final GetDeviceRegistrationWorker worker;

    RegistrationConsumer(GetDeviceRegistrationWorker worker) {
        super(1);
        this.worker = worker;
    }

    public final void submit(DeviceRegistration it) {
        // Goes through apiOf because getApi is private. This reuses the worker's Lazy instance,
        // already resolved by the fetch.
        final DeviceRegistrationManager api = GetDeviceRegistrationWorker.apiOf(worker);
        api.saveRegistration(it);
    }

    @Override
    public Object invoke(Object o) {
        submit((DeviceRegistration) o);
        return Unit.INSTANCE;
    }
}
