/*
 * Adds the condition "isCreated is true or isUpdated is true" to a service-request query.
 * CountUnsyncedRequests passes it to AppUtilities.groupQuery as the first half of its unsynced
 * filter.
 */
package com.welravia.mainapp.servicesandoffers.model;

import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.ServiceRequest;
import kotlin.Unit;

public final class CreatedOrUpdatedNotesGroup extends Lambda<Unit> implements Function1<RealmQuery<ServiceRequest>, Unit> {
    public static final CreatedOrUpdatedNotesGroup INSTANCE = new CreatedOrUpdatedNotesGroup();

    public CreatedOrUpdatedNotesGroup() {
        super(1);
    }

    /**
     * Works on the query it receives and returns nothing, so the caller's query object carries the
     * added conditions.
     */
    public final void buildGroup(RealmQuery<ServiceRequest> $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$group");
        Boolean isTrue = Boolean.TRUE;
        $receiver.equalTo("isCreated", isTrue);
        // Without or() the two equalTo calls would be joined by AND, and only requests with both
        // flags set would match.
        $receiver.or();
        $receiver.equalTo("isUpdated", isTrue);
    }

    /**
     * Adapts buildGroup to the Function1 shape that groupQuery takes.
     */
    @Override
    public Unit invoke(RealmQuery<ServiceRequest> $receiver) {
        buildGroup($receiver);
        return Unit.INSTANCE;
    }
}
