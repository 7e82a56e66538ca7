/*
 * Maps the results of a query by local id to one BulletinPosting. The first entity is converted
 * with toPostingModel, using the Realm that ran the query for the subcategory lookup. An empty
 * result yields a posting with id "invalid_id", so the flow still emits when no posting matches.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.Realm;
import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

import unnamed.BulletinPosting;
import unnamed.CollectionsKt;
import unnamed.Lambda;
import unnamed.PostingEntity;

final class PostingByIdMapper extends Lambda<BulletinPosting> implements Function1<RealmResults<PostingEntity>, BulletinPosting> {
	final Realm realm;

	PostingByIdMapper(Realm realm) {
		super(1);
		this.realm = realm;
	}

	@Override
	public final BulletinPosting invoke(RealmResults<PostingEntity> it) {
		PostingEntity postingEntity = (PostingEntity) CollectionsKt.firstOrNull(it);
		BulletinPosting posting;
		if (postingEntity != null) {
			Realm postingRealm = realm;
			posting = AnnouncementRepository.toPostingModel(AnnouncementRepository.INSTANCE, postingEntity, postingRealm);
			if (posting != null) {
				return posting;
			}
		}

		posting = new BulletinPosting(false, "invalid_id", null, null, false, false, false, null, null, null, null, null, null, null, false, false, null, null, null, null, 1048573, null);
		return posting;
	}
}
