/*
 * Combiner for ModuleRepository.skippedModules. It returns the Realm list, with the skipped kinds
 * excluded, when the beta flag is true, and otherwise the legacy skipped list.
 */
package com.welravia.mainapp.modules.model;

import java.util.List;

import kotlin.jvm.functions.Function3;

import unnamed.Intrinsics;
import unnamed.Lambda;

final class ModulesSelectorSkipped extends Lambda implements Function3 {
    public static final ModulesSelectorSkipped INSTANCE = new ModulesSelectorSkipped();

    public final List<Module> invoke(Boolean isBeta, List<Module> old, List<Module> newIt) {
        Intrinsics.checkNotNullParameter(isBeta, "isBeta");
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(newIt, "new");
        return isBeta.booleanValue() ? newIt : old;
    }

    @Override
    public Object invoke(Object isBeta, Object old, Object newIt) {
        // Object overload required by Function3; its casts make a wrong argument type fail with
        // ClassCastException.
        return invoke((Boolean) isBeta, (List) old, (List) newIt);
    }

    ModulesSelectorSkipped() {
        super(3);
    }
}
