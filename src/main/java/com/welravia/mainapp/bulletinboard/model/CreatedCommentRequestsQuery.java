/*
 * Builds an unexecuted Realm query for comments whose isCreated flag is true. ApplyCommentRemoteId
 * clears that flag once a remote id arrives, so matches are comments still waiting for one.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.BLPostingComment;

final class CreatedCommentRequestsQuery extends Lambda<RealmQuery<BLPostingComment>> implements Function1<Realm, RealmQuery<BLPostingComment>> {
    public static final CreatedCommentRequestsQuery INSTANCE = new CreatedCommentRequestsQuery();

    @Override
    public final RealmQuery<BLPostingComment> invoke(Realm it) {
        return it.where(BLPostingComment.class).equalTo("isCreated", Boolean.TRUE);
    }

    CreatedCommentRequestsQuery() {
        super(1);
    }
}
