/*
 * Starts the next step once a list of BulletinResult resources arrives. It ignores the list and
 * returns the model's uploadPhotosAndReload single, which yields a list of Resource<String>.
 */
package com.welravia.mainapp.bulletinboard.model;

import java.util.List;

import kotlin.jvm.functions.Function1;

import io.reactivex.SingleSource;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.BulletinResult;
import unnamed.Resource;

final class ResourcesLoader extends Lambda<SingleSource<? extends List<? extends Resource<String>>>> implements Function1<List<? extends Resource<BulletinResult>>, SingleSource<? extends List<? extends Resource<String>>>> {
    final BulletinBoardModel this$0;

    ResourcesLoader(BulletinBoardModel bulletinBoardModel) {
        super(1);
        this.this$0 = bulletinBoardModel;
    }

    @Override
    public final SingleSource<? extends List<Resource<String>>> invoke(List<? extends Resource<BulletinResult>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // uploadPhotosAndReload is called on every invocation, so each incoming list builds a
        // fresh single.
        return this.this$0.uploadPhotosAndReload();
    }
}
