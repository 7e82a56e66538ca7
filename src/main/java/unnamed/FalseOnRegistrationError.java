/*
 * Error fallback for the live enabled stream in observeRegistrationEnabled. Any throwable,
 * including the not-found error from ToRegistrationOrError, becomes false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class FalseOnRegistrationError extends Lambda implements Function1<Throwable, Boolean> {
    public static final FalseOnRegistrationError INSTANCE = new FalseOnRegistrationError();

    FalseOnRegistrationError() {
        super(1);
    }

    @Override
    public final Boolean invoke(Throwable it) {
        return Boolean.FALSE;
    }
}
