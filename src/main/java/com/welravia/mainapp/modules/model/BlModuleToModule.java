/*
 * Wraps a stored BLMobileModule in a new Module, and CreatedOffersQuery calls the shared INSTANCE
 * once per stored row.
 */
package com.welravia.mainapp.modules.model;

import com.welravia.mainapp.buildings.model.BLMobileModule;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;

final class BlModuleToModule extends Lambda<Module> implements Function1<BLMobileModule, Module> {
    public static final BlModuleToModule INSTANCE = new BlModuleToModule();

    @Override
    public final Module invoke(BLMobileModule blModule) {
        Intrinsics.checkNotNullParameter(blModule, "blModule");
        // Each call builds a fresh Module, so no instance is shared between emissions.
        return new Module(blModule);
    }

    BlModuleToModule() {
        super(1);
    }
}
