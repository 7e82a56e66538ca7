package com.welravia.mainapp.modules.model;

import com.welravia.mainapp.buildings.model.BLMobileModule;

import io.realm.RealmResults;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.j43;
import unnamed.l17;
import unnamed.m74;
import unnamed.qq4;

/**
 * Whatever its name, this serves every module list. It turns each loaded result set into Module
 * objects via BlModuleToModule.
 */
final class CreatedOffersQuery extends qq4<l17<? extends List<? extends Module>>> implements Function1<RealmResults<BLMobileModule>, l17<? extends List<? extends Module>>> {
    public static final CreatedOffersQuery INSTANCE = new CreatedOffersQuery();

    @Override
    public final l17<List<Module>> invoke(RealmResults<BLMobileModule> it) {
        m74.g(it, "it");
        Function1 toModule = BlModuleToModule.INSTANCE;
        return j43.T(it).X(blModule -> (Module) toModule.invoke(blModule)).t0().H();
    }

    CreatedOffersQuery() {
        super(1);
    }
}
