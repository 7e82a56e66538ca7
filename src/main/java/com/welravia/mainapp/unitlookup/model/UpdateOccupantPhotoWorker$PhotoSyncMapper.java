package com.welravia.mainapp.unitlookup.model;

import java.util.List;

import kotlin.jvm.functions.Function1;

import retrofit2.Response;

import unnamed.UploadData;
import unnamed.Resource;
import io.reactivex.SingleSource;
import kotlin.Unit;
import unnamed.Intrinsics;
import unnamed.Lambda;

/**
 * Second step of the beta photo path. The list from syncUserAvatar is only null-checked;
 * syncDeletedPhotos runs whatever it holds, even when it is empty.
 */
final class UpdateOccupantPhotoWorker$PhotoSyncMapper extends Lambda<SingleSource<? extends List<? extends Resource<Response<Unit>>>>> implements Function1<List<? extends Resource<UploadData>>, SingleSource<? extends List<? extends Resource<Response<Unit>>>>> {
    final UpdateOccupantPhotoWorker worker;

    UpdateOccupantPhotoWorker$PhotoSyncMapper(UpdateOccupantPhotoWorker updateOccupantPhotoWorker) {
        super(1);
        this.worker = updateOccupantPhotoWorker;
    }

    @Override
    public final SingleSource<? extends List<Resource<Response<Unit>>>> invoke(List<? extends Resource<UploadData>> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        return UpdateOccupantPhotoWorker.workServiceOf(this.worker).syncDeletedPhotos();
    }
}
