package com.welravia.mainapp.modules.model;

import java.util.List;

import kotlin.jvm.functions.Function3;

import unnamed.m74;
import unnamed.qq4;

/**
 * Chooser for betaModules. Beta users get Realm rows whose syncFailed is true, and everyone else
 * the legacy beta list.
 */
final class ModulesSelectorBeta extends qq4 implements Function3 {
    public static final ModulesSelectorBeta INSTANCE = new ModulesSelectorBeta();

    public final List<Module> invoke(Boolean isBeta,
                                     List<Module> old,
                                     List<Module> newModules) {
        m74.g(isBeta, "isBeta");
        m74.g(old, "old");
        m74.g(newModules, "new");
        return isBeta.booleanValue() ? newModules : old;
    }

    @Override
    public Object invoke(Object isBeta, Object old, Object newModules) {
        return invoke((Boolean) isBeta, (List) old, (List) newModules);
    }

    ModulesSelectorBeta() {
        super(3);
    }
}
