package com.welravia.mainapp.bulletinboard.model;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.BLPost;

/**
 * Applies the same check as RealmLoadedCheck, keeping results out of the stream until Realm
 * reports them loaded.
 */
final class RealmLoadedFilter extends Lambda<Boolean> implements Function1<RealmResults<BLPost>, Boolean> {
    public static final RealmLoadedFilter INSTANCE = new RealmLoadedFilter();

    @Override
    public final Boolean invoke(RealmResults<BLPost> it) {
        return it.isLoaded();
    }

    RealmLoadedFilter() {
        super(1);
    }
}
