/*
 * Turns one loaded RealmResults of announcements into a single-item Publisher holding a List of
 * AnnouncementItem, one per announcement in result order, built by CategoryItemMapper.
 * loadCategoryTypesFlow applies it in flatMap, so every change to the results produces a fresh
 * list.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.RealmResults;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.Announcement;
import unnamed.AnnouncementItem;
import io.reactivex.Flowable;
import unnamed.Lambda;
import org.reactivestreams.Publisher;

final class CategoryFlatMapper extends Lambda<Publisher<? extends List<? extends AnnouncementItem>>>
		implements Function1<RealmResults<Announcement>, Publisher<? extends List<? extends AnnouncementItem>>> {
	public static final CategoryFlatMapper INSTANCE = new CategoryFlatMapper();

	CategoryFlatMapper() {
		super(1);
	}

	@Override
	public final Publisher<? extends List<AnnouncementItem>> invoke(RealmResults<Announcement> it) {
		Flowable flowable = Flowable.fromIterable(it);
		Function1 mapper = CategoryItemMapper.INSTANCE;
		return flowable.map(item -> mapItem(mapper, item)).toList().toFlowable();
	}

	private static AnnouncementItem mapItem(Function1 function, Object value) {
		return (AnnouncementItem) function.invoke(value);
	}
}
