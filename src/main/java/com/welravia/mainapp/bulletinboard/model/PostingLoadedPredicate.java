/*
 * Lets getPostingsByCategories pass a posting result set on only once its async query has loaded,
 * before PostingFlatMapper builds the list.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.PostingEntity;

final class PostingLoadedPredicate extends Lambda<Boolean> implements Function1<RealmResults<PostingEntity>, Boolean> {
	public static final PostingLoadedPredicate INSTANCE = new PostingLoadedPredicate();

	PostingLoadedPredicate() {
		super(1);
	}

	@Override
	public final Boolean invoke(RealmResults<PostingEntity> it) {
		return it.isLoaded();
	}
}
