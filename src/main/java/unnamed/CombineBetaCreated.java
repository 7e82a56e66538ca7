/*
 * Picks the created value in observeRegistrationCreated. When isBeta is true it returns the third
 * argument, the live Realm value; otherwise it returns the second, the repository value.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

final class CombineBetaCreated extends Lambda implements Function3<Boolean, Boolean, Boolean, Boolean> {
    public static final CombineBetaCreated INSTANCE = new CombineBetaCreated();

    CombineBetaCreated() {
        super(3);
    }

    @Override
    public final Boolean invoke(Boolean isBeta, Boolean createdBeta, Boolean created) {
        // isBeta is unboxed, so it must not be null.
        return isBeta.booleanValue() ? created : createdBeta;
    }
}
