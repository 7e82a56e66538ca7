/*
 * Adapts a step in BulletinBoardModel's reactive chain: once a list of Resource<Unit> results
 * arrives, it switches to the single returned by the model's buildPhotoUploads, which yields a
 * list of Resource<UploadData>.
 */
package com.welravia.mainapp.bulletinboard.model;

import java.util.List;

import kotlin.jvm.functions.Function1;

import io.reactivex.SingleSource;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.UploadData;
import unnamed.Resource;
import kotlin.Unit;

final class AttachmentsLoader extends Lambda<SingleSource<? extends List<? extends Resource<UploadData>>>> implements Function1<List<? extends Resource<Unit>>, SingleSource<? extends List<? extends Resource<UploadData>>>> {
    final BulletinBoardModel this$0;

    AttachmentsLoader(BulletinBoardModel bulletinBoardModel) {
        super(1);
        this.this$0 = bulletinBoardModel;
    }

    @Override
    public final SingleSource<? extends List<Resource<UploadData>>> invoke(List<? extends Resource<Unit>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The incoming list only triggers this step and its values are never read, so the uploads
        // are built whatever the earlier results held.
        return BulletinBoardModel.access$buildPhotoUploads(this.this$0);
    }
}
