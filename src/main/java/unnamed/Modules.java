package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

/** Thin class: org.koin.dsl.ModuleDSLKt (see {@link pi5}); buildModule = module() with default arguments. */
public final class Modules extends pi5 {
    private Modules() {
    }

    public static Module buildModule(boolean createdAtStart, Function1<? super Module, Unit> moduleDeclaration, int mask, Object marker) {
        return b(createdAtStart, moduleDeclaration, mask, marker);
    }
}
