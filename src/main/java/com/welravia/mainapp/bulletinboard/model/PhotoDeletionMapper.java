/*
 * Maps one upload resource to a request that deletes that attachment from the captured posting. It
 * pairs the posting's remote id with the upload's id and calls deleteAttachment on the model's
 * posting API, returning the result as an Observable<String>. If either id is missing, it returns
 * an Observable that fails with IllegalArgumentException and does not call the API.
 */
package com.welravia.mainapp.bulletinboard.model;

import kotlin.jvm.functions.Function1;

import unnamed.BlobReference;
import io.reactivex.ObservableSource;
import unnamed.Intrinsics;
import unnamed.Lambda;
import io.reactivex.Observable;
import unnamed.UploadData;
import unnamed.PostingEntity;
import unnamed.Resource;

final class PhotoDeletionMapper extends Lambda<ObservableSource<? extends String>> implements Function1<Resource<UploadData>, ObservableSource<? extends String>> {
    final BulletinBoardModel this$0;
    /**
     * The posting is captured at construction, but its remote id is read again on each invocation.
     */
    final PostingEntity $posting;

    PhotoDeletionMapper(PostingEntity postingEntity, BulletinBoardModel bulletinBoardModel) {
        super(1);
        this.$posting = postingEntity;
        this.this$0 = bulletinBoardModel;
    }

    @Override
    public final ObservableSource<? extends String> invoke(Resource<UploadData> resource) {
        Observable<String> buildingsResult;
        Intrinsics.checkNotNullParameter(resource, "resource");
        String postingID = this.$posting.getRemoteId();
        UploadData photoBlob = (UploadData) resource.getData();
        String blobId = photoBlob != null ? photoBlob.getId() : null;
        // Example: a resource whose data is null gives a null blobId and takes the error branch,
        // as does a posting without a remote id.
        if (!(postingID == null || blobId == null)) {
            buildingsResult = BulletinBoardModel.access$getPostingApi$p(this.this$0).deleteAttachment(postingID, new BlobReference(blobId)).toObservable();
        } else {
            buildingsResult = Observable.error(new IllegalArgumentException("postingId and blobId must not be null"));
            Intrinsics.checkNotNullExpressionValue(buildingsResult, "error(...)");
        }
        return buildingsResult;
    }
}
