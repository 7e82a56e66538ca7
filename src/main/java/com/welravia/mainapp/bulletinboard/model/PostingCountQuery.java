/*
 * Builds the live pending-upload count for getLivePostingCount. Each loaded result set is reduced
 * to its size, so the flow emits a new number whenever a posting starts or stops matching.
 * Example: one new posting plus one uploaded posting that has a new comment gives 2.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

import unnamed.AppUtilities;
import unnamed.BaseRepository;
import io.reactivex.Flowable;
import unnamed.Lambda;
import unnamed.PostingEntity;

public final class PostingCountQuery extends Lambda<Flowable<Integer>> implements Function1<Realm, Flowable<Integer>> {
	public PostingCountQuery() {
		super(1);
	}

	/** Counts the postings that wait for an upload, including those with new comments. */
	@Override
	public final Flowable<Integer> invoke(Realm realm) {
		RealmQuery query = realm.where(PostingEntity.class);
		RealmQuery groupedQuery = AppUtilities.groupQuery(query, PostingCountFilter.INSTANCE);
		groupedQuery.or().equalTo("comments.isCreated", Boolean.TRUE);
		Flowable results = groupedQuery.findAllAsync().asFlowable();
		PostingCountLoadedPredicate predicate = PostingCountLoadedPredicate.INSTANCE;
		Flowable loaded = results.filter(new BaseRepository.FilterFunction(predicate));
		PostingCountMapper mapper = PostingCountMapper.INSTANCE;
		Flowable count = loaded.map(new BaseRepository.MapFunction(mapper));
		return count;
	}
}
