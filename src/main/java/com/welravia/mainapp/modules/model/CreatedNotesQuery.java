/*
 * Picks which of two module lists to show and serves as the combiner for
 * ModuleRepository.notesModules: the Realm list when the beta flag is true, the legacy list
 * otherwise.
 */
package com.welravia.mainapp.modules.model;

import java.util.List;

import kotlin.jvm.functions.Function3;

import unnamed.Intrinsics;
import unnamed.Lambda;

final class CreatedNotesQuery extends Lambda implements Function3 {
    public static final CreatedNotesQuery INSTANCE = new CreatedNotesQuery();

    public final List<Module> invoke(Boolean isBeta,
                                     List<Module> old,
                                     List<Module> newModules) {
        Intrinsics.checkNotNullParameter(isBeta, "isBeta");
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(newModules, "new");
        // For example, false with old [A] and new [B] gives [A], and true gives [B].
        return isBeta.booleanValue() ? newModules : old;

    }

    @Override
    public Object invoke(Object isBeta, Object old, Object newModules) {
        // Object overload required by Function3; its casts make a wrong argument type fail with
        // ClassCastException.
        return invoke((Boolean) isBeta, (List) old, (List) newModules);
    }

    CreatedNotesQuery() {
        super(3);
    }
}
