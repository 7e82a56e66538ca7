/*
 * Narrows a post query to posts with either isCreated or isUpdated set. It changes the caller's
 * query in place and returns nothing; or() joins the two equalTo conditions so either flag alone
 * is enough.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.RealmQuery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.PostingEntity;

public final class CreatedOrUpdatedGroupQuery extends Lambda implements Function1 {
    public static final CreatedOrUpdatedGroupQuery INSTANCE = new CreatedOrUpdatedGroupQuery();

    public CreatedOrUpdatedGroupQuery() {
        super(1);
    }

    public final void invoke(RealmQuery<PostingEntity> query) {
        Boolean isTrue = Boolean.TRUE;
        query.equalTo("isCreated", isTrue);
        query.or();
        query.equalTo("isUpdated", isTrue);
    }

    @Override
    public Object invoke(Object o) {
        invoke((RealmQuery) o);
        return Unit.INSTANCE;
    }
}
