/*
 * Expiry filter for getPostingsByCategories. It keeps postings with no expiration date or one
 * after the current time, and new Date() is read once, when the filter is applied to the query.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.RealmQuery;

import java.util.Date;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.PostingEntity;
import kotlin.Unit;

final class PostingDateQuery extends Lambda implements Function1 {
	public static final PostingDateQuery INSTANCE = new PostingDateQuery();

	PostingDateQuery() {
		super(1);
	}

	public final void applyExpiryFilter(RealmQuery<PostingEntity> query) {
		query.isNull("expirationDate");
		query.or();
		query.greaterThan("expirationDate", new Date());
	}

	@Override
	public Object invoke(Object query) {
		applyExpiryFilter((RealmQuery) query);
		return Unit.INSTANCE;
	}
}
