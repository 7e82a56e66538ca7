/*
 * Combiner for ModuleRepository.betaModules. On each combined emission it returns the syncFailed
 * Realm list for beta users and the legacy beta list for others, passing the chosen list through
 * without copying it.
 */
package com.welravia.mainapp.modules.model;

import java.util.List;

import kotlin.jvm.functions.Function3;

import unnamed.Intrinsics;
import unnamed.Lambda;

final class ModulesSelectorBeta extends Lambda implements Function3 {
    public static final ModulesSelectorBeta INSTANCE = new ModulesSelectorBeta();

    public final List<Module> invoke(Boolean isBeta,
                                     List<Module> old,
                                     List<Module> newModules) {
        Intrinsics.checkNotNullParameter(isBeta, "isBeta");
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(newModules, "new");
        return isBeta.booleanValue() ? newModules : old;
    }

    @Override
    public Object invoke(Object isBeta, Object old, Object newModules) {
        // Object overload required by Function3; its casts make a wrong argument type fail with
        // ClassCastException.
        return invoke((Boolean) isBeta, (List) old, (List) newModules);
    }

    ModulesSelectorBeta() {
        super(3);
    }
}
