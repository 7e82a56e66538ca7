/*
 * Ignores the list of remote-id results it receives and returns the model's fetchCategoryIds
 * Single instead. When used with flatMap, that next request starts only after the earlier list has
 * been produced.
 */
package com.welravia.mainapp.bulletinboard.model;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.Resource;
import io.reactivex.SingleSource;

final class ReloadAfterRemoteIds extends Lambda<SingleSource<? extends List<? extends Resource<String>>>>
        implements Function1<List<? extends Resource<String>>, SingleSource<? extends List<? extends Resource<String>>>> {
    final BulletinBoardModel model;

    @Override
    public final SingleSource<? extends List<Resource<String>>> invoke(List<? extends Resource<String>> it) {
        return BulletinBoardModel.access$fetchCategoryIds(model);
    }

    ReloadAfterRemoteIds(BulletinBoardModel model) {
        super(1);
        this.model = model;
    }
}
