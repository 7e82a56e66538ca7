/*
 * Result callback for posting updates. It clears the updated flag only when the Resource data is
 * Boolean true; false or null leaves the flag set, so PendingPostingQuery selects the posting
 * again on the next run.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.Realm;

import kotlin.jvm.functions.Function3;

import unnamed.Lambda;
import unnamed.PostingEntity;
import unnamed.Resource;
import kotlin.Unit;

final class PendingPostingUpdateFlagResetter extends Lambda implements Function3 {
	public static final PendingPostingUpdateFlagResetter
			INSTANCE = new PendingPostingUpdateFlagResetter();

	PendingPostingUpdateFlagResetter() {
		super(3);
	}

	public final void reset(PostingEntity item, Resource<Boolean> resource, Realm realm) {
		Boolean updated = resource.getData();
		if (updated != null && updated) {
			item.setUpdated(false);
		}
	}

	@Override
	public Object invoke(Object item, Object resource, Object realm) {
		reset((PostingEntity) item, (Resource) resource, (Realm) realm);
		return Unit.INSTANCE;
	}
}
