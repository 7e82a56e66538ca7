/*
 * Builds getLivePosting's flow for one local id: an async query over postings with that id, passed
 * on only once loaded and mapped by PostingByIdMapper. It uses map rather than flatMap because
 * each emission gives exactly one posting. The mapper gets the same Realm that invoke receives.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;

import unnamed.BulletinPosting;
import io.reactivex.Flowable;
import unnamed.Lambda;
import unnamed.PostingEntity;

final class PostingByIdQuery extends Lambda<Flowable<BulletinPosting>> implements Function1<Realm, Flowable<BulletinPosting>> {
	final String postingId;

	PostingByIdQuery(String postingId) {
		super(1);
		this.postingId = postingId;
	}

	@Override
	public final Flowable<BulletinPosting> invoke(Realm realm) {
		Flowable results = realm.where(PostingEntity.class).equalTo("localId", postingId).findAllAsync().asFlowable();
		Function1 predicate = PostingByIdLoadedPredicate.INSTANCE;
		Flowable loaded = results.filter(item -> testLoaded(predicate, item));
		Function1 mapper = new PostingByIdMapper(realm);
		Flowable posting = loaded.map(item -> invokePostingMapper(mapper, item));
		return posting;
	}

	private static boolean testLoaded(Function1 function, Object value) {
		return (Boolean) function.invoke(value);
	}

	private static BulletinPosting invokePostingMapper(Function1 function, Object value) {
		return (BulletinPosting) function.invoke(value);
	}
}
