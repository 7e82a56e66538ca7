/*
 * Turns each loaded result set from PostingCountQuery into its size, which is the number of
 * postings with pending changes.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.PostingEntity;

public final class PostingCountMapper extends Lambda<Integer> implements Function1<RealmResults<PostingEntity>, Integer> {
	public static final PostingCountMapper INSTANCE = new PostingCountMapper();

	public PostingCountMapper() {
		super(1);
	}

	@Override
	public final Integer invoke(RealmResults<PostingEntity> it) {
		return it.size();
	}
}
