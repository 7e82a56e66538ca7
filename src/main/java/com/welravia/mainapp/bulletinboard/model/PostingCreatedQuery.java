/*
 * Selects postings flagged created, the ones addPosting wrote that have no server copy yet;
 * PostingRemoteIdSaver clears the flag once the server returns an id.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.PostingEntity;

final class PostingCreatedQuery extends Lambda<RealmQuery<PostingEntity>>
		implements Function1<Realm, RealmQuery<PostingEntity>> {
	public static final PostingCreatedQuery INSTANCE = new PostingCreatedQuery();

	PostingCreatedQuery() {
		super(1);
	}

	@Override
	public final RealmQuery<PostingEntity> invoke(Realm it) {
		RealmQuery query = it.where(PostingEntity.class).equalTo("isCreated", Boolean.TRUE);
		return query;
	}
}
