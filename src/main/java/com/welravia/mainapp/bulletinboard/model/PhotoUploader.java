/*
 * Sends the captured BulletinRequest to the model's posting API as an update of the captured
 * posting, returning its Single<BulletinResult>. The incoming list of strings only triggers the
 * call and is never read. If the posting has no remote id, the Single fails with
 * IllegalArgumentException and no request is made.
 */
package com.welravia.mainapp.bulletinboard.model;

import java.util.List;

import kotlin.jvm.functions.Function1;

import io.reactivex.SingleSource;
import unnamed.BulletinRequest;
import unnamed.Intrinsics;
import unnamed.Lambda;
import io.reactivex.Single;
import unnamed.PostingEntity;
import unnamed.BulletinResult;

final class PhotoUploader extends Lambda<SingleSource<? extends BulletinResult>> implements Function1<List<String>, SingleSource<? extends BulletinResult>> {
    /**
     * Request body passed unchanged to updatePosting.
     */
    final BulletinRequest $update;
    final PostingEntity $posting;
    final BulletinBoardModel this$0;

    PhotoUploader(PostingEntity postingEntity, BulletinBoardModel bulletinBoardModel, BulletinRequest bulletinUpdate) {
        super(1);
        this.$posting = postingEntity;
        this.this$0 = bulletinBoardModel;
        this.$update = bulletinUpdate;
    }

    @Override
    public final SingleSource<? extends BulletinResult> invoke(List<String> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The remote id is read when invoked, not at construction, so an id assigned to the
        // posting in between is used.
        String postingID = this.$posting.getRemoteId();
        Single<BulletinResult> buildingsResult;
        if (postingID != null) {
            buildingsResult = BulletinBoardModel.access$getPostingApi$p(this.this$0).updatePosting(postingID, this.$update);
        } else {
            buildingsResult = Single.error(new IllegalArgumentException("postingId and blobId must not be null"));
            Intrinsics.checkNotNullExpressionValue(buildingsResult, "error(...)");
        }
        return buildingsResult;
    }
}
