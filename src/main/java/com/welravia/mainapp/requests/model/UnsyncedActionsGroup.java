/*
 * Adds the condition isCreated true or isUpdated true to an action query;
 * UnsyncedActionsCountQuery applies it through groupQuery.
 */
package com.welravia.mainapp.requests.model;

import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.RealmMaintenanceRequestAction;
import kotlin.Unit;

public final class UnsyncedActionsGroup extends Lambda implements Function1 {
    public static final UnsyncedActionsGroup INSTANCE = new UnsyncedActionsGroup();

    public UnsyncedActionsGroup() {
        super(1);
    }

    public final void applyUnsyncedActionsFilter(final RealmQuery<RealmMaintenanceRequestAction> realmQuery) {
        final Boolean isTrue = Boolean.TRUE;
        realmQuery.equalTo("isCreated", isTrue);
        // or() joins the two equalTo conditions, so an action with either flag set matches.
        realmQuery.or();
        realmQuery.equalTo("isUpdated", isTrue);
    }

    @Override
    public Object invoke(Object o) {
        applyUnsyncedActionsFilter((RealmQuery) o);
        return Unit.INSTANCE;
    }
}
