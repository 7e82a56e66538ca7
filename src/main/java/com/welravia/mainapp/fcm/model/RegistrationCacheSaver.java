/*
 * Map step on GetDeviceRegistrationWorker's non-beta path. It hands each fetched registration to
 * DeviceRegistrationRepository.updateRegistration and emits Unit for ErrorSuccessMapper.
 */
package com.welravia.mainapp.fcm.model;

import kotlin.jvm.functions.Function1;

import unnamed.RealmDeviceRegistration;
import kotlin.Unit;
import unnamed.Lambda;

/**
 * Caches a RealmDeviceRegistration in DeviceRegistrationRepository. The cast in invoke requires
 * exactly that type.
 */
final class RegistrationCacheSaver extends Lambda implements Function1 {
    /**
     * Single stateless instance built in the static initializer.
     */
    public static final RegistrationCacheSaver INSTANCE;

    public final void save(RealmDeviceRegistration it) {
        DeviceRegistrationRepository.INSTANCE.updateRegistration(it);
    }

    @Override
    public Object invoke(Object o) {
        // A failure inside save propagates through map to the worker's error fallback.
        save((RealmDeviceRegistration) o);
        return Unit.INSTANCE;
    }

    RegistrationCacheSaver() {
        super(1);
    }

    static {
        INSTANCE = new RegistrationCacheSaver();
    }
}
