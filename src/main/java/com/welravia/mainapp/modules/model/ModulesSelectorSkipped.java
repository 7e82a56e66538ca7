package com.welravia.mainapp.modules.model;

import java.util.List;

import kotlin.jvm.functions.Function3;

import unnamed.m74;
import unnamed.qq4;

/**
 * Chooser for skippedModules. If the beta flag is true it returns the Realm list without skipped
 * ids, otherwise the legacy list.
 */
final class ModulesSelectorSkipped extends qq4 implements Function3 {
    public static final ModulesSelectorSkipped INSTANCE = new ModulesSelectorSkipped();

    public final List<Module> invoke(Boolean isBeta, List<Module> old, List<Module> newIt) {
        m74.g(isBeta, "isBeta");
        m74.g(old, "old");
        m74.g(newIt, "new");
        return isBeta.booleanValue() ? newIt : old;
    }

    @Override
    public Object invoke(Object isBeta, Object old, Object newIt) {
        return invoke((Boolean) isBeta, (List) old, (List) newIt);
    }

    ModulesSelectorSkipped() {
        super(3);
    }
}
