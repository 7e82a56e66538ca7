/*
 * Converts one stored RealmMaintenanceRequestAction into a MaintenanceRequestAction;
 * ActionsLiveMapper applies the shared INSTANCE to each row of an action query result.
 */
package com.welravia.mainapp.requests.model;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.RealmMaintenanceRequestAction;

final class ActionMapper extends Lambda<MaintenanceRequestAction> implements Function1<RealmMaintenanceRequestAction, MaintenanceRequestAction> {
    public static final ActionMapper INSTANCE = new ActionMapper();

    ActionMapper() {
        // The 1 matches the single parameter that invoke takes.
        super(1);
    }

    @Override
    public final MaintenanceRequestAction invoke(final RealmMaintenanceRequestAction realmMaintenanceRequestAction) {
        return new MaintenanceRequestAction(realmMaintenanceRequestAction);
    }
}
