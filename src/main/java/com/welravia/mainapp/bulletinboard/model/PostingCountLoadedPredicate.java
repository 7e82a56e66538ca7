/*
 * Drops posting count results whose async query has not loaded yet, so PostingCountMapper counts
 * only finished result sets.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.PostingEntity;

public final class PostingCountLoadedPredicate extends Lambda<Boolean> implements Function1<RealmResults<PostingEntity>, Boolean> {
	public static final PostingCountLoadedPredicate INSTANCE = new PostingCountLoadedPredicate();

	@Override
	public final Boolean invoke(RealmResults<PostingEntity> it) {
		return it.isLoaded();
	}

	public PostingCountLoadedPredicate() {
		super(1);
	}
}
