/*
 * Holds the category ids for getLivePostings and, given a Realm, returns the repository's
 * getPostingsByCategories flow. An empty array selects every posting that has a category.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.Realm;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.BulletinPosting;
import io.reactivex.Flowable;
import unnamed.Lambda;

final class PostingsByCategoriesQuery extends Lambda<Flowable<List<? extends BulletinPosting>>>
		implements Function1<Realm, Flowable<List<? extends BulletinPosting>>> {
	final String[] categoryIds;

	@Override
	public final Flowable<List<? extends BulletinPosting>> invoke(Realm it) {
		return AnnouncementRepository.postingsByCategoriesFlow(AnnouncementRepository.INSTANCE, categoryIds, it);
	}

	PostingsByCategoriesQuery(String[] categoryIds) {
		super(1);
		this.categoryIds = categoryIds;
	}
}
