package com.welravia.mainapp.bulletinboard.model;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.BLPost;

/**
 * Selects posts still flagged isCreated, that is, posts not yet given a remote id by
 * ApplyBlPostRemoteId.
 */
final class CreatedBlPostsQuery extends Lambda<RealmQuery<BLPost>> implements Function1<Realm, RealmQuery<BLPost>> {
    public static final CreatedBlPostsQuery INSTANCE = new CreatedBlPostsQuery();

    @Override
    public final RealmQuery<BLPost> invoke(Realm it) {
        return it.where(BLPost.class).equalTo("isCreated", Boolean.TRUE);
    }

    CreatedBlPostsQuery() {
        super(1);
    }
}
