/*
 * Query provider for getPendingCommentChanges: it selects every comment still flagged created,
 * which means CommentRemoteIdSaver has not yet stored a remote id for it.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

import unnamed.CommentEntity;
import unnamed.Lambda;

final class CommentCreatedQuery extends Lambda<RealmQuery<CommentEntity>>
		implements Function1<Realm, RealmQuery<CommentEntity>> {
	public static final CommentCreatedQuery INSTANCE = new CommentCreatedQuery();

	CommentCreatedQuery() {
		super(1);
	}

	@Override
	public final RealmQuery<CommentEntity> invoke(Realm it) {
		RealmQuery query = it.where(CommentEntity.class).equalTo("isCreated", Boolean.TRUE);
		return query;
	}
}
