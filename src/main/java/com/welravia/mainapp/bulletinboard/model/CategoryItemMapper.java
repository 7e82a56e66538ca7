/*
 * Wraps one Announcement in a new AnnouncementItem; CategoryFlatMapper applies it to each entry of
 * a loaded result set.
 */
package com.welravia.mainapp.bulletinboard.model;

import kotlin.jvm.functions.Function1;

import unnamed.Announcement;
import unnamed.AnnouncementItem;
import unnamed.Lambda;

final class CategoryItemMapper extends Lambda<AnnouncementItem>
		implements Function1<Announcement, AnnouncementItem> {
	public static final CategoryItemMapper
			INSTANCE = new CategoryItemMapper();

	CategoryItemMapper() {
		super(1);
	}

	@Override
	public final AnnouncementItem invoke(Announcement it) {
		return new AnnouncementItem(it);
	}
}
