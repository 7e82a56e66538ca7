package com.welravia.mainapp.bulletinboard.model;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.Resource2;
import unnamed.UploadData;
import io.reactivex.SingleSource;

/**
 * Takes the upload results only as a trigger. The list is never read, and the model's attachments
 * are reloaded instead.
 */
final class ReloadAfterUploads extends Lambda<SingleSource<? extends List<? extends Resource2<String>>>>
        implements Function1<List<? extends Resource2<UploadData>>, SingleSource<? extends List<? extends Resource2<String>>>> {
    final BulletinBoardModel model;

    @Override
    public final SingleSource<? extends List<Resource2<String>>> invoke(List<? extends Resource2<UploadData>> it) {
        return BulletinBoardModel.reloadAttachments(model);
    }

    ReloadAfterUploads(BulletinBoardModel model) {
        super(1);
        this.model = model;
    }
}
