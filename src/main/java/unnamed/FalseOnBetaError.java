/*
 * Error fallback for the live created stream in observeRegistrationCreated. Any throwable,
 * including the not-found error from ToRegistrationOrError, becomes false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class FalseOnBetaError extends Lambda implements Function1<Throwable, Boolean> {
    public static final FalseOnBetaError INSTANCE = new FalseOnBetaError();

    FalseOnBetaError() {
        super(1);
    }

    @Override
    public final Boolean invoke(Throwable it) {
        return Boolean.FALSE;
    }
}
