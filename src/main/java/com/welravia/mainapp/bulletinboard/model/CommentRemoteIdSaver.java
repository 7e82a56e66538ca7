/*
 * Result callback for comment uploads. When the Resource carries a non-null string, the comment is
 * marked as no longer created and that string becomes its remote id. A null result leaves the
 * comment flagged created, so CommentCreatedQuery selects it again on the next run.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.Realm;

import kotlin.jvm.functions.Function3;

import unnamed.CommentEntity;
import unnamed.Lambda;
import unnamed.Resource;
import kotlin.Unit;

final class CommentRemoteIdSaver extends Lambda implements Function3 {
	public static final CommentRemoteIdSaver
			INSTANCE = new CommentRemoteIdSaver();

	CommentRemoteIdSaver() {
		super(3);
	}

	public final void saveRemoteId(CommentEntity item, Resource<String> resource, Realm realm) {
		String remoteId = resource.getData();
		if (remoteId != null) {
			item.setCreated(false);
			item.setRemoteId(remoteId);
		}
	}

	@Override
	public Object invoke(Object item, Object resource, Object realm) {
		saveRemoteId((CommentEntity) item, (Resource) resource, (Realm) realm);
		return Unit.INSTANCE;
	}
}
