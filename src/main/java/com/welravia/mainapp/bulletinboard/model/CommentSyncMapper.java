/*
 * flatMap step of getPendingPostingIds. It ignores the posting upload results it receives and
 * starts getPendingCommentChanges, so comments upload only after the posting uploads finish, and
 * only their results go on.
 */
package com.welravia.mainapp.bulletinboard.model;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.Resource;
import io.reactivex.SingleSource;

final class CommentSyncMapper extends Lambda<SingleSource<? extends List<? extends Resource<String>>>>
		implements Function1<List<? extends Resource<String>>, SingleSource<? extends List<? extends Resource<String>>>> {
	public static final CommentSyncMapper INSTANCE = new CommentSyncMapper();

	CommentSyncMapper() {
		super(1);
	}

	@Override
	public final SingleSource<? extends List<Resource<String>>> invoke(List<? extends Resource<String>> it) {
		return AnnouncementRepository.INSTANCE.getPendingCommentChanges();
	}
}
