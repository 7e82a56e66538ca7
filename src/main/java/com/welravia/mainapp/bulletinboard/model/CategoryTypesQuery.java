/*
 * Function reference to the repository's getBulletinBoardCategoryTypes, bound to the receiver
 * given at construction. getLiveCategoryTypes creates it with the repository itself, and invoke
 * passes the Realm on through the categoryTypesFlow method.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.Realm;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.BulletinBoardCategoryType;
import io.reactivex.Flowable;
import unnamed.FunctionReference;

final class CategoryTypesQuery extends FunctionReference
		implements Function1<Realm, Flowable<List<BulletinBoardCategoryType>>> {
	CategoryTypesQuery(Object receiver) {
		super(1, receiver, AnnouncementRepository.class, "getBulletinBoardCategoryTypes", "getBulletinBoardCategoryTypes(Lio/realm/Realm;)Lio/reactivex/Flowable;", 0);
	}

	@Override
	public final Flowable<List<BulletinBoardCategoryType>> invoke(Realm p0) {
		return AnnouncementRepository.categoryTypesFlow((AnnouncementRepository) this.receiver, p0);
	}
}
