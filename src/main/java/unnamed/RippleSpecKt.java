/*
 * Picks fade animation specs by interaction type and builds a remembered ripple inside a Compose
 * composer. rememberRipple fills defaulted arguments and wraps the color in state. It then reuses
 * or rebuilds a go6 keyed only on bounded and radius.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class RippleSpecKt {
    /**
     * One shared instance is built once and returned by every branch that does not build a new
     * spec.
     */
    private static final al9<Float> defaultSpec = new al9<>(15, 0, fl2.e(), 2, null);

    public static final wo selectFadeIn(h64 interaction) {
        return fadeInSpec(interaction);
    }

    public static final wo selectFadeOut(h64 interaction) {
        return fadeOutSpec(interaction);
    }

    /**
     * An fv3 or unmatched interaction gets the shared spec. A j63 or dg2 gets a new spec with 45
     * in place of 15.
     */
    private static final wo<Float> fadeInSpec(h64 interaction) {
        return interaction instanceof fv3 ? defaultSpec
                : interaction instanceof j63 ? new al9<>(45, 0, fl2.e(), 2, null)
                : interaction instanceof dg2 ? new al9<>(45, 0, fl2.e(), 2, null) : defaultSpec;
    }

    /**
     * Only dg2 differs here, with 150. A j63 falls back to the shared spec even though it differs
     * on fade-in.
     */
    private static final wo<Float> fadeOutSpec(h64 interaction) {
        return interaction instanceof fv3 ? defaultSpec
                : interaction instanceof j63 ? defaultSpec
                : interaction instanceof dg2 ? new al9<>(150, 0, fl2.e(), 2, null) : defaultSpec;
    }

    public static final x14 rememberRipple(boolean bounded, float radius, long color, Composer composer, int changed, int defaults) {
        composer.z(1635163520);
        // Bits of the defaults mask mark parameters that take their default value.
        if ((defaults & 1) != 0) {
            bounded = true;
        }
        if ((defaults & 2) != 0) {
            radius = nf2.b.c();
        }
        if ((defaults & 4) != 0) {
            color = ie1.b.h();
        }
        if (androidx.compose.runtime.c.I()) {
            androidx.compose.runtime.c.U(1635163520, changed, -1,
                    "androidx.compose.material.ripple.rememberRipple (Ripple.kt:80)");
        }
        // The color travels as state rather than as a cache key. So a call that changes only the
        // color keeps the cached go6 object.
        nu8 colorState = br8.o(ie1.j(color), composer, changed >> 6 & 0xe);
        Boolean boundedKey = bounded;
        nf2 radiusKey = nf2.j(radius);
        composer.z(511388516);
        // Reuse the cached ripple unless one of its keys changed.
        boolean keysChanged = composer.S(boundedKey) | composer.S(radiusKey);
        Object cached = composer.A();
        // The sentinel from Composer.a_4 marks an empty slot on first composition, which forces a
        // build even when no key changed.
        if (keysChanged || cached == Composer.a_4.a()) {
            cached = new go6(bounded, radius, colorState, null);
            composer.r(cached);
        }
        // Closes the group opened at 152. The R at 165 then closes the one opened at 134, so both
        // must stay paired and in this order.
        composer.R();
        go6 ripple = (go6) cached;
        if (androidx.compose.runtime.c.I()) {
            androidx.compose.runtime.c.T();
        }
        composer.R();
        return ripple;
    }
}
