/*
 * Predicate over owner-info result sets that passes only sets that have finished loading, so
 * unloaded async emissions are filtered out.
 */
package com.welravia.mainapp.servicesandoffers.model;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.OwnerInfo;

final class LoadedRealmFilter extends Lambda<Boolean> implements Function1<RealmResults<OwnerInfo>, Boolean> {
    public static final LoadedRealmFilter INSTANCE = new LoadedRealmFilter();

    LoadedRealmFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(RealmResults<OwnerInfo> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Returns false while an asynchronous query is still running.
        return it.isLoaded();
    }
}
