/*
 * flatMap step of getBulletinBoardCategoryTypes. It turns one loaded snapshot of active category
 * types into a single-item Publisher holding a list of BulletinBoardCategoryType in sortOrder.
 * Each entry is built by TypeItemMapper with the Realm given here, so its categories come from
 * that same Realm.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.BulletinBoardCategoryType;
import io.reactivex.Flowable;
import unnamed.Lambda;
import unnamed.LegacyBulletinBoardCategoryType;
import org.reactivestreams.Publisher;

final class TypeFlatMapper extends Lambda<Publisher<? extends List<BulletinBoardCategoryType>>>
		implements Function1<RealmResults<LegacyBulletinBoardCategoryType>, Publisher<? extends
		List<BulletinBoardCategoryType>>> {
	final Realm realm;

	TypeFlatMapper(Realm realm) {
		super(1);
		this.realm = realm;
	}

	@Override
	public final Publisher<? extends List<BulletinBoardCategoryType>> invoke(
			RealmResults<LegacyBulletinBoardCategoryType> it) {
		Flowable flowable = Flowable.fromIterable(it);
		Function1 mapper = new TypeItemMapper(realm);
		return flowable.map(item -> mapType(mapper, item)).toList().toFlowable();
	}

	private static BulletinBoardCategoryType mapType(Function1 function, Object value) {
		return (BulletinBoardCategoryType) function.invoke(value);
	}
}
