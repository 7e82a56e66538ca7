/*
 * Applies the server's reply to a locally created action after its upload. When the reply carries
 * data, the local Realm object takes the server's remote id and fields and loses its created flag.
 * MaintenanceRequestRepository.syncCreatedActions passes INSTANCE to changeRemoteEntity together
 * with CreatedActionsQuery and ActionSyncFunction.
 */
package com.welravia.mainapp.requests.model;

import io.realm.Realm;

import kotlin.jvm.functions.Function3;

import unnamed.Lambda;
import unnamed.RealmMaintenanceRequestAction;
import unnamed.Resource;
import kotlin.Unit;

final class ActionResultHandler extends Lambda implements Function3 {
    public static final ActionResultHandler INSTANCE = new ActionResultHandler();

    ActionResultHandler() {
        super(3);
    }

    public final void applyActionResult(final RealmMaintenanceRequestAction realmMaintenanceRequestAction, final Resource<RealmMaintenanceRequestAction> resource, final Realm realm) {
        final RealmMaintenanceRequestAction realmMaintenanceRequestAction2 = resource.getData();
        // A reply without data leaves the local row untouched, so it keeps its created flag.
        if (realmMaintenanceRequestAction2 != null) {
            realmMaintenanceRequestAction.setRemoteId(realmMaintenanceRequestAction2.getRemoteId());
            // Clearing the created flag takes the action out of the set that CreatedActionsQuery
            // selects for upload.
            realmMaintenanceRequestAction.setCreated(false);
            realmMaintenanceRequestAction.setActionType(realmMaintenanceRequestAction2.getActionType());
            realmMaintenanceRequestAction.setDatePosted(realmMaintenanceRequestAction2.getDatePosted());
            realmMaintenanceRequestAction.setNotes(realmMaintenanceRequestAction2.getNotes());
            realmMaintenanceRequestAction.setComment(realmMaintenanceRequestAction2.getComment());
            realmMaintenanceRequestAction.setCreatedBy(realmMaintenanceRequestAction2.getCreatedBy());
            realmMaintenanceRequestAction.setDetails(realmMaintenanceRequestAction2.getDetails());
            realmMaintenanceRequestAction.setTitle(realmMaintenanceRequestAction2.getTitle());
            realmMaintenanceRequestAction.setRequestId(realmMaintenanceRequestAction2.getRequestId());
            realmMaintenanceRequestAction.setStatusId(realmMaintenanceRequestAction2.getStatusId());
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The casts fix the argument order as entity, server reply, Realm; the Realm argument is
        // not used.
        applyActionResult((RealmMaintenanceRequestAction) o, (Resource) o1, (Realm) o2);
        return Unit.INSTANCE;
    }
}
