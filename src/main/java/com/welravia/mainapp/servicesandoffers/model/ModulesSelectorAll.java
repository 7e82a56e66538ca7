/*
 * Copies server-confirmed owner-info data onto the local record after a sync. Only when the
 * resource carries data does it clear the local created flag and take the remote id and email. The
 * realm argument is checked but not used.
 */
package com.welravia.mainapp.servicesandoffers.model;

import io.realm.Realm;

import kotlin.jvm.functions.Function3;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.OwnerInfo;
import unnamed.Resource;
import kotlin.Unit;

final class ModulesSelectorAll extends Lambda implements Function3<OwnerInfo, Resource<OwnerInfo>, Realm, Unit> {
    public static final ModulesSelectorAll INSTANCE = new ModulesSelectorAll();

    ModulesSelectorAll() {
        super(3);
    }

    /**
     * Only isCreated, remoteId and email change; every other field of the local record keeps its
     * local value.
     */
    public final void update(OwnerInfo local, Resource<OwnerInfo> resource, Realm realm) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        Intrinsics.checkNotNullParameter(realm, "<anonymous parameter 2>");
        OwnerInfo data = resource.getData();
        // With no data in the resource the local record stays flagged as created, so it still
        // matches CreatedOffersQuery.
        if (data != null) {
            local.setCreated(false);
            local.setRemoteId(data.getRemoteId());
            local.setEmail(data.getEmail());
        }
    }

    /**
     * Adapts update to the three-argument Function3 shape and returns Unit.
     */
    @Override
    public Unit invoke(OwnerInfo ownerInfo, Resource<OwnerInfo> resource, Realm realm) {
        update(ownerInfo, resource, realm);
        return Unit.INSTANCE;
    }
}
