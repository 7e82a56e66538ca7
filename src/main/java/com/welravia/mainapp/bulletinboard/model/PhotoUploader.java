package com.welravia.mainapp.bulletinboard.model;

import java.util.List;

import kotlin.jvm.functions.Function1;

import io.reactivex.SingleSource;
import unnamed.BulletinUpdate;
import unnamed.Intrinsics;
import unnamed.Lambda;
import io.reactivex.Observable;
import unnamed.PostingEntity;
import unnamed.PostingResult;

final class PhotoUploader extends Lambda<SingleSource<? extends PostingResult>> implements Function1<List<String>, SingleSource<? extends PostingResult>> {
    final BulletinUpdate $update;
    final PostingEntity $posting;
    final BulletinBoardModel this$0;

    PhotoUploader(PostingEntity postingEntity, BulletinBoardModel bulletinBoardModel, BulletinUpdate bulletinUpdate) {
        super(1);
        this.$posting = postingEntity;
        this.this$0 = bulletinBoardModel;
        this.$update = bulletinUpdate;
    }

    @Override
    public final SingleSource<? extends PostingResult> invoke(List<String> it) {
        // The incoming list is not read. The edit uses only the posting's remote id and the
        // captured update.
        Intrinsics.g(it, "it");
        String postingID = this.$posting.getRemoteId();
        Observable<PostingResult> buildingsResult;
        if (postingID != null) {
            buildingsResult = BulletinBoardModel.getApi(this.this$0).editPosting(postingID, this.$update);
        } else {
            // Without a remote id no API call is made. An Observable built from the exception is
            // returned instead of throwing, so the failure reaches the subscriber.
            buildingsResult = Observable.error(new IllegalArgumentException("postingId and blobId must not be null"));
            Intrinsics.f(buildingsResult, "error(...)");
        }
        return buildingsResult;
    }
}
