/*
 * Maps a registration to a one-item Flowable holding its enabled state, for
 * observeRegistrationEnabled. The value is compared with Boolean.TRUE rather than unboxed, so the
 * result is true only when isEnabled equals TRUE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import io.reactivex.Flowable;
import org.reactivestreams.Publisher;

final class ToEnabledValue extends Lambda implements Function1<DeviceRegistration, Publisher<? extends Boolean>> {
    public static final ToEnabledValue INSTANCE = new ToEnabledValue();

    ToEnabledValue() {
        super(1);
    }

    @Override
    public final Publisher<? extends Boolean> invoke(DeviceRegistration it) {
        return Flowable.just(Boolean.valueOf(Intrinsics.areEqual(it.isEnabled(), Boolean.TRUE)));
    }
}
