/*
 * Supplies getLiveAnnouncements with its query: given a Realm, the shared INSTANCE returns the
 * sorted, loaded announcement flow from the repository's loadCategoryFlow method.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.Realm;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.AnnouncementItem;
import io.reactivex.Flowable;
import unnamed.Lambda;

final class AnnouncementsQuery extends Lambda<Flowable<List<? extends AnnouncementItem>>>
		implements Function1<Realm, Flowable<List<? extends AnnouncementItem>>> {
	public static final AnnouncementsQuery INSTANCE = new AnnouncementsQuery();

	AnnouncementsQuery() {
		super(1);
	}

	@Override
	public final Flowable<List<? extends AnnouncementItem>> invoke(Realm it) {
		return AnnouncementRepository.loadCategoryFlow(AnnouncementRepository.INSTANCE, it);
	}
}
