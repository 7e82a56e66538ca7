/*
 * Adds "created or updated" to a posting query, which marks postings whose own data waits for
 * upload. PostingCountQuery applies it through AppUtilities.groupQuery and then adds the comment
 * condition.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.PostingEntity;
import kotlin.Unit;

public final class PostingCountFilter extends Lambda implements Function1 {
	public static final PostingCountFilter INSTANCE = new PostingCountFilter();

	public PostingCountFilter() {
		super(1);
	}

	public final void applyPendingFilter(RealmQuery<PostingEntity> query) {
		Boolean isTrue = Boolean.TRUE;
		query.equalTo("isCreated", isTrue);
		query.or();
		query.equalTo("isUpdated", isTrue);
	}

	@Override
	public Object invoke(Object query) {
		applyPendingFilter((RealmQuery) query);
		return Unit.INSTANCE;
	}
}
