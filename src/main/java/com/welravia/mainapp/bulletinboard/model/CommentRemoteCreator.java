/*
 * Upload step for pending comments: it sends one comment to the DAO's insertComment and returns
 * that Single of a String, which CommentRemoteIdSaver then stores as the remote id.
 */
package com.welravia.mainapp.bulletinboard.model;

import kotlin.jvm.functions.Function1;

import unnamed.BulletinBoardDao;
import unnamed.CommentEntity;
import unnamed.FeedbackRepository;
import unnamed.Lambda;
import io.reactivex.Single;

final class CommentRemoteCreator extends Lambda<Single<String>> implements Function1<CommentEntity,
		Single<String>> {
	public static final CommentRemoteCreator INSTANCE = new CommentRemoteCreator();

	CommentRemoteCreator() {
		super(1);
	}

	@Override
	public final Single<String> invoke(CommentEntity comment) {
		BulletinBoardDao dao = FeedbackRepository.Companion.getDao();
		return dao.insertComment(comment);
	}
}
