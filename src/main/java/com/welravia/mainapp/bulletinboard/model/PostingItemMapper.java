/*
 * Converts one posting entity into a BulletinPosting through toPostingModel, using the stored
 * Realm to look up the posting's subcategory.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;

import unnamed.BulletinPosting;
import unnamed.Lambda;
import unnamed.PostingEntity;

final class PostingItemMapper extends Lambda<BulletinPosting>
		implements Function1<PostingEntity, BulletinPosting> {
	final Realm realm;

	PostingItemMapper(Realm realm) {
		super(1);
		this.realm = realm;
	}

	@Override
	public final BulletinPosting invoke(PostingEntity it) {
		return AnnouncementRepository.toPostingModel(AnnouncementRepository.INSTANCE, it, realm);
	}
}
