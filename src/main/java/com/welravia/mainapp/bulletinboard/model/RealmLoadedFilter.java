/*
 * Reports whether a RealmResults of posts has finished loading. FindBlPostByLocalId uses it to
 * drop asynchronous query emissions that arrive before loading completes.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.PostingEntity;

final class RealmLoadedFilter extends Lambda<Boolean> implements Function1<RealmResults<PostingEntity>, Boolean> {
    public static final RealmLoadedFilter INSTANCE = new RealmLoadedFilter();

    @Override
    public final Boolean invoke(RealmResults<PostingEntity> it) {
        return it.isLoaded();
    }

    RealmLoadedFilter() {
        super(1);
    }
}
