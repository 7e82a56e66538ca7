package com.welravia.mainapp.modules.model;

import java.util.List;

import kotlin.jvm.functions.Function3;

import unnamed.m74;
import unnamed.qq4;

/**
 * Whatever its name, it runs no query. For notesModules it picks the Realm list for beta users and
 * the legacy list otherwise.
 */
final class CreatedNotesQuery extends qq4 implements Function3 {
    public static final CreatedNotesQuery INSTANCE = new CreatedNotesQuery();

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

    CreatedNotesQuery() {
        super(3);
    }
}
