/*
 * Result callback for new postings. With a non-null string result, it clears both the created and
 * updated flags and stores the string as the remote id. It also writes the string as posting
 * remote id into every comment of the posting, which getPendingPostingIds then uploads. A null
 * result changes nothing.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.Realm;

import kotlin.jvm.functions.Function3;

import unnamed.CommentEntity;
import unnamed.Lambda;
import unnamed.PostingEntity;
import unnamed.Resource;
import kotlin.Unit;

final class PostingRemoteIdSaver extends Lambda implements Function3 {
	public static final PostingRemoteIdSaver INSTANCE = new PostingRemoteIdSaver();

	PostingRemoteIdSaver() {
		super(3);
	}

	public final void saveRemoteId(PostingEntity item, Resource<String> resource, Realm realm) {
		String remoteId = resource.getData();
		if (remoteId != null) {
			item.setCreated(false);
			item.setUpdated(false);
			item.setRemoteId(remoteId);
			Iterable comments = item.getComments();
			if (comments != null) {
				for (CommentEntity comment : (Iterable<CommentEntity>) comments) {
					comment.setPostingRemoteId(remoteId);
				}
			}
		}
	}

	@Override
	public Object invoke(Object item, Object resource, Object realm) {
		saveRemoteId((PostingEntity) item, (Resource) resource, (Realm) realm);
		return Unit.INSTANCE;
	}
}
