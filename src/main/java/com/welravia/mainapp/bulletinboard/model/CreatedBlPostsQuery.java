/*
 * Builds an unexecuted Realm query for posts whose isCreated flag is true. ApplyBlPostRemoteId
 * clears that flag once a remote id arrives, so matches still await one.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.PostingEntity;

final class CreatedBlPostsQuery extends Lambda<RealmQuery<PostingEntity>> implements Function1<Realm, RealmQuery<PostingEntity>> {
    public static final CreatedBlPostsQuery INSTANCE = new CreatedBlPostsQuery();

    @Override
    public final RealmQuery<PostingEntity> invoke(Realm it) {
        return it.where(PostingEntity.class).equalTo("isCreated", Boolean.TRUE);
    }

    CreatedBlPostsQuery() {
        super(1);
    }
}
