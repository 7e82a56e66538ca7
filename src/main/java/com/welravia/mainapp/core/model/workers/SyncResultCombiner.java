/*
 * Folds the four lists of the worker's sync pipeline (legacy category types, categories, comments
 * and postings) into one SyncResult, and serves as the combining function Single.zip calls.
 */
package com.welravia.mainapp.core.model.workers;

import java.util.List;

import unnamed.CategoryType2;
import unnamed.CommentEntity;
import unnamed.PostingEntity;
import unnamed.Function4;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.LegacyBulletinBoardCategoryType;
import unnamed.SyncResult;

final class SyncResultCombiner extends Lambda<SyncResult> implements
        Function4<List<? extends LegacyBulletinBoardCategoryType>, List<? extends CategoryType2>, List<? extends CommentEntity>, List<? extends PostingEntity>, SyncResult> {
    /**
     * Holds no state, so this one instance serves every sync run.
     */
    public static final SyncResultCombiner INSTANCE = new SyncResultCombiner();

    SyncResultCombiner() {
        super(4);
    }

    /**
     * Throws on any null list, then stores all four lists as given, in zip's order; the other
     * constructor arguments are fixed constants, so every result built here has the same flags.
     */
    @Override
    public final SyncResult invoke(List<? extends LegacyBulletinBoardCategoryType> types, List<? extends CategoryType2> categories,
            List<? extends CommentEntity> comments, List<? extends PostingEntity> postings) {
        Intrinsics.checkNotNullParameter(types, "types");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(comments, "comments");
        Intrinsics.checkNotNullParameter(postings, "postings");
        return new SyncResult(types, categories, comments, postings, false,
                null, 48, null);
    }
}
