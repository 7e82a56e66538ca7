/*
 * Tells whether a Realm result set has finished loading; loadModules uses it to filter the
 * emissions of its async query.
 */
package com.welravia.mainapp.modules.model;

import com.welravia.mainapp.buildings.model.BLMobileModule;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;

final class IsLoadedPredicate extends Lambda<Boolean> implements Function1<RealmResults<BLMobileModule>, java.lang.Boolean> {
    public static final IsLoadedPredicate INSTANCE = new IsLoadedPredicate();

    @Override
    public final Boolean invoke(RealmResults<BLMobileModule> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // An async Realm query can emit before its data is loaded, and returning false drops that
        // emission.
        return it.isLoaded();
    }

    IsLoadedPredicate() {
        super(1);
    }
}
