/*
 * Restricts a post query to posts that have not expired: either no expiration date, or one later
 * than now. The time is taken on each invoke, so the shared instance stays current, and a date
 * exactly equal to now is excluded.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.RealmQuery;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.PostingEntity;

final class ExpirationGroupQuery extends Lambda implements Function1 {
    public static final ExpirationGroupQuery INSTANCE = new ExpirationGroupQuery();

    ExpirationGroupQuery() {
        super(1);
    }

    public final void invoke(RealmQuery<PostingEntity> query) {
        query.isNull("expirationDate");
        query.or();
        query.greaterThan("expirationDate", new Date());
    }

    @Override
    public Object invoke(Object o) {
        invoke((RealmQuery) o);
        return Unit.INSTANCE;
    }
}
