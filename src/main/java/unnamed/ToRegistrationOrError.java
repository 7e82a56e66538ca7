/*
 * Turns a loaded set of registration entities into a one-item Flowable holding the first entity
 * converted to DeviceRegistration. An empty set becomes an error Flowable with the message "Device
 * Registration Not Found". In flatMap this error ends the stream, which is why both observe
 * methods add onErrorReturn.
 */
package unnamed;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;
import io.reactivex.Flowable;
import org.reactivestreams.Publisher;

final class ToRegistrationOrError extends Lambda implements Function1<RealmResults<DeviceRegistrationRealm>, Publisher<? extends DeviceRegistration>> {
    public static final ToRegistrationOrError INSTANCE = new ToRegistrationOrError();

    ToRegistrationOrError() {
        super(1);
    }

    @Override
    public final Publisher<? extends DeviceRegistration> invoke(RealmResults<DeviceRegistrationRealm> it) {
        // Only the first entity is used; any further rows are ignored.
        DeviceRegistrationRealm deviceRegistrationRealm = (DeviceRegistrationRealm) CollectionsKt.firstOrNull(it);
        if (deviceRegistrationRealm != null) {
            Flowable<? extends DeviceRegistration> found = Flowable.just(new DeviceRegistration(deviceRegistrationRealm));
            if (found != null) {
                return found;
            }
        }
        return Flowable.error(new Throwable("Device Registration Not Found"));
    }
}
