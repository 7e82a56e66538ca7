/*
 * Maps a RealmResults<PostingEntity> to its row count. CreatedPostingsCount applies it after
 * LoadedResultsCheck, so only loaded results are counted.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.PostingEntity;

public final class ResultsSizeMapper extends Lambda<Integer> implements Function1<RealmResults<PostingEntity>, Integer> {
    public static final ResultsSizeMapper INSTANCE = new ResultsSizeMapper();

    public ResultsSizeMapper() {
        super(1);
    }

    @Override
    public final Integer invoke(RealmResults<PostingEntity> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Example: three matching postings give 3; no matches give 0.
        return it.size();
    }
}
