package com.welravia.mainapp.servicesandoffers.model;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.RealmProvider;
import unnamed.ServiceRequest;
import unnamed.SyncRepository;
import unnamed.zm8;

/**
 * Maps each pending request to its save operation. The sync repository is fetched again on every
 * call.
 */
final class ModulesSelectorSkipped extends Lambda<zm8<ServiceRequest>> implements Function1<ServiceRequest, zm8<ServiceRequest>> {
    public static final ModulesSelectorSkipped INSTANCE = new ModulesSelectorSkipped();

    ModulesSelectorSkipped() {
        super(1);
    }

    @Override
    public final zm8<ServiceRequest> invoke(ServiceRequest request) {
        SyncRepository repository = RealmProvider.INSTANCE.getRealm();
        // A null request throws here, before any save starts.
        Intrinsics.checkNotNull(request);
        return SyncRepository.DefaultImpls.saveRequest(repository, request, null, 2, null);
    }
}
