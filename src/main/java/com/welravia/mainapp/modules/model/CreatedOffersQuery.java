/*
 * Turns one snapshot of stored module rows into a stream of exactly one Module list. loadModules
 * flatMaps each loaded snapshot through the shared INSTANCE.
 */
package com.welravia.mainapp.modules.model;

import com.welravia.mainapp.buildings.model.BLMobileModule;

import io.realm.RealmResults;

import java.util.List;

import kotlin.jvm.functions.Function1;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;
import unnamed.Intrinsics;
import unnamed.Lambda;

final class CreatedOffersQuery extends Lambda<Publisher<? extends List<? extends Module>>> implements Function1<RealmResults<BLMobileModule>, Publisher<? extends List<? extends Module>>> {
    public static final CreatedOffersQuery INSTANCE = new CreatedOffersQuery();

    @Override
    public final Publisher<List<Module>> invoke(RealmResults<BLMobileModule> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Function1 toModule = BlModuleToModule.INSTANCE;
        // toList gathers every mapped Module before emitting, so a snapshot yields exactly one
        // list, and an empty result set yields an empty list rather than no emission.
        return Flowable.fromIterable(it).map(blModule -> (Module) toModule.invoke(blModule)).toList().toFlowable();
    }

    CreatedOffersQuery() {
        super(1);
    }
}
