package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/** Thin class: Koin's org.koin.dsl.ModuleDSLKt; buildModule is module() with Kotlin's default arguments (bit 1 of mask: not created at start). */
public final class Modules {
    private Modules() {
    }

    public static Module buildModule(boolean createdAtStart, Function1<? super Module, Unit> moduleDeclaration, int mask, Object marker) {
        return ModuleDSLKt.module((mask & 1) == 0 && createdAtStart, moduleDeclaration);
    }
}
