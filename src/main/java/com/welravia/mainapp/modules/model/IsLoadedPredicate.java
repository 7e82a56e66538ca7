package com.welravia.mainapp.modules.model;

import com.welravia.mainapp.buildings.model.BLMobileModule;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

import unnamed.m74;
import unnamed.qq4;

/**
 * Filter for the live module query. It lets a result set through only once RealmResults.isLoaded()
 * reports true.
 */
final class IsLoadedPredicate extends qq4<Boolean> implements Function1<RealmResults<BLMobileModule>, java.lang.Boolean> {
    public static final IsLoadedPredicate INSTANCE = new IsLoadedPredicate();

    @Override
    public final Boolean invoke(RealmResults<BLMobileModule> it) {
        m74.g(it, "it");
        return it.isLoaded();
    }

    IsLoadedPredicate() {
        super(1);
    }
}
