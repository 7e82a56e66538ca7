/*
 * Builds a Realm query over PostingEntity rows that are flagged as updated but not as created,
 * which leaves out newly created postings.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.RealmQuery;
import io.realm.Realm;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.PostingEntity;

final class UpdatedPostingsQuery extends Lambda<RealmQuery<PostingEntity>> implements Function1<Realm, RealmQuery<PostingEntity>> {
    public static final UpdatedPostingsQuery INSTANCE = new UpdatedPostingsQuery();

    UpdatedPostingsQuery() {
        super(1);
    }

    @Override
    public final RealmQuery<PostingEntity> invoke(Realm it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Both conditions are ANDed. The query is returned unexecuted, so the caller chooses how
        // to run it.
        RealmQuery where = it.where(PostingEntity.class).equalTo("isUpdated", (Boolean) true).equalTo("isCreated", (Boolean) false);
        Intrinsics.checkNotNullExpressionValue(where, "equalTo(...)");
        return where;
    }
}
