/*
 * Wraps one stored category type and fills it with every category whose typeLocalId equals the
 * type's local id. The categories are queried synchronously in the stored Realm, and a type
 * without categories gets an empty mutable list.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.Realm;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

import unnamed.BulletinBoardCategoryType;
import unnamed.CollectionsKt;
import unnamed.Lambda;
import unnamed.LegacyBulletinBoardCategoryType;

final class TypeItemMapper extends Lambda<BulletinBoardCategoryType>
		implements Function1<LegacyBulletinBoardCategoryType, BulletinBoardCategoryType> {
	final Realm realm;

	TypeItemMapper(Realm realm) {
		super(1);
		this.realm = realm;
	}

	@Override
	public final BulletinBoardCategoryType invoke(LegacyBulletinBoardCategoryType it) {
		BulletinBoardCategoryType categoryType = new BulletinBoardCategoryType(it);
		Realm typeRealm = realm;
		categoryType.setCategories(CollectionsKt.toMutableList((Collection) AnnouncementRepository.findCategoriesByTypeId(
				AnnouncementRepository.INSTANCE, it.getLocalId(), typeRealm)));
		return categoryType;
	}
}
