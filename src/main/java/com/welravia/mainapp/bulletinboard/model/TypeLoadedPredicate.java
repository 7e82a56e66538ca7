/*
 * Lets getBulletinBoardCategoryTypes pass a category type result set on only once its async query
 * has loaded, before TypeFlatMapper maps it.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.LegacyBulletinBoardCategoryType;

final class TypeLoadedPredicate extends Lambda<Boolean>
		implements Function1<RealmResults<LegacyBulletinBoardCategoryType>, Boolean> {
	public static final TypeLoadedPredicate INSTANCE = new TypeLoadedPredicate();

	TypeLoadedPredicate() {
		super(1);
	}

	@Override
	public final Boolean invoke(RealmResults<LegacyBulletinBoardCategoryType> it) {
		return it.isLoaded();
	}
}
