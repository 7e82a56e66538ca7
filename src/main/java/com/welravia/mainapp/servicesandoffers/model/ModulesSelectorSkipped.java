/*
 * Maps a service request to the Single that saves it through the sync repository obtained from
 * RealmProvider. It suits a flatMap over pending requests.
 */
package com.welravia.mainapp.servicesandoffers.model;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.RealmProvider;
import unnamed.ServiceRequest;
import unnamed.SyncRepository;
import io.reactivex.Single;

final class ModulesSelectorSkipped extends Lambda<Single<ServiceRequest>> implements Function1<ServiceRequest, Single<ServiceRequest>> {
    public static final ModulesSelectorSkipped INSTANCE = new ModulesSelectorSkipped();

    ModulesSelectorSkipped() {
        super(1);
    }

    @Override
    public final Single<ServiceRequest> invoke(ServiceRequest request) {
        // A repository is looked up on each call rather than held in a field.
        SyncRepository repository = RealmProvider.INSTANCE.getRealm();
        // A null request fails here, before any save is attempted.
        Intrinsics.checkNotNull(request);
        return SyncRepository.DefaultImpls.saveRequest(repository, request, null, 2, null);
    }
}
