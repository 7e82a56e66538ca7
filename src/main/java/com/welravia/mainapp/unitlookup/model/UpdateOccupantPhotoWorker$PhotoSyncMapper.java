package com.welravia.mainapp.unitlookup.model;

import java.util.List;

import kotlin.jvm.functions.Function1;

import retrofit2.Response;

import unnamed.PhotoSyncResult;
import unnamed.Resource2;
import unnamed.eo8;
import unnamed.jo9;
import unnamed.m74;
import unnamed.qq4;

/**
 * Second step of the beta photo path. The list from updateOccupantPhotosBeta is only null-checked;
 * sendPhotoUpdates runs whatever it holds, even when it is empty.
 */
final class UpdateOccupantPhotoWorker$PhotoSyncMapper extends qq4<eo8<? extends List<? extends Resource2<Response<jo9>>>>> implements Function1<List<? extends Resource2<PhotoSyncResult>>, eo8<? extends List<? extends Resource2<Response<jo9>>>>> {
    final UpdateOccupantPhotoWorker worker;

    UpdateOccupantPhotoWorker$PhotoSyncMapper(UpdateOccupantPhotoWorker updateOccupantPhotoWorker) {
        super(1);
        this.worker = updateOccupantPhotoWorker;
    }

    @Override
    public final eo8<? extends List<Resource2<Response<jo9>>>> invoke(List<? extends Resource2<PhotoSyncResult>> list) {
        m74.g(list, "it");
        return UpdateOccupantPhotoWorker.workServiceOf(this.worker).sendPhotoUpdates();
    }
}
