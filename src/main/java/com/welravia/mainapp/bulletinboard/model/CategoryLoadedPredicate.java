/*
 * Lets loadCategoryTypesFlow pass an announcement result set only once its async query has loaded,
 * so an unloaded snapshot is never mapped.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

import unnamed.Announcement;
import unnamed.Lambda;

final class CategoryLoadedPredicate extends Lambda<Boolean> implements Function1<RealmResults<Announcement>, Boolean> {
	public static final CategoryLoadedPredicate INSTANCE = new CategoryLoadedPredicate();

	CategoryLoadedPredicate() {
		super(1);
	}

	@Override
	public final Boolean invoke(RealmResults<Announcement> it) {
		return it.isLoaded();
	}
}
