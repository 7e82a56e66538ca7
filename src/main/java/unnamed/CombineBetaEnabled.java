/*
 * Picks the enabled value in observeRegistrationEnabled. When isBeta is true it returns the third
 * argument, the live Realm value; otherwise it returns the second, isRegistrationSent.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

final class CombineBetaEnabled extends Lambda implements Function3<Boolean, Boolean, Boolean, Boolean> {
    public static final CombineBetaEnabled INSTANCE = new CombineBetaEnabled();

    CombineBetaEnabled() {
        super(3);
    }

    @Override
    public final Boolean invoke(Boolean isBeta, Boolean enabledBeta, Boolean enabled) {
        // isBeta is unboxed, so it must not be null.
        return isBeta.booleanValue() ? enabled : enabledBeta;
    }
}
