/*
 * Predicate that reports whether a RealmResults<PostingEntity> has finished loading.
 * CreatedPostingsCount uses it to skip asynchronous snapshots that are still pending.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.PostingEntity;

public final class LoadedResultsCheck extends Lambda<Boolean> implements Function1<RealmResults<PostingEntity>, Boolean> {
    public static final LoadedResultsCheck INSTANCE = new LoadedResultsCheck();

    public LoadedResultsCheck() {
        super(1);
    }

    @Override
    public final Boolean invoke(RealmResults<PostingEntity> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Returns false while an async query is pending and true once its rows are available.
        return it.isLoaded();
    }
}
