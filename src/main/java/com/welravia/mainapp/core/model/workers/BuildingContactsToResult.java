/*
 * Wraps a fetched list of building contacts in a BuildingContactsSyncResult, used as a stateless
 * singleton mapper in the non-beta contacts sync chain.
 */
package com.welravia.mainapp.core.model.workers;

import com.welravia.mainapp.buildings.model.BLBuildingContactOld;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.BuildingContactsSyncResult;
import unnamed.Intrinsics;
import unnamed.Lambda;

final class BuildingContactsToResult extends Lambda<BuildingContactsSyncResult> implements Function1<List<? extends BLBuildingContactOld>, BuildingContactsSyncResult> {

    public static final BuildingContactsToResult INSTANCE = new BuildingContactsToResult();

    @Override
    public BuildingContactsSyncResult invoke(List<? extends BLBuildingContactOld> it) {
        // A null list is rejected here, so a missing fetch result never becomes the result's
        // contacts.
        Intrinsics.checkNotNullParameter(it, "it");
        // mask 6: success flag and error take their default values
        return new BuildingContactsSyncResult(it, false, null, 6, null);
    }

    BuildingContactsToResult() {
        // Arity one matches the single-argument invoke.
        super(1);
    }
}
