/*
 * Reports whether a RealmResults of posts has finished loading, so that asynchronous results can
 * be held back until they are ready.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.PostingEntity;

final class RealmLoadedCheck extends Lambda<Boolean> implements Function1<RealmResults<PostingEntity>, Boolean> {
    public static final RealmLoadedCheck INSTANCE = new RealmLoadedCheck();

    @Override
    public final Boolean invoke(RealmResults<PostingEntity> it) {
        return it.isLoaded();
    }

    RealmLoadedCheck() {
        super(1);
    }
}
