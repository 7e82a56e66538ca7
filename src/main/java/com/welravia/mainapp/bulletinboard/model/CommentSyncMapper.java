package com.welravia.mainapp.bulletinboard.model;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.Resource2;
import io.reactivex.SingleSource;

/**
 * Chains the comment upload after the posting upload. The posting results are ignored, and the
 * comment results become the final value.
 */
final class CommentSyncMapper extends Lambda<SingleSource<? extends List<? extends Resource2<String>>>>
		implements Function1<List<? extends Resource2<String>>, SingleSource<? extends List<? extends Resource2<String>>>> {
	public static final CommentSyncMapper INSTANCE = new CommentSyncMapper();

	CommentSyncMapper() {
		super(1);
	}

	@Override
	public final SingleSource<? extends List<Resource2<String>>> invoke(List<? extends Resource2<String>> it) {
		return AnnouncementRepository.INSTANCE.getPendingCommentChanges();
	}
}
