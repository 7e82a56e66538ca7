/*
 * Selects postings edited through updatePosting that already exist on the server, that is, updated
 * set and created cleared. Postings still flagged created are left to the create path in
 * getPendingPostingChanges.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.PostingEntity;

final class PendingPostingQuery extends Lambda<RealmQuery<PostingEntity>> implements Function1<Realm, RealmQuery<PostingEntity>> {
	public static final PendingPostingQuery INSTANCE = new PendingPostingQuery();

	PendingPostingQuery() {
		super(1);
	}

	@Override
	public final RealmQuery<PostingEntity> invoke(Realm it) {
		RealmQuery query = it.where(PostingEntity.class).equalTo("isUpdated", Boolean.TRUE).equalTo("isCreated", Boolean.FALSE);
		return query;
	}
}
