/*
 * Passes a single-posting result set on only once its async query has loaded; PostingByIdQuery
 * applies it before mapping.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.PostingEntity;

final class PostingByIdLoadedPredicate extends Lambda<Boolean> implements Function1<RealmResults<PostingEntity>, Boolean> {
	public static final PostingByIdLoadedPredicate INSTANCE = new PostingByIdLoadedPredicate();

	PostingByIdLoadedPredicate() {
		super(1);
	}

	@Override
	public final Boolean invoke(RealmResults<PostingEntity> it) {
		return it.isLoaded();
	}
}
