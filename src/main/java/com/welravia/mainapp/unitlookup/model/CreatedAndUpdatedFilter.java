/*
 * Realm query clause that matches units where isCreated is true or isUpdated is true.
 * UnitCountQuery passes the shared INSTANCE to AppUtilities.groupQuery, and buildGroup fills the
 * group with the two alternatives.
 */
package com.welravia.mainapp.unitlookup.model;

import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;
import kotlin.Unit;
import unnamed.UnitEntity;

public final class CreatedAndUpdatedFilter extends Lambda implements Function1<RealmQuery<UnitEntity>, Unit> {
    public static final CreatedAndUpdatedFilter INSTANCE = new CreatedAndUpdatedFilter();

    public CreatedAndUpdatedFilter() {
        super(1);
    }

    @Override
    public Unit invoke(RealmQuery<UnitEntity> realmQuery) {
        buildGroup(realmQuery);
        return Unit.INSTANCE;
    }

    public final void buildGroup(RealmQuery<UnitEntity> group) {
        Intrinsics.checkNotNullParameter(group, "$this$group");
        group.equalTo("isCreated", Boolean.TRUE);
        // or() links the two conditions; without it Realm would combine them with AND and match
        // only units that have both flags set.
        group.or();
        group.equalTo("isUpdated", Boolean.TRUE);
    }
}
