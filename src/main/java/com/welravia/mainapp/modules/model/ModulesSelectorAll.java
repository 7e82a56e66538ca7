/*
 * Combiner for ModuleRepository.allModules: it returns the Realm list when the beta flag is true
 * and the legacy list otherwise. For example, false with old [A] and new [B] gives [A].
 */
package com.welravia.mainapp.modules.model;

import java.util.List;

import kotlin.jvm.functions.Function3;

import unnamed.Intrinsics;
import unnamed.Lambda;

final class ModulesSelectorAll extends Lambda implements Function3 {
    public static final ModulesSelectorAll INSTANCE = new ModulesSelectorAll();

    public final List<Module> invoke(Boolean isBeta,
                                     List<Module> old,
                                     List<Module> newIt) {
        Intrinsics.checkNotNullParameter(isBeta, "isBeta");
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(newIt, "new");
        return isBeta.booleanValue() ? newIt : old;
    }

    @Override
    public Object invoke(Object isBeta, Object old, Object newIt) {
        // Object overload required by Function3; its casts make non-Boolean or non-List arguments
        // fail with ClassCastException.
        return invoke((Boolean) isBeta, (List) old, (List) newIt);
    }

    ModulesSelectorAll() {
        super(3);
    }
}
