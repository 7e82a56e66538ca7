/*
 * Maps a registration response from the API to the DeviceRegistration model. The value is wrapped
 * in Single.just, which emits it at once, so fetchRegistration can use it in flatMap.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import io.reactivex.Single;
import io.reactivex.SingleSource;

final class ToDeviceRegistration extends Lambda implements Function1<DeviceRegistrationResponse, SingleSource<? extends DeviceRegistration>> {
    public static final ToDeviceRegistration INSTANCE = new ToDeviceRegistration();

    ToDeviceRegistration() {
        super(1);
    }

    @Override
    public final SingleSource<? extends DeviceRegistration> invoke(DeviceRegistrationResponse response) {
        return Single.just(new DeviceRegistration(response));
    }
}
