/*
 * Maps every registration emitted by queryRegistrations to true, whatever its fields.
 * observeRegistrationCreated is therefore live-true whenever a row exists, and false through
 * FalseOnBetaError when none does.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import io.reactivex.Flowable;
import org.reactivestreams.Publisher;

final class TrueOnRegistrationSuccess extends Lambda implements Function1<DeviceRegistration, Publisher<? extends Boolean>> {
    public static final TrueOnRegistrationSuccess INSTANCE = new TrueOnRegistrationSuccess();

    TrueOnRegistrationSuccess() {
        super(1);
    }

    @Override
    public final Publisher<? extends Boolean> invoke(DeviceRegistration it) {
        return Flowable.just(Boolean.TRUE);
    }
}
