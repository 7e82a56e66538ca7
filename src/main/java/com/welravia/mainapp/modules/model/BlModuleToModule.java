package com.welravia.mainapp.modules.model;

import com.welravia.mainapp.buildings.model.BLMobileModule;

import kotlin.jvm.functions.Function1;

import unnamed.m74;
import unnamed.qq4;

/**
 * Converts one stored BLMobileModule into the Module type every stream in ModuleRepository emits.
 */
final class BlModuleToModule extends qq4<Module> implements Function1<BLMobileModule, Module> {
    public static final BlModuleToModule INSTANCE = new BlModuleToModule();

    @Override
    public final Module invoke(BLMobileModule blModule) {
        m74.g(blModule, "blModule");
        return new Module(blModule);
    }

    BlModuleToModule() {
        super(1);
    }
}
