/*
 * Ignores the list of upload results it receives and returns the model's fetchPostingIds Single
 * instead. When used with flatMap, that request starts only after every earlier upload result has
 * been produced.
 */
package com.welravia.mainapp.bulletinboard.model;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.Resource;
import unnamed.UploadData;
import io.reactivex.SingleSource;

final class ReloadAfterUploads extends Lambda<SingleSource<? extends List<? extends Resource<String>>>>
        implements Function1<List<? extends Resource<UploadData>>, SingleSource<? extends List<? extends Resource<String>>>> {
    final BulletinBoardModel model;

    @Override
    public final SingleSource<? extends List<Resource<String>>> invoke(List<? extends Resource<UploadData>> it) {
        return BulletinBoardModel.access$fetchPostingIds(model);
    }

    ReloadAfterUploads(BulletinBoardModel model) {
        super(1);
        this.model = model;
    }
}
