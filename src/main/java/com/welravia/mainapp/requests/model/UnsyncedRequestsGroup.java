/*
 * Adds the condition isCreated true or isUpdated true to a request query;
 * UnsyncedRequestsCountQuery applies it through groupQuery before adding the attachment
 * conditions.
 */
package com.welravia.mainapp.requests.model;

import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.RealmMaintenanceRequest;
import kotlin.Unit;

public final class UnsyncedRequestsGroup extends Lambda implements Function1 {
    public static final UnsyncedRequestsGroup INSTANCE = new UnsyncedRequestsGroup();

    public UnsyncedRequestsGroup() {
        super(1);
    }

    public final void applyUnsyncedRequestsFilter(final RealmQuery<RealmMaintenanceRequest> realmQuery) {
        final Boolean isTrue = Boolean.TRUE;
        realmQuery.equalTo("isCreated", isTrue);
        // or() joins the two equalTo conditions, so a request with either flag set matches.
        realmQuery.or();
        realmQuery.equalTo("isUpdated", isTrue);
    }

    @Override
    public Object invoke(Object o) {
        applyUnsyncedRequestsFilter((RealmQuery) o);
        return Unit.INSTANCE;
    }
}
