package com.welravia.mainapp.bulletinboard.model;

import kotlin.jvm.functions.Function1;

import unnamed.BlobReference;
import io.reactivex.ObservableSource;
import unnamed.Intrinsics;
import unnamed.Lambda;
import io.reactivex.Observable;
import unnamed.PhotoBlob;
import unnamed.PostingEntity;
import unnamed.Resource;

final class PhotoDeletionMapper extends Lambda<ObservableSource<? extends String>> implements Function1<Resource<PhotoBlob>, ObservableSource<? extends String>> {
    final BulletinBoardModel this$0;
    final PostingEntity $posting;

    PhotoDeletionMapper(PostingEntity postingEntity, BulletinBoardModel bulletinBoardModel) {
        super(1);
        this.$posting = postingEntity;
        this.this$0 = bulletinBoardModel;
    }

    @Override
    public final ObservableSource<? extends String> invoke(Resource<PhotoBlob> resource) {
        Observable<String> buildingsResult;
        Intrinsics.g(resource, "resource");
        String postingID = this.$posting.getRemoteId();
        PhotoBlob photoBlob = (PhotoBlob) resource.getData();
        // A resource without data counts as a missing blob id and takes the error branch.
        String blobId = photoBlob != null ? photoBlob.getBlobId() : null;
        if (!(postingID == null || blobId == null)) {
            buildingsResult = BulletinBoardModel.getApi(this.this$0).deleteAttachment(postingID, new BlobReference(blobId));
        } else {
            // The delete call needs both ids. The failure is returned as an Observable instead of
            // thrown, so the caller's stream receives it.
            buildingsResult = Observable.error(new IllegalArgumentException("postingId and blobId must not be null"));
            Intrinsics.f(buildingsResult, "error(...)");
        }
        return buildingsResult;
    }
}
