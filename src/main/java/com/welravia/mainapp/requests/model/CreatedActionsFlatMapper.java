/*
 * Chains action upload after request upload: syncNewActions flatMaps the result list of
 * syncCreatedRequests into this function, which ignores that list and starts syncCreatedActions.
 * Running actions second lets CreatedRequestResultHandler first copy the new server request ids
 * onto the pending actions.
 */
package com.welravia.mainapp.requests.model;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.RealmMaintenanceRequestAction;
import unnamed.Resource;
import io.reactivex.SingleSource;

final class CreatedActionsFlatMapper extends Lambda<SingleSource<? extends List<? extends Resource<RealmMaintenanceRequestAction>>>>
        implements Function1<List<? extends Resource<String>>, SingleSource<? extends List<? extends Resource<RealmMaintenanceRequestAction>>>> {
    public static final CreatedActionsFlatMapper INSTANCE = new CreatedActionsFlatMapper();

    CreatedActionsFlatMapper() {
        super(1);
    }

    @Override
    public final SingleSource<? extends List<? extends Resource<RealmMaintenanceRequestAction>>> invoke(final List<? extends Resource<String>> list) {
        return MaintenanceRequestRepository.getCreatedActionsSync(MaintenanceRequestRepository.INSTANCE);
    }
}
