/*
 * flatMap step of getPostingsByCategories. It turns one loaded snapshot of posting entities into a
 * single-item Publisher holding their BulletinPosting models in result order. Each entity is
 * converted by PostingItemMapper with the Realm given at construction, which is the Realm the
 * query ran on.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.BulletinPosting;
import io.reactivex.Flowable;
import unnamed.Lambda;
import org.reactivestreams.Publisher;

final class PostingFlatMapper extends Lambda<Publisher<? extends List<? extends BulletinPosting>>>
		implements Function1<RealmResults<unnamed.PostingEntity>, Publisher<? extends List<? extends
		BulletinPosting>>> {
	final Realm realm;

	PostingFlatMapper(Realm realm) {
		super(1);
		this.realm = realm;
	}

	@Override
	public final Publisher<? extends List<BulletinPosting>> invoke(RealmResults<unnamed.PostingEntity> it) {
		Flowable flowable = Flowable.fromIterable(it);
		Function1 mapper = new PostingItemMapper(realm);
		return flowable.map(item -> mapPosting(mapper, item)).toList().toFlowable();
	}

	private static BulletinPosting mapPosting(Function1 function, Object value) {
		return (BulletinPosting) function.invoke(value);
	}
}
